/*
 * Wraps the inflated offers layout, a LinearLayout root holding three required TextViews:
 * tvApplyCoupon, tvApplyEmoney and tvApplyInvite. bind checks them in that order and throws,
 * naming the first one absent, instead of returning a partial binding; both inflate overloads go
 * through it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_offers.xml.
 */
public final class LayoutOffersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvApplyEmoney;

  @NonNull
  public final TextView tvApplyInvite;

  /**
   * Stores the references with no checks; only bind guarantees they are non-null.
   */
  public LayoutOffersBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApplyCoupon, @NonNull TextView tvApplyEmoney, @NonNull TextView tvApplyInvite) {
    this.rootView = rootView;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvApplyEmoney = tvApplyEmoney;
    this.tvApplyInvite = tvApplyInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_offers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvApplyCoupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      // Reached only after tvApplyCoupon was found; if both it and this view were missing, the
      // message would name tvApplyCoupon.
      id = R.id.tvApplyEmoney;
      TextView tvApplyEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyEmoney == null) {
        break missingId;
      }

      id = R.id.tvApplyInvite;
      TextView tvApplyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInvite == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout.
      return new LayoutOffersBinding((LinearLayout) rootView, tvApplyCoupon, tvApplyEmoney, tvApplyInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
