/*
 * Binds the fragment_home layout, whose root is a SwipeRefreshLayout holding an included error
 * layout, a posts list and a progress bar. inflate builds the tree and passes its root to bind,
 * which finds the three children in order and wraps the error view in ErrorLayoutBinding. bind
 * reuses the root itself as the refresh layout. A missing child ends in a NullPointerException
 * naming its resource.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLyt;

  @NonNull
  public final RecyclerView postsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object that getRoot returns, since bind takes it from the root rather than
   * by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLyt;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorLayoutBinding errorLyt, @NonNull RecyclerView postsRecycler,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshLyt) {
    this.rootView = rootView;
    this.errorLyt = errorLyt;
    this.postsRecycler = postsRecycler;
    this.progressBar = progressBar;
    this.swipeRefreshLyt = swipeRefreshLyt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the view handed to bind is always the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_lyt;
      View errorLyt = ViewBindings.findChildViewById(rootView, id);
      if (errorLyt == null) {
        break missingId;
      }
      // Built right after the error view is found, so the posts list and progress bar are searched
      // only if this call returns.
      ErrorLayoutBinding binding_errorLyt = ErrorLayoutBinding.bind(errorLyt);

      id = R.id.posts_recycler;
      RecyclerView postsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No id lookup here: the root is the refresh layout, so this step cannot break out of the
      // block and leaves id unchanged. A root of another type throws ClassCastException instead.
      SwipeRefreshLayout swipeRefreshLyt = (SwipeRefreshLayout) rootView;

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, binding_errorLyt, postsRecycler,
          progressBar, swipeRefreshLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
