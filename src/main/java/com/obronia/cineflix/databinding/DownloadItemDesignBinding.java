/*
 * Binds the download_item_design layout, a LinearLayout with a content name, an image, a second
 * text view and a ProgressBar. inflate builds the tree and passes its root to bind. bind looks up
 * all four children and returns a binding only when each is present. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class DownloadItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView moviePrime;

  @NonNull
  public final ProgressBar progressBar;

  private DownloadItemDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentName, @NonNull ImageView movieImage, @NonNull TextView moviePrime,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentName = contentName;
    this.movieImage = movieImage;
    this.moviePrime = moviePrime;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent without attaching gives the root layout params sized for that parent while
    // leaving the parent's children untouched until addView runs.
    View root = inflater.inflate(R.layout.download_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same R.id.content_name is bound by ContentItemDesignBinding; the lookup is limited to
      // this root, so either layout can use it.
      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_prime;
      TextView moviePrime = ViewBindings.findChildViewById(rootView, id);
      if (moviePrime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Here progress_bar is a plain ProgressBar, while the dialog bindings expect a
      // CircularProgressIndicator under the same ID. The assignment's cast checks the type, so a
      // mismatched widget throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DownloadItemDesignBinding((LinearLayout) rootView, contentName, movieImage,
          moviePrime, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
