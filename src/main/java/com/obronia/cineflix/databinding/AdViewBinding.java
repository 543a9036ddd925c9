/*
 * Wraps the ad_view layout's root in a typed holder; inflate defers to bind, which only checks the
 * root and casts it.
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

/**
 * Binding for ad_view, the banner container that activity_main includes as ad_view. The layout has
 * no child ids, so the LinearLayout root is the only view and bind has nothing to look up.
 */
public final class AdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; attaching to parent is done by hand,
    // and doing so with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives a NullPointerException naming the
    // argument rather than a later, vaguer failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AdViewBinding((LinearLayout) rootView);
  }
}
