/*
 * Binds the ep_item_design layout to a download button, an episode name, a resume progress bar and
 * two views that can be null. Unlike most bindings, its root is kept as a plain View, so any root
 * type is accepted without a cast. Callers inflate through either overload or bind an existing
 * root. Before reading episodeViews or nameLyt, they must check them for null.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class EpItemDesignBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton dlBtn;

  @NonNull
  public final TextView episodeName;

  /**
   * This field is null when the bound layout has no episode_views child.
   */
  @Nullable
  public final TextView episodeViews;

  /**
   * This field is null when the bound layout has no name_lyt child.
   */
  @Nullable
  public final LinearLayout nameLyt;

  @NonNull
  public final ProgressBar resumeProgress;

  private EpItemDesignBinding(@NonNull View rootView, @NonNull ImageButton dlBtn,
      @NonNull TextView episodeName, @Nullable TextView episodeViews, @Nullable LinearLayout nameLyt,
      @NonNull ProgressBar resumeProgress) {
    this.rootView = rootView;
    this.dlBtn = dlBtn;
    this.episodeName = episodeName;
    this.episodeViews = episodeViews;
    this.nameLyt = nameLyt;
    this.resumeProgress = resumeProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ep_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpItemDesignBinding bind(@NonNull View rootView) {
    int id;
    // Only the required lookups assign id. A thrown error can therefore name dl_btn, episode_name
    // or resume_progress, but never an optional view.
    missingId: {
      id = R.id.dl_btn;
      ImageButton dlBtn = ViewBindings.findChildViewById(rootView, id);
      if (dlBtn == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      TextView episodeViews = ViewBindings.findChildViewById(rootView, R.id.episode_views);

      // Like episodeViews, this result is stored as found, null included, with no break.
      LinearLayout nameLyt = ViewBindings.findChildViewById(rootView, R.id.name_lyt);

      // id is set again here, so a missing progress bar is reported as resume_progress even though
      // the optional lookups ran in between.
      id = R.id.resume_progress;
      ProgressBar resumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (resumeProgress == null) {
        break missingId;
      }

      // No cast is applied, because the rootView field is typed as a plain View.
      return new EpItemDesignBinding(rootView, dlBtn, episodeName, episodeViews, nameLyt,
          resumeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
