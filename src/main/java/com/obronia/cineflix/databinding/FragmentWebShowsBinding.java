/*
 * Binds the fragment_web_shows layout, whose root is a SwipeRefreshLayout, to typed fields for an
 * error section, a language Spinner, a ProgressBar, a recycler view, a sort LinearLayout and the
 * swipe layout itself. Each inflate overload inflates without attaching and then defers to bind.
 * bind looks up each child in field order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class FragmentWebShowsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLyt;

  @NonNull
  public final Spinner langSpinner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so callers must cast it before using any list-specific API.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final LinearLayout sortLyt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLyt;

  private FragmentWebShowsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorLayoutBinding errorLyt, @NonNull Spinner langSpinner,
      @NonNull ProgressBar progressBar, @NonNull View recyclerView, @NonNull LinearLayout sortLyt,
      @NonNull SwipeRefreshLayout swipeRefreshLyt) {
    this.rootView = rootView;
    this.errorLyt = errorLyt;
    this.langSpinner = langSpinner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sortLyt = sortLyt;
    this.swipeRefreshLyt = swipeRefreshLyt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_web_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebShowsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error section is found first and handed to ErrorLayoutBinding.bind before the other
      // lookups run, so a failure inside that nested bind surfaces before any later id is checked.
      View errorLyt = ViewBindings.findChildViewById(rootView, R.id.error_lyt);
      if (errorLyt == null) {
        id = R.id.error_lyt;
        break missingId;
      }
      ErrorLayoutBinding binding_errorLyt = ErrorLayoutBinding.bind(errorLyt);

      Spinner langSpinner = ViewBindings.findChildViewById(rootView, R.id.lang_spinner);
      if (langSpinner == null) {
        id = R.id.lang_spinner;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      View recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      LinearLayout sortLyt = ViewBindings.findChildViewById(rootView, R.id.sort_lyt);
      if (sortLyt == null) {
        id = R.id.sort_lyt;
        break missingId;
      }

      // There is no lookup here: the swipe layout is the root itself, so swipeRefreshLyt and
      // getRoot return the same object.
      SwipeRefreshLayout swipeRefreshLyt = (SwipeRefreshLayout) rootView;

      return new FragmentWebShowsBinding((SwipeRefreshLayout) rootView, binding_errorLyt,
          langSpinner, progressBar, recyclerView, sortLyt, swipeRefreshLyt);
    }
    // This is reached only after a break, and id holds the first missing view. For example, with
    // both lang_spinner and sort_lyt absent, the message names lang_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
