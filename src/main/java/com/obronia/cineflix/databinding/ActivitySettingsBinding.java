/*
 * Wraps the activity_settings layout, whose root is a LinearLayout, and keeps 23 required child
 * views (switches, spinners, text views and clickable rows) in public final fields. inflate loads
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up each view
 * by id in a fixed order, then either builds the holder through the private constructor or throws
 * for the first id it cannot find. Instances do not change after construction, and every field is
 * non-null once bind returns.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed through getRoot. bind casts the incoming view to
   * LinearLayout only after all lookups succeed, so a layout whose root has another type fails at
   * that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBtn;

  @NonNull
  public final SwitchCompat adultSwitch;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout checkUpdateBtn;

  /**
   * Named like the button rows but typed as TextView. bind assigns the lookup result to a
   * TextView, so the view with id clear_history_btn must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final LinearLayout ffNavLayout;

  /**
   * One of two Spinner fields. This class sets no adapter or selection on either spinner; the
   * caller does that.
   */
  @NonNull
  public final Spinner ffSpinner;

  @NonNull
  public final LinearLayout instagramBtn;

  @NonNull
  public final LinearLayout logoutBtn;

  @NonNull
  public final LinearLayout policyBtn;

  /**
   * One of five SwitchCompat fields. Like every field here it is only looked up, with no checked
   * state or listener attached by this class.
   */
  @NonNull
  public final SwitchCompat sdSwitch;

  @NonNull
  public final Spinner serverSpinner;

  @NonNull
  public final LinearLayout sortMoviesLyt;

  @NonNull
  public final SwitchCompat sortSwitch;

  @NonNull
  public final LinearLayout streamLyt;

  @NonNull
  public final LinearLayout streamdlLyt;

  @NonNull
  public final LinearLayout subscribeBtn;

  @NonNull
  public final SwitchCompat surfaceSwitch;

  @NonNull
  public final LinearLayout telegramBtn;

  @NonNull
  public final LinearLayout theaterLyt;

  @NonNull
  public final SwitchCompat theaterSwitch;

  @NonNull
  public final LinearLayout tncBtn;

  @NonNull
  public final LinearLayout updateLibBtn;

  /**
   * Being private, the constructor is reachable only through bind, which checks every argument
   * first. The constructor itself does no null checks.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBtn,
      @NonNull SwitchCompat adultSwitch, @NonNull TextView appVersion,
      @NonNull LinearLayout checkUpdateBtn, @NonNull TextView clearHistoryBtn,
      @NonNull LinearLayout ffNavLayout, @NonNull Spinner ffSpinner,
      @NonNull LinearLayout instagramBtn, @NonNull LinearLayout logoutBtn,
      @NonNull LinearLayout policyBtn, @NonNull SwitchCompat sdSwitch,
      @NonNull Spinner serverSpinner, @NonNull LinearLayout sortMoviesLyt,
      @NonNull SwitchCompat sortSwitch, @NonNull LinearLayout streamLyt,
      @NonNull LinearLayout streamdlLyt, @NonNull LinearLayout subscribeBtn,
      @NonNull SwitchCompat surfaceSwitch, @NonNull LinearLayout telegramBtn,
      @NonNull LinearLayout theaterLyt, @NonNull SwitchCompat theaterSwitch,
      @NonNull LinearLayout tncBtn, @NonNull LinearLayout updateLibBtn) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adultSwitch = adultSwitch;
    this.appVersion = appVersion;
    this.checkUpdateBtn = checkUpdateBtn;
    this.clearHistoryBtn = clearHistoryBtn;
    this.ffNavLayout = ffNavLayout;
    this.ffSpinner = ffSpinner;
    this.instagramBtn = instagramBtn;
    this.logoutBtn = logoutBtn;
    this.policyBtn = policyBtn;
    this.sdSwitch = sdSwitch;
    this.serverSpinner = serverSpinner;
    this.sortMoviesLyt = sortMoviesLyt;
    this.sortSwitch = sortSwitch;
    this.streamLyt = streamLyt;
    this.streamdlLyt = streamdlLyt;
    this.subscribeBtn = subscribeBtn;
    this.surfaceSwitch = surfaceSwitch;
    this.telegramBtn = telegramBtn;
    this.theaterLyt = theaterLyt;
    this.theaterSwitch = theaterSwitch;
    this.tncBtn = tncBtn;
    this.updateLibBtn = updateLibBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. LayoutInflater then ignores the layout_ attributes on the
    // root element until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets parent produce the layout parameters
    // while leaving the adding to the next step. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      id = R.id.ad_btn;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type at assignment, so a view with the right id but the wrong class raises
      // ClassCastException instead of giving null.
      LinearLayout adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.adult_switch;
      SwitchCompat adultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adultSwitch == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.check_update_btn;
      LinearLayout checkUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateBtn == null) {
        break missingId;
      }

      id = R.id.clear_history_btn;
      TextView clearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.ff_nav_layout;
      LinearLayout ffNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffNavLayout == null) {
        break missingId;
      }

      id = R.id.ff_spinner;
      Spinner ffSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ffSpinner == null) {
        break missingId;
      }

      id = R.id.instagram_btn;
      LinearLayout instagramBtn = ViewBindings.findChildViewById(rootView, id);
      if (instagramBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      LinearLayout logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.policy_btn;
      LinearLayout policyBtn = ViewBindings.findChildViewById(rootView, id);
      if (policyBtn == null) {
        break missingId;
      }

      id = R.id.sd_switch;
      SwitchCompat sdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sdSwitch == null) {
        break missingId;
      }

      id = R.id.server_spinner;
      Spinner serverSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serverSpinner == null) {
        break missingId;
      }

      id = R.id.sort_movies_lyt;
      LinearLayout sortMoviesLyt = ViewBindings.findChildViewById(rootView, id);
      if (sortMoviesLyt == null) {
        break missingId;
      }

      id = R.id.sort_switch;
      SwitchCompat sortSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sortSwitch == null) {
        break missingId;
      }

      id = R.id.stream_lyt;
      LinearLayout streamLyt = ViewBindings.findChildViewById(rootView, id);
      if (streamLyt == null) {
        break missingId;
      }

      id = R.id.streamdl_lyt;
      LinearLayout streamdlLyt = ViewBindings.findChildViewById(rootView, id);
      if (streamdlLyt == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      LinearLayout subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.surface_switch;
      SwitchCompat surfaceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (surfaceSwitch == null) {
        break missingId;
      }

      id = R.id.telegram_btn;
      LinearLayout telegramBtn = ViewBindings.findChildViewById(rootView, id);
      if (telegramBtn == null) {
        break missingId;
      }

      id = R.id.theater_lyt;
      LinearLayout theaterLyt = ViewBindings.findChildViewById(rootView, id);
      if (theaterLyt == null) {
        break missingId;
      }

      id = R.id.theater_switch;
      SwitchCompat theaterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (theaterSwitch == null) {
        break missingId;
      }

      id = R.id.tnc_btn;
      LinearLayout tncBtn = ViewBindings.findChildViewById(rootView, id);
      if (tncBtn == null) {
        break missingId;
      }

      id = R.id.update_lib_btn;
      LinearLayout updateLibBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateLibBtn == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ActivitySettingsBinding((LinearLayout) rootView, adBtn, adultSwitch, appVersion,
          checkUpdateBtn, clearHistoryBtn, ffNavLayout, ffSpinner, instagramBtn, logoutBtn,
          policyBtn, sdSwitch, serverSpinner, sortMoviesLyt, sortSwitch, streamLyt, streamdlLyt,
          subscribeBtn, surfaceSwitch, telegramBtn, theaterLyt, theaterSwitch, tncBtn,
          updateLibBtn);
    }
    // Example: if sd_switch is absent, the block breaks with id equal to R.id.sd_switch.
    // getResourceName yields a name of the form package:id/sd_switch, and the exception message
    // ends with that name. Lookups after the missing one are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
