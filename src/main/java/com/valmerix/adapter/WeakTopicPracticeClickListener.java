package com.valmerix.adapter;

import android.view.View;

/**
 * "Practice" on a weak-topic card does what a tap on the card does.
 */
public final class WeakTopicPracticeClickListener implements View.OnClickListener {
    public final WeakTopicAdapter.WeakTopicViewHolder holder;

    public WeakTopicPracticeClickListener(WeakTopicAdapter.WeakTopicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.binding.cardView.performClick();
    }
}
