/*
 * Gives typed access to the views of the download_name_dialog layout: a close and a save button, a
 * title, a message, a file path text and a file name input. Callers get an instance through either
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind on a
 * root they already hold. bind finds every child once and stores it in a final field, so later
 * reads do no lookups.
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

public final class DownloadNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText fileNameBox;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView saveBtn;

  private DownloadNameDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull EditText fileNameBox, @NonNull TextView filePath, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.fileNameBox = fileNameBox;
    this.filePath = filePath;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is always done
    // by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.download_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A break out of this block therefore leaves id
    // naming the first missing required view, in the order listed here.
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

      id = R.id.file_name_box;
      EditText fileNameBox = ViewBindings.findChildViewById(rootView, id);
      if (fileNameBox == null) {
        break missingId;
      }

      id = R.id.file_path;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DownloadNameDialogBinding((LinearLayout) rootView, closeBtn, dialogMessage,
          dialogTitle, fileNameBox, filePath, saveBtn);
    }
    // The local missingId does not clash with the block label, because Java keeps labels in a
    // separate namespace. getResourceName turns the numeric id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
