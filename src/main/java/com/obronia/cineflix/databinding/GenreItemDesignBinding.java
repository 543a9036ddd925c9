/*
 * Wraps a genre_item_design view, a CardView root holding a TextView with id genre_title, in a
 * binding object. Both inflate paths inflate without attaching and then call bind, which is also
 * the entry point for views that were already inflated elsewhere.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class GenreItemDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView genreTitle;

  private GenreItemDesignBinding(@NonNull CardView rootView, @NonNull TextView genreTitle) {
    this.rootView = rootView;
    this.genreTitle = genreTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so parent only supplies layout params here
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.genre_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView genreTitle = ViewBindings.findChildViewById(rootView, R.id.genre_title);
      if (genreTitle == null) {
        id = R.id.genre_title;
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new GenreItemDesignBinding((CardView) rootView, genreTitle);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
