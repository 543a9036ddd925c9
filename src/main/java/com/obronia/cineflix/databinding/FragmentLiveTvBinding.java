/*
 * Binds the fragment_live_tv layout, whose root is a SwipeRefreshLayout containing an included
 * error layout, a language spinner, a progress bar, two lists, a sort container and a button.
 * inflate builds the tree and hands it to bind, which finds each child by id in a fixed order.
 * bind wraps the error view in its own binding and reuses the root as the refresh layout. The
 * first child not found stops the lookups and raises a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obronia.cineflix.R;

public final class FragmentLiveTvBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLyt;

  @NonNull
  public final Spinner langSpinner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound with the RecyclerView type, unlike recyclerView below, which is a plain View.
   */
  @NonNull
  public final RecyclerView providersRecycler;

  /**
   * A plain View despite its name, so bind checks only that the id exists, and callers need a cast
   * for list methods.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final LinearLayout sortLyt;

  /**
   * The same object as the root; bind casts the root instead of searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLyt;

  @NonNull
  public final MaterialButton tplayTv;

  private FragmentLiveTvBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorLayoutBinding errorLyt, @NonNull Spinner langSpinner,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView providersRecycler,
      @NonNull View recyclerView, @NonNull LinearLayout sortLyt,
      @NonNull SwipeRefreshLayout swipeRefreshLyt, @NonNull MaterialButton tplayTv) {
    this.rootView = rootView;
    this.errorLyt = errorLyt;
    this.langSpinner = langSpinner;
    this.progressBar = progressBar;
    this.providersRecycler = providersRecycler;
    this.recyclerView = recyclerView;
    this.sortLyt = sortLyt;
    this.swipeRefreshLyt = swipeRefreshLyt;
    this.tplayTv = tplayTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the layout root. A parent given here only shapes
    // layout parameters, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_lyt;
      View errorLyt = ViewBindings.findChildViewById(rootView, id);
      if (errorLyt == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_errorLyt = ErrorLayoutBinding.bind(errorLyt);

      id = R.id.lang_spinner;
      Spinner langSpinner = ViewBindings.findChildViewById(rootView, id);
      if (langSpinner == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.providers_recycler;
      RecyclerView providersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (providersRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_lyt;
      LinearLayout sortLyt = ViewBindings.findChildViewById(rootView, id);
      if (sortLyt == null) {
        break missingId;
      }

      // Takes the root as the refresh layout without a lookup. It cannot break out of the block;
      // it can only throw ClassCastException if the root has another type.
      SwipeRefreshLayout swipeRefreshLyt = (SwipeRefreshLayout) rootView;

      // Looked up last, so its absence is reported only when every earlier view was found.
      id = R.id.tplay_tv;
      MaterialButton tplayTv = ViewBindings.findChildViewById(rootView, id);
      if (tplayTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeRefreshLyt, both the same cast
      // object.
      return new FragmentLiveTvBinding((SwipeRefreshLayout) rootView, binding_errorLyt, langSpinner,
          progressBar, providersRecycler, recyclerView, sortLyt, swipeRefreshLyt, tplayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
