/*
 * Binds the queue_dialog layout, whose LinearLayout root holds the single RecyclerView exposed as
 * queueRecycler. inflate builds the tree and defers to bind, which finds the recycler and passes
 * it with the root to the private constructor.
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

public final class QueueDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView queueRecycler;

  private QueueDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView queueRecycler) {
    this.rootView = rootView;
    this.queueRecycler = queueRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than handed to the inflater, so the
    // returned root is the inflated layout itself, not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.queue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.queue_recycler;
      RecyclerView queueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (queueRecycler == null) {
        break missingId;
      }

      return new QueueDialogBinding((LinearLayout) rootView, queueRecycler);
    }
    // Only queue_recycler can be missing here, so the message always ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
