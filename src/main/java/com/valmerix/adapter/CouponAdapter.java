/*
 * Binds coupon rows in a RecyclerView. Each row shows the code, a "save up to" discount line built
 * as a percent or a currency amount, and an optional description, and its apply view gets a click
 * listener. The second constructor turns Coupon objects into percentage CouponItems and adapts an
 * ItemClickListener into the ViewCallback the rows use.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.CouponItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Drops trailing zeros and keeps at most two decimals: 10.0 shows as "10", 12.5 as "12.5" and
     * 3.456 as "3.46".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public final ArrayList<CouponItem> coupons;
    public final ViewCallback callback;

    public static final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final TextView applyView;
        public final TextView descriptionView;
        public final TextView codeView;
        public final TextView discountView;

        public CouponViewHolder(View view) {
            super(view);
            this.codeView = (TextView) view.findViewById(R.id.tvCouponCode);
            this.applyView = (TextView) view.findViewById(R.id.tvApplyCoupon);
            this.discountView = (TextView) view.findViewById(R.id.tvCouponDiscount);
            this.descriptionView = (TextView) view.findViewById(R.id.tvCouponDescription);
        }
    }

    public CouponAdapter(Context context, ArrayList<CouponItem> arrayList, ViewCallback viewCallback) {
        this.context = context;
        this.coupons = arrayList;
        this.callback = viewCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CouponViewHolder couponHolder = (CouponViewHolder) viewHolder;
        CouponItem item = this.coupons.get(position);
        String code = item.getCode();
        couponHolder.codeView.setText(code);
        if (item.isPercentage()) {
            // Percent form: a discount of 15 gives the save_upto text followed by " 15% ", since
            // the doubled %% is a literal percent sign.
            couponHolder.discountView.setText(String.format(this.context.getString(R.string.save_upto) + " %s%% ", priceFormat.format(item.getDiscount())));
        } else {
            // Amount form puts the currency symbol right before the number: symbol "₹" and
            // discount 200 give " ₹200 " after the save_upto text.
            couponHolder.discountView.setText(String.format(this.context.getString(R.string.save_upto) + " %s%s ", item.getCurrencySymbol(), priceFormat.format(item.getDiscount())));
        }
        if (!TextUtils.isEmpty(item.getDescription())) {
            // The description is appended to the discount line, not written into descriptionView.
            couponHolder.discountView.append(" " + item.getDescription());
        }

        // Only the code VALMERIX200, in any letter case, shows descriptionView. Both branches set
        // visibility, so a recycled holder does not keep the previous row's state.
        if (item.getCode().equalsIgnoreCase("VALMERIX200")) {
            couponHolder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            couponHolder.descriptionView.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind and replaces the one left from the holder's
        // previous row.
        CouponApplyClickListener clickListener = new CouponApplyClickListener(this, couponHolder);
        couponHolder.applyView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_view_coupon, parent, false);
        return new CouponViewHolder(rootView);
    }

    @Override
    public final int getItemCount() {
        ArrayList<CouponItem> arrayList = this.coupons;
        // A null list, which the first constructor allows, yields zero rows instead of an
        // exception.
        return arrayList == null ? 0 : arrayList.size();
    }


    /**
     * The subscription screen's form: the coupons of getAvailableCoupons (code, percent,
     * description) are shown as percentage coupons, and a tap on "apply" goes to the item listener.
     */
    public CouponAdapter(Context context, ArrayList<com.valmerix.datamodels.Coupon> available, com.valmerix.listener.ItemClickListener listener) {
        this.context = context;
        // This constructor always creates its own list, so a null input gives an empty adapter.
        this.coupons = new ArrayList<>();
        if (available != null) {
            for (com.valmerix.datamodels.Coupon coupon : available) {
                CouponItem item = new CouponItem();
                item.setCode(coupon.getCouponCode());
                item.setPercentage(true);
                // The percent goes into the general discount field with isPercentage set, so
                // onBindViewHolder takes its percent branch; no currency symbol is set.
                item.setDiscount(coupon.getDiscountPercent());
                item.setDescription(coupon.getDescription());
                this.coupons.add(item);
            }
        }
        // The argument order is swapped: the callback's position and view are passed on as view,
        // then position.
        this.callback = (position, view) -> listener.onItemClick(view, position);
    }
}
