/*
 * Binds a payment options block with a ConstraintLayout root. bind() checks eleven IDs in order
 * and throws NullPointerException naming the first absent one. It passes only seven of the found
 * views, plus the root, to the constructor. The other four must still be present for bind() to
 * succeed, but the binding has no fields for them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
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

  /**
   * The constructor does no lookup or check, so code calling it directly must supply non-null
   * views itself.
   */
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
    // id tracks the ID being tried so the error path can report it. If llPaypal is missing, for
    // example, the first four checks pass and the message names llPaypal.
    int id;
    missingId: {
      id = R.id.ivPaypal;
      ImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.llCardInternational;
      LinearLayout llCardInternational = ViewBindings.findChildViewById(rootView, id);
      if (llCardInternational == null) {
        break missingId;
      }

      // llInternationalOption must exist for bind() to return, though its view is not passed on.
      id = R.id.llInternationalOption;
      LinearLayout llInternationalOption = ViewBindings.findChildViewById(rootView, id);
      if (llInternationalOption == null) {
        break missingId;
      }

      id = R.id.llOtherInternational;
      LinearLayout llOtherInternational = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInternational == null) {
        break missingId;
      }

      id = R.id.llPaypal;
      LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      // tvCardInternational, tvContentTitle and tvOtherInternational are required in the same way,
      // and are not stored either.
      id = R.id.tvCardInternational;
      TextView tvCardInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInternational == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherInternational;
      TextView tvOtherInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInternational == null) {
        break missingId;
      }

      id = R.id.tvOtherOptions;
      TextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = R.id.tvPaypal;
      TextView tvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypal == null) {
        break missingId;
      }

      // viewSeparator is found as a plain View, so a view of any type with that ID satisfies the
      // check.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven checks pass; a root of another
      // type throws ClassCastException here.
      return new PaypalPaymentBinding((ConstraintLayout) rootView, ivPaypal, llCardInternational,
          llOtherInternational, llPaypal, tvOtherOptions, tvPaypal, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
