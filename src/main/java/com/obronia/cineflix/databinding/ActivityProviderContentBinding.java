/*
 * Binds the activity_provider_content layout to typed fields. inflate creates the view tree, bind
 * resolves eight required views and one optional button, and the private constructor stores them.
 * The root is kept as a plain View with no cast, so any root type is accepted. visitBtn may be
 * null and must be checked before use; every other field is non-null once bind returns.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obronia.cineflix.R;

public final class ActivityProviderContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so callers needing list-specific methods must cast it to whatever widget
   * the layout declares.
   */
  @NonNull
  public final View contentRecycler;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout filterLyt;

  @NonNull
  public final Chip moviesChip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final Chip showsChip;

  @NonNull
  public final ChipGroup sortFilterChips;

  /**
   * Null when the inflated layout has no view with ID visit_btn; bind does not treat that as an
   * error.
   */
  @Nullable
  public final Button visitBtn;

  private ActivityProviderContentBinding(@NonNull View rootView, @NonNull View contentRecycler,
      @NonNull TextView emptyText, @NonNull LinearLayout filterLyt, @NonNull Chip moviesChip,
      @NonNull ProgressBar progressBar, @NonNull EditText searchBox, @NonNull Chip showsChip,
      @NonNull ChipGroup sortFilterChips, @Nullable Button visitBtn) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.emptyText = emptyText;
    this.filterLyt = filterLyt;
    this.moviesChip = moviesChip;
    this.progressBar = progressBar;
    this.searchBox = searchBox;
    this.showsChip = showsChip;
    this.sortFilterChips = sortFilterChips;
    this.visitBtn = visitBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root, and attaching happens below, so bind always
    // receives that root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_provider_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each required lookup, so after a break the exception names the first
      // view, in this order, that is missing.
      id = R.id.content_recycler;
      View contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_lyt;
      LinearLayout filterLyt = ViewBindings.findChildViewById(rootView, id);
      if (filterLyt == null) {
        break missingId;
      }

      id = R.id.movies_chip;
      Chip moviesChip = ViewBindings.findChildViewById(rootView, id);
      if (moviesChip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.shows_chip;
      Chip showsChip = ViewBindings.findChildViewById(rootView, id);
      if (showsChip == null) {
        break missingId;
      }

      id = R.id.sort_filter_chips;
      ChipGroup sortFilterChips = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterChips == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      Button visitBtn = ViewBindings.findChildViewById(rootView, R.id.visit_btn);

      // rootView is passed without a cast. visitBtn reaches the constructor even when null, while
      // a missing required view never gets this far.
      return new ActivityProviderContentBinding(rootView, contentRecycler, emptyText, filterLyt,
          moviesChip, progressBar, searchBox, showsChip, sortFilterChips, visitBtn);
    }
    // id here is never R.id.visit_btn, because the optional lookup neither assigns id nor breaks.
    // For example, a missing search_box yields the message ending
    // com.obronia.cineflix:id/search_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
