/*
 * Gives typed access to the speed_chooser layout: one RadioGroup and eight RadioButtons under a
 * LinearLayout root. The inflate overloads build the tree and call bind, which also accepts a tree
 * inflated elsewhere. bind resolves all nine ids beneath the root and throws a
 * NullPointerException naming the first one absent. The group and each button are found
 * independently from the root, so bind does not check that the buttons sit inside speedRg. Nothing
 * here ties a button to a speed value or manages the checked state.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class SpeedChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id names, forth_speed included, must match the layout exactly, since bind resolves
   * each one through R.id.
   */
  @NonNull
  public final RadioButton fifthSpeed;

  @NonNull
  public final RadioButton firstSpeed;

  @NonNull
  public final RadioButton forthSpeed;

  @NonNull
  public final RadioButton normalSpeed;

  @NonNull
  public final RadioButton secondSpeed;

  @NonNull
  public final RadioButton seventhSpeed;

  @NonNull
  public final RadioButton sixthSpeed;

  @NonNull
  public final RadioGroup speedRg;

  @NonNull
  public final RadioButton thirdSpeed;

  private SpeedChooserBinding(@NonNull LinearLayout rootView, @NonNull RadioButton fifthSpeed,
      @NonNull RadioButton firstSpeed, @NonNull RadioButton forthSpeed,
      @NonNull RadioButton normalSpeed, @NonNull RadioButton secondSpeed,
      @NonNull RadioButton seventhSpeed, @NonNull RadioButton sixthSpeed,
      @NonNull RadioGroup speedRg, @NonNull RadioButton thirdSpeed) {
    this.rootView = rootView;
    this.fifthSpeed = fifthSpeed;
    this.firstSpeed = firstSpeed;
    this.forthSpeed = forthSpeed;
    this.normalSpeed = normalSpeed;
    this.secondSpeed = secondSpeed;
    this.seventhSpeed = seventhSpeed;
    this.sixthSpeed = sixthSpeed;
    this.speedRg = speedRg;
    this.thirdSpeed = thirdSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedChooserBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Checks run in alphabetical field order, not speed order: fifth, first, forth, normal,
    // second, seventh, sixth, speed_rg, third. If first_speed and third_speed are both absent, the
    // message names first_speed because it is checked earlier.
    missingId: {
      id = R.id.fifth_speed;
      RadioButton fifthSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpeed == null) {
        break missingId;
      }

      id = R.id.first_speed;
      RadioButton firstSpeed = ViewBindings.findChildViewById(rootView, id);
      if (firstSpeed == null) {
        break missingId;
      }

      id = R.id.forth_speed;
      RadioButton forthSpeed = ViewBindings.findChildViewById(rootView, id);
      if (forthSpeed == null) {
        break missingId;
      }

      id = R.id.normal_speed;
      RadioButton normalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (normalSpeed == null) {
        break missingId;
      }

      id = R.id.second_speed;
      RadioButton secondSpeed = ViewBindings.findChildViewById(rootView, id);
      if (secondSpeed == null) {
        break missingId;
      }

      id = R.id.seventh_speed;
      RadioButton seventhSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seventhSpeed == null) {
        break missingId;
      }

      id = R.id.sixth_speed;
      RadioButton sixthSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sixthSpeed == null) {
        break missingId;
      }

      id = R.id.speed_rg;
      // Assigning to a RadioGroup local checks the type, so a view of another class under speed_rg
      // throws ClassCastException here, before the null test.
      RadioGroup speedRg = ViewBindings.findChildViewById(rootView, id);
      if (speedRg == null) {
        break missingId;
      }

      id = R.id.third_speed;
      RadioButton thirdSpeed = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpeed == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast then requires a LinearLayout
      // root.
      return new SpeedChooserBinding((LinearLayout) rootView, fifthSpeed, firstSpeed, forthSpeed,
          normalSpeed, secondSpeed, seventhSpeed, sixthSpeed, speedRg, thirdSpeed);
    }
    // The saved id is turned back into its resource name so the error points at the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
