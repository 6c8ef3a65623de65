/*
 * Holds the rows and text views of a price breakdown with a LinearLayout root. bind checks each
 * required child of a given view in a fixed order, keeps ten of them and builds the binding. The
 * first missing child ends the call with a NullPointerException naming its ID. getRlEmoneyDiscount
 * exposes the same row as rlValmerixMoney under a second name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class CouponDiscountBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The field names differ from the resource IDs: rlCouponDiscount comes from
     * R.id.rlCouonDiscount, rlValmerixMoney from R.id.rlValmerixMny and rlPackage from
     * R.id.rlPackagePr, so search by ID when changing the layout.
     */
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

    /**
     * The constructor stores what it is given without checks; only bind guarantees that these
     * views are non-null.
     */
    public CouponDiscountBinding(LinearLayout rootView, RelativeLayout rlCouponDiscount, RelativeLayout rlValmerixMoney, RelativeLayout rlPackage, TextView tvCouponOff, TextView tvEmonyOff, TextView tvPackagePrice, TextView tvPackagePriceBase, TextView tvPackagePriceTitle, TextView tvRemoveCoupon, TextView tvTotalPrice) {
        this.rootView = rootView;
        this.rlCouponDiscount = rlCouponDiscount;
        this.rlValmerixMoney = rlValmerixMoney;
        this.rlPackage = rlPackage;
        this.tvCouponOff = tvCouponOff;
        this.tvEmonyOff = tvEmonyOff;
        this.tvPackagePrice = tvPackagePrice;
        this.tvPackagePriceBase = tvPackagePriceBase;
        this.tvPackagePriceTitle = tvPackagePriceTitle;
        this.tvRemoveCoupon = tvRemoveCoupon;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Thirteen IDs are looked up under view and each must exist, but R.id.rlOfferDiscount,
     * R.id.tvCouponApplied and R.id.tvOfferDiscount are only tested and not stored. id is
     * reassigned before each lookup so that, at the throw, it names the view that was missing.
     */
    public static CouponDiscountBinding bind(View view) {
        int id = R.id.rlCouonDiscount;
        RelativeLayout rlCouonDiscount = ViewBindings.findChildViewById(view, id);
        if (rlCouonDiscount != null) {
            id = R.id.rlValmerixMny;
            RelativeLayout rlValmerixMny = ViewBindings.findChildViewById(view, id);
            if (rlValmerixMny != null) {
                id = R.id.rlOfferDiscount;
                // This check is for presence only: removing this ID from the layout makes bind
                // throw even though no field uses it.
                if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.rlPackagePr;
                    RelativeLayout rlPackagePr = ViewBindings.findChildViewById(view, id);
                    if (rlPackagePr != null) {
                        id = R.id.tvCouponApplied;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.tvCouponOff;
                            TextView tvCouponOff = ViewBindings.findChildViewById(view, id);
                            if (tvCouponOff != null) {
                                id = R.id.tvEmonyOff;
                                TextView tvEmonyOff = ViewBindings.findChildViewById(view, id);
                                if (tvEmonyOff != null) {
                                    id = R.id.tvOfferDiscount;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.tvPackagePrice;
                                        TextView tvPackagePrice = ViewBindings.findChildViewById(view, id);
                                        if (tvPackagePrice != null) {
                                            id = R.id.tvPackagePriceBase;
                                            TextView tvPackagePriceBase = ViewBindings.findChildViewById(view, id);
                                            if (tvPackagePriceBase != null) {
                                                id = R.id.tvPackagePriceTitle;
                                                TextView tvPackagePriceTitle = ViewBindings.findChildViewById(view, id);
                                                if (tvPackagePriceTitle != null) {
                                                    id = R.id.tvRemoveCoupon;
                                                    TextView tvRemoveCoupon = ViewBindings.findChildViewById(view, id);
                                                    if (tvRemoveCoupon != null) {
                                                        id = R.id.tvTotalPrice;
                                                        TextView tvTotalPrice = ViewBindings.findChildViewById(view, id);
                                                        if (tvTotalPrice != null) {
                                                            // The root view itself is cast to LinearLayout, so
                                                            // binding a view whose root is another type fails
                                                            // here with a ClassCastException after all the
                                                            // lookups succeed.
                                                            return new CouponDiscountBinding((LinearLayout) view, rlCouonDiscount, rlValmerixMny, rlPackagePr, tvCouponOff, tvEmonyOff, tvPackagePrice, tvPackagePriceBase, tvPackagePriceTitle, tvRemoveCoupon, tvTotalPrice);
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
        // For example, if every view up to tvPackagePriceBase is found but
        // R.id.tvPackagePriceTitle is not, id still holds that ID and its resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout that was passed as view to bind.
        return this.rootView;
    }


    /** The money-discount row, as the gift plan picker names it. */
    public final RelativeLayout getRlEmoneyDiscount() {
        return rlValmerixMoney;
    }
}
