/*
 * Binds the activity_search layout, with a RelativeLayout root, to fifteen required views. The
 * search screen reaches its bars, buttons, lists, spinner and progress indicator through these
 * fields. Either inflate overload creates the tree and calls bind, which checks the IDs in a fixed
 * order, stops at the first missing one and throws with its resource name. Two fields are typed
 * RecyclerView, while searchBox and searchRecycler are plain View fields that need casting for
 * type-specific calls. Nothing is optional: every field is non-null after construction.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton closeSearch;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout filterLyt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout queriesLyt;

  @NonNull
  public final RecyclerView queriesRecyclerview;

  @NonNull
  public final RelativeLayout resultLyt;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Declared as View rather than an edit-text type, so reading or setting its text requires a
   * cast.
   */
  @NonNull
  public final View searchBox;

  /**
   * Also typed as plain View, in contrast to queriesRecyclerview and suggestionRecyclerview, which
   * are bound as RecyclerView.
   */
  @NonNull
  public final View searchRecycler;

  @NonNull
  public final LinearLayout suggestionLyt;

  @NonNull
  public final RecyclerView suggestionRecyclerview;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final ImageButton voiceBtn;

  /**
   * Takes all sixteen views positionally. Argument order must match the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton closeSearch, @NonNull TextView emptyText,
      @NonNull LinearLayout filterLyt, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout queriesLyt, @NonNull RecyclerView queriesRecyclerview,
      @NonNull RelativeLayout resultLyt, @NonNull LinearLayout searchBar, @NonNull View searchBox,
      @NonNull View searchRecycler, @NonNull LinearLayout suggestionLyt,
      @NonNull RecyclerView suggestionRecyclerview, @NonNull Spinner typeSpinner,
      @NonNull ImageButton voiceBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeSearch = closeSearch;
    this.emptyText = emptyText;
    this.filterLyt = filterLyt;
    this.progressBar = progressBar;
    this.queriesLyt = queriesLyt;
    this.queriesRecyclerview = queriesRecyclerview;
    this.resultLyt = resultLyt;
    this.searchBar = searchBar;
    this.searchBox = searchBox;
    this.searchRecycler = searchRecycler;
    this.suggestionLyt = suggestionLyt;
    this.suggestionRecyclerview = suggestionRecyclerview;
    this.typeSpinner = typeSpinner;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout_* attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root only because attachToRoot is false here; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it identifies the first of the fifteen
      // IDs, in this order, that was not found.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_search;
      ImageButton closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_lyt;
      LinearLayout filterLyt = ViewBindings.findChildViewById(rootView, id);
      if (filterLyt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.queries_lyt;
      LinearLayout queriesLyt = ViewBindings.findChildViewById(rootView, id);
      if (queriesLyt == null) {
        break missingId;
      }

      id = R.id.queries_recyclerview;
      RecyclerView queriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (queriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.result_lyt;
      RelativeLayout resultLyt = ViewBindings.findChildViewById(rootView, id);
      if (resultLyt == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // search_box and search_recycler are fetched as View, so these checks pass whatever widget
      // the layout uses for them.
      id = R.id.search_box;
      View searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      View searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.suggestion_lyt;
      LinearLayout suggestionLyt = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLyt == null) {
        break missingId;
      }

      id = R.id.suggestion_recyclerview;
      RecyclerView suggestionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecyclerview == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // voice_btn is the final required lookup; only when it succeeds does bind reach the
      // constructor call.
      id = R.id.voice_btn;
      ImageButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivitySearchBinding((RelativeLayout) rootView, backBtn, closeSearch, emptyText,
          filterLyt, progressBar, queriesLyt, queriesRecyclerview, resultLyt, searchBar, searchBox,
          searchRecycler, suggestionLyt, suggestionRecyclerview, typeSpinner, voiceBtn);
    }
    // Reached only through a break, with id naming the missing view. For example, a missing
    // type_spinner gives the message ending com.obronia.cineflix:id/type_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
