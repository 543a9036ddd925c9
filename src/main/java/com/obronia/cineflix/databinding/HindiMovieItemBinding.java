/*
 * Holds the CardView root of a hindi_movie_item view together with its item_banner ImageView and
 * item_name TextView. inflate builds the view without attaching and defers to bind. bind either
 * returns a binding with both children non-null or throws, so callers never need to null-check the
 * fields.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class HindiMovieItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemBanner;

  @NonNull
  public final TextView itemName;

  private HindiMovieItemBinding(@NonNull CardView rootView, @NonNull ImageView itemBanner,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HindiMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HindiMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because addView is invoked on it.
    View root = inflater.inflate(R.layout.hindi_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HindiMovieItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is looked up before the name, so with both missing the error names item_banner.
      ImageView itemBanner = ViewBindings.findChildViewById(rootView, R.id.item_banner);
      if (itemBanner == null) {
        id = R.id.item_banner;
        break missingId;
      }

      TextView itemName = ViewBindings.findChildViewById(rootView, R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new HindiMovieItemBinding((CardView) rootView, itemBanner, itemName);
    }
    // getResourceName yields the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
