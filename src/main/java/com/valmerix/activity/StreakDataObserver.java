/*
 * RxJava observer for the streak-days request. onNext turns the days into run lengths and stores
 * them in the activity's indexByDate map. Both onNext and onError end in showDays, which clears
 * the loading flag and then builds or refreshes the study-history adapter. That map is never
 * cleared here, so each page adds its entries on top of those already stored.
 */
package com.valmerix.activity;

import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.datamodels.StreakDay;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Streak days of the loaded range: each studied day gets the length of the streak it ends
 * (consecutive days with minutes), keyed by the list's "dd-MM-yy" date, then the day list is shown.
 * A failed call shows the days without streak figures.
 */
public final class StreakDataObserver implements Observer<ArrayList<StreakDay>> {
    public final StudyActivity activity;

    public StreakDataObserver(StudyActivity studyActivity) {
        this.activity = studyActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArrayList<StreakDay> days) {
        ArrayList<Date> studied = new ArrayList<>();
        if (days != null) {
            for (StreakDay day : days) {
                // Null days, days with no date, and days whose minutes come to 0 or less are
                // skipped, so each of them breaks a streak.
                if (day == null || day.getDate() == null || minutes(day) <= 0) {
                    continue;
                }
                try {
                    // Each date is parsed with the activity's API format. A date that fails to
                    // parse is logged and dropped.
                    studied.add(activity.apiDateFormat.parse(day.getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // The dates must be sorted oldest first, because the counting loop compares each date with
        // the one before it.
        Collections.sort(studied);
        int run = 0;
        Calendar previous = null;
        for (Date date : studied) {
            Calendar current = Calendar.getInstance();
            current.setTime(date);
            if (previous != null) {
                // Moving the previous day's calendar one day ahead lets the check below test for
                // the very next calendar day. Comparing year and day-of-year keeps this correct
                // across month and year ends.
                previous.add(Calendar.DATE, 1);
            }
            boolean next = previous != null && previous.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                    && previous.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR);
            // Worked example: studied dates 1, 2, 3 and 5 of a month give runs 1, 2, 3 and then 1.
            run = next ? run + 1 : 1;
            // The key is the display-format string, and the map is the one handed to
            // StudyParentAdapter in showDays.
            activity.indexByDate.put(activity.displayDateFormat.format(date), run);
            previous = current;
        }
        showDays();
    }

    private static int minutes(StreakDay day) {
        try {
            // Minutes arrive as text. Fractions are truncated toward zero, so "12.7" gives 12.
            // Null or unparsable text counts as 0.
            return day.getMinutes() == null ? 0 : (int) Double.parseDouble(day.getMinutes().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showDays() {
        StudyActivity studyActivity = this.activity;
        studyActivity.loading = false;
        // The adapter is created only once, with the activity's shared lists. Later calls just
        // update hasMore and redraw the whole list.
        if (studyActivity.adapter == null) {
            studyActivity.adapter = new StudyParentAdapter(studyActivity, studyActivity.studyItems, studyActivity.indexByDate,
                    studyActivity.analytics, studyActivity.hasMore);
            studyActivity.binding.rvStudyHistory.setAdapter(studyActivity.adapter);
        } else {
            studyActivity.adapter.hasMore = studyActivity.hasMore;
            studyActivity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure, the days already loaded are still shown. Loading is cleared as well, so
        // StudyHistoryListener can request the next page again.
        showDays();
    }

    @Override
    public void onComplete() {
    }
}
