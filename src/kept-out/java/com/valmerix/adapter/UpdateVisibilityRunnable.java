/*
 * Copies testId and isAttempted from a TestAdapter into a ChapterTestAdapter, then shows or hides
 * the holder's view-more control based on the source's question count.
 */
package com.valmerix.adapter;

import android.view.View;

public final class UpdateVisibilityRunnable implements Runnable {
    public final ChapterTestAdapter owner;
    public final TestAdapter source;
    public final ChapterTestAdapter.ChapterTestViewHolder holder;
    public UpdateVisibilityRunnable(ChapterTestAdapter owner, TestAdapter source, ChapterTestAdapter.ChapterTestViewHolder holder) {
        this.owner = owner;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final void run() {
        owner.testId = source.testId;
        owner.isAttempted = source.isAttempted;
        // The check is strictly more than ten: 11 questions show the control and exactly 10 hide
        // it.
        if (source.totalQuestions > 10) {
            holder.binding.viewMore.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewMore.setVisibility(View.GONE);
        }
    }
}
