/*
 * Binds the home_fragment layout, a NestedScrollView root, to five RecyclerViews for featured,
 * highlight, live, movie and series content. inflate inflates without attaching, adds the view to
 * parent only on request, and calls bind. bind resolves the five ids in the order the fields are
 * declared and returns a binding only if every one is found. Otherwise it throws with the name of
 * the first missing id, so a returned binding never holds a null field.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView featuredContentRecycler;

  @NonNull
  public final RecyclerView highlightRecycler;

  @NonNull
  public final RecyclerView liveContentRecycler;

  @NonNull
  public final RecyclerView movieContentRecycler;

  @NonNull
  public final RecyclerView seriesContentRecycler;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView featuredContentRecycler, @NonNull RecyclerView highlightRecycler,
      @NonNull RecyclerView liveContentRecycler, @NonNull RecyclerView movieContentRecycler,
      @NonNull RecyclerView seriesContentRecycler) {
    this.rootView = rootView;
    this.featuredContentRecycler = featuredContentRecycler;
    this.highlightRecycler = highlightRecycler;
    this.liveContentRecycler = liveContentRecycler;
    this.movieContentRecycler = movieContentRecycler;
    this.seriesContentRecycler = seriesContentRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but nothing is attached to it here; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block, skipping the constructor and
    // landing on the throw below.
    missingId: {
      // Order matters for error reporting: if highlight_recycler and series_content_recycler were
      // both missing, the message would name highlight_recycler, because the lookups stop at the
      // first miss.
      RecyclerView featuredContentRecycler = ViewBindings.findChildViewById(rootView,
          R.id.featured_content_recycler);
      if (featuredContentRecycler == null) {
        id = R.id.featured_content_recycler;
        break missingId;
      }

      RecyclerView highlightRecycler = ViewBindings.findChildViewById(rootView,
          R.id.highlight_recycler);
      if (highlightRecycler == null) {
        id = R.id.highlight_recycler;
        break missingId;
      }

      RecyclerView liveContentRecycler = ViewBindings.findChildViewById(rootView,
          R.id.live_content_recycler);
      if (liveContentRecycler == null) {
        id = R.id.live_content_recycler;
        break missingId;
      }

      RecyclerView movieContentRecycler = ViewBindings.findChildViewById(rootView,
          R.id.movie_content_recycler);
      if (movieContentRecycler == null) {
        id = R.id.movie_content_recycler;
        break missingId;
      }

      RecyclerView seriesContentRecycler = ViewBindings.findChildViewById(rootView,
          R.id.series_content_recycler);
      if (seriesContentRecycler == null) {
        id = R.id.series_content_recycler;
        break missingId;
      }

      // The root must itself be a NestedScrollView; any other root type fails this cast with
      // ClassCastException.
      return new HomeFragmentBinding((NestedScrollView) rootView, featuredContentRecycler,
          highlightRecycler, liveContentRecycler, movieContentRecycler, seriesContentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix concatenated with the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
