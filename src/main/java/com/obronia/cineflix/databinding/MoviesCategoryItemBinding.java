/*
 * Holds typed references to the views of the movies_category_item layout: a LinearLayout root with
 * a category TextView and a RecyclerView. The inflate overloads build the view tree and hand its
 * root to bind. bind finds both children by ID and constructs the object, or throws naming the
 * first ID it could not find.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class MoviesCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final RecyclerView moviesRecycler;

  private MoviesCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryText, @NonNull RecyclerView moviesRecycler) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.moviesRecycler = moviesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only gives layout params, and the addView below
    // attaches on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.movies_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // category_text is tried first, so if both views are absent the thrown message names
    // category_text.
    missingId: {
      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.movies_recycler;
      RecyclerView moviesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new MoviesCategoryItemBinding((LinearLayout) rootView, categoryText, moviesRecycler);
    }
    // The failed int ID is expanded to its full resource name, such as one ending in
    // id/movies_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
