/*
 * Binds one hierarchy_file_row view, a Material Components MaterialCardView, to its download_btn
 * image button and its file_name TextView. inflate produces the view without attaching it,
 * optionally adds it to a parent, then calls bind. bind resolves both children or throws, naming
 * the missing one.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obronia.cineflix.R;

public final class HierarchyFileRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as AppCompatImageButton, so the view at download_btn must be that type or a subclass;
   * a different widget type at that id fails the assignment at runtime.
   */
  @NonNull
  public final AppCompatImageButton downloadBtn;

  @NonNull
  public final TextView fileName;

  private HierarchyFileRowBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton downloadBtn, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HierarchyFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HierarchyFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout params;
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.hierarchy_file_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HierarchyFileRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // download_btn is checked before file_name, so it is the id reported when both are missing.
      AppCompatImageButton downloadBtn = ViewBindings.findChildViewById(rootView, R.id.download_btn);
      if (downloadBtn == null) {
        id = R.id.download_btn;
        break missingId;
      }

      TextView fileName = ViewBindings.findChildViewById(rootView, R.id.file_name);
      if (fileName == null) {
        id = R.id.file_name;
        break missingId;
      }

      // A root other than MaterialCardView makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new HierarchyFileRowBinding((MaterialCardView) rootView, downloadBtn, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
