/*
 * Binds the activity_player_textureview layout, with the same three child ids, lookup order and
 * CoordinatorLayout root as the other player binding. inflate builds the tree and hands the root
 * to bind, which resolves cast_player_view, video_view and web_view in turn. The first id not
 * found ends the lookups with a NullPointerException naming it. A returned instance therefore has
 * every field filled, and coordinatorLayout is the root itself.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obronia.cineflix.R;
import com.obronia.cineflix.dtpv.DoubleTapPlayerView;

public final class ActivityPlayerTextureviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PlayerView castPlayerView;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DoubleTapPlayerView videoView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so construction goes only through bind, after each lookup has succeeded.
   */
  private ActivityPlayerTextureviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlayerView castPlayerView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DoubleTapPlayerView videoView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.castPlayerView = castPlayerView;
    this.coordinatorLayout = coordinatorLayout;
    this.videoView = videoView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerTextureviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerTextureviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below; passing false here keeps it detached until then, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_player_textureview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerTextureviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the id that could not be
    // found.
    missingId: {
      id = R.id.cast_player_view;
      PlayerView castPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (castPlayerView == null) {
        break missingId;
      }

      // The root's type is not checked, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.video_view;
      DoubleTapPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPlayerTextureviewBinding((CoordinatorLayout) rootView, castPlayerView,
          coordinatorLayout, videoView, webView);
    }
    // Resolves the failing id to its resource name for the exception; if cast_player_view is
    // absent, the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
