/*
 * Gives typed handles to the saved_content_design layout: the image, the name and meta text, and
 * an inner ConstraintLayout called thumbView, all under a ConstraintLayout root. Inflation goes
 * through bind, which checks the four children in order and throws if one is absent. A binding
 * that exists therefore has every field set.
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

public final class SavedContentDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentMeta;

  @NonNull
  public final TextView contentName;

  /**
   * thumbView is a ConstraintLayout distinct from rootView, found by id below it.
   */
  @NonNull
  public final ConstraintLayout thumbView;

  private SavedContentDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView contentMeta, @NonNull TextView contentName,
      @NonNull ConstraintLayout thumbView) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentMeta = contentMeta;
    this.contentName = contentName;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedContentDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedContentDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root the parent's layout params. Attaching happens only
    // in the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_content_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedContentDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_meta;
      TextView contentMeta = ViewBindings.findChildViewById(rootView, id);
      if (contentMeta == null) {
        break missingId;
      }

      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      // thumb_view is checked last, so it is reported only when image, meta and name were all
      // found.
      id = R.id.thumb_view;
      ConstraintLayout thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SavedContentDesignBinding((ConstraintLayout) rootView, contentImage, contentMeta,
          contentName, thumbView);
    }
    // Turns the int id into its entry name for the message, for example
    // com.obronia.cineflix:id/content_meta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
