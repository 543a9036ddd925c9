/*
 * Exposes the four text views of the report_dialog layout: the close button, title, error message
 * and send-report view. inflate produces the LinearLayout tree and calls bind, which searches
 * below the root for each child in turn. The binding is built only when all four are present.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView sendReport;

  private ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView dialogTitle, @NonNull TextView errorMessage, @NonNull TextView sendReport) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.errorMessage = errorMessage;
    this.sendReport = sendReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup to return null ends the block, so later views are never searched. If
      // close_btn and error_message are both absent, the message reports close_btn.
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.send_report;
      TextView sendReport = ViewBindings.findChildViewById(rootView, id);
      if (sendReport == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ReportDialogBinding((LinearLayout) rootView, closeBtn, dialogTitle, errorMessage,
          sendReport);
    }
    // The thrown NullPointerException carries the resolved name, for example Missing required view
    // with ID: com.obronia.cineflix:id/send_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
