/*
 * Holds the views of the layout_referral layout: a LinearLayout root, the cardReferral CardView,
 * and the tvInvite and tvShareCode TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the three children in a fixed order and throws if any one is
 * absent, so every field of a returned binding is non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_referral.xml.
 */
public final class LayoutReferralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardReferral;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvShareCode;

  public LayoutReferralBinding(@NonNull LinearLayout rootView, @NonNull CardView cardReferral, @NonNull TextView tvInvite, @NonNull TextView tvShareCode) {
    this.rootView = rootView;
    this.cardReferral = cardReferral;
    this.tvInvite = tvInvite;
    this.tvShareCode = tvShareCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the conditional addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferralBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cardReferral, tvInvite, tvShareCode, and id is updated before
    // each lookup. For example, if only tvShareCode is missing, the first two lookups succeed, the
    // third breaks, and the message names tvShareCode.
    missingId: {
      id = R.id.cardReferral;
      CardView cardReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardReferral == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvShareCode;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutReferralBinding((LinearLayout) rootView, cardReferral, tvInvite, tvShareCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
