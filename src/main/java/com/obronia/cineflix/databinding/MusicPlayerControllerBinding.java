/*
 * Binds the music_player_controller layout, whose root is a RelativeLayout, to typed fields for
 * its playback controls. bind first collects seven optional children that may be absent and stay
 * null. It then requires the time bar and the fullscreen toggle, throwing NullPointerException
 * naming the first of those two that is missing. Callers must null-check the @Nullable fields,
 * while the @NonNull ones are present once bind returns.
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

public final class MusicPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LinearLayout bottomLyt;

  @Nullable
  public final TextView exoDuration;

  @Nullable
  public final ImageButton exoNext;

  @Nullable
  public final ImageButton exoPause;

  @Nullable
  public final ImageButton exoPlay;

  @Nullable
  public final TextView exoPosition;

  @Nullable
  public final ImageButton exoPrev;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView fullscreenToggle;

  /**
   * Holds the same object as rootView, since bind sets it from the root cast rather than a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLyt;

  private MusicPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout bottomLyt, @Nullable TextView exoDuration,
      @Nullable ImageButton exoNext, @Nullable ImageButton exoPause, @Nullable ImageButton exoPlay,
      @Nullable TextView exoPosition, @Nullable ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView fullscreenToggle, @NonNull RelativeLayout rootLyt) {
    this.rootView = rootView;
    this.bottomLyt = bottomLyt;
    this.exoDuration = exoDuration;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.fullscreenToggle = fullscreenToggle;
    this.rootLyt = rootLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment is a separate addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.music_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerControllerBinding bind(@NonNull View rootView) {
    // These child views are optional and may be null.
    LinearLayout bottomLyt = ViewBindings.findChildViewById(rootView, R.id.bottom_lyt);
    // None of these lookups touch id, so none can trigger the throw; e.g. a layout with only
    // exo_progress and fullscreen_toggle still binds, with all seven optional fields null.
    TextView exoDuration = ViewBindings.findChildViewById(rootView, R.id.exo_duration);
    ImageButton exoNext = ViewBindings.findChildViewById(rootView, R.id.exo_next);
    ImageButton exoPause = ViewBindings.findChildViewById(rootView, R.id.exo_pause);
    ImageButton exoPlay = ViewBindings.findChildViewById(rootView, R.id.exo_play);
    TextView exoPosition = ViewBindings.findChildViewById(rootView, R.id.exo_position);
    ImageButton exoPrev = ViewBindings.findChildViewById(rootView, R.id.exo_prev);

    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Only exo_progress and fullscreen_toggle are required. If exo_progress is missing, the break
    // fires before fullscreen_toggle is checked, so the message names exo_progress.
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fullscreen_toggle;
      ImageView fullscreenToggle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenToggle == null) {
        break missingId;
      }

      // The root doubles as rootLyt; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rootLyt = (RelativeLayout) rootView;

      return new MusicPlayerControllerBinding((RelativeLayout) rootView, bottomLyt, exoDuration,
          exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, fullscreenToggle, rootLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
