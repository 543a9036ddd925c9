/*
 * Maps a history_item view, a LinearLayout root, to three children: a delete_btn image button, a
 * video_thumb image view and a video_title TextView. Both inflate overloads inflate without
 * attaching, optionally add the view to parent, and call bind. bind checks the three ids in order
 * and either builds the binding or throws with the first id it could not resolve.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton deleteBtn;

  @NonNull
  public final AppCompatImageView videoThumb;

  @NonNull
  public final TextView videoTitle;

  private HistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton deleteBtn, @NonNull AppCompatImageView videoThumb,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.videoThumb = videoThumb;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so when attachToParent is true the explicit
    // addView attaches exactly once.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As an example of the ordering: if delete_btn exists but video_thumb and video_title are
      // both absent, the exception names video_thumb.
      AppCompatImageButton deleteBtn = ViewBindings.findChildViewById(rootView, R.id.delete_btn);
      if (deleteBtn == null) {
        id = R.id.delete_btn;
        break missingId;
      }

      AppCompatImageView videoThumb = ViewBindings.findChildViewById(rootView, R.id.video_thumb);
      if (videoThumb == null) {
        id = R.id.video_thumb;
        break missingId;
      }

      TextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.video_title);
      if (videoTitle == null) {
        id = R.id.video_title;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HistoryItemBinding((LinearLayout) rootView, deleteBtn, videoThumb, videoTitle);
    }
    // This line is only reachable through a break, and every break sets id first, so id is always
    // assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
