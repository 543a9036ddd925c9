/*
 * Binds the splash layout's buttons to typed fields, either by inflating the layout through the
 * inflate overloads or by binding an existing root with bind. bind requires the login and trial
 * buttons and throws a NullPointerException naming the first one missing. The other two buttons
 * may be null.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * May be null when the layout has no such button, so callers must test it before setting
   * listeners.
   */
  @Nullable
  public final Button iplBtn;

  @NonNull
  public final Button loginBtn;

  @Nullable
  public final Button signupBtn;

  @NonNull
  public final Button trialBtn;

  private ActivitySplashBinding(@NonNull View rootView, @Nullable Button iplBtn,
      @NonNull Button loginBtn, @Nullable Button signupBtn, @NonNull Button trialBtn) {
    this.rootView = rootView;
    this.iplBtn = iplBtn;
    this.loginBtn = loginBtn;
    this.signupBtn = signupBtn;
    this.trialBtn = trialBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out leaves the missing ID ready for the error
    // message below.
    missingId: {
      id = R.id.ipl_btn;
      Button iplBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.trial_btn;
      Button trialBtn = ViewBindings.findChildViewById(rootView, id);
      if (trialBtn == null) {
        break missingId;
      }

      return new ActivitySplashBinding(rootView, iplBtn, loginBtn, signupBtn, trialBtn);
    }
    // Reached only by a break, when loginBtn or trialBtn was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
