/*
 * Gives the registration screen typed access to its views. inflate builds activity_register, and
 * bind looks up eleven required views and two optional ones, helpBtn and toolbar, then passes them
 * to the private constructor. The root must be a RelativeLayout. Required lookups stop at the
 * first missing ID and throw. Optional lookups may leave helpBtn or toolbar null, so callers must
 * check those two before use.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final TextInputLayout emailLyt;

  /**
   * Null when the inflated layout has no help_btn; bind never checks it.
   */
  @Nullable
  public final Button helpBtn;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final EditText nameBox;

  @NonNull
  public final TextInputLayout nameLyt;

  @NonNull
  public final TextInputEditText passwordBox;

  @NonNull
  public final TextInputEditText passwordConfirmBox;

  @NonNull
  public final TextInputLayout passwordLyt;

  /**
   * Bound from the ID password_lyt_2, a second TextInputLayout distinct from passwordLyt.
   */
  @NonNull
  public final TextInputLayout passwordLyt2;

  /**
   * Typed as View, so click listeners can be set directly but widget-specific methods need a cast.
   */
  @NonNull
  public final View signupBtn;

  @NonNull
  public final LinearLayout signupLyt;

  /**
   * Null when the layout contains no toolbar view, so it needs a null check before any call on it.
   */
  @Nullable
  public final Toolbar toolbar;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailBox,
      @NonNull TextInputLayout emailLyt, @Nullable Button helpBtn, @NonNull TextView loginTxt,
      @NonNull EditText nameBox, @NonNull TextInputLayout nameLyt,
      @NonNull TextInputEditText passwordBox, @NonNull TextInputEditText passwordConfirmBox,
      @NonNull TextInputLayout passwordLyt, @NonNull TextInputLayout passwordLyt2,
      @NonNull View signupBtn, @NonNull LinearLayout signupLyt, @Nullable Toolbar toolbar) {
    // Stores each argument as given, including null for the two optional views.
    this.rootView = rootView;
    this.emailBox = emailBox;
    this.emailLyt = emailLyt;
    this.helpBtn = helpBtn;
    this.loginTxt = loginTxt;
    this.nameBox = nameBox;
    this.nameLyt = nameLyt;
    this.passwordBox = passwordBox;
    this.passwordConfirmBox = passwordConfirmBox;
    this.passwordLyt = passwordLyt;
    this.passwordLyt2 = passwordLyt2;
    this.signupBtn = signupBtn;
    this.signupLyt = signupLyt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, which bind
    // needs; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call, so callers must pair them
      // correctly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every required lookup, so a break leaves it pointing at the view that was
      // not found.
      id = R.id.email_box;
      EditText emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.email_lyt;
      TextInputLayout emailLyt = ViewBindings.findChildViewById(rootView, id);
      if (emailLyt == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      Button helpBtn = ViewBindings.findChildViewById(rootView, R.id.help_btn);

      // The helpBtn lookup just before this did not touch id. id is reassigned here, so a missing
      // login_txt is still reported under its own ID.
      id = R.id.login_txt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.name_box;
      EditText nameBox = ViewBindings.findChildViewById(rootView, id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.name_lyt;
      TextInputLayout nameLyt = ViewBindings.findChildViewById(rootView, id);
      if (nameLyt == null) {
        break missingId;
      }

      id = R.id.password_box;
      TextInputEditText passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.password_confirm_box;
      TextInputEditText passwordConfirmBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmBox == null) {
        break missingId;
      }

      id = R.id.password_lyt;
      TextInputLayout passwordLyt = ViewBindings.findChildViewById(rootView, id);
      if (passwordLyt == null) {
        break missingId;
      }

      id = R.id.password_lyt_2;
      TextInputLayout passwordLyt2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLyt2 == null) {
        break missingId;
      }

      // signup_btn is fetched as a plain View, so this check passes whatever widget type the
      // layout uses for it.
      id = R.id.signup_btn;
      View signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.signup_lyt;
      LinearLayout signupLyt = ViewBindings.findChildViewById(rootView, id);
      if (signupLyt == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      // The cast requires a RelativeLayout root. helpBtn and toolbar are passed through as found,
      // possibly null.
      return new ActivityRegisterBinding((RelativeLayout) rootView, emailBox, emailLyt, helpBtn,
          loginTxt, nameBox, nameLyt, passwordBox, passwordConfirmBox, passwordLyt, passwordLyt2,
          signupBtn, signupLyt, toolbar);
    }
    // Only a required ID can reach here. For example, a missing password_lyt_2 produces the
    // message ending com.obronia.cineflix:id/password_lyt_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
