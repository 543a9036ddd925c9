/*
 * Wraps the inflated activity_media_player layout and exposes only its root, which must be a
 * ConstraintLayout. No child views are looked up.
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

public final class ActivityMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMediaPlayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and the
    // layout root itself is returned. Attaching happens separately, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with a named
    // exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMediaPlayerBinding((ConstraintLayout) rootView);
  }
}
