/*
 * Binds the video_item_row layout, a LinearLayout root with a name TextView and a thumbnail
 * ImageView. It uses the same IDs as VideoItemDesignBinding but inflates a different layout. bind
 * throws on the first missing view, so a returned binding has both fields set.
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

public final class VideoItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoThumb;

  private VideoItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView videoName,
      @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.videoName = videoName;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.video_item_row, parent, false);
    // With a true flag a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup id still holds that view's ID, so the message below names it, e.g. one
    // ending in ":id/video_thumb".
    missingId: {
      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new VideoItemRowBinding((LinearLayout) rootView, videoName, videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
