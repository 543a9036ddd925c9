/*
 * Binds the plex_member_item layout, a LinearLayout row with two TextViews for a member's name and
 * number. Both inflate overloads hand the root to bind, which requires member_name and then
 * member_no before building the binding.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class PlexMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNo;

  private PlexMemberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView memberName,
      @NonNull TextView memberNo) {
    this.rootView = rootView;
    this.memberName = memberName;
    this.memberNo = memberNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlexMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlexMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params yet returns the
    // row itself, which bind casts to LinearLayout; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.plex_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlexMemberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If member_name is missing the block breaks with id set to it and member_no is never checked;
    // if only member_no is missing, the message names member_no.
    missingId: {
      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_no;
      TextView memberNo = ViewBindings.findChildViewById(rootView, id);
      if (memberNo == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root of another class throws
      // ClassCastException here rather than a missing-ID error.
      return new PlexMemberItemBinding((LinearLayout) rootView, memberName, memberNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
