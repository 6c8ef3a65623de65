package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ViewCallback;

/**
 * Course pick inside the practice sheet: stores the course in preferences, opens the practice
 * screen and closes the sheet.
 */
public final class PracticeCourseCallback implements ViewCallback {

    public final PracticeButtonListener outer;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final void onItemAction(int p, View v) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Taps within 1000 ms of the previous one are ignored; the time is updated even for
        // ignored taps, so a steady stream of fast taps stays blocked.
        if (elapsedRealtime - this.outer.fragment.lastClickTime > 1000L) {
            Intent intent = new Intent(this.outer.fragment.requireActivity(), PracticeReviseActivity.class);
            this.outer.fragment.prefs.edit().putString("practiceReviseCourseId", this.outer.fragment.unattemptedCourses.get(p).getCourseId()).apply();
            this.outer.fragment.prefs.edit().putString("practiceReviseCourseName", this.outer.fragment.unattemptedCourses.get(p).getTitle()).apply();
            this.outer.fragment.prefs.edit().putString("practiceReviseCourseImage", this.outer.fragment.unattemptedCourses.get(p).getImage()).apply();
            intent.putExtra("courseId", this.outer.fragment.unattemptedCourses.get(p).getCourseId());
            intent.putExtra("courseName", this.outer.fragment.unattemptedCourses.get(p).getTitle());
            this.outer.fragment.startActivity(intent);
            this.dialog.dismiss();
        }
        this.outer.fragment.lastClickTime = elapsedRealtime;
    }

    public PracticeCourseCallback(PracticeButtonListener o, com.google.android.material.bottomsheet.BottomSheetDialog h) {
        this.outer = o;
        this.dialog = h;
    }
}
