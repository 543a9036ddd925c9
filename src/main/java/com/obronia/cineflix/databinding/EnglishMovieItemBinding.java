/*
 * Binds the english_movie_item layout, whose root is a CardView, to typed fields for an image and
 * a name text. inflate builds the card, adds it to a parent when asked, and hands it to bind. bind
 * requires both children and returns a binding whose getRoot is the card itself.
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

public final class EnglishMovieItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView showName;

  private EnglishMovieItemBinding(@NonNull CardView rootView, @NonNull ImageView showImage,
      @NonNull TextView showName) {
    this.rootView = rootView;
    this.showImage = showImage;
    this.showName = showName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.english_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishMovieItemBinding bind(@NonNull View rootView) {
    int id;
    // show_image is checked before show_name. When both are missing, the error names show_image.
    missingId: {
      id = R.id.show_image;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with any other root type throws
      // ClassCastException here.
      return new EnglishMovieItemBinding((CardView) rootView, showImage, showName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
