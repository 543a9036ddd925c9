/*
 * Binds the download_dialog layout, a LinearLayout with title and message text views and three
 * MaterialButtons for negative, neutral and positive choices. inflate builds the tree and hands
 * its root to bind. bind requires all five children and returns a binding only when each one is
 * found. When one is missing, it reports the first absent ID by its full resource name in a
 * NullPointerException.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obronia.cineflix.R;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonNeutral;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private DownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonNeutral,
      @NonNull MaterialButton buttonPositive, @NonNull AppCompatTextView dialogMessage,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate addView call that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three buttons are checked before the two texts, so a layout lacking both
      // button_neutral and dialog_message fails naming button_neutral.
      id = R.id.button_negative;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_neutral;
      MaterialButton buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.button_positive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      // The declared type is AppCompatTextView; a view of another class under this ID fails the
      // cast on assignment with ClassCastException, not with the missing-view error.
      AppCompatTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // ConnectionDialogBinding looks up the same R.id.dialog_title as a TextView; since each
      // search is limited to its own root, the two dialogs resolve different views.
      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all five lookups have
      // passed.
      return new DownloadDialogBinding((LinearLayout) rootView, buttonNegative, buttonNeutral,
          buttonPositive, dialogMessage, dialogTitle);
    }
    // getResourceName gives the full "package:id/name" form, e.g.
    // "com.obronia.cineflix:id/dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
