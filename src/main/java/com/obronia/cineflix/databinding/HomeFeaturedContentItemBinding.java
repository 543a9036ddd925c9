/*
 * Wraps a home_featured_content_item view, a ConstraintLayout root holding a content_image
 * ImageView and a content_text TextView. inflate creates the view without attaching, optionally
 * adds it to parent, and hands it to bind. bind resolves both children in order and either builds
 * the binding or throws, naming the first missing id.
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

public final class HomeFeaturedContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentText;

  private HomeFeaturedContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params but false for attachment avoids attaching twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_featured_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView contentImage = ViewBindings.findChildViewById(rootView, R.id.content_image);
      if (contentImage == null) {
        id = R.id.content_image;
        break missingId;
      }

      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.content_text);
      if (contentText == null) {
        id = R.id.content_text;
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeFeaturedContentItemBinding((ConstraintLayout) rootView, contentImage,
          contentText);
    }
    // For example, a layout that has content_image but lacks content_text produces the prefix
    // followed by the resource name of content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
