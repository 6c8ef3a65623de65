/*
 * Binds the payment_success layout under a LinearLayout root and holds three required child views
 * plus the root under two names. inflate creates the tree and routes through bind, which finds
 * btnContinue, rlPaymentSuccess and continueButton in that order and throws with the missing ID's
 * name if any is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout payment_success.xml.
 */
public final class PaymentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RelativeLayout rlPaymentSuccess;

  @NonNull
  public final TextView continueButton;

  public PaymentSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull RelativeLayout rlPaymentSuccess, @NonNull TextView continueButton) {
    this.rootView = rootView;
    // root and rootView always refer to the same LinearLayout, so either name reaches the same
    // view.
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.rlPaymentSuccess = rlPaymentSuccess;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnContinue exists but rlPaymentSuccess does not, the break leaves id at
      // R.id.rlPaymentSuccess and continueButton is never searched.
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rlPaymentSuccess;
      RelativeLayout rlPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast.
      return new PaymentSuccessBinding((LinearLayout) rootView, btnContinue, rlPaymentSuccess, continueButton);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
