/*
 * Provides typed fields for a history_item_design view: its LinearLayout root, the content_image
 * ImageView and the show_name TextView. bind is shared by both inflate overloads and by callers
 * that already hold the view, and it is the only place an instance is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class HistoryItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView showName;

  private HistoryItemDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView showName) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.showName = showName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that attaching stays under attachToParent's
    // control; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.history_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_image is resolved first, so it is the id reported when both children are missing.
      ImageView contentImage = ViewBindings.findChildViewById(rootView, R.id.content_image);
      if (contentImage == null) {
        id = R.id.content_image;
        break missingId;
      }

      TextView showName = ViewBindings.findChildViewById(rootView, R.id.show_name);
      if (showName == null) {
        id = R.id.show_name;
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new HistoryItemDesignBinding((LinearLayout) rootView, contentImage, showName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
