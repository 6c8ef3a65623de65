/*
 * An RxJava observer that copies one LearningStatsResponse onto the level screen. The three badge
 * counts and the doc and test totals go into LevelActivity fields first, and the achievement
 * card's counts and badge rows are then filled from those fields. Subscription, errors and
 * completion are all ignored, so on failure the card keeps whatever it showed before.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.databinding.LatstAchievmentsBinding;
import com.valmerix.datamodels.LearningStatsResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Learning stats of the level screen: keeps the badge and content counts that BadgesActivity is
 * given ("dd" bundle) and shows the latest-achievements card. A failure leaves the card as it is.
 */
public final class LearningStatsObserver implements Observer<LearningStatsResponse> {
    public final LevelActivity activity;

    public LearningStatsObserver(LevelActivity levelActivity) {
        this.activity = levelActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LearningStatsResponse stats) {
        // A null response returns before any field is written, so the earlier values stay.
        if (stats == null) {
            return;
        }
        activity.bonus3x = stats.getBadge3xCount();
        activity.bonus5x = stats.getBadge5xCount();
        activity.bonus7x = stats.getBadge7xCount();
        // The totals arrive as strings, and toInt turns null or non-numeric text into 0.
        activity.totalDocs = toInt(stats.getTotalDocs());
        activity.totalTests = toInt(stats.getTotalTests());
        LatstAchievmentsBinding card = activity.binding.latstAchievments;
        card.docsBadgeCount.setText(String.valueOf(activity.totalDocs));
        card.testsBadgeCount.setText(String.valueOf(activity.totalTests));
        showBadge(card.badge3xLayout, card.badge3xEmpty, card.badge3xTimes, activity.bonus3x, card);
        showBadge(card.badge5xLayout, card.badge5xEmpty, card.badge5xTimes, activity.bonus5x, card);
        showBadge(card.badge7xLayout, card.badge7xEmpty, card.badge7xTimes, activity.bonus7x, card);
    }

    /**
     * A positive count shows the shared badges layout and this badge's row, hides its empty
     * marker, and uses the plural word above 1. For example, 3 gives "3 " plus times1, and 1 gives
     * "1 " plus time1. Zero shows the empty marker but leaves the visibility of the row and of the
     * badges layout unchanged.
     */
    private void showBadge(View layout, View empty, android.widget.TextView times, int count, LatstAchievmentsBinding card) {
        if (count > 0) {
            card.badgesLayout.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            times.setText(count + " " + activity.getString(count > 1 ? R.string.times1 : R.string.time1));
        } else {
            times.setText("0 " + activity.getString(R.string.time1));
            empty.setVisibility(View.VISIBLE);
        }
    }

    private static int toInt(String value) {
        try {
            // Surrounding whitespace is trimmed first, so " 12 " parses to 12.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
