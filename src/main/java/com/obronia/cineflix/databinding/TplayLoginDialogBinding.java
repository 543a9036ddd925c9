/*
 * Gives typed access to the tplay_login_dialog layout under a LinearLayout root: username and
 * password EditTexts, a save-credentials CheckBox, a login Button and a contact TextView. The
 * inflate overloads build the tree and call bind, which requires all five ids. If one is missing,
 * bind throws a NullPointerException naming the first absent id. The binding only holds the
 * widgets; reading the entered text, reading the checkbox state and handling clicks are left to
 * callers.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class TplayLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactLink;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final CheckBox saveCredentialsCheck;

  @NonNull
  public final Button tplayLoginBtn;

  @NonNull
  public final EditText usernameField;

  private TplayLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactLink, @NonNull EditText passwordField,
      @NonNull CheckBox saveCredentialsCheck, @NonNull Button tplayLoginBtn,
      @NonNull EditText usernameField) {
    this.rootView = rootView;
    this.contactLink = contactLink;
    this.passwordField = passwordField;
    this.saveCredentialsCheck = saveCredentialsCheck;
    this.tplayLoginBtn = tplayLoginBtn;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplayLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplayLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.tplay_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplayLoginDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups follow field-name order, contact_link first and username_field last. If both
    // password_field and username_field are missing, the message names password_field.
    missingId: {
      id = R.id.contact_link;
      TextView contactLink = ViewBindings.findChildViewById(rootView, id);
      if (contactLink == null) {
        break missingId;
      }

      id = R.id.password_field;
      // The EditText, CheckBox and Button locals each cast their lookup, so a view of a different
      // class under these ids throws ClassCastException rather than reaching the null test.
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.save_credentials_check;
      CheckBox saveCredentialsCheck = ViewBindings.findChildViewById(rootView, id);
      if (saveCredentialsCheck == null) {
        break missingId;
      }

      id = R.id.tplay_login_btn;
      Button tplayLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tplayLoginBtn == null) {
        break missingId;
      }

      id = R.id.username_field;
      EditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root must be a LinearLayout for this cast.
      return new TplayLoginDialogBinding((LinearLayout) rootView, contactLink, passwordField,
          saveCredentialsCheck, tplayLoginBtn, usernameField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
