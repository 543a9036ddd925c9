/*
 * Binds the activity_maxtv layout, a RelativeLayout root with an empty-state text, a RecyclerView
 * and a search EditText, to typed fields. inflate builds the tree and hands its root to bind. bind
 * searches for empty_text, recyclerview and search_box in that order and builds the binding only
 * when all three are found. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

/**
 * Creates an instance of the {@code activity_maxtv.xml} layout file.
 * Use static inflate methods to easily inflate the layout into activity, adapter, fragment or
 * elsewhere in the application.
 */
@SuppressWarnings("unchecked")
public final class ActivityMaxtvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText searchBox;

  private ActivityMaxtvBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerview, @NonNull EditText searchBox) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerview = recyclerview;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, while still applying the parent's layout
    // parameters. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_maxtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxtvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves the block with id still holding the ID that failed, so the message below
    // names it. IDs after the first failure are never searched.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // A view with this ID that is not a RecyclerView throws ClassCastException here instead of
      // taking the missing-ID path.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException.
      return new ActivityMaxtvBinding((RelativeLayout) rootView, emptyText, recyclerview,
          searchBox);
    }
    // For example, if empty_text is found but recyclerview is not, id is R.id.recyclerview and the
    // message ends with package:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
