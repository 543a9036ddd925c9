/*
 * Gives typed access to the views of the song_item_queue layout, which is the song row of
 * SongItemBinding plus an is_playing_icon image. The inflate overloads build the tree and defer to
 * bind. bind resolves seven required children beneath the root and stops with a
 * NullPointerException naming the first absent id. bind can also be called on a view inflated
 * elsewhere. The references never change after construction, and getRoot returns the LinearLayout
 * root.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class SongItemQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final ImageButton downloadBtn;

  /**
   * Required like the others, so a layout variant without is_playing_icon makes bind throw instead
   * of leaving this field null.
   */
  @NonNull
  public final ImageView isPlayingIcon;

  @NonNull
  public final TextView songAlbum;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songLanguage;

  @NonNull
  public final TextView songTitle;

  private SongItemQueueBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumArt,
      @NonNull ImageButton downloadBtn, @NonNull ImageView isPlayingIcon,
      @NonNull TextView songAlbum, @NonNull TextView songArtist, @NonNull TextView songLanguage,
      @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.downloadBtn = downloadBtn;
    this.isPlayingIcon = isPlayingIcon;
    this.songAlbum = songAlbum;
    this.songArtist = songArtist;
    this.songLanguage = songLanguage;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The optional addView below does the attaching and fails
    // on a null parent, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.song_item_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongItemQueueBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups run album_art, download_btn, is_playing_icon, song_album, song_artist,
    // song_language, song_title. A layout lacking both is_playing_icon and song_title is reported
    // as missing is_playing_icon only.
    missingId: {
      id = R.id.album_art;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.is_playing_icon;
      ImageView isPlayingIcon = ViewBindings.findChildViewById(rootView, id);
      if (isPlayingIcon == null) {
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

      return new SongItemQueueBinding((LinearLayout) rootView, albumArt, downloadBtn, isPlayingIcon,
          songAlbum, songArtist, songLanguage, songTitle);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing song_title yields
    // a message ending in :id/song_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
