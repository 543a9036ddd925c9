/*
 * Holds typed references to the views of the movie_parent_item layout: a ConstraintLayout root
 * containing a category TextView and a RecyclerView. The inflate overloads build the view tree and
 * pass its root to bind. bind finds both children by ID and constructs the object, or throws
 * naming the first ID it could not find.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class MovieParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final RecyclerView movieRecycler;

  private MovieParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryText, @NonNull RecyclerView movieRecycler) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.movieRecycler = movieRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only supplies layout params; the addView below attaches
    // on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.movie_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // category_text is checked before movie_recycler, so when both are absent the message names
    // category_text.
    missingId: {
      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.movie_recycler;
      RecyclerView movieRecycler = ViewBindings.findChildViewById(rootView, id);
      if (movieRecycler == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new MovieParentItemBinding((ConstraintLayout) rootView, categoryText, movieRecycler);
    }
    // Turns the failed int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
