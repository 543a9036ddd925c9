/*
 * Binds the premium_dialog layout, a LinearLayout with a title, a warning text and two TextView
 * controls for closing and watching. Both inflate overloads feed bind, which requires all four
 * children and throws a NullPointerException naming the first one it cannot find.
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

public final class PremiumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView primeWarn;

  @NonNull
  public final TextView watchBtn;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private PremiumDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView dialogTitle, @NonNull TextView primeWarn, @NonNull TextView watchBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.primeWarn = primeWarn;
    this.watchBtn = watchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the dialog root the parent's layout params
    // while returning that root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run close_btn, dialog_title, prime_warn, watch_btn, each setting id first; with
    // prime_warn missing, the exception names prime_warn and watch_btn is never searched.
    missingId: {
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

      id = R.id.prime_warn;
      TextView primeWarn = ViewBindings.findChildViewById(rootView, id);
      if (primeWarn == null) {
        break missingId;
      }

      id = R.id.watch_btn;
      TextView watchBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchBtn == null) {
        break missingId;
      }

      // The root cast follows the child lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after all four children were found.
      return new PremiumDialogBinding((LinearLayout) rootView, closeBtn, dialogTitle, primeWarn,
          watchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
