/*
 * Inflates or wraps the fragment_t_v_movie layout and exposes its FrameLayout root plus the
 * RecyclerView with id movie_recycler as a final field. Both inflate overloads end in bind, which
 * resolves the child once so callers read the field instead of looking it up again.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class FragmentTVMovieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView movieRecycler;

  private FragmentTVMovieBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView movieRecycler) {
    this.rootView = rootView;
    this.movieRecycler = movieRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTVMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTVMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_t_v_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTVMovieBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup record its id and jump past the constructor to the
    // shared error path.
    missingId: {
      RecyclerView movieRecycler = ViewBindings.findChildViewById(rootView, R.id.movie_recycler);
      if (movieRecycler == null) {
        id = R.id.movie_recycler;
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentTVMovieBinding((FrameLayout) rootView, movieRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
