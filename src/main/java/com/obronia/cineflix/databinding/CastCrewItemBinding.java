/*
 * Binds the cast_crew_item layout, exposing its description and name text views and a
 * ShapeableImageView on a LinearLayout root. inflate creates the tree and delegates to bind, which
 * resolves all three children before constructing the holder. Each public field is therefore set
 * once and is never null afterwards.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obronia.cineflix.R;

public final class CastCrewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView castDesc;

  /**
   * The same cast_icon id is typed ShapeableImageView here but plain ImageView in
   * BottomSheetCrewDetailBinding, so code shared across the two layouts must go through the
   * matching binding's field type.
   */
  @NonNull
  public final ShapeableImageView castIcon;

  @NonNull
  public final TextView castName;

  private CastCrewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView castDesc,
      @NonNull ShapeableImageView castIcon, @NonNull TextView castName) {
    this.rootView = rootView;
    this.castDesc = castDesc;
    this.castIcon = castIcon;
    this.castName = castName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastCrewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastCrewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cast_crew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastCrewItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the view that was not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both cast_desc and cast_name are
      // missing, the message names cast_desc.
      id = R.id.cast_desc;
      TextView castDesc = ViewBindings.findChildViewById(rootView, id);
      if (castDesc == null) {
        break missingId;
      }

      id = R.id.cast_icon;
      ShapeableImageView castIcon = ViewBindings.findChildViewById(rootView, id);
      if (castIcon == null) {
        break missingId;
      }

      id = R.id.cast_name;
      TextView castName = ViewBindings.findChildViewById(rootView, id);
      if (castName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout, else ClassCastException.
      return new CastCrewItemBinding((LinearLayout) rootView, castDesc, castIcon, castName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
