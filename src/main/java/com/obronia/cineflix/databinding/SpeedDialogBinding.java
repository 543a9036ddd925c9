/*
 * Gives access to the views of the speed_dialog layout: a TextView for the current speed and four
 * controls held only as plain View. Inflation goes through bind, which requires all five ids under
 * the LinearLayout root. If one is missing, bind throws a NullPointerException naming the first
 * absent id. Because the controls are typed as View, callers must cast them before using any
 * button or seekbar methods.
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

public final class SpeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentSpeed;

  /**
   * Held as View, so bind accepts any widget type under this id, and only View methods such as
   * click listeners are usable without a cast.
   */
  @NonNull
  public final View decreaseSpeedBtn;

  @NonNull
  public final View increaseSpeedBtn;

  @NonNull
  public final View resetSpeedBtn;

  @NonNull
  public final View speedSeekbar;

  private SpeedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView currentSpeed,
      @NonNull View decreaseSpeedBtn, @NonNull View increaseSpeedBtn,
      @NonNull View resetSpeedBtn, @NonNull View speedSeekbar) {
    this.rootView = rootView;
    this.currentSpeed = currentSpeed;
    this.decreaseSpeedBtn = decreaseSpeedBtn;
    this.increaseSpeedBtn = increaseSpeedBtn;
    this.resetSpeedBtn = resetSpeedBtn;
    this.speedSeekbar = speedSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. addView below attaches when asked and requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // The order is current_speed, decrease, increase, reset, seekbar. If reset_speed_btn and
    // speed_seekbar are both gone, the message reports reset_speed_btn.
    missingId: {
      id = R.id.current_speed;
      // Only this lookup checks a concrete type: a view that is not a TextView under current_speed
      // fails with ClassCastException on assignment.
      TextView currentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.decrease_speed_btn;
      View decreaseSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseSpeedBtn == null) {
        break missingId;
      }

      id = R.id.increase_speed_btn;
      View increaseSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseSpeedBtn == null) {
        break missingId;
      }

      id = R.id.reset_speed_btn;
      View resetSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetSpeedBtn == null) {
        break missingId;
      }

      id = R.id.speed_seekbar;
      View speedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekbar == null) {
        break missingId;
      }

      return new SpeedDialogBinding((LinearLayout) rootView, currentSpeed, decreaseSpeedBtn,
          increaseSpeedBtn, resetSpeedBtn, speedSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
