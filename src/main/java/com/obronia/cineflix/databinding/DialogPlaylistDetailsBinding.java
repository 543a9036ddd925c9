/*
 * Binds the dialog_playlist_details layout: a LinearLayout holding album artwork, title, artist
 * and info texts, a songs RecyclerView and a circular progress indicator. inflate creates the
 * views and passes the root to bind. bind resolves six children one after another and stops at the
 * first one it cannot find. It follows the same pattern as DialogArtistDetailsBinding: it binds
 * the same progress_bar ID as a CircularProgressIndicator and has a rootLayout field that is the
 * root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obronia.cineflix.R;

public final class DialogPlaylistDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumArtists;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView albumInfo;

  @NonNull
  public final RecyclerView albumSongsRecycler;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Same instance as getRoot(), taken by cast rather than found by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogPlaylistDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumArtists, @NonNull ImageView albumImage, @NonNull TextView albumInfo,
      @NonNull RecyclerView albumSongsRecycler, @NonNull TextView albumTitle,
      @NonNull CircularProgressIndicator progressBar, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.albumArtists = albumArtists;
    this.albumImage = albumImage;
    this.albumInfo = albumInfo;
    this.albumSongsRecycler = albumSongsRecycler;
    this.albumTitle = albumTitle;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_playlist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If album_image and progress_bar were both missing, id holds album_image at the break, so
      // only that name is reported; once album_image is restored, the next bind reports
      // progress_bar.
      id = R.id.album_artists;
      TextView albumArtists = ViewBindings.findChildViewById(rootView, id);
      if (albumArtists == null) {
        break missingId;
      }

      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.album_info;
      TextView albumInfo = ViewBindings.findChildViewById(rootView, id);
      if (albumInfo == null) {
        break missingId;
      }

      id = R.id.album_songs_recycler;
      RecyclerView albumSongsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (albumSongsRecycler == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup casts to CircularProgressIndicator on assignment, so a progress_bar of
      // another type throws ClassCastException before the null check runs.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      // Constructor arguments follow the field order, not the lookup order; both happen to match
      // here, so reordering one list means checking the other.
      return new DialogPlaylistDetailsBinding((LinearLayout) rootView, albumArtists, albumImage,
          albumInfo, albumSongsRecycler, albumTitle, progressBar, rootLayout);
    }
    // For example, a layout without album_info yields a resource name like
    // "com.obronia.cineflix:id/album_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
