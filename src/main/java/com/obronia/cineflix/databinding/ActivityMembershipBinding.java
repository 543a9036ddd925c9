/*
 * Inflates or binds the activity_membership layout and holds typed references to its five child
 * views under a RelativeLayout root. Both inflate overloads end in bind, so every way of getting
 * an instance checks that all five views are present. If one is absent, construction fails with an
 * exception naming the missing id; a partly filled binding is never returned.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ActivityMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView crownImg;

  public final TextView crownLabel;

  public final RecyclerView plansRecycler;

  public final ProgressBar progressBar;

  public final AppCompatButton purchaseBtn;

  private ActivityMembershipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crownImg,
      @NonNull TextView crownLabel, @NonNull RecyclerView plansRecycler,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton purchaseBtn) {
    this.rootView = rootView;
    this.crownImg = crownImg;
    this.crownLabel = crownLabel;
    this.plansRecycler = plansRecycler;
    this.progressBar = progressBar;
    this.purchaseBtn = purchaseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params from that
    // parent. Attaching afterwards lets one path serve both cases.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently looked up, so a break out of this block leaves the
    // missing view's id for the message below. Each assignment must stay before its lookup.
    missingId: {
      id = R.id.crown_img;
      ImageView crownImg = ViewBindings.findChildViewById(rootView, id);
      if (crownImg == null) {
        break missingId;
      }

      id = R.id.crown_label;
      TextView crownLabel = ViewBindings.findChildViewById(rootView, id);
      if (crownLabel == null) {
        break missingId;
      }

      id = R.id.plans_recycler;
      RecyclerView plansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      AppCompatButton purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivityMembershipBinding((RelativeLayout) rootView, crownImg, crownLabel,
          plansRecycler, progressBar, purchaseBtn);
    }
    // For example, if purchase_btn is absent, id is R.id.purchase_btn, and the message ends with
    // its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
