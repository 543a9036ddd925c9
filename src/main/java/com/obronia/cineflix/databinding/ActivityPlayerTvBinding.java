/*
 * Binds the TV player layout: inflate builds the tree and bind looks up the shutter view and the
 * GL surface view by id below a FrameLayout root. A missing id ends bind with a
 * NullPointerException naming it. The root field and getRoot return one object.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.video.VideoDecoderGLSurfaceView;
import com.obronia.cineflix.R;

public final class ActivityPlayerTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Typed only as View, so any view type carrying the shutter id passes the lookup.
   */
  @NonNull
  public final View shutter;

  @NonNull
  public final VideoDecoderGLSurfaceView surfaceView;

  private ActivityPlayerTvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull View shutter, @NonNull VideoDecoderGLSurfaceView surfaceView) {
    this.rootView = rootView;
    this.root = root;
    this.shutter = shutter;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before either id is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.shutter;
      View shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // With both ids absent, the lookup stops at shutter, and surface_view is never named.
      VideoDecoderGLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ActivityPlayerTvBinding((FrameLayout) rootView, root, shutter, surfaceView);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
