/*
 * Binds the tv_item_design layout, a ConstraintLayout root holding an image, two text views and an
 * inner ConstraintLayout, to public final fields. inflate builds the view tree and hands its root
 * to bind. bind either finds all four views or throws, so a returned binding never holds a null
 * field.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class TvItemDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView channelMeta;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout thumbView;

  private TvItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelImage, @NonNull TextView channelMeta,
      @NonNull TextView channelName, @NonNull ConstraintLayout thumbView) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.channelMeta = channelMeta;
    this.channelName = channelName;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root with layout params
    // fitted to parent. Attaching by hand afterwards means bind receives that root and not parent.
    View root = inflater.inflate(R.layout.tv_item_design, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes false, so its null
    // parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a null result that breaks out leaves id naming the missing
    // view. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_meta;
      TextView channelMeta = ViewBindings.findChildViewById(rootView, id);
      if (channelMeta == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ConstraintLayout thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException in this cast.
      return new TvItemDesignBinding((ConstraintLayout) rootView, channelImage, channelMeta,
          channelName, thumbView);
    }
    // getResourceName returns the full package:type/entry form, so a missing channel_meta gives a
    // message ending in ":id/channel_meta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
