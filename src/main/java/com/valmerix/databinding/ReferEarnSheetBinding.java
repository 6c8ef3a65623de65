/*
 * Binds the refer_earn_sheet layout: a LinearLayout root with ten required children, among them
 * btnClose, llShareOptions, tvCouponCode, headings and three step texts. inflate goes through
 * bind, which checks the ten ids in alphabetical field order and builds the binding only if all
 * are found. Otherwise it throws, naming the first missing id.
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
 * Binding for layout refer_earn_sheet.xml.
 */
public final class ReferEarnSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llShareOptions;

  /**
   * rootLayout is looked up by its own id inside rootView and is a separate field from rootView,
   * which is the inflated layout root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvInviteMessage;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  public ReferEarnSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull LinearLayout llShareOptions, @NonNull LinearLayout rootLayout, @NonNull TextView tvCouponCode, @NonNull TextView tvHeading, @NonNull TextView tvInviteFriends, @NonNull TextView tvInviteMessage, @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llShareOptions = llShareOptions;
    this.rootLayout = rootLayout;
    this.tvCouponCode = tvCouponCode;
    this.tvHeading = tvHeading;
    this.tvInviteFriends = tvInviteFriends;
    this.tvInviteMessage = tvInviteMessage;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferEarnSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferEarnSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation but is not attached here;
    // addView runs only when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.refer_earn_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferEarnSheetBinding bind(@NonNull View rootView) {
    int id;
    // Missing ids are reported in check order, btnClose first and tvStepTwo last, so with both
    // tvCouponCode and tvStepOne absent the message names tvCouponCode.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llShareOptions;
      LinearLayout llShareOptions = ViewBindings.findChildViewById(rootView, id);
      if (llShareOptions == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvInviteMessage;
      TextView tvInviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMessage == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      // tvStepThree is checked before tvStepTwo because checks follow name order, not numeric step
      // order; a layout missing both reports tvStepThree.
      id = R.id.tvStepThree;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, several of which share the
      // TextView type, so a swap here would compile yet bind the wrong views.
      return new ReferEarnSheetBinding((LinearLayout) rootView, btnClose, llShareOptions, rootLayout, tvCouponCode, tvHeading, tvInviteFriends, tvInviteMessage, tvStepOne, tvStepThree, tvStepTwo);
    }
    // The resource name of the missing id, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
