/*
 * Exposes the views of the search_item layout under a LinearLayout root: an item image inside a
 * MaterialCardView, the name and language text, and an adult label image. Both inflate methods end
 * in bind, which searches for the five children in a fixed order. It either builds the binding
 * through the private constructor or throws, naming the first child that is absent.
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

import com.google.android.material.card.MaterialCardView;
import com.obronia.cineflix.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adultLabel is an ImageView, not text. Like every field here, it is non-null once the binding
   * exists.
   */
  @NonNull
  public final ImageView adultLabel;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemLangText;

  @NonNull
  public final TextView itemName;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adultLabel,
      @NonNull MaterialCardView imageCard, @NonNull ImageView itemImage,
      @NonNull TextView itemLangText, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.adultLabel = adultLabel;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemLangText = itemLangText;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is done by addView below, so
    // a null parent with attachToParent false stays valid.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is adult_label, image_card, item_image, item_lang_text, item_name. With only the
      // last two missing, id stops at R.id.item_lang_text.
      id = R.id.adult_label;
      ImageView adultLabel = ViewBindings.findChildViewById(rootView, id);
      if (adultLabel == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_lang_text;
      TextView itemLangText = ViewBindings.findChildViewById(rootView, id);
      if (itemLangText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new SearchItemBinding((LinearLayout) rootView, adultLabel, imageCard, itemImage,
          itemLangText, itemName);
    }
    // The name comes out package-qualified, such as com.obronia.cineflix:id/image_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
