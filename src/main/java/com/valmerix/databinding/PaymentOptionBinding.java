/*
 * Binds the dialog_payment_option layout. inflate creates it with no parent, requires the
 * rvPaymentOptions list and the tvOrderTotalLabel text, and returns a type 0 binding whose root is
 * the inflated LinearLayout. Only the root and the list are kept as fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

public final class PaymentOptionBinding implements androidx.viewbinding.ViewBinding {
  /** Layout variant held by this binding. */
  public final int type;

  @NonNull public final LinearLayout rootView;

  @NonNull public final RecyclerView paymentOptions;

  // The order total label is required in the layout but not kept.
  public PaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paymentOptions, @NonNull TextView tvOrderTotalLabel, int type) {
    this.type = type;
    this.rootView = rootView;
    this.paymentOptions = paymentOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The switch has only a default branch, so every type value returns the same root.
    switch (type) {
      default:
        return rootView;
    }
  }

  @NonNull
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_payment_option, null, false);
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rvPaymentOptions;
      RecyclerView paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalLabel;
      TextView tvOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another class fails here
      // with ClassCastException rather than with the missing-id message.
      return new PaymentOptionBinding((LinearLayout) rootView, paymentOptions, tvOrderTotalLabel,
          0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
