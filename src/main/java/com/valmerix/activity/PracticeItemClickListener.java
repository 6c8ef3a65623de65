/*
 * Opens a course's unattempted tests when a course in the practice sheet is tapped, ignoring taps
 * that come too soon after the last one.
 */
package com.valmerix.activity;

import android.os.SystemClock;
import android.view.View;

public final class PracticeItemClickListener implements com.valmerix.callback.ViewCallback {
    public final PracticeClickListener owner;

    public PracticeItemClickListener(PracticeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAction(int pos, View view) {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // Ignore taps that follow the previous one within a second
        if (currentTimeMillis - owner.owner.lastClickTime > 1000) {
            PracticeClickListener owner1 = owner;
            TestInstructionsActivity.fetchUnattemptedTests(owner1.owner, owner1.owner.unattemptedCourses.get(pos).getCourseId(), owner.owner.unattemptedCourses.get(pos).getTitle());
        }
        // The timestamp is updated even for ignored taps. For example, taps at t, t+800 and t+1600
        // ms open only the first, because each later tap is 800 ms after the one before.
        owner.owner.lastClickTime = currentTimeMillis;
    }
}
