package com.valmerix.adapter;

import android.view.View;

/**
 * In compact mode the whole bundle card acts as its view-plans button.
 */
public final class MainCardClickListener implements View.OnClickListener {
    public final BuyTogetherAdapter.BuyTogetherViewHolder holder;

    public MainCardClickListener(BuyTogetherAdapter.BuyTogetherViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.binding.tvViewPlans.performClick();
    }
}
