/*
 * Gives typed access to the views of the edit_profile_dialog layout: close and save buttons, a
 * title, a message, an image_change text and a user name input. Callers inflate the layout through
 * either overload or pass an inflated root to bind. bind resolves all six children before the
 * constructor runs, and the private constructor only copies them into final fields.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class EditProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView imageChange;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final EditText userNameBox;

  private EditProfileDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull TextView imageChange, @NonNull TextView saveBtn, @NonNull EditText userNameBox) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.imageChange = imageChange;
    this.saveBtn = saveBtn;
    this.userNameBox = userNameBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps inflation the same for both
    // cases. It also means a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each assigns id first. If close_btn and save_btn are
    // both absent, the exception names close_btn.
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.image_change;
      TextView imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.user_name_box;
      EditText userNameBox = ViewBindings.findChildViewById(rootView, id);
      if (userNameBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any binding
      // is returned.
      return new EditProfileDialogBinding((LinearLayout) rootView, closeBtn, dialogMessage,
          dialogTitle, imageChange, saveBtn, userNameBox);
    }
    // This line is reached only through a break, so id always holds the required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
