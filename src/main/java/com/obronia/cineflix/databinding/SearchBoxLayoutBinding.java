/*
 * Binds the search_box_layout layout, whose root is a Material TextInputLayout wrapping the
 * TextInputEditText exposed as searchBox. inflate creates the tree and calls bind, which finds the
 * edit text and builds the binding through the private constructor.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obronia.cineflix.R;

public final class SearchBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText searchBox;

  /**
   * Holds the same object as rootView, so searchBoxLyt and getRoot() are interchangeable.
   */
  @NonNull
  public final TextInputLayout searchBoxLyt;

  private SearchBoxLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText searchBox, @NonNull TextInputLayout searchBoxLyt) {
    this.rootView = rootView;
    this.searchBox = searchBox;
    this.searchBoxLyt = searchBoxLyt;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.search_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoxLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.search_box;
      // The edit text is the only child checked, so a failure here always reports search_box.
      TextInputEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for. This cast, like the one below, throws
      // ClassCastException if rootView is not a TextInputLayout.
      TextInputLayout searchBoxLyt = (TextInputLayout) rootView;

      return new SearchBoxLayoutBinding((TextInputLayout) rootView, searchBox, searchBoxLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
