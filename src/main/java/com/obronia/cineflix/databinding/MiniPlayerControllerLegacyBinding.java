/*
 * Holds typed references to the views of the mini_player_controller_legacy layout: a LinearLayout
 * root with next, play/pause, previous and expand ImageButtons, a circular progress indicator, a
 * ShapeableImageView and title and artist TextViews. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves eight children by ID in declaration order and either
 * builds the object through the private constructor or throws on the first one absent. All fields
 * are final; callers read them directly and attach getRoot to the screen.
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

public final class MiniPlayerControllerLegacyBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind passes the same cast root both here and to miniPlayerRoot.
   */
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

  @NonNull
  public final LinearLayout miniPlayerRoot;

  @NonNull
  public final TextView playingSongArtists;

  @NonNull
  public final ShapeableImageView playingSongImage;

  @NonNull
  public final TextView playingSongTitle;

  private MiniPlayerControllerLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPlayPause,
      @NonNull ImageButton exoPrev, @NonNull CircularProgressIndicator exoProgressBar,
      @NonNull ImageButton expandBtn, @NonNull LinearLayout miniPlayerRoot,
      @NonNull TextView playingSongArtists, @NonNull ShapeableImageView playingSongImage,
      @NonNull TextView playingSongTitle) {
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
  public static MiniPlayerControllerLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniPlayerControllerLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the parent shape the root's layout
    // params without adding it. addView then attaches it only on request, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mini_player_controller_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPlayerControllerLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the absent view, so the constructor call is
    // reached only when all eight were found.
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

      // This cast sits between lookups: a root that is not a LinearLayout throws
      // ClassCastException here, before playing_song_artists and the later IDs are checked.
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

      return new MiniPlayerControllerLegacyBinding((LinearLayout) rootView, exoNext, exoPlayPause,
          exoPrev, exoProgressBar, expandBtn, miniPlayerRoot, playingSongArtists, playingSongImage,
          playingSongTitle);
    }
    // getResourceName expands the int ID to its package:type/entry name. For example, the name
    // ends in id/playing_song_title when only the last lookup fails. The thrown type is
    // NullPointerException, which callers handling this failure must expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
