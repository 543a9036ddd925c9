/*
 * Binds the activity_mx_vdesi layout, keeping its LinearLayout root and the one required
 * RecyclerView, vdesiRecycler. Either inflate overload inflates the layout and then delegates to
 * bind.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ActivityMxVdesiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vdesiRecycler;

  private ActivityMxVdesiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vdesiRecycler) {
    this.rootView = rootView;
    this.vdesiRecycler = vdesiRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMxVdesiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMxVdesiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mx_vdesi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing vdesi_recycler throws after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMxVdesiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vdesi_recycler;
      RecyclerView vdesiRecycler = ViewBindings.findChildViewById(rootView, id);
      // A null here is the only way to reach the exception, which then reports vdesi_recycler.
      if (vdesiRecycler == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivityMxVdesiBinding((LinearLayout) rootView, vdesiRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
