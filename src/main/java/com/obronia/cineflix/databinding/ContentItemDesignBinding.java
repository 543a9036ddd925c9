/*
 * Binds the content_item_design layout, a LinearLayout with one image and one name label. inflate
 * builds the view tree and hands its root to bind. bind looks up content_image, then content_name,
 * and returns a binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first one not found.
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

public final class ContentItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentName;

  private ContentItemDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView contentName) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentName = contentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params sized for it; the
    // explicit addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // DownloadItemDesignBinding looks up this same R.id.content_name constant; each search only
      // covers the children of the rootView it is given, so the two layouts do not interfere.
      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ContentItemDesignBinding((LinearLayout) rootView, contentImage, contentName);
    }
    // Example message: "Missing required view with ID: com.obronia.cineflix:id/content_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
