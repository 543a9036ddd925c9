/*
 * Gives typed access to the 24 required views of the exo_styled_player_control_view layout. This
 * layout is always added into an existing parent, never returned as a standalone view. inflate()
 * adds the layout's views to the given parent and then calls bind() on that parent. bind() finds
 * each required view by id below the root, casts it to its field's type and stores it in a final
 * field through the private constructor. If any id has no view, bind() throws before an instance
 * exists, so a binding object never holds a null field.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.Player.CustomDefaultTimeBar;
import com.obronia.cineflix.R;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  /**
   * Holds the view that bind() received. When the binding comes from inflate(), this is the
   * caller's parent ViewGroup, not a view taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton audioTrackBtn;

  @NonNull
  public final ImageButton equalizerBtn;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final LinearLayout errorLyt;

  @NonNull
  public final LinearLayout exoBasicControls;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final FrameLayout exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final LinearLayout exoExtraControls;

  @NonNull
  public final HorizontalScrollView exoExtraControlsScrollView;

  @NonNull
  public final LinearLayout exoMinimalControls;

  @NonNull
  public final ImageButton exoMinimalFullscreen;

  @NonNull
  public final ImageButton exoOverflowHide;

  @NonNull
  public final ImageButton exoOverflowShow;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final ImageButton exoPlaybackSpeed;

  @NonNull
  public final TextView exoPosition;

  /**
   * Uses the app's own time bar class, so the view with id exo_progress must be that class or a
   * subclass. Otherwise the typed lookup in bind() fails with a ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final CustomDefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoSubs;

  @NonNull
  public final LinearLayout exoTime;

  @NonNull
  public final Button reportBtn;

  /**
   * Typed as AppCompatButton, while reportBtn is a plain Button. Changing the widget class in the
   * layout for retry_btn must keep it compatible with this type.
   */
  @NonNull
  public final AppCompatButton retryBtn;

  @NonNull
  public final ImageButton videoQualityBtn;

  private ExoStyledPlayerControlViewBinding(@NonNull View rootView,
      @NonNull ImageButton audioTrackBtn, @NonNull ImageButton equalizerBtn,
      @NonNull TextView errorCode, @NonNull LinearLayout errorLyt,
      @NonNull LinearLayout exoBasicControls, @NonNull FrameLayout exoBottomBar,
      @NonNull LinearLayout exoCenterControls, @NonNull FrameLayout exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull LinearLayout exoExtraControls,
      @NonNull HorizontalScrollView exoExtraControlsScrollView,
      @NonNull LinearLayout exoMinimalControls, @NonNull ImageButton exoMinimalFullscreen,
      @NonNull ImageButton exoOverflowHide, @NonNull ImageButton exoOverflowShow,
      @NonNull ImageButton exoPlayPause, @NonNull ImageButton exoPlaybackSpeed,
      @NonNull TextView exoPosition, @NonNull CustomDefaultTimeBar exoProgress,
      @NonNull ImageButton exoSubs, @NonNull LinearLayout exoTime, @NonNull Button reportBtn,
      @NonNull AppCompatButton retryBtn, @NonNull ImageButton videoQualityBtn) {
    this.rootView = rootView;
    this.audioTrackBtn = audioTrackBtn;
    this.equalizerBtn = equalizerBtn;
    this.errorCode = errorCode;
    this.errorLyt = errorLyt;
    this.exoBasicControls = exoBasicControls;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoExtraControls = exoExtraControls;
    this.exoExtraControlsScrollView = exoExtraControlsScrollView;
    this.exoMinimalControls = exoMinimalControls;
    this.exoMinimalFullscreen = exoMinimalFullscreen;
    this.exoOverflowHide = exoOverflowHide;
    this.exoOverflowShow = exoOverflowShow;
    this.exoPlayPause = exoPlayPause;
    this.exoPlaybackSpeed = exoPlaybackSpeed;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSubs = exoSubs;
    this.exoTime = exoTime;
    this.reportBtn = reportBtn;
    this.retryBtn = retryBtn;
    this.videoQualityBtn = videoQualityBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever bind() received. After inflate(), this is the parent passed in, so adding
    // or removing the root here affects the caller's hierarchy.
    return rootView;
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time. This explicit check fails fast with a
    // clear message, because the layout can only be added through a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to the two-argument inflate attaches the inflated views to parent.
    // The returned view is ignored because bind() searches parent's subtree, which now contains
    // them.
    inflater.inflate(R.layout.exo_styled_player_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block, so the return inside it runs only when all 24
    // lookups succeed. Lookups run in id-name order, so the first absent id in that order is the
    // one reported. For example, if exo_subs and retry_btn are both missing, the message names
    // exo_subs.
    missingId: {
      id = R.id.audio_track_btn;
      // The result is cast to the declared variable type. A view that exists but has the wrong
      // class raises a ClassCastException here; only a missing view yields null and the break.
      ImageButton audioTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackBtn == null) {
        break missingId;
      }

      id = R.id.equalizer_btn;
      ImageButton equalizerBtn = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBtn == null) {
        break missingId;
      }

      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.error_lyt;
      LinearLayout errorLyt = ViewBindings.findChildViewById(rootView, id);
      if (errorLyt == null) {
        break missingId;
      }

      id = R.id.exo_basic_controls;
      LinearLayout exoBasicControls = ViewBindings.findChildViewById(rootView, id);
      if (exoBasicControls == null) {
        break missingId;
      }

      id = R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = R.id.exo_controls_background;
      FrameLayout exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_extra_controls;
      LinearLayout exoExtraControls = ViewBindings.findChildViewById(rootView, id);
      if (exoExtraControls == null) {
        break missingId;
      }

      id = R.id.exo_extra_controls_scroll_view;
      HorizontalScrollView exoExtraControlsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (exoExtraControlsScrollView == null) {
        break missingId;
      }

      id = R.id.exo_minimal_controls;
      LinearLayout exoMinimalControls = ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalControls == null) {
        break missingId;
      }

      id = R.id.exo_minimal_fullscreen;
      ImageButton exoMinimalFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_overflow_hide;
      ImageButton exoOverflowHide = ViewBindings.findChildViewById(rootView, id);
      if (exoOverflowHide == null) {
        break missingId;
      }

      id = R.id.exo_overflow_show;
      ImageButton exoOverflowShow = ViewBindings.findChildViewById(rootView, id);
      if (exoOverflowShow == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_playback_speed;
      ImageButton exoPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The same cast rule applies to the custom time bar: a stock time bar placed under this id
      // would pass the null check only if it extends CustomDefaultTimeBar.
      CustomDefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_subs;
      ImageButton exoSubs = ViewBindings.findChildViewById(rootView, id);
      if (exoSubs == null) {
        break missingId;
      }

      id = R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      id = R.id.report_btn;
      Button reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      AppCompatButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.video_quality_btn;
      ImageButton videoQualityBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityBtn == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Several have the same static
      // type (for example, the ImageButtons), so a swap would still compile but wire the wrong
      // view to a field.
      return new ExoStyledPlayerControlViewBinding(rootView, audioTrackBtn, equalizerBtn,
          errorCode, errorLyt, exoBasicControls, exoBottomBar, exoCenterControls,
          exoControlsBackground, exoDuration, exoExtraControls, exoExtraControlsScrollView,
          exoMinimalControls, exoMinimalFullscreen, exoOverflowHide, exoOverflowShow, exoPlayPause,
          exoPlaybackSpeed, exoPosition, exoProgress, exoSubs, exoTime, reportBtn, retryBtn,
          videoQualityBtn);
    }
    // Turns the raw integer into its "package:type/name" form, e.g.
    // "com.obronia.cineflix:id/exo_subs", which reads better in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a fully bound object or an exception, never a partial
    // binding. getResourceName itself throws Resources.NotFoundException if the id is unknown to
    // the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
