/*
 * Wraps the card_presenter_view layout, whose root is itself an ImageCardView, so the binding
 * holds only that root and looks up no children.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ImageCardView;
import androidx.viewbinding.ViewBinding;

import com.obronia.cineflix.R;

public final class CardPresenterViewBinding implements ViewBinding {
  @NonNull
  private final ImageCardView rootView;

  private CardPresenterViewBinding(@NonNull ImageCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPresenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPresenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_presenter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPresenterViewBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is this explicit null test, which throws with the
    // parameter name as its message before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageCardView fails here with ClassCastException.
    return new CardPresenterViewBinding((ImageCardView) rootView);
  }
}
