package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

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
        int i = IdRes.rlCouonDiscount;
        RelativeLayout relativeLayout = (RelativeLayout) k0.E(i, view);
        if (relativeLayout != null) {
            i = IdRes.rlValmerixMny;
            RelativeLayout relativeLayout2 = (RelativeLayout) k0.E(i, view);
            if (relativeLayout2 != null) {
                i = IdRes.rlOfferDiscount;
                // rlOfferDiscount must exist but is not kept in the binding.
                if (((RelativeLayout) k0.E(i, view)) != null) {
                    i = IdRes.rlPackagePr;
                    RelativeLayout relativeLayout3 = (RelativeLayout) k0.E(i, view);
                    if (relativeLayout3 != null) {
                        i = IdRes.tvCouponApplied;
                        // tvCouponApplied is required yet not stored; removing it from the layout
                        // still makes bind() throw.
                        if (((TextView) k0.E(i, view)) != null) {
                            i = IdRes.tvCouponOff;
                            TextView textView = (TextView) k0.E(i, view);
                            if (textView != null) {
                                i = IdRes.tvEmonyOff;
                                TextView textView2 = (TextView) k0.E(i, view);
                                if (textView2 != null) {
                                    i = IdRes.tvOfferDiscount;
                                    // tvOfferDiscount is checked the same way and also dropped.
                                    if (((TextView) k0.E(i, view)) != null) {
                                        i = IdRes.tvPackagePrice;
                                        TextView textView3 = (TextView) k0.E(i, view);
                                        if (textView3 != null) {
                                            i = IdRes.tvPackagePriceBase;
                                            TextView textView4 = (TextView) k0.E(i, view);
                                            if (textView4 != null) {
                                                i = IdRes.tvPackagePriceTitle;
                                                TextView textView5 = (TextView) k0.E(i, view);
                                                if (textView5 != null) {
                                                    i = IdRes.tvRemoveCoupon;
                                                    TextView textView6 = (TextView) k0.E(i, view);
                                                    if (textView6 != null) {
                                                        i = IdRes.tvTotalPrice;
                                                        TextView textView7 = (TextView) k0.E(i, view);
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
}
