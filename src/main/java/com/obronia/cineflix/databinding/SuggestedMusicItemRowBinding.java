/*
 * Wraps the suggested_music_item_row layout and exposes only its LinearLayout root through
 * getRoot, with no child references. Inflation passes straight to bind, which checks only that the
 * root is non-null and a LinearLayout.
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

public final class SuggestedMusicItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SuggestedMusicItemRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedMusicItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedMusicItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggested_music_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedMusicItemRowBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this explicit test is the only thing that stops a null root
    // from producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestedMusicItemRowBinding((LinearLayout) rootView);
  }
}
