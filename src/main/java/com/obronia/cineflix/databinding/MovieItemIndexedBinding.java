/*
 * Holds typed references to the views of the movie_item_indexed layout: a LinearLayout root
 * containing an adult-label ImageView, a nested LinearLayout, an index TextView, a movie
 * ImageView, and language and name TextViews. The inflate overloads build the view tree from that
 * layout and route its root through bind. bind resolves six children by ID and returns a new
 * instance only if every one is present; otherwise it throws with the name of the first missing
 * ID.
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

public final class MovieItemIndexedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adultLabel;

  /**
   * Looked up by R.id.content_view inside the root; it is a different LinearLayout from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView indexLabel;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView showLang;

  @NonNull
  public final TextView showName;

  private MovieItemIndexedBinding(@NonNull LinearLayout rootView, @NonNull ImageView adultLabel,
      @NonNull LinearLayout contentView, @NonNull TextView indexLabel,
      @NonNull ImageView movieImage, @NonNull TextView showLang, @NonNull TextView showName) {
    this.rootView = rootView;
    this.adultLabel = adultLabel;
    this.contentView = contentView;
    this.indexLabel = indexLabel;
    this.movieImage = movieImage;
    this.showLang = showLang;
    this.showName = showName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemIndexedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemIndexedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.movie_item_indexed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemIndexedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: with adult_label and content_view present but index_label absent, id is
    // R.id.index_label when the block is left, so movie_image and the later views are never looked
    // up.
    missingId: {
      id = R.id.adult_label;
      ImageView adultLabel = ViewBindings.findChildViewById(rootView, id);
      if (adultLabel == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.index_label;
      TextView indexLabel = ViewBindings.findChildViewById(rootView, id);
      if (indexLabel == null) {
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

      // The root must be a LinearLayout; a different root type throws ClassCastException here,
      // after every lookup has passed.
      return new MovieItemIndexedBinding((LinearLayout) rootView, adultLabel, contentView,
          indexLabel, movieImage, showLang, showName);
    }
    // The int ID becomes its full resource name, and the message is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
