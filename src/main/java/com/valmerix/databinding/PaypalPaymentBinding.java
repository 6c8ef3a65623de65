package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

/**
 * Holds the views of the PayPal payment layout, keyed by the IDs looked up in bind; the root is
 * always a ConstraintLayout.
 */
public final class PaypalPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final LinearLayout llCardInternational;

  @NonNull
  public final LinearLayout llOtherInternational;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final TextView tvOtherOptions;

  @NonNull
  public final TextView tvPaypal;

  @NonNull
  public final View viewSeparator;

  public PaypalPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPaypal,
      @NonNull LinearLayout llCardInternational, @NonNull LinearLayout llOtherInternational,
      @NonNull LinearLayout llPaypal, @NonNull TextView tvOtherOptions,
      @NonNull TextView tvPaypal, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivPaypal = ivPaypal;
    this.llCardInternational = llCardInternational;
    this.llOtherInternational = llOtherInternational;
    this.llPaypal = llPaypal;
    this.tvOtherOptions = tvOtherOptions;
    this.tvPaypal = tvPaypal;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the ID that failed, so the
    // message below names that exact view.
    missingId: {
      id = IdRes.ivPaypal;
      ImageView ivPaypal = (ImageView) k0.E(id, rootView);
      if (ivPaypal == null) {
        break missingId;
      }

      id = IdRes.llCardInternational;
      LinearLayout llCardInternational = (LinearLayout) k0.E(id, rootView);
      if (llCardInternational == null) {
        break missingId;
      }

      // This view, like the two title and card text views below, is required to be present but is
      // not kept in the binding.
      id = IdRes.llInternationalOption;
      LinearLayout llInternationalOption = (LinearLayout) k0.E(id, rootView);
      if (llInternationalOption == null) {
        break missingId;
      }

      id = IdRes.llOtherInternational;
      LinearLayout llOtherInternational = (LinearLayout) k0.E(id, rootView);
      if (llOtherInternational == null) {
        break missingId;
      }

      id = IdRes.llPaypal;
      LinearLayout llPaypal = (LinearLayout) k0.E(id, rootView);
      if (llPaypal == null) {
        break missingId;
      }

      id = IdRes.tvCardInternational;
      TextView tvCardInternational = (TextView) k0.E(id, rootView);
      if (tvCardInternational == null) {
        break missingId;
      }

      id = IdRes.tvContentTitle;
      TextView tvContentTitle = (TextView) k0.E(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = IdRes.tvOtherInternational;
      TextView tvOtherInternational = (TextView) k0.E(id, rootView);
      if (tvOtherInternational == null) {
        break missingId;
      }

      id = IdRes.tvOtherOptions;
      TextView tvOtherOptions = (TextView) k0.E(id, rootView);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = IdRes.tvPaypal;
      TextView tvPaypal = (TextView) k0.E(id, rootView);
      if (tvPaypal == null) {
        break missingId;
      }

      id = IdRes.viewSeparator;
      View viewSeparator = k0.E(id, rootView);
      if (viewSeparator == null) {
        break missingId;
      }

      return new PaypalPaymentBinding((ConstraintLayout) rootView, ivPaypal, llCardInternational,
          llOtherInternational, llPaypal, tvOtherOptions, tvPaypal, viewSeparator);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
