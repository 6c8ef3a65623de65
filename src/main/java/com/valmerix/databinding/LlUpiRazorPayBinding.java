/*
 * Binds the ll_upi_razor_pay layout, whose linear layout root contains a UPI id EditText and a
 * verify TextView. inflate creates the root unattached, adds it to the parent on request and
 * passes it to bind. bind finds the input and then the button by id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout ll_upi_razor_pay.xml: the Razorpay UPI id form of the payment options screen.
 */
public final class LlUpiRazorPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText upiIdInput;

  @NonNull
  public final TextView verifyButton;

  public LlUpiRazorPayBinding(@NonNull LinearLayout rootView, @NonNull EditText upiIdInput,
      @NonNull TextView verifyButton) {
    this.rootView = rootView;
    // rootView and root share one reference, so either field can be read.
    this.root = rootView;
    this.upiIdInput = upiIdInput;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlUpiRazorPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlUpiRazorPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_upi_razor_pay, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlUpiRazorPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upiIdInput;
      // upiIdInput is found first, and if it is absent the verify button is never searched.
      EditText upiIdInput = ViewBindings.findChildViewById(rootView, id);
      if (upiIdInput == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported ahead of a root
      // that is not a LinearLayout.
      return new LlUpiRazorPayBinding((LinearLayout) rootView, upiIdInput, verifyButton);
    }
    // id holds either R.id.upiIdInput or R.id.verifyButton here, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
