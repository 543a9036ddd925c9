/*
 * Binds the activity_login layout to typed fields: a RelativeLayout holding email and password
 * inputs with their layouts, text links and buttons. inflate builds the view tree and passes its
 * root to bind. bind searches the root's descendants for nine required IDs in field order, plus
 * one optional toolbar. If a required ID is not found, bind throws a NullPointerException naming
 * it. Only the toolbar field may be null.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obronia.cineflix.R;

/**
 * Creates an instance of the {@code activity_login.xml} layout file.
 * Use static inflate methods to easily inflate the layout into activity, adapter, fragment or
 * elsewhere in the application.
 */
@SuppressWarnings("unchecked")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText emailBox;

  @NonNull
  public final TextInputLayout emailLyt;

  @NonNull
  public final TextView forgotTxt;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loginBtn;

  @NonNull
  public final LinearLayout loginLyt;

  @NonNull
  public final TextInputEditText passwordBox;

  @NonNull
  public final TextInputLayout passwordLyt;

  @NonNull
  public final TextView registerTxt;

  @NonNull
  public final TextView skipBtn;

  /**
   * Null whenever the inflated layout has no toolbar ID, so every use needs a null check.
   */
  @Nullable
  public final Toolbar toolbar;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailBox, @NonNull TextInputLayout emailLyt,
      @NonNull TextView forgotTxt, @NonNull View loginBtn, @NonNull LinearLayout loginLyt,
      @NonNull TextInputEditText passwordBox, @NonNull TextInputLayout passwordLyt,
      @NonNull TextView registerTxt, @NonNull TextView skipBtn, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.emailBox = emailBox;
    this.emailLyt = emailLyt;
    this.forgotTxt = forgotTxt;
    this.loginBtn = loginBtn;
    this.loginLyt = loginLyt;
    this.passwordBox = passwordBox;
    this.passwordLyt = passwordLyt;
    this.registerTxt = registerTxt;
    this.skipBtn = skipBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false returns the inflated root itself while still giving
    // it the parent's layout parameters. The manual addView means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves the block with id holding the ID that failed. The lines after the block turn
    // that ID into the exception message, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.email_box;
      // findChildViewById infers its return type from this variable. A view that has this ID but
      // is a different widget class fails with ClassCastException instead of returning null.
      TextInputEditText emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.email_lyt;
      TextInputLayout emailLyt = ViewBindings.findChildViewById(rootView, id);
      if (emailLyt == null) {
        break missingId;
      }

      id = R.id.forgot_txt;
      TextView forgotTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgotTxt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      View loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_lyt;
      LinearLayout loginLyt = ViewBindings.findChildViewById(rootView, id);
      if (loginLyt == null) {
        break missingId;
      }

      id = R.id.password_box;
      TextInputEditText passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.password_lyt;
      TextInputLayout passwordLyt = ViewBindings.findChildViewById(rootView, id);
      if (passwordLyt == null) {
        break missingId;
      }

      id = R.id.register_txt;
      TextView registerTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerTxt == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      // The toolbar lookup passes R.id.toolbar directly without assigning id, so an absent toolbar
      // never reaches the error path. The RelativeLayout cast fails with ClassCastException for
      // any other root type.
      return new ActivityLoginBinding((RelativeLayout) rootView, emailBox, emailLyt, forgotTxt,
          loginBtn, loginLyt, passwordBox, passwordLyt, registerTxt, skipBtn, toolbar);
    }
    // For example, if email_box and email_lyt exist but forgot_txt does not, id is R.id.forgot_txt
    // and the message ends with package:id/forgot_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
