/*
 * Generated view binding for activity_home: inflate builds the layout and hands its root to bind,
 * which looks up the five child views by id and returns a holder with a typed field for each.
 * Every view is required, and the first one not found stops the lookup and throws
 * NullPointerException naming its resource.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obronia.cineflix.R;

/**
 * Creates an instance of the {@code activity_home.xml} layout file.
 * Use static inflate methods to easily inflate the layout into activity, adapter, fragment or
 * elsewhere in the application.
 */
@SuppressWarnings("unchecked")
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firevideoVariant;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final StyledPlayerView nowPlayingLyt;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView firevideoVariant,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull StyledPlayerView nowPlayingLyt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firevideoVariant = firevideoVariant;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.nowPlayingLyt = nowPlayingLyt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs;
    // attaching is then done by hand, because inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent is touched only when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break out of this labelled block, id
    // still names the view that was missing.
    missingId: {
      id = R.id.firevideo_variant;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView firevideoVariant = ViewBindings.findChildViewById(rootView, id);
      if (firevideoVariant == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.now_playing_lyt;
      StyledPlayerView nowPlayingLyt = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingLyt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires activity_home's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, firevideoVariant, navHostFragment,
          navView, nowPlayingLyt, toolbar);
    }
    // getResourceName gives the full "package:id/name" form, so the message reads like "Missing
    // required view with ID: com.obronia.cineflix:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
