/*
 * Binds the music_item_vertical layout to seven typed child views: album art, a card, a download
 * button and four text views for album, artist, language and title. inflate creates the tree from
 * the layout and hands its root to bind, which resolves every child by ID in a fixed order and
 * fails on the first that is absent. The resulting instance is immutable, and getRoot returns the
 * ConstraintLayout under which all seven views were found.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obronia.cineflix.R;

public final class MusicItemVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView albumArt;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageButton downloadBtn;

  @NonNull
  public final TextView songAlbum;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songLanguage;

  @NonNull
  public final TextView songTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private MusicItemVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView albumArt, @NonNull MaterialCardView cardView,
      @NonNull ImageButton downloadBtn, @NonNull TextView songAlbum, @NonNull TextView songArtist,
      @NonNull TextView songLanguage, @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.cardView = cardView;
    this.downloadBtn = downloadBtn;
    this.songAlbum = songAlbum;
    this.songArtist = songArtist;
    this.songLanguage = songLanguage;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the returned
    // root. The manual addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.music_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemVerticalBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Checks run from album_art through song_title in the order below, and a break carries the
    // failed ID to the throw. For example, a layout lacking only song_language reaches the throw
    // with id equal to R.id.song_language after five successful lookups.
    missingId: {
      id = R.id.album_art;
      AppCompatImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.song_album;
      TextView songAlbum = ViewBindings.findChildViewById(rootView, id);
      if (songAlbum == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_language;
      TextView songLanguage = ViewBindings.findChildViewById(rootView, id);
      if (songLanguage == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The four TextViews share a
      // type, so swapping two of them would still compile but bind the wrong view to a field.
      return new MusicItemVerticalBinding((ConstraintLayout) rootView, albumArt, cardView,
          downloadBtn, songAlbum, songArtist, songLanguage, songTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
