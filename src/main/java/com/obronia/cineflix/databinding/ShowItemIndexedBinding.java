/*
 * Wraps the show_item_indexed layout, whose root is a LinearLayout, as one object with a final
 * field for each of its six named child views. inflate creates the view tree and passes the new
 * root to bind. bind can also be called alone on a root inflated elsewhere. Both paths end in the
 * private constructor, and the fields never change after that. Every child is required, so bind
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ShowItemIndexedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adultLabel;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView indexLabel;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView showLang;

  @NonNull
  public final TextView showName;

  private ShowItemIndexedBinding(@NonNull LinearLayout rootView, @NonNull ImageView adultLabel,
      @NonNull LinearLayout contentView, @NonNull TextView indexLabel,
      @NonNull ImageView showImage, @NonNull TextView showLang, @NonNull TextView showName) {
    this.rootView = rootView;
    this.adultLabel = adultLabel;
    this.contentView = contentView;
    this.indexLabel = indexLabel;
    this.showImage = showImage;
    this.showLang = showLang;
    this.showName = showName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowItemIndexedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowItemIndexedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for it
    // without adding the view. Adding is done explicitly below, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.show_item_indexed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowItemIndexedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break id names the child that was
      // not found. For example, it holds show_lang's id if only that view is absent.
      id = R.id.adult_label;
      ImageView adultLabel = ViewBindings.findChildViewById(rootView, id);
      if (adultLabel == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.index_label;
      TextView indexLabel = ViewBindings.findChildViewById(rootView, id);
      if (indexLabel == null) {
        break missingId;
      }

      id = R.id.show_image;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_lang;
      TextView showLang = ViewBindings.findChildViewById(rootView, id);
      if (showLang == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // here even though every child was found.
      return new ShowItemIndexedBinding((LinearLayout) rootView, adultLabel, contentView,
          indexLabel, showImage, showLang, showName);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
