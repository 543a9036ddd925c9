/*
 * Holds typed references to the five named children of the show_item_row layout, whose root is a
 * ConstraintLayout that also contains a nested ConstraintLayout, thumbView. inflate creates the
 * view tree and hands its root to bind, which looks up each child in a fixed order and builds the
 * instance. bind can also be used alone on a root inflated elsewhere. Every child is required, so
 * the first one not found stops the lookup with a NullPointerException.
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

public final class ShowItemRowBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout thumbView;

  private ShowItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adultLabel,
      @NonNull ImageView showImage, @NonNull TextView showLang, @NonNull TextView showName,
      @NonNull ConstraintLayout thumbView) {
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
  public static ShowItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_item_row, parent, false);
    // Attaching happens only here and only when asked, so passing true with a null parent fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so if several children are missing, only the first one is
      // reported. For example, adult_label is named even when show_name is also absent.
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

      // The root is cast to ConstraintLayout, so a root of another class fails here with
      // ClassCastException rather than a missing-view error.
      return new ShowItemRowBinding((ConstraintLayout) rootView, adultLabel, showImage, showLang,
          showName, thumbView);
    }
    // This is reached only through a break, so id still holds the last id tried, which is the one
    // whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
