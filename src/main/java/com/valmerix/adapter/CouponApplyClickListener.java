/*
 * Forwards an Apply tap on a coupon row to the owning adapter's callback, with the row's position
 * read at tap time.
 */
package com.valmerix.adapter;

import android.view.View;

/** "Apply" on a coupon row: the row's position goes to the adapter's callback. */
public final class CouponApplyClickListener implements View.OnClickListener {
    public final CouponAdapter adapter;
    public final CouponAdapter.CouponViewHolder holder;

    public CouponApplyClickListener(CouponAdapter adapter, CouponAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // A position of -1 means the row is no longer bound, so the tap is dropped, as it is when
        // no callback is set.
        if (position > -1 && adapter.callback != null) {
            adapter.callback.onItemAction(position, view);
        }
    }
}
