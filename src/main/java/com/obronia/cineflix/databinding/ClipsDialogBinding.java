/*
 * Wraps the clips_dialog layout, a LinearLayout whose only required child is a RecyclerView. Both
 * inflate overloads end in bind, which returns a binding holding that list or throws naming
 * clips_recycler when the tree lacks it.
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

public final class ClipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list; whoever fills it must configure
   * it.
   */
  @NonNull
  public final RecyclerView clipsRecycler;

  private ClipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clipsRecycler) {
    this.rootView = rootView;
    this.clipsRecycler = clipsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below, which throws if parent is null
    // while the flag is true.
    View root = inflater.inflate(R.layout.clips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipsDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the view that was not found.
    int id;
    missingId: {
      // The only id that can ever be reported as missing.
      id = R.id.clips_recycler;
      RecyclerView clipsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clipsRecycler == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise ClassCastException.
      return new ClipsDialogBinding((LinearLayout) rootView, clipsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
