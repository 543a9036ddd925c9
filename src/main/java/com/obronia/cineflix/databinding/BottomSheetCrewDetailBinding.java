/*
 * Wraps the inflated bottom_sheet_crew_detail layout so callers reach its two text views, icon,
 * list and button as typed fields instead of repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere.
 * It resolves every child once and builds a holder whose fields never change. A missing child
 * stops construction with an exception naming its resource, so a returned binding never holds a
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obronia.cineflix.R;

public final class BottomSheetCrewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView castDesc;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final TextView castName;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final MaterialButton searchCastNameBtn;

  private BottomSheetCrewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView castDesc, @NonNull ImageView castIcon, @NonNull TextView castName,
      @NonNull RecyclerView contentRecycler, @NonNull MaterialButton searchCastNameBtn) {
    this.rootView = rootView;
    this.castDesc = castDesc;
    this.castIcon = castIcon;
    this.castName = castName;
    this.contentRecycler = contentRecycler;
    this.searchCastNameBtn = searchCastNameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCrewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCrewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_crew_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCrewDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so the message
      // names the first missing view in this order. If cast_icon and content_recycler are both
      // absent, it reports cast_icon.
      id = R.id.cast_desc;
      TextView castDesc = ViewBindings.findChildViewById(rootView, id);
      if (castDesc == null) {
        break missingId;
      }

      id = R.id.cast_icon;
      ImageView castIcon = ViewBindings.findChildViewById(rootView, id);
      if (castIcon == null) {
        break missingId;
      }

      id = R.id.cast_name;
      TextView castName = ViewBindings.findChildViewById(rootView, id);
      if (castName == null) {
        break missingId;
      }

      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.search_cast_name_btn;
      MaterialButton searchCastNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCastNameBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetCrewDetailBinding((ConstraintLayout) rootView, castDesc, castIcon,
          castName, contentRecycler, searchCastNameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
