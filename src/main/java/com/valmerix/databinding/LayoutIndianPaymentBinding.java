/*
 * Wraps an already inflated ConstraintLayout as a binding. bind only casts the root, checks no
 * child ids and has no inflate counterpart, so the caller must inflate the view first.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_indian_payment: the plans sheet's payment options for INR. */
public final class LayoutIndianPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  private LayoutIndianPaymentBinding(@NonNull ConstraintLayout container) {
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static LayoutIndianPaymentBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here.
    return new LayoutIndianPaymentBinding((ConstraintLayout) rootView);
  }
}
