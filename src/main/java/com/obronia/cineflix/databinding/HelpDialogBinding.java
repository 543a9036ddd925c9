/*
 * Gives typed access to the help_dialog layout: a LinearLayout root with two Buttons,
 * instagram_btn and telegram_btn. Callers get an instance through inflate or bind. The constructor
 * is private, so every instance has passed bind's checks.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class HelpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button instagramBtn;

  @NonNull
  public final Button telegramBtn;

  private HelpDialogBinding(@NonNull LinearLayout rootView, @NonNull Button instagramBtn,
      @NonNull Button telegramBtn) {
    this.rootView = rootView;
    this.instagramBtn = instagramBtn;
    this.telegramBtn = telegramBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both buttons are absent the
      // exception names only instagram_btn.
      Button instagramBtn = ViewBindings.findChildViewById(rootView, R.id.instagram_btn);
      if (instagramBtn == null) {
        id = R.id.instagram_btn;
        break missingId;
      }

      Button telegramBtn = ViewBindings.findChildViewById(rootView, R.id.telegram_btn);
      if (telegramBtn == null) {
        id = R.id.telegram_btn;
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new HelpDialogBinding((LinearLayout) rootView, instagramBtn, telegramBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
