/*
 * Holds typed references to the show_item_design layout under a ConstraintLayout root: the show
 * image, the name and language text, an adult label image and an inner thumbView. inflate builds
 * the tree, and bind locates the five children below the root. The binding is built only when
 * every child is found; otherwise bind throws with the first missing id.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ShowItemDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adultLabel;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView showLang;

  @NonNull
  public final TextView showName;

  /**
   * thumbView is distinct from rootView even though both are ConstraintLayouts; it is found by id
   * under the root.
   */
  @NonNull
  public final ConstraintLayout thumbView;

  private ShowItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adultLabel, @NonNull ImageView showImage, @NonNull TextView showLang,
      @NonNull TextView showName, @NonNull ConstraintLayout thumbView) {
    this.rootView = rootView;
    this.adultLabel = adultLabel;
    this.showImage = showImage;
    this.showLang = showLang;
    this.showName = showName;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout params come from it. Attachment is left to addView,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.show_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowItemDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order adult_label, show_image, show_lang, show_name, thumb_view. If
      // show_lang and thumb_view are both missing, the message names show_lang.
      id = R.id.adult_label;
      ImageView adultLabel = ViewBindings.findChildViewById(rootView, id);
      if (adultLabel == null) {
        break missingId;
      }

      id = R.id.show_image;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_lang;
      TextView showLang = ViewBindings.findChildViewById(rootView, id);
      if (showLang == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ConstraintLayout thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ShowItemDesignBinding((ConstraintLayout) rootView, adultLabel, showImage, showLang,
          showName, thumbView);
    }
    // Produces a name like com.obronia.cineflix:id/thumb_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
