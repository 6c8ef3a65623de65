/*
 * Binds the referral_failure layout, a LinearLayout root holding the btnOkay and tvMessage texts.
 * inflate funnels into bind, which looks up btnOkay, then tvMessage, and throws naming whichever
 * is missing first.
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
 * Binding for layout referral_failure.xml.
 */
public final class ReferralFailureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOkay;

  @NonNull
  public final TextView tvMessage;

  public ReferralFailureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOkay, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, then adds the root to the parent when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.referral_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralFailureBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only btnOkay is reported, since the block exits at the first null
    // lookup while id still holds that id.
    missingId: {
      id = R.id.btnOkay;
      TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ReferralFailureBinding((LinearLayout) rootView, btnOkay, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
