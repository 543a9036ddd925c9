/*
 * Binds the dashboard_item layout rooted at a ConstraintLayout. It exposes an image, a name text
 * and a description text, plus a card view and a name container that may be absent. bind checks
 * the three required views in lookup order and throws, naming the first one missing. The two
 * optional lookups are stored as found, possibly null. Callers must null-check cardView and
 * nameLyt before use.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obronia.cineflix.R;

public final class DashboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artImage;

  /**
   * Null when the bound layout has no card_view below its root; bind does not reject that case.
   */
  @Nullable
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionText;

  /**
   * Null when no name_lyt is found below the root; check before use.
   */
  @Nullable
  public final LinearLayout nameLyt;

  @NonNull
  public final TextView nameText;

  private DashboardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView artImage,
      @Nullable MaterialCardView cardView, @NonNull TextView descriptionText,
      @Nullable LinearLayout nameLyt, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.nameLyt = nameLyt;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.art_image;
      ImageView artImage = ViewBindings.findChildViewById(rootView, id);
      if (artImage == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.card_view;
      // No null check follows, so a null result flows straight into the constructor; id is
      // overwritten by the next assignment before any break, so the error message never names
      // card_view or name_lyt.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.name_lyt;
      LinearLayout nameLyt = ViewBindings.findChildViewById(rootView, id);

      // If name_lyt is found but name_text is not, the break happens here with id still holding
      // name_text, so the message ends in id/name_text.
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every required
      // child was found.
      return new DashboardItemBinding((ConstraintLayout) rootView, artImage, cardView,
          descriptionText, nameLyt, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
