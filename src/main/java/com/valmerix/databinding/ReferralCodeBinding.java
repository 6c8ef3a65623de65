/*
 * Binds an already-inflated referral-code view. bind() checks that ten ids are present under the
 * given root, treats the root itself as the LinearLayout named linear, and builds the binding from
 * the found views. The constructor fixes layoutType at 1, so getRoot() takes its default branch
 * and returns rootView. The card view and rlApply are required but not stored.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class ReferralCodeBinding implements ViewBinding {
  // Selects the root view returned by getRoot(); this binding always uses 1.
  public final int layoutType;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View etReferralCode;

  @NonNull
  public final ImageView ivRefer;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final View viewSeparator3;

  /**
   * rlApply is accepted here but not assigned to any field.
   */
  public ReferralCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etReferralCode,
      @NonNull ImageView ivRefer, @NonNull LinearLayout linear, @NonNull RelativeLayout rlApply,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvApplyCoupon, @NonNull TextView tvRefer,
      @NonNull TextView tvShareCode, @NonNull TextView tvStatement, @NonNull View viewSeparator3) {
    // This is fixed at 1 whatever the arguments, so getRoot() never reaches its case 0 branch.
    this.layoutType = 1;
    this.rootView = rootView;
    this.etReferralCode = etReferralCode;
    this.ivRefer = ivRefer;
    this.linear = linear;
    this.tvAlertTitle = tvAlertTitle;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvRefer = tvRefer;
    this.tvShareCode = tvShareCode;
    this.tvStatement = tvStatement;
    this.viewSeparator3 = viewSeparator3;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) etReferralCode;
      default:
        return rootView;
    }
  }

  @NonNull
  public static ReferralCodeBinding bind(@NonNull View rootView) {
    // id tracks the id under test, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.ivRefer;
      ImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefer == null) {
        break missingId;
      }

      // The root doubles as linear, so the constructor receives the same LinearLayout as both
      // rootView and linear. A root of another type throws ClassCastException here, before the
      // remaining ids are checked.
      LinearLayout linear = (LinearLayout) rootView;

      // mCardView must be present but is not passed on.
      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.rlApply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvShareCode;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tvStatement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.viewSeparator3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // linear goes in twice: once as the root and once as the linear field.
      return new ReferralCodeBinding(linear, etReferralCode, ivRefer, linear,
          rlApply, tvAlertTitle, tvApplyCoupon, tvRefer, tvShareCode, tvStatement, viewSeparator3);
    }
    // Reached only on a break. For example, if tvRefer is missing, the message ends with tvRefer's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
