/*
 * Binds the error_layout layout to an error image, an error message, a Material retry button and
 * the root LinearLayout. errorLyt is not a child lookup; it is the root itself, so errorLyt and
 * getRoot return the same object. Callers use inflate or bind as usual. bind throws if the image,
 * the message or the button is missing.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obronia.cineflix.R;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  /**
   * This field refers to the same LinearLayout as rootView, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout errorLyt;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton retryBtn;

  private ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorLyt, @NonNull TextView errorMessage,
      @NonNull MaterialButton retryBtn) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorLyt = errorLyt;
    this.errorMessage = errorMessage;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so attachToParent set to true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so this step cannot break out. A
      // non-LinearLayout root throws ClassCastException at this cast.
      LinearLayout errorLyt = (LinearLayout) rootView;

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // The result is cast to MaterialButton on assignment. A plain Button with this id would
      // throw ClassCastException rather than report a missing view.
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The root is cast a second time, and the same object is passed as both rootView and
      // errorLyt.
      return new ErrorLayoutBinding((LinearLayout) rootView, errorImage, errorLyt, errorMessage,
          retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
