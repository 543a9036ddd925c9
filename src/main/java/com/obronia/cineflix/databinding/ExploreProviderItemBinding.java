/*
 * Binds one explore provider row, a LinearLayout root with a required icon and title. inflate()
 * builds the root unattached, optionally adds it to a parent, and binds it. bind() looks up the
 * icon and then the title, and throws a NullPointerException with the first missing id's resource
 * name.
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

public final class ExploreProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final TextView providerTitle;

  private ExploreProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView providerIcon, @NonNull TextView providerTitle) {
    this.rootView = rootView;
    this.providerIcon = providerIcon;
    this.providerTitle = providerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the inflated root, not the parent, is what
    // gets bound and returned.
    View root = inflater.inflate(R.layout.explore_provider_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException when the view is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreProviderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up before the title. If both are absent, the message names provider_icon.
    missingId: {
      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_title;
      TextView providerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without a check. A root of another class throws a
      // ClassCastException, even after both child lookups succeed.
      return new ExploreProviderItemBinding((LinearLayout) rootView, providerIcon, providerTitle);
    }
    // Reached only after a break, with id still holding the failed lookup's id, which is converted
    // to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
