/*
 * Binds a history_item_row view to a content_image ImageView, a show_name TextView and an optional
 * movie_prime TextView; its LinearLayout root is exposed twice, as getRoot and as rootLyt. bind
 * requires content_image and show_name and throws naming the first one missing. movie_prime is
 * stored as found, so it may be null and callers must check it before use.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class HistoryItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  /**
   * This is the only nullable field in this binding; it keeps whatever the lookup returned.
   */
  @Nullable
  public final TextView moviePrime;

  @NonNull
  public final LinearLayout rootLyt;

  @NonNull
  public final TextView showName;

  private HistoryItemRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentImage,
      @Nullable TextView moviePrime, @NonNull LinearLayout rootLyt, @NonNull TextView showName) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.moviePrime = moviePrime;
    this.rootLyt = rootLyt;
    this.showName = showName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent has to be non-null when attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.history_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView contentImage = ViewBindings.findChildViewById(rootView, R.id.content_image);
      if (contentImage == null) {
        id = R.id.content_image;
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView moviePrime = ViewBindings.findChildViewById(rootView, R.id.movie_prime);

      // rootLyt is the root itself, so rootLyt and getRoot refer to the same LinearLayout.
      LinearLayout rootLyt = (LinearLayout) rootView;

      // Checked after content_image, so when both are missing the error names content_image.
      TextView showName = ViewBindings.findChildViewById(rootView, R.id.show_name);
      if (showName == null) {
        id = R.id.show_name;
        break missingId;
      }

      return new HistoryItemRowBinding((LinearLayout) rootView, contentImage, moviePrime, rootLyt,
          showName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
