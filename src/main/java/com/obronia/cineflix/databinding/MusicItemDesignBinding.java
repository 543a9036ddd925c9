/*
 * Binds the music_item_design layout, a ConstraintLayout root holding a card, a thumbnail image
 * and a title, to typed final fields. Both inflate overloads end in bind, which checks the three
 * children in a fixed order. It either returns a complete instance or throws NullPointerException
 * for the first child it cannot find, so no instance ever holds a null child.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class MusicItemDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView musicThumb;

  @NonNull
  public final TextView musicTitle;

  private MusicItemDesignBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView musicThumb, @NonNull TextView musicTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.musicThumb = musicThumb;
    this.musicTitle = musicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attachment happens afterwards via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.music_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemDesignBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Lookups run card_view, music_thumb, music_title. If both card_view and music_title are
    // missing, the break after card_view fires first, so only card_view is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.music_thumb;
      ImageView musicThumb = ViewBindings.findChildViewById(rootView, id);
      if (musicThumb == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MusicItemDesignBinding((ConstraintLayout) rootView, cardView, musicThumb,
          musicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.obronia.cineflix:id/music_thumb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
