/*
 * Binds the plan_item_row layout, a LinearLayout holding three TextViews for a plan's name, price
 * and details. Both inflate overloads end in bind, which finds each required child and builds the
 * binding only once all three are present, so callers get non-null fields or an exception.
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

public final class PlanItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planDetails;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  private PlanItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView planDetails,
      @NonNull TextView planName, @NonNull TextView planPrice) {
    this.rootView = rootView;
    this.planDetails = planDetails;
    this.planName = planName;
    this.planPrice = planPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params while
    // returning the row view itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.plan_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing, and the lookups stop at the first miss; for example, with plan_name absent the
    // message names plan_name and plan_price is never searched.
    missingId: {
      id = R.id.plan_details;
      TextView planDetails = ViewBindings.findChildViewById(rootView, id);
      if (planDetails == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      return new PlanItemRowBinding((LinearLayout) rootView, planDetails, planName, planPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
