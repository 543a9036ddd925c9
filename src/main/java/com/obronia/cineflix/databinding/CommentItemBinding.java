/*
 * Binds the comment_item layout, a RelativeLayout holding date, message and username text views,
 * comment_like and verify_tick images, and a top_lyt LinearLayout. inflate creates the tree and
 * passes it to bind, which fetches six children in a fixed order. It builds the holder only when
 * every one is present. Any absent view ends binding with an exception naming it, so callers can
 * use every field without null checks.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final TextView commentMsg;

  @NonNull
  public final TextView commentUsername;

  @NonNull
  public final LinearLayout topLyt;

  @NonNull
  public final ImageView verifyTick;

  /**
   * The three TextView and two ImageView parameters can be swapped without a compile error, so
   * bind must pass its locals in exactly this order. Exchanging commentDate and commentMsg would
   * silently swap which view each field refers to.
   */
  private CommentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentDate,
      @NonNull ImageView commentLike, @NonNull TextView commentMsg,
      @NonNull TextView commentUsername, @NonNull LinearLayout topLyt,
      @NonNull ImageView verifyTick) {
    this.rootView = rootView;
    this.commentDate = commentDate;
    this.commentLike = commentLike;
    this.commentMsg = commentMsg;
    this.commentUsername = commentUsername;
    this.topLyt = topLyt;
    this.verifyTick = verifyTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; it is attached below when requested and must then be
    // non-null.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the view that was not found.
    int id;
    missingId: {
      // If comment_like and verify_tick are both missing, id still holds comment_like when the
      // break happens, so that is the id reported.
      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_like;
      ImageView commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_msg;
      TextView commentMsg = ViewBindings.findChildViewById(rootView, id);
      if (commentMsg == null) {
        break missingId;
      }

      id = R.id.comment_username;
      TextView commentUsername = ViewBindings.findChildViewById(rootView, id);
      if (commentUsername == null) {
        break missingId;
      }

      id = R.id.top_lyt;
      LinearLayout topLyt = ViewBindings.findChildViewById(rootView, id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.verify_tick;
      ImageView verifyTick = ViewBindings.findChildViewById(rootView, id);
      if (verifyTick == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here.
      return new CommentItemBinding((RelativeLayout) rootView, commentDate, commentLike,
          commentMsg, commentUsername, topLyt, verifyTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
