/*
 * Binds one favourite item layout whose LinearLayout root also serves as the rootLyt field, along
 * with a required image and two text views. inflate() creates the root unattached, optionally adds
 * it to a parent, and calls bind(). bind() looks up movie_image, movie_prime and show_name in that
 * order and wraps the root. The first id not found is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class FavItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView moviePrime;

  /**
   * Holds the same object as rootView, since bind() takes it from the root itself rather than
   * through an id lookup.
   */
  @NonNull
  public final LinearLayout rootLyt;

  @NonNull
  public final TextView showName;

  private FavItemDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView movieImage,
      @NonNull TextView moviePrime, @NonNull LinearLayout rootLyt, @NonNull TextView showName) {
    this.rootView = rootView;
    this.movieImage = movieImage;
    this.moviePrime = moviePrime;
    this.rootLyt = rootLyt;
    this.showName = showName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the new root itself is what bind() receives.
    View root = inflater.inflate(R.layout.fav_item_design, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null one, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavItemDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order movie_image, movie_prime, show_name. The first null result
    // breaks out, and id keeps that value for the message.
    missingId: {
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

      // A cast of the root, not a lookup, so it cannot cause a break, and id still holds the value
      // for movie_prime. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout rootLyt = (LinearLayout) rootView;

      // Only reached after the image and prime text were found; a missing show_name is reported by
      // its own id.
      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      return new FavItemDesignBinding((LinearLayout) rootView, movieImage, moviePrime, rootLyt,
          showName);
    }
    // Turns the id left in the variable into its resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
