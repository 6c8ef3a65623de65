/*
 * Wraps the reward layout's root LinearLayout and, in its constructor, looks up three text views
 * below it, leaving each one null when its id is absent. bind and both inflate methods all end in
 * that constructor.
 */
package com.valmerix.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout reward.xml.
 */
public final class RewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // getRoot() returns rootView, so this depends on rootView being assigned on the line above;
    // searching from a null root would leave all three fields null.
    this.tvCouponCode = ViewBindings.findChildViewById(getRoot(), R.id.tvCouponCode);
    this.tvEmoney = ViewBindings.findChildViewById(getRoot(), R.id.tvEmoney);
    this.tvEmoneyLabel = ViewBindings.findChildViewById(getRoot(), R.id.tvEmoneyLabel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails with a NullPointerException naming rootView rather than
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RewardBinding((LinearLayout) rootView);
  }

    // views the profile analysis screen (fragment.AnalysisFragment) reaches in this include
    public TextView tvCouponCode;
    /**
     * Public and not final, so any holder of the binding can replace these references after
     * construction.
     */
    public TextView tvEmoney;
    public TextView tvEmoneyLabel;
}
