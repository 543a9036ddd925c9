/*
 * Wraps the season_chip layout, whose root is itself a Material Chip with no child views to look
 * up. inflate builds it and calls bind, which only checks for null and casts the root.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obronia.cineflix.R;

public final class SeasonChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SeasonChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonChipBinding bind(@NonNull View rootView) {
    // With no children to search there is no id for the message, so a null root throws
    // NullPointerException with the argument name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeasonChipBinding((Chip) rootView);
  }
}
