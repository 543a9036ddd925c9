/*
 * Binds the post_item layout, a LinearLayout showing a post: message and time texts, an image
 * inside a ConstraintLayout card, a text for further images, and a link control. Both inflate
 * overloads pass the tree to bind, which looks up the six children in a fixed order and builds the
 * binding only when each is found, otherwise throwing a NullPointerException that names the first
 * missing ID.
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

import com.obronia.cineflix.R;

public final class PostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout imageCard;

  @NonNull
  public final TextView otherImagesText;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postMessage;

  @NonNull
  public final TextView postTime;

  /**
   * Typed as plain View, so the view_link_btn element may be any view class; callers get only View
   * methods without a cast of their own.
   */
  @NonNull
  public final View viewLinkBtn;

  private PostItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout imageCard,
      @NonNull TextView otherImagesText, @NonNull ImageView postImage,
      @NonNull TextView postMessage, @NonNull TextView postTime, @NonNull View viewLinkBtn) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.otherImagesText = otherImagesText;
    this.postImage = postImage;
    this.postMessage = postMessage;
    this.postTime = postTime;
    this.viewLinkBtn = viewLinkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the row take the parent's layout params while the
    // returned view is the row root that bind needs; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is image_card, other_images_text, post_image, post_message, post_time, view_link_btn;
    // if post_image is missing, id holds R.id.post_image at the break and the last three are not
    // searched.
    missingId: {
      id = R.id.image_card;
      ConstraintLayout imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.other_images_text;
      TextView otherImagesText = ViewBindings.findChildViewById(rootView, id);
      if (otherImagesText == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_message;
      TextView postMessage = ViewBindings.findChildViewById(rootView, id);
      if (postMessage == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.view_link_btn;
      // With View as the target type this lookup cannot fail a cast; only a missing ID stops it.
      View viewLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkBtn == null) {
        break missingId;
      }

      return new PostItemBinding((LinearLayout) rootView, imageCard, otherImagesText, postImage,
          postMessage, postTime, viewLinkBtn);
    }
    // The resource name is resolved only on this failure path, from the id left by the lookup that
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
