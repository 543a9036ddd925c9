/*
 * Holds typed references to the views of the movie_item_design layout: a ConstraintLayout root
 * containing an adult-label ImageView, a movie ImageView, language and name TextViews, and a
 * nested ConstraintLayout. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each of the five children by ID and constructs the object, or throws naming the first
 * ID it could not find.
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

public final class MovieItemDesignBinding implements ViewBinding {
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
   * A separate ConstraintLayout found inside the root by R.id.thumb_view, not the root itself.
   */
  @NonNull
  public final ConstraintLayout thumbView;

  private MovieItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adultLabel, @NonNull ImageView movieImage, @NonNull TextView showLang,
      @NonNull TextView showName, @NonNull ConstraintLayout thumbView) {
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
  public static MovieItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflater call, so the view is added by the addView
    // below only on request. The parent, which must be non-null in that case, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.movie_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups follow field order. For example, if movie_image is absent, adult_label has already
    // resolved, id equals R.id.movie_image at the break, and the throw names it.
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

      // The cast requires the root to be a ConstraintLayout; another root type fails here with
      // ClassCastException after all lookups have succeeded.
      return new MovieItemDesignBinding((ConstraintLayout) rootView, adultLabel, movieImage,
          showLang, showName, thumbView);
    }
    // Builds the message from the resource name of the last ID tried, such as one ending in
    // id/thumb_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
