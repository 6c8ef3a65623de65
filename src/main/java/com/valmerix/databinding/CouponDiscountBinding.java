package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
/**
 * Binding for the coupon and price breakdown rows, built over a view that has already been
 * inflated.
 */
public final class CouponDiscountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlCouponDiscount;
    public final RelativeLayout rlValmerixMoney;
    public final RelativeLayout rlPackage;
    public final TextView tvCouponOff;
    public final TextView tvEmonyOff;
    public final TextView tvPackagePrice;
    public final TextView tvPackagePriceBase;
    public final TextView tvPackagePriceTitle;
    public final TextView tvRemoveCoupon;
    public final TextView tvTotalPrice;

    public CouponDiscountBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = linearLayout;
        this.rlCouponDiscount = relativeLayout;
        this.rlValmerixMoney = relativeLayout2;
        this.rlPackage = relativeLayout3;
        this.tvCouponOff = textView;
        this.tvEmonyOff = textView2;
        this.tvPackagePrice = textView3;
        this.tvPackagePriceBase = textView4;
        this.tvPackagePriceTitle = textView5;
        this.tvRemoveCoupon = textView6;
        this.tvTotalPrice = textView7;
    }

    /**
     * Walks the required IDs in a fixed order and stops at the first one missing. Each step
     * reassigns i so the exception reports that ID and not a later one.
     */
    public static CouponDiscountBinding bind(View view) {
        int i = R.id.rlCouonDiscount;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.rlValmerixMny;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = R.id.rlOfferDiscount;
                // rlOfferDiscount must exist but is not kept in the binding.
                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.rlPackagePr;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout3 != null) {
                        i = R.id.tvCouponApplied;
                        // tvCouponApplied is required yet not stored; removing it from the layout
                        // still makes bind() throw.
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.tvCouponOff;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tvEmonyOff;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tvOfferDiscount;
                                    // tvOfferDiscount is checked the same way and also dropped.
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.tvPackagePrice;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.tvPackagePriceBase;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.tvPackagePriceTitle;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = R.id.tvRemoveCoupon;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = R.id.tvTotalPrice;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            // The passed view is cast to LinearLayout; a
                                                            // different root type throws ClassCastException
                                                            // after every child has been found.
                                                            return new CouponDiscountBinding((LinearLayout) view, relativeLayout, relativeLayout2, relativeLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // NullPointerException carrying the resource name, for example the name of tvTotalPrice
        // when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }


    /** The money-discount row, as the gift plan picker names it. */
    public final RelativeLayout getRlEmoneyDiscount() {
        return rlValmerixMoney;
    }
}
