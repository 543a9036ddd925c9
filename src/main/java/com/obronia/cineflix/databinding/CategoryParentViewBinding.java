/*
 * Binds the category_parent_view layout, a LinearLayout holding a title text view and a
 * RecyclerView. Callers inflate through either overload or bind an existing tree. bind resolves
 * the title and then the list, and throws naming the first one not found, so a returned binding
 * always has both.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class CategoryParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * The RecyclerView is handed out as inflated; the binding sets no adapter or layout manager, so
   * the caller has to.
   */
  @NonNull
  public final RecyclerView childRecyclerview;

  private CategoryParentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView childRecyclerview) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.childRecyclerview = childRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only informs the layout params; addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryParentViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the view that was not found.
    int id;
    missingId: {
      // category_title is looked up before child_recyclerview, which fixes the id reported when
      // both are missing.
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      // Needs a LinearLayout root, else ClassCastException.
      return new CategoryParentViewBinding((LinearLayout) rootView, categoryTitle,
          childRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
