/*
 * Holds typed references to the views of the activity_plex_request layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind can also take a view tree inflated elsewhere. It resolves the eight required child views by
 * ID and hands them to the private constructor. The root must be a LinearLayout, and every field
 * is set once and never changes afterwards.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityPlexRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the inflated tree, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentBanner;

  @NonNull
  public final TextView contentGenre;

  @NonNull
  public final TextView contentLang;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final Button watchBtn;

  private ActivityPlexRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentBanner, @NonNull TextView contentGenre,
      @NonNull TextView contentLang, @NonNull TextView contentName,
      @NonNull RecyclerView memberRecycler, @NonNull TextView pageTitle, @NonNull TextView roomId,
      @NonNull Button watchBtn) {
    this.rootView = rootView;
    this.contentBanner = contentBanner;
    this.contentGenre = contentGenre;
    this.contentLang = contentLang;
    this.contentName = contentName;
    this.memberRecycler = memberRecycler;
    this.pageTitle = pageTitle;
    this.roomId = roomId;
    this.watchBtn = watchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlexRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build LayoutParams from,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlexRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets its LayoutParams type apply to that root.
    View root = inflater.inflate(R.layout.activity_plex_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlexRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so when a break leaves the block, id names the view
      // that was not found. The first missing view in this order is the one reported.
      id = R.id.content_banner;
      ImageView contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }

      id = R.id.content_genre;
      TextView contentGenre = ViewBindings.findChildViewById(rootView, id);
      if (contentGenre == null) {
        break missingId;
      }

      id = R.id.content_lang;
      TextView contentLang = ViewBindings.findChildViewById(rootView, id);
      if (contentLang == null) {
        break missingId;
      }

      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.member_recycler;
      RecyclerView memberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.room_id;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.watch_btn;
      Button watchBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPlexRequestBinding((LinearLayout) rootView, contentBanner, contentGenre,
          contentLang, contentName, memberRecycler, pageTitle, roomId, watchBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing room_id is reported as
    // com.obronia.cineflix:id/room_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
