/*
 * Binds the splash intro layout, whose only bound view is its LinearLayout root. The binding
 * therefore only inflates the layout and hands back that root.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obronia.cineflix.R;

public final class ActivitySplashIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySplashIntroBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashIntroBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly here because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout, which is what lets
    // getRoot return that narrower type.
    return new ActivitySplashIntroBinding((LinearLayout) rootView);
  }
}
