/*
 * Wraps the first player layout in a typed holder: inflate builds the view tree, then bind
 * resolves fourteen child ids in a fixed order and passes them, with the root, to the private
 * constructor. The first id not found stops the lookups and is reported in a NullPointerException,
 * so a returned binding never has a null field. The root FrameLayout is reachable two ways,
 * through getRoot and through mainFrame, and both give the same object.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.obronia.cineflix.R;

public final class ActivityPlayer1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brandLogo;

  @NonNull
  public final PlayerControlView castPlayerView;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final LinearLayout errorLyt;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final ImageView firevideoLogo;

  /**
   * Set from the root itself rather than from a child lookup, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TextView marqueeMsg;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button reportBtn;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ImageView tvSettingsBtn;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityPlayer1Binding(@NonNull FrameLayout rootView, @NonNull TextView brandLogo,
      @NonNull PlayerControlView castPlayerView, @NonNull TextView errorCode,
      @NonNull LinearLayout errorLyt, @NonNull SubtitleView exoSubtitles,
      @NonNull ImageView firevideoLogo, @NonNull FrameLayout mainFrame,
      @NonNull TextView marqueeMsg, @NonNull PlayerView playerView, @NonNull ImageView previewImage,
      @NonNull ProgressBar progress, @NonNull Button reportBtn, @NonNull Button retryBtn,
      @NonNull ImageView tvSettingsBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.castPlayerView = castPlayerView;
    this.errorCode = errorCode;
    this.errorLyt = errorLyt;
    this.exoSubtitles = exoSubtitles;
    this.firevideoLogo = firevideoLogo;
    this.mainFrame = mainFrame;
    this.marqueeMsg = marqueeMsg;
    this.playerView = playerView;
    this.previewImage = previewImage;
    this.progress = progress;
    this.reportBtn = reportBtn;
    this.retryBtn = retryBtn;
    this.tvSettingsBtn = tvSettingsBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayer1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_player1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayer1Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before looking it up, so when a check breaks out of this block, id
    // still names the view that was missing.
    missingId: {
      id = R.id.brand_logo;
      TextView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.cast_player_view;
      PlayerControlView castPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (castPlayerView == null) {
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

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.firevideo_logo;
      ImageView firevideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (firevideoLogo == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out; the cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.marquee_msg;
      // Lookups run below the root, one id at a time; their order decides which missing id gets
      // reported when several are absent.
      TextView marqueeMsg = ViewBindings.findChildViewById(rootView, id);
      if (marqueeMsg == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.report_btn;
      Button reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.tv_settings_btn;
      ImageView tvSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsBtn == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and mainFrame hold the same
      // reference.
      return new ActivityPlayer1Binding((FrameLayout) rootView, brandLogo, castPlayerView,
          errorCode, errorLyt, exoSubtitles, firevideoLogo, mainFrame, marqueeMsg, playerView,
          previewImage, progress, reportBtn, retryBtn, tvSettingsBtn, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a layout lacking retry_btn reports that id even if tv_settings_btn and web_view are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
