/*
 * Gives typed access to a form's name, card number, expiry and CVV input fields under a
 * LinearLayout root. The constructor is private and the class has no inflate method, so calling
 * bind on an already inflated view is the only way to get an instance. bind requires all four
 * fields and throws, naming the first missing id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/** View binding of layout_card_payment: the plans sheet's card form (Razorpay custom UI). */
public final class LayoutCardPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final EditText etCvv;

  /**
   * Private, so every instance passes through bind and its lookups.
   */
  private LayoutCardPaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etCardNumber, @NonNull EditText etExpiry, @NonNull EditText etCvv) {
    this.rootView = rootView;
    this.etName = etName;
    this.etCardNumber = etCardNumber;
    this.etExpiry = etExpiry;
    this.etCvv = etCvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up etName, etCardNumber, etExpiry and etCvv in that order, writing id before each; a
   * missing etExpiry, for example, is reported after the first two were found.
   */
  @NonNull
  public static LayoutCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }
      id = R.id.etExpiry;
      EditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }
      id = R.id.etCvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }
      // The cast needs the bound root to be a LinearLayout.
      return new LayoutCardPaymentBinding((LinearLayout) rootView, etName, etCardNumber, etExpiry, etCvv);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
