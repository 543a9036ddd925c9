/*
 * Wraps the activity_show layout: a RelativeLayout root holding a list, a progress bar, an
 * empty-state text and a fragment container, plus two text views the layout may lack. bind
 * requires four of the six child views and throws for the first missing one. It stores limitText
 * and titleText as found, possibly null.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ActivityShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Null whenever the inflated layout has no limit_text view, so callers must check it before use.
   */
  @Nullable
  public final TextView limitText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Follows the same rule as limitText: null when no title_text view is present.
   */
  @Nullable
  public final TextView titleText;

  private ActivityShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull FrameLayout fragmentContainer, @Nullable TextView limitText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @Nullable TextView titleText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.fragmentContainer = fragmentContainer;
    this.limitText = limitText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Optional view; may be null.
      TextView limitText = ViewBindings.findChildViewById(rootView, R.id.limit_text);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Optional view; may be null.
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);

      // limitText and titleText are passed even when null, since only the four required views have
      // been checked.
      return new ActivityShowBinding((RelativeLayout) rootView, emptyText, fragmentContainer,
          limitText, progressBar, recyclerView, titleText);
    }
    // The optional lookups never assign id, so id always names a required view. Example: with
    // progress_bar missing, id is R.id.progress_bar rather than anything left from limit_text, and
    // the message names progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
