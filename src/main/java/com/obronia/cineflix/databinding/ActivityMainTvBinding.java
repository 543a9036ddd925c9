/*
 * Binds the activity_main_tv layout, whose FrameLayout root is itself exposed as
 * mainBrowseFragment. No child IDs are searched, so bind fails only on a null root or a root that
 * is not a FrameLayout.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obronia.cineflix.R;

/**
 * Creates an instance of the {@code activity_main_tv.xml} layout file.
 * Use static inflate methods to easily inflate the layout into activity, adapter, fragment or
 * elsewhere in the application.
 */
@SuppressWarnings("unchecked")
public final class ActivityMainTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final FrameLayout mainBrowseFragment;

  private ActivityMainTvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainBrowseFragment) {
    this.rootView = rootView;
    this.mainBrowseFragment = mainBrowseFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, with the parent's layout parameters.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTvBinding bind(@NonNull View rootView) {
    // No lookup runs here that would otherwise fail on null, so this check is the only guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused because findChildViewById searches only descendants and could never match
    // the root. The cast throws ClassCastException for a non-FrameLayout root.
    FrameLayout mainBrowseFragment = (FrameLayout) rootView;

    return new ActivityMainTvBinding((FrameLayout) rootView, mainBrowseFragment);
  }
}
