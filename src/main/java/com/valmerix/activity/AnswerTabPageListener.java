/*
 * Logs a Firebase Analytics event, with no parameters, when the answer screen's pager selects page
 * 0 (recent tab) or page 1 (difficult tab).
 */
package com.valmerix.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnswerTabPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final AnswerQuestionActivity activity;

    public AnswerTabPageListener(AnswerQuestionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        FirebaseAnalytics firebaseAnalytics;
        String eventName;
        Bundle bundle = null;
        if (position == 0) {
            firebaseAnalytics = this.activity.analytics;
            eventName = "Discuss_HeaderAnswer_recentTab";
        } else {
            // Pages 2 and up return here without logging, and the return also keeps both locals
            // assigned on every path that reaches logEvent.
            if (position != 1) {
                return;
            }
            firebaseAnalytics = this.activity.analytics;
            eventName = "Discuss_HeaderAnswer_difficultTab";
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
