/*
 * Binds the equalizer_dialog layout, whose root is a ScrollView, to nine required controls. These
 * are bass and virtualizer seek bars with their texts, an on/off switch, a preset spinner, a
 * Material ChipGroup of presets, and two LinearLayouts. Callers get an instance from inflate,
 * which inflates and then calls bind, or from bind on an existing root. bind fails on the first
 * missing control, so any instance holds all nine.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.obronia.cineflix.R;

public final class EqualizerDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SeekBar bassSeekbar;

  @NonNull
  public final TextView bassText;

  @NonNull
  public final LinearLayout eqBandsLyt;

  @NonNull
  public final Switch eqSwitch;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ChipGroup presetChips;

  @NonNull
  public final Spinner presetSpinner;

  @NonNull
  public final SeekBar virtualizerSeekbar;

  @NonNull
  public final TextView virtualizerText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * reference for null.
   */
  private EqualizerDialogBinding(@NonNull ScrollView rootView, @NonNull SeekBar bassSeekbar,
      @NonNull TextView bassText, @NonNull LinearLayout eqBandsLyt, @NonNull Switch eqSwitch,
      @NonNull LinearLayout mainLayout, @NonNull ChipGroup presetChips,
      @NonNull Spinner presetSpinner, @NonNull SeekBar virtualizerSeekbar,
      @NonNull TextView virtualizerText) {
    this.rootView = rootView;
    this.bassSeekbar = bassSeekbar;
    this.bassText = bassText;
    this.eqBandsLyt = eqBandsLyt;
    this.eqSwitch = eqSwitch;
    this.mainLayout = mainLayout;
    this.presetChips = presetChips;
    this.presetSpinner = presetSpinner;
    this.virtualizerSeekbar = virtualizerSeekbar;
    this.virtualizerText = virtualizerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EqualizerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqualizerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.equalizer_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqualizerDialogBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, each setting id first. The error message reports the
    // earliest missing one; for example, if eq_switch and preset_spinner are both absent, it
    // reports eq_switch.
    missingId: {
      id = R.id.bass_seekbar;
      SeekBar bassSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bassSeekbar == null) {
        break missingId;
      }

      id = R.id.bass_text;
      TextView bassText = ViewBindings.findChildViewById(rootView, id);
      if (bassText == null) {
        break missingId;
      }

      id = R.id.eq_bands_lyt;
      LinearLayout eqBandsLyt = ViewBindings.findChildViewById(rootView, id);
      if (eqBandsLyt == null) {
        break missingId;
      }

      id = R.id.eq_switch;
      Switch eqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eqSwitch == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.preset_chips;
      // The lookup result is cast to ChipGroup when assigned. A view with this id but of another
      // type throws ClassCastException instead of breaking out to the missing-view message.
      ChipGroup presetChips = ViewBindings.findChildViewById(rootView, id);
      if (presetChips == null) {
        break missingId;
      }

      id = R.id.preset_spinner;
      Spinner presetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (presetSpinner == null) {
        break missingId;
      }

      id = R.id.virtualizer_seekbar;
      SeekBar virtualizerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (virtualizerSeekbar == null) {
        break missingId;
      }

      id = R.id.virtualizer_text;
      TextView virtualizerText = ViewBindings.findChildViewById(rootView, id);
      if (virtualizerText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws before the binding exists.
      return new EqualizerDialogBinding((ScrollView) rootView, bassSeekbar, bassText, eqBandsLyt,
          eqSwitch, mainLayout, presetChips, presetSpinner, virtualizerSeekbar, virtualizerText);
    }
    // getResourceName turns the integer id into its resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
