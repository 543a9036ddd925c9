/*
 * Binds the simple_player_control_view layout, a RelativeLayout of playback controls, into one
 * object with a final field for each named child, including ExoPlayer's DefaultTimeBar as the
 * progress bar. inflate creates the tree and calls bind, or bind can be called on an existing
 * root. bind then walks the ids in a fixed order. Views marked @NonNull are required and stop the
 * walk with a NullPointerException naming the id. Those marked @Nullable are looked up without a
 * check and stored as null when the layout lacks them. The root itself doubles as mainLayout.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obronia.cineflix.R;

public final class SimplePlayerControlViewBinding implements ViewBinding {
  /**
   * This is the same object as mainLayout; both getRoot and that field return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar1;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final TextView channelName;

  /**
   * This is a separate view from controlsLyt: this one sits under controls_layout, that one under
   * controls_lyt, and both are required.
   */
  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final LinearLayout controlsLyt;

  @Nullable
  public final LinearLayout cropBtn;

  @Nullable
  public final LinearLayout downloadBtn;

  @Nullable
  public final TextView durationDivider;

  @NonNull
  public final ImageButton exoAvTrack;

  @NonNull
  public final ImageButton exoBack;

  @Nullable
  public final ImageButton exoCast;

  @NonNull
  public final TextClock exoClock;

  @NonNull
  public final ImageButton exoControls;

  @NonNull
  public final ImageButton exoCrop;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoEqualizer;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final TextView exoName;

  @NonNull
  public final ImageButton exoOptions;

  @NonNull
  public final ImageButton exoOrientation;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPip;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * This uses ExoPlayer's time bar class rather than a platform widget, so the view under
   * exo_progress must be a DefaultTimeBar.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoSeason;

  /**
   * This is one of three speed-related views: this ImageButton is required, while playbackSpeed
   * and speedBtn are optional and may be null.
   */
  @NonNull
  public final ImageButton exoSpeed;

  @NonNull
  public final ImageButton exoVideoTrack;

  @NonNull
  public final TextView liveLabel;

  /**
   * This field is not looked up by id; bind assigns the root itself, so it is never null and is
   * the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @Nullable
  public final ImageButton moreOptions;

  @NonNull
  public final RelativeLayout movieControls;

  @NonNull
  public final TextView mxBtn;

  @Nullable
  public final LinearLayout nextBtn;

  @Nullable
  public final ImageButton playbackSpeed;

  @Nullable
  public final LinearLayout progressLyt;

  @NonNull
  public final TextView qualityLabel;

  @Nullable
  public final LinearLayout reportBtn1;

  @NonNull
  public final ImageView resizeIcon;

  @NonNull
  public final LinearLayout resizeLayout;

  @NonNull
  public final TextView resizeText;

  /**
   * This is distinct from settingsButton: this one is a LinearLayout under settings_btn, that one
   * an ImageButton under settings_button.
   */
  @NonNull
  public final LinearLayout settingsBtn;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final LinearLayout sideControls;

  @Nullable
  public final LinearLayout speedBtn;

  @NonNull
  public final ImageButton subtitleBtn;

  @NonNull
  public final RelativeLayout tvControls;

  @Nullable
  public final RelativeLayout videoDetailsBar;

  private SimplePlayerControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar1, @NonNull RelativeLayout bannerContainer,
      @NonNull TextView channelName, @NonNull LinearLayout controlsLayout,
      @NonNull LinearLayout controlsLyt, @Nullable LinearLayout cropBtn,
      @Nullable LinearLayout downloadBtn, @Nullable TextView durationDivider,
      @NonNull ImageButton exoAvTrack, @NonNull ImageButton exoBack, @Nullable ImageButton exoCast,
      @NonNull TextClock exoClock, @NonNull ImageButton exoControls, @NonNull ImageButton exoCrop,
      @NonNull TextView exoDuration, @NonNull ImageButton exoEqualizer,
      @NonNull ImageButton exoFfwd, @NonNull TextView exoName, @NonNull ImageButton exoOptions,
      @NonNull ImageButton exoOrientation, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPip, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew, @NonNull TextView exoSeason,
      @NonNull ImageButton exoSpeed, @NonNull ImageButton exoVideoTrack,
      @NonNull TextView liveLabel, @NonNull RelativeLayout mainLayout,
      @Nullable ImageButton moreOptions, @NonNull RelativeLayout movieControls,
      @NonNull TextView mxBtn, @Nullable LinearLayout nextBtn, @Nullable ImageButton playbackSpeed,
      @Nullable LinearLayout progressLyt, @NonNull TextView qualityLabel,
      @Nullable LinearLayout reportBtn1, @NonNull ImageView resizeIcon,
      @NonNull LinearLayout resizeLayout, @NonNull TextView resizeText,
      @NonNull LinearLayout settingsBtn, @NonNull ImageButton settingsButton,
      @NonNull LinearLayout sideControls, @Nullable LinearLayout speedBtn,
      @NonNull ImageButton subtitleBtn, @NonNull RelativeLayout tvControls,
      @Nullable RelativeLayout videoDetailsBar) {
    this.rootView = rootView;
    this.actionBar1 = actionBar1;
    this.bannerContainer = bannerContainer;
    this.channelName = channelName;
    this.controlsLayout = controlsLayout;
    this.controlsLyt = controlsLyt;
    this.cropBtn = cropBtn;
    this.downloadBtn = downloadBtn;
    this.durationDivider = durationDivider;
    this.exoAvTrack = exoAvTrack;
    this.exoBack = exoBack;
    this.exoCast = exoCast;
    this.exoClock = exoClock;
    this.exoControls = exoControls;
    this.exoCrop = exoCrop;
    this.exoDuration = exoDuration;
    this.exoEqualizer = exoEqualizer;
    this.exoFfwd = exoFfwd;
    this.exoName = exoName;
    this.exoOptions = exoOptions;
    this.exoOrientation = exoOrientation;
    this.exoPause = exoPause;
    this.exoPip = exoPip;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoSeason = exoSeason;
    this.exoSpeed = exoSpeed;
    this.exoVideoTrack = exoVideoTrack;
    this.liveLabel = liveLabel;
    this.mainLayout = mainLayout;
    this.moreOptions = moreOptions;
    this.movieControls = movieControls;
    this.mxBtn = mxBtn;
    this.nextBtn = nextBtn;
    this.playbackSpeed = playbackSpeed;
    this.progressLyt = progressLyt;
    this.qualityLabel = qualityLabel;
    this.reportBtn1 = reportBtn1;
    this.resizeIcon = resizeIcon;
    this.resizeLayout = resizeLayout;
    this.resizeText = resizeText;
    this.settingsBtn = settingsBtn;
    this.settingsButton = settingsButton;
    this.sideControls = sideControls;
    this.speedBtn = speedBtn;
    this.subtitleBtn = subtitleBtn;
    this.tvControls = tvControls;
    this.videoDetailsBar = videoDetailsBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same RelativeLayout stored in mainLayout.
    return rootView;
  }

  @NonNull
  public static SimplePlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent, so the root stays detached and
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attachment is
    // done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlayerControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each required lookup so the throw after the block can name it. actionBar1
      // is checked first, so it is reported even when later views are missing too.
      id = R.id.action_bar_1;
      RelativeLayout actionBar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBar1 == null) {
        break missingId;
      }

      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.controls_lyt;
      LinearLayout controlsLyt = ViewBindings.findChildViewById(rootView, id);
      if (controlsLyt == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants.
      LinearLayout cropBtn = ViewBindings.findChildViewById(rootView, R.id.crop_btn);

      // These optional lookups pass the id inline and leave id untouched. A null result here never
      // leads to the throw, so it never needs naming.
      LinearLayout downloadBtn = ViewBindings.findChildViewById(rootView, R.id.download_btn);

      TextView durationDivider = ViewBindings.findChildViewById(rootView, R.id.duration_divider);

      id = R.id.exo_av_track;
      ImageButton exoAvTrack = ViewBindings.findChildViewById(rootView, id);
      if (exoAvTrack == null) {
        break missingId;
      }

      id = R.id.exo_back;
      ImageButton exoBack = ViewBindings.findChildViewById(rootView, id);
      if (exoBack == null) {
        break missingId;
      }

      // This lookup is optional like the ones above. The required exo_clock check below still runs
      // whether or not this view is found.
      ImageButton exoCast = ViewBindings.findChildViewById(rootView, R.id.exo_cast);

      id = R.id.exo_clock;
      TextClock exoClock = ViewBindings.findChildViewById(rootView, id);
      if (exoClock == null) {
        break missingId;
      }

      id = R.id.exo_controls;
      ImageButton exoControls = ViewBindings.findChildViewById(rootView, id);
      if (exoControls == null) {
        break missingId;
      }

      id = R.id.exo_crop;
      ImageButton exoCrop = ViewBindings.findChildViewById(rootView, id);
      if (exoCrop == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_equalizer;
      ImageButton exoEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (exoEqualizer == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_name;
      TextView exoName = ViewBindings.findChildViewById(rootView, id);
      if (exoName == null) {
        break missingId;
      }

      id = R.id.exo_options;
      ImageButton exoOptions = ViewBindings.findChildViewById(rootView, id);
      if (exoOptions == null) {
        break missingId;
      }

      id = R.id.exo_orientation;
      ImageButton exoOrientation = ViewBindings.findChildViewById(rootView, id);
      if (exoOrientation == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_pip;
      ImageButton exoPip = ViewBindings.findChildViewById(rootView, id);
      if (exoPip == null) {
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
      // Each result is cast to the declared type at assignment, so a view of a different class
      // under this id throws ClassCastException instead of being reported as missing.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_season;
      TextView exoSeason = ViewBindings.findChildViewById(rootView, id);
      if (exoSeason == null) {
        break missingId;
      }

      id = R.id.exo_speed;
      ImageButton exoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoSpeed == null) {
        break missingId;
      }

      id = R.id.exo_video_track;
      ImageButton exoVideoTrack = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoTrack == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up by id. A root that is not a
      // RelativeLayout fails with ClassCastException here, before the remaining checks run.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      ImageButton moreOptions = ViewBindings.findChildViewById(rootView, R.id.more_options);

      id = R.id.movie_controls;
      RelativeLayout movieControls = ViewBindings.findChildViewById(rootView, id);
      if (movieControls == null) {
        break missingId;
      }

      id = R.id.mx_btn;
      TextView mxBtn = ViewBindings.findChildViewById(rootView, id);
      if (mxBtn == null) {
        break missingId;
      }

      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, R.id.next_btn);

      ImageButton playbackSpeed = ViewBindings.findChildViewById(rootView, R.id.playback_speed);

      LinearLayout progressLyt = ViewBindings.findChildViewById(rootView, R.id.progress_lyt);

      id = R.id.quality_label;
      TextView qualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (qualityLabel == null) {
        break missingId;
      }

      // This lookup is optional, so a missing report_btn1 leaves reportBtn1 null and does not
      // affect the required checks around it.
      LinearLayout reportBtn1 = ViewBindings.findChildViewById(rootView, R.id.report_btn1);

      id = R.id.resize_icon;
      ImageView resizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resizeIcon == null) {
        break missingId;
      }

      id = R.id.resize_layout;
      LinearLayout resizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resizeLayout == null) {
        break missingId;
      }

      id = R.id.resize_text;
      TextView resizeText = ViewBindings.findChildViewById(rootView, id);
      if (resizeText == null) {
        break missingId;
      }

      // settings_btn and settings_button are separate ids of different types, and both must be
      // present.
      id = R.id.settings_btn;
      LinearLayout settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.side_controls;
      LinearLayout sideControls = ViewBindings.findChildViewById(rootView, id);
      if (sideControls == null) {
        break missingId;
      }

      LinearLayout speedBtn = ViewBindings.findChildViewById(rootView, R.id.speed_btn);

      id = R.id.subtitle_btn;
      ImageButton subtitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBtn == null) {
        break missingId;
      }

      id = R.id.tv_controls;
      RelativeLayout tvControls = ViewBindings.findChildViewById(rootView, id);
      if (tvControls == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means every required child was found,
      // while any optional one may still be null.
      RelativeLayout videoDetailsBar = ViewBindings.findChildViewById(rootView,
          R.id.video_details_bar);

      // The arguments follow the constructor's order, which matches the field order. Many of them
      // share a type, so swapping two of the same type would still compile but bind views to the
      // wrong fields.
      return new SimplePlayerControlViewBinding((RelativeLayout) rootView, actionBar1,
          bannerContainer, channelName, controlsLayout, controlsLyt, cropBtn, downloadBtn,
          durationDivider, exoAvTrack, exoBack, exoCast, exoClock, exoControls, exoCrop,
          exoDuration, exoEqualizer, exoFfwd, exoName, exoOptions, exoOrientation, exoPause, exoPip,
          exoPlay, exoPosition, exoProgress, exoRew, exoSeason, exoSpeed, exoVideoTrack, liveLabel,
          mainLayout, moreOptions, movieControls, mxBtn, nextBtn, playbackSpeed, progressLyt,
          qualityLabel, reportBtn1, resizeIcon, resizeLayout, resizeText, settingsBtn, settingsButton,
          sideControls, speedBtn, subtitleBtn, tvControls, videoDetailsBar);
    }
    // This is reachable only via a break. getResourceName gives the full name of the last required
    // id tried; for example, if tv_controls is the first required view missing, its id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
