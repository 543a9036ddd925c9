/*
 * Binds the cast_player_controller layout: a RelativeLayout holding a title, a close button, three
 * LinearLayout rows and several exo_ ids (artwork, position and duration text, a time bar, and
 * rewind, play, pause and fast-forward buttons). Callers inflate or bind once and then reach all
 * thirteen children through the final fields. bind resolves them in a fixed order and aborts at
 * the first absent one with an exception naming it. Because every lookup must succeed, a layout
 * variant that drops any of these views cannot be bound at all.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obronia.cineflix.R;

public final class CastPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView castVideoTitle;

  @NonNull
  public final ImageButton closeCastBtn;

  @NonNull
  public final LinearLayout controlsLyt;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as DefaultTimeBar rather than a generic view, so callers can use its time-bar methods
   * without casting.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LinearLayout seekLyt;

  /**
   * Five ImageButton, three TextView and three LinearLayout parameters sit side by side, so
   * swapping two of the same type still compiles. bind must pass its locals in exactly this order,
   * and adding a view means updating both lists the same way.
   */
  private CastPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView castVideoTitle, @NonNull ImageButton closeCastBtn,
      @NonNull LinearLayout controlsLyt, @NonNull ImageView exoArtwork,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull LinearLayout headerView, @NonNull LinearLayout seekLyt) {
    this.rootView = rootView;
    this.castVideoTitle = castVideoTitle;
    this.closeCastBtn = closeCastBtn;
    this.controlsLyt = controlsLyt;
    this.exoArtwork = exoArtwork;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.headerView = headerView;
    this.seekLyt = seekLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only informs the layout params; the explicit addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cast_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastPlayerControllerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the view that was not found.
    int id;
    missingId: {
      // Thirteen lookups follow, and id always holds the one being tried. With exo_pause and
      // seek_lyt both missing, the message names exo_pause, the earlier of the two.
      id = R.id.cast_video_title;
      TextView castVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (castVideoTitle == null) {
        break missingId;
      }

      id = R.id.close_cast_btn;
      ImageButton closeCastBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCastBtn == null) {
        break missingId;
      }

      id = R.id.controls_lyt;
      LinearLayout controlsLyt = ViewBindings.findChildViewById(rootView, id);
      if (controlsLyt == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      // Pause and play are separate buttons and both must exist; bind itself sets no visibility on
      // either.
      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.seek_lyt;
      LinearLayout seekLyt = ViewBindings.findChildViewById(rootView, id);
      if (seekLyt == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException.
      return new CastPlayerControllerBinding((RelativeLayout) rootView, castVideoTitle,
          closeCastBtn, controlsLyt, exoArtwork, exoDuration, exoFfwd, exoPause, exoPlay,
          exoPosition, exoProgress, exoRew, headerView, seekLyt);
    }
    // Reached only through a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
