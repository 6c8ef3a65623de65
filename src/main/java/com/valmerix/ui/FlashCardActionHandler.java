/*
 * Reacts to flash card slide events for FlashCardActivityNew. The completion action logs an
 * analytics event and closes the activity. The review action logs, returns the pager to the first
 * card and resets the cards. A slide selection is only written to the debug log.
 */
package com.valmerix.ui;

import android.util.Log;

import com.valmerix.adapterk.FlashCardSlidesAdapter;
import com.valmerix.databinding.ActivityFlashCardBinding;

public final class FlashCardActionHandler implements FlashCardSlidesAdapter.SlideActionListener {
    public final FlashCardActivityNew activity;

    public FlashCardActionHandler(FlashCardActivityNew flashCardActivityNew) {
        this.activity = flashCardActivityNew;
    }

    @Override
    public final void onSlideCompleted() {
        this.activity.getFirebaseAnalytics().logEvent("FlashCard_backToCourse_btn_click", null);
        this.activity.finish();
    }

    @Override
    public final void onReviewRequested() {
        // Order matters here: the event is logged, the pager jumps to position 0, and only then
        // are the cards reset.
        this.activity.getFirebaseAnalytics().logEvent("FlashCard_viewAgain_btn_click", null);
        ((ActivityFlashCardBinding) this.activity.getBinding()).vPagerFlashCard.setCurrentItem(0);
        this.activity.resetFlashCards();
    }

    @Override
    public final void onSlideSelected(int position) {
        Log.d(FlashCardActivityNew.class.getName(), "optionSelected: ...." + position);
    }
}
