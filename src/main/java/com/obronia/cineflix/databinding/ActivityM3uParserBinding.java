/*
 * Wraps the activity_m3u_parser layout and exposes only its ConstraintLayout root. No child IDs
 * are looked up, so bind fails only on a null root or a root of another type.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obronia.cineflix.R;

/**
 * Creates an instance of the {@code activity_m3u_parser.xml} layout file.
 * Use static inflate methods to easily inflate the layout into activity, adapter, fragment or
 * elsewhere in the application.
 */
@SuppressWarnings("unchecked")
public final class ActivityM3uParserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityM3uParserBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM3uParserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM3uParserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, still with the parent's layout parameters.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_m3u_parser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM3uParserBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. Its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than ConstraintLayout.
    return new ActivityM3uParserBinding((ConstraintLayout) rootView);
  }
}
