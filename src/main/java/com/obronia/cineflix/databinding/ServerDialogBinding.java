/*
 * Binds the server_dialog layout: a title, the fhd, hd and sd server views, a noServer view and a
 * primeWarn view, all TextViews under a LinearLayout root. inflate builds the tree and passes it
 * to bind, which resolves all six children before calling the private constructor. A partially
 * bound dialog is never returned.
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

public final class ServerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView fhdServer;

  @NonNull
  public final TextView hdServer;

  @NonNull
  public final TextView noServer;

  @NonNull
  public final TextView primeWarn;

  @NonNull
  public final TextView sdServer;

  private ServerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull TextView fhdServer, @NonNull TextView hdServer, @NonNull TextView noServer,
      @NonNull TextView primeWarn, @NonNull TextView sdServer) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.fhdServer = fhdServer;
    this.hdServer = hdServer;
    this.noServer = noServer;
    this.primeWarn = primeWarn;
    this.sdServer = sdServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is added to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately means the result is always the
    // inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.server_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in field order. If fhd_server is absent, the block exits on the second
      // check and the message names fhd_server, even if later views are also missing.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.fhd_server;
      TextView fhdServer = ViewBindings.findChildViewById(rootView, id);
      if (fhdServer == null) {
        break missingId;
      }

      id = R.id.hd_server;
      TextView hdServer = ViewBindings.findChildViewById(rootView, id);
      if (hdServer == null) {
        break missingId;
      }

      id = R.id.no_server;
      TextView noServer = ViewBindings.findChildViewById(rootView, id);
      if (noServer == null) {
        break missingId;
      }

      id = R.id.prime_warn;
      TextView primeWarn = ViewBindings.findChildViewById(rootView, id);
      if (primeWarn == null) {
        break missingId;
      }

      id = R.id.sd_server;
      TextView sdServer = ViewBindings.findChildViewById(rootView, id);
      if (sdServer == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ServerDialogBinding((LinearLayout) rootView, dialogTitle, fhdServer, hdServer,
          noServer, primeWarn, sdServer);
    }
    // Resolves the failing id to a name such as com.obronia.cineflix:id/no_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
