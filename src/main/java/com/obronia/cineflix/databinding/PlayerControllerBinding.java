/*
 * Binds the player_controller layout: a RelativeLayout root holding playback buttons (play, pause,
 * next, previous, repeat, shuffle), a DefaultTimeBar with position and duration texts, artwork,
 * name and artist views, and the layouts that group them. Both inflate overloads pass the inflated
 * tree to bind, which looks up the children by ID in a fixed order and returns a binding only when
 * every one is found. If any is missing, bind throws a NullPointerException naming the first
 * missing ID, so no caller ever sees a binding with a null field.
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

public final class PlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar1;

  @NonNull
  public final ImageView exoArt;

  @NonNull
  public final TextView exoArtist;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoName;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the layout's exo_progress view must be that class or a
   * subclass; any other class fails with ClassCastException when the lookup result is assigned,
   * not with the missing-ID message.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final LinearLayout mainControlsLyt;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is present whenever the
   * root is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout movieControls;

  @NonNull
  public final LinearLayout timebarLayout;

  /**
   * Private, so each instance comes from bind, which passes only views it has already found.
   */
  private PlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar1, @NonNull ImageView exoArt, @NonNull TextView exoArtist,
      @NonNull TextView exoDuration, @NonNull TextView exoName, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoShuffle,
      @NonNull LinearLayout mainControlsLyt, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout movieControls, @NonNull LinearLayout timebarLayout) {
    this.rootView = rootView;
    this.actionBar1 = actionBar1;
    this.exoArt = exoArt;
    this.exoArtist = exoArtist;
    this.exoDuration = exoDuration;
    this.exoName = exoName;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoShuffle = exoShuffle;
    this.mainControlsLyt = mainControlsLyt;
    this.mainLayout = mainLayout;
    this.movieControls = movieControls;
    this.timebarLayout = timebarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // the returned view is the controller's own root, which bind casts to RelativeLayout, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and each sets id first; for example, if exo_pause is
    // missing, id already holds R.id.exo_pause at the break, exo_play and the later views are not
    // searched, and the exception names exo_pause.
    missingId: {
      id = R.id.action_bar_1;
      LinearLayout actionBar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBar1 == null) {
        break missingId;
      }

      id = R.id.exo_art;
      ImageView exoArt = ViewBindings.findChildViewById(rootView, id);
      if (exoArt == null) {
        break missingId;
      }

      id = R.id.exo_artist;
      TextView exoArtist = ViewBindings.findChildViewById(rootView, id);
      if (exoArtist == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_name;
      TextView exoName = ViewBindings.findChildViewById(rootView, id);
      if (exoName == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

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

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic lookup returns whatever view has this ID; the cast to DefaultTimeBar happens
      // on assignment.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.main_controls_lyt;
      LinearLayout mainControlsLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainControlsLyt == null) {
        break missingId;
      }

      // The root is not searched among its own children, so it is cast directly, cannot be
      // missing, and reaches the constructor twice, as rootView and as mainLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.movie_controls;
      RelativeLayout movieControls = ViewBindings.findChildViewById(rootView, id);
      if (movieControls == null) {
        break missingId;
      }

      id = R.id.timebar_layout;
      LinearLayout timebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (timebarLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded, so the new binding has no null
      // fields.
      return new PlayerControllerBinding((RelativeLayout) rootView, actionBar1, exoArt, exoArtist,
          exoDuration, exoName, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress,
          exoRepeatToggle, exoShuffle, mainControlsLyt, mainLayout, movieControls, timebarLayout);
    }
    // getResourceName gives the full name, e.g. com.obronia.cineflix:id/exo_play, so the message
    // reads "Missing required view with ID: com.obronia.cineflix:id/exo_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
