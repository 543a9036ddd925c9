/*
 * Binds the dialog_artist_details layout: an artist image and title, a RecyclerView for the
 * artist's songs and a circular progress indicator inside a LinearLayout root. inflate produces
 * the view tree. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, through
 * getRoot() and the rootLayout field, as the same object.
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

public final class DialogArtistDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final RecyclerView artistSongsRecycler;

  @NonNull
  public final TextView artistTitle;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Same object as getRoot(); it comes from casting the root, not from a child lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogArtistDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView artistImage, @NonNull RecyclerView artistSongsRecycler,
      @NonNull TextView artistTitle, @NonNull CircularProgressIndicator progressBar,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.artistImage = artistImage;
    this.artistSongsRecycler = artistSongsRecycler;
    this.artistTitle = artistTitle;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_artist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtistDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.artist_songs_recycler;
      RecyclerView artistSongsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (artistSongsRecycler == null) {
        break missingId;
      }

      id = R.id.artist_title;
      TextView artistTitle = ViewBindings.findChildViewById(rootView, id);
      if (artistTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // progress_bar of another widget type throws ClassCastException here instead of reaching the
      // null check. DownloadItemDesignBinding binds the same ID as a plain ProgressBar, so the
      // expected type depends on the layout being bound.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast and the one in the constructor call act on the same view, so rootLayout and
      // getRoot() are interchangeable.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogArtistDetailsBinding((LinearLayout) rootView, artistImage,
          artistSongsRecycler, artistTitle, progressBar, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
