/*
 * Binds the clip_item layout, a LinearLayout row with a clip name text view and a type icon image
 * view. inflate builds the tree and delegates to bind, which looks up both children. bind
 * constructs the holder when both exist and otherwise throws with the id that failed.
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

public final class ClipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clipName;

  @NonNull
  public final ImageView clipTypeIcon;

  private ClipItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clipName,
      @NonNull ImageView clipTypeIcon) {
    this.rootView = rootView;
    this.clipName = clipName;
    this.clipTypeIcon = clipTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the view that was not found.
    int id;
    missingId: {
      // clip_name is tried first, so if it and clip_type_icon are both absent the message names
      // clip_name.
      id = R.id.clip_name;
      TextView clipName = ViewBindings.findChildViewById(rootView, id);
      if (clipName == null) {
        break missingId;
      }

      id = R.id.clip_type_icon;
      ImageView clipTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipTypeIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ClipItemBinding((LinearLayout) rootView, clipName, clipTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
