/*
 * Binds the activity_saved_content layout, whose root must be a ConstraintLayout, to seven
 * required views. These are a MaterialToolbar, a MaterialButton, a TextView, two Chips, a
 * ChipGroup and the saved_recycler view. inflate creates the tree and calls bind, which throws on
 * the first ID it cannot find. The resulting object exposes those views through final fields and
 * the root through getRoot.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obronia.cineflix.R;

public final class ActivitySavedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton clearAllBtn;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final Chip moviesChip;

  /**
   * Held as plain View; its concrete type comes from the layout, so list-specific calls need a
   * cast.
   */
  @NonNull
  public final View savedRecycler;

  @NonNull
  public final Chip showsChip;

  @NonNull
  public final ChipGroup sortFilterChips;

  /**
   * Required here, unlike the optional toolbar of the register binding, so a layout without a
   * toolbar view fails in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySavedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton clearAllBtn, @NonNull TextView emptyListText,
      @NonNull Chip moviesChip, @NonNull View savedRecycler, @NonNull Chip showsChip,
      @NonNull ChipGroup sortFilterChips, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clearAllBtn = clearAllBtn;
    this.emptyListText = emptyListText;
    this.moviesChip = moviesChip;
    this.savedRecycler = savedRecycler;
    this.showsChip = showsChip;
    this.sortFilterChips = sortFilterChips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attachment is done by
    // hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each required lookup records its ID in id first, so the failure path can name exactly
      // which view was missing.
      id = R.id.clear_all_btn;
      MaterialButton clearAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBtn == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.movies_chip;
      Chip moviesChip = ViewBindings.findChildViewById(rootView, id);
      if (moviesChip == null) {
        break missingId;
      }

      id = R.id.saved_recycler;
      View savedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedRecycler == null) {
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

      // toolbar is the last required lookup. If all seven succeed, the block returns and the code
      // after it never runs.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySavedContentBinding((ConstraintLayout) rootView, clearAllBtn,
          emptyListText, moviesChip, savedRecycler, showsChip, sortFilterChips, toolbar);
    }
    // id still holds the failed lookup's ID. For example, a missing clear_all_btn is reported with
    // the name com.obronia.cineflix:id/clear_all_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
