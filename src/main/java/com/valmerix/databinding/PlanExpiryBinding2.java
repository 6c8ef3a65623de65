/*
 * Holds the views of the plan_expiry_2 layout. The inflate overloads build the layout and then
 * call bind. bind casts the root to RelativeLayout but passes null for every other view. A binding
 * from bind or inflate therefore carries only its root, and only a direct call to the public
 * constructor fills the eight view fields.
 */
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

  @Nullable
  public final CardView cvPlanExpire;

  @Nullable
  public final CardView cvplanTime;

  @Nullable
  public final ImageView ivTimer;

  @Nullable
  public final TextView tvDays;

  @Nullable
  public final TextView tvExpires;

  @Nullable
  public final TextView tvHours;

  @Nullable
  public final TextView tvMinutes;

  @Nullable
  public final TextView tvSeconds;

  /**
   * This is the only way to get non-null view fields: whoever calls it supplies the card, timer
   * icon and text views itself.
   */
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
    // Goes through bind like the other bindings, so the returned view fields are null even though
    // the layout has just been inflated.
    View root = inflater.inflate(R.layout.plan_expiry_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanExpiryBinding2 bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    CardView cvPlanExpire = null;
    CardView cvplanTime = null;
    ImageView ivTimer = null;
    TextView tvDays = null;
    TextView tvExpires = null;
    TextView tvHours = null;
    TextView tvMinutes = null;
    TextView tvSeconds = null;
    // The one step that can fail is the cast, which throws ClassCastException when the root is not
    // a RelativeLayout.
    return new PlanExpiryBinding2((RelativeLayout) rootView, cvPlanExpire, cvplanTime, ivTimer, tvDays, tvExpires, tvHours, tvMinutes, tvSeconds);
  }
}
