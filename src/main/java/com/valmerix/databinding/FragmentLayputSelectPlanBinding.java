/*
 * Binds fragment_layput_select_plan: a referral row and text, an included price layout wrapped as
 * CouponDiscountBinding, a plan RecyclerView, and title and payment texts. bind requires each of
 * these ids in turn and throws a NullPointerException naming the first one it cannot find.
 * getShimmerFrameLayout is separate from bind: it searches the root for another id on each call.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_layput_select_plan.xml.
 */
public final class FragmentLayputSelectPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplyReferral;

  /**
   * A CouponDiscountBinding built from the included view with id llPriceBreakups, not a
   * LinearLayout.
   */
  @NonNull
  public final CouponDiscountBinding llPriceBreakups;

  @NonNull
  public final View materialTextView3;

  @NonNull
  public final RecyclerView rvPlansForGift;

  @NonNull
  public final TextView tvApplyReferral;

  @NonNull
  public final TextView tvCatname;

  @NonNull
  public final TextView tvProceedToPayment;

  public FragmentLayputSelectPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llApplyReferral, @NonNull CouponDiscountBinding llPriceBreakups, @NonNull View materialTextView3, @NonNull RecyclerView rvPlansForGift, @NonNull TextView tvApplyReferral, @NonNull TextView tvCatname, @NonNull TextView tvProceedToPayment) {
    this.rootView = rootView;
    this.llApplyReferral = llApplyReferral;
    this.llPriceBreakups = llPriceBreakups;
    this.materialTextView3 = materialTextView3;
    this.rvPlansForGift = rvPlansForGift;
    this.tvApplyReferral = tvApplyReferral;
    this.tvCatname = tvCatname;
    this.tvProceedToPayment = tvProceedToPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayputSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayputSelectPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layput_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayputSelectPlanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves the failing id here for the error message.
    int id;
    missingId: {
      id = R.id.llApplyReferral;
      LinearLayout llApplyReferral = ViewBindings.findChildViewById(rootView, id);
      if (llApplyReferral == null) {
        break missingId;
      }

      id = R.id.llPriceBreakups;
      View llPriceBreakupsView = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBreakupsView == null) {
        break missingId;
      }
      // The included layout's binding resolves its own children before materialTextView3 is
      // searched.
      CouponDiscountBinding llPriceBreakups = CouponDiscountBinding.bind(llPriceBreakupsView);

      id = R.id.materialTextView3;
      View materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.rvPlansForGift;
      RecyclerView rvPlansForGift = ViewBindings.findChildViewById(rootView, id);
      if (rvPlansForGift == null) {
        break missingId;
      }

      id = R.id.tvApplyReferral;
      TextView tvApplyReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReferral == null) {
        break missingId;
      }

      id = R.id.tvCatname;
      TextView tvCatname = ViewBindings.findChildViewById(rootView, id);
      if (tvCatname == null) {
        break missingId;
      }

      id = R.id.tvProceedToPayment;
      TextView tvProceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedToPayment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentLayputSelectPlanBinding((LinearLayout) rootView, llApplyReferral, llPriceBreakups, materialTextView3, rvPlansForGift, tvApplyReferral, tvCatname, tvProceedToPayment);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The loading placeholder shown until the plans arrive. */
  public View getShimmerFrameLayout() {
    // bind does not check this id, and each call repeats the search; findChildViewById returns
    // null if no child carries it, so callers should handle a null result.
    return ViewBindings.findChildViewById(rootView, R.id.shimmerFrameLayout);
  }
}
