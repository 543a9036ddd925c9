/*
 * Holds typed references to the views of the mini_player_controller layout: a LinearLayout root
 * with three ImageButtons for next, play/pause and previous, an expand button, a circular progress
 * indicator, a ShapeableImageView and two TextViews. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID and either constructs the object or
 * throws on the first ID it cannot find. Callers then read the public final fields directly and
 * use getRoot to place the tree; nothing changes after construction.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obronia.cineflix.R;

public final class MiniPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final CircularProgressIndicator exoProgressBar;

  @NonNull
  public final ImageButton expandBtn;

  /**
   * Filled by casting the root view itself rather than by an ID lookup, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout miniPlayerRoot;

  @NonNull
  public final TextView playingSongArtists;

  @NonNull
  public final ShapeableImageView playingSongImage;

  @NonNull
  public final TextView playingSongTitle;

  private MiniPlayerControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPlayPause, @NonNull ImageButton exoPrev,
      @NonNull CircularProgressIndicator exoProgressBar, @NonNull ImageButton expandBtn,
      @NonNull LinearLayout miniPlayerRoot, @NonNull TextView playingSongArtists,
      @NonNull ShapeableImageView playingSongImage, @NonNull TextView playingSongTitle) {
    this.rootView = rootView;
    this.exoNext = exoNext;
    this.exoPlayPause = exoPlayPause;
    this.exoPrev = exoPrev;
    this.exoProgressBar = exoProgressBar;
    this.expandBtn = expandBtn;
    this.miniPlayerRoot = miniPlayerRoot;
    this.playingSongArtists = playingSongArtists;
    this.playingSongImage = playingSongImage;
    this.playingSongTitle = playingSongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is always false in this call and is done by the addView below on request, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mini_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPlayerControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labelled block with id still set to the ID that
    // failed, skipping the return and falling through to the throw.
    missingId: {
      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_bar;
      CircularProgressIndicator exoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressBar == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      ImageButton expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout ends in
      // ClassCastException instead of a missing-ID message.
      LinearLayout miniPlayerRoot = (LinearLayout) rootView;

      id = R.id.playing_song_artists;
      TextView playingSongArtists = ViewBindings.findChildViewById(rootView, id);
      if (playingSongArtists == null) {
        break missingId;
      }

      id = R.id.playing_song_image;
      ShapeableImageView playingSongImage = ViewBindings.findChildViewById(rootView, id);
      if (playingSongImage == null) {
        break missingId;
      }

      id = R.id.playing_song_title;
      TextView playingSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (playingSongTitle == null) {
        break missingId;
      }

      return new MiniPlayerControllerBinding((LinearLayout) rootView, exoNext, exoPlayPause,
          exoPrev, exoProgressBar, expandBtn, miniPlayerRoot, playingSongArtists, playingSongImage,
          playingSongTitle);
    }
    // Example: if exo_next and exo_play_pause resolve but exo_prev does not, id is R.id.exo_prev
    // here and the message ends with its full name, of the form package:id/exo_prev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
