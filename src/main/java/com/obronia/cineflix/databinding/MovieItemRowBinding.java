/*
 * Holds typed references to the views of the movie_item_row layout: a ConstraintLayout root with
 * an adult-label ImageView, a movie ImageView, language and name TextViews, and a nested
 * ConstraintLayout. Either inflate overload creates the view tree and passes the root to bind.
 * bind looks up the five children by ID and builds the object, or throws naming the first ID not
 * found.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class MovieItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adultLabel;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView showLang;

  @NonNull
  public final TextView showName;

  /**
   * Found by R.id.thumb_view below the root, so it is a separate ConstraintLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout thumbView;

  private MovieItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adultLabel,
      @NonNull ImageView movieImage, @NonNull TextView showLang, @NonNull TextView showName,
      @NonNull ConstraintLayout thumbView) {
    this.rootView = rootView;
    this.adultLabel = adultLabel;
    this.movieImage = movieImage;
    this.showLang = showLang;
    this.showName = showName;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the addView below performs the attach on request
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.movie_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If show_lang is missing, for example, id holds R.id.show_lang at the break, and the two
    // views before it have already been found.
    missingId: {
      id = R.id.adult_label;
      ImageView adultLabel = ViewBindings.findChildViewById(rootView, id);
      if (adultLabel == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.show_lang;
      TextView showLang = ViewBindings.findChildViewById(rootView, id);
      if (showLang == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ConstraintLayout thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException once all
      // five lookups have succeeded.
      return new MovieItemRowBinding((ConstraintLayout) rootView, adultLabel, movieImage, showLang,
          showName, thumbView);
    }
    // Reports the resource name of the ID that failed, ending in a form like id/show_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
