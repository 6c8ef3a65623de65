package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout plan_expiry_2.xml.
 */
public final class PlanExpiryBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvPlanExpire;

  @NonNull
  public final CardView cvplanTime;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  public PlanExpiryBinding2(@NonNull RelativeLayout rootView, @NonNull CardView cvPlanExpire, @NonNull CardView cvplanTime, @NonNull ImageView ivTimer, @NonNull TextView tvDays, @NonNull TextView tvExpires, @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.cvPlanExpire = cvPlanExpire;
    this.cvplanTime = cvplanTime;
    this.ivTimer = ivTimer;
    this.tvDays = tvDays;
    this.tvExpires = tvExpires;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanExpiryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanExpiryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_expiry_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanExpiryBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvPlanExpire;
      CardView cvPlanExpire = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanExpire == null) {
        break missingId;
      }

      id = R.id.cvplanTime;
      CardView cvplanTime = ViewBindings.findChildViewById(rootView, id);
      if (cvplanTime == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      return new PlanExpiryBinding2((RelativeLayout) rootView, cvPlanExpire, cvplanTime, ivTimer, tvDays, tvExpires, tvHours, tvMinutes, tvSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
