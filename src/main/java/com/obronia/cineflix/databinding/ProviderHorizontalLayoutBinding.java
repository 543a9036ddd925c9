/*
 * Binds the provider_horizontal_layout layout, a LinearLayout with a provider icon, a title and,
 * in some variants, a subscribe button. Both inflate overloads pass the root to bind, which
 * requires the icon and title, accepts a missing button, and uses the root itself as
 * providerHorizontalLayout. Unlike the other fields, subscribeBtn may therefore be null.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.obronia.cineflix.R;

public final class ProviderHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout providerHorizontalLayout;

  @NonNull
  public final ShapeableImageView providerIcon;

  @NonNull
  public final TextView providerTitle;

  /**
   * Null when the inflated layout has no subscribe_btn; callers must check it before use, since
   * bind does not guarantee it.
   */
  @Nullable
  public final MaterialButton subscribeBtn;

  private ProviderHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout providerHorizontalLayout, @NonNull ShapeableImageView providerIcon,
      @NonNull TextView providerTitle, @Nullable MaterialButton subscribeBtn) {
    this.rootView = rootView;
    this.providerHorizontalLayout = providerHorizontalLayout;
    this.providerIcon = providerIcon;
    this.providerTitle = providerTitle;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params while returning the
    // root LinearLayout that bind casts; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.provider_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderHorizontalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only provider_icon and provider_title can break out of this block; with provider_title
    // missing, id holds R.id.provider_title and the message names it.
    missingId: {
      // The root is not searched among its children, so it is cast directly and cannot be missing.
      LinearLayout providerHorizontalLayout = (LinearLayout) rootView;

      id = R.id.provider_icon;
      ShapeableImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_title;
      TextView providerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerTitle == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      MaterialButton subscribeBtn = ViewBindings.findChildViewById(rootView, R.id.subscribe_btn);

      // The same root object fills both rootView and providerHorizontalLayout.
      return new ProviderHorizontalLayoutBinding(providerHorizontalLayout,
          providerHorizontalLayout, providerIcon, providerTitle, subscribeBtn);
    }
    // The subscribe_btn lookup never writes id, so on this path id names either provider_icon or
    // provider_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
