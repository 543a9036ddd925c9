/*
 * Binds the activity_movie layout under a RelativeLayout root and exposes six child views. Four
 * are required and two, limitText and titleText, may be null. Lookups run in field order. An
 * absent required view stops binding with an exception naming its id, while an absent optional
 * view just leaves its field null.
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

public final class ActivityMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final TextView emptyText;

  public final FrameLayout fragmentContainer;

  /**
   * bind never null-checks this field or titleText, so both can be null and callers must test them
   * before use.
   */
  public final TextView limitText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  private ActivityMovieBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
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
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // Optional view: may be absent in some layout variants
      id = R.id.limit_text;
      // No break follows, so binding goes on. The next required lookup reassigns id first, so a
      // later failure still reports the right view.
      TextView limitText = ViewBindings.findChildViewById(rootView, id);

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

      // Optional view: may be absent in some layout variants
      id = R.id.title_text;
      // This is the last lookup, so once recyclerView is found nothing else can fail and the
      // binding is built.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);

      return new ActivityMovieBinding((RelativeLayout) rootView, emptyText, fragmentContainer,
          limitText, progressBar, recyclerView, titleText);
    }
    // Reachable only through a break. For example, with both limit_text and progress_bar missing,
    // id was reset to R.id.progress_bar before its check, so progress_bar is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
