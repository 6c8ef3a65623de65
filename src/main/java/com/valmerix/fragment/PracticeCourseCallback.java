/*
 * Handles a course pick in either practice sheet and starts PracticeReviseActivity for that
 * course. The constructor decides the source: built from PracticeButtonListener it reads
 * DocVideoFragment.unattemptedCourses, and built from PracticeSheetClickListener it reads that
 * fragment's enrolledCourses. Both paths save the course's id, name and image to preferences, pass
 * the id and name as extras, and dismiss the sheet. The fragment's lastClickTime filters double
 * taps.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ViewCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PracticeCourseCallback implements ViewCallback {

    public final PracticeButtonListener outer;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final PracticeSheetClickListener listener;

    @Override
    public final void onItemAction(int p, View v) {
        // Exactly one of listener and outer is set, so a non-null listener means this callback
        // belongs to the unattempted tests tab's sheet.
        if (this.listener != null) {
            onSheetItem(p, v);
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Picks within one second of the previous call are ignored, and the time is updated even
        // then. With calls at 5000, 5600 and 6400 ms, the second comes 600 ms after the first and
        // the third 800 ms after the second, so both are ignored.
        if (elapsedRealtime - this.outer.fragment.lastClickTime > 1000L) {
            Intent intent = new Intent(this.outer.fragment.requireActivity(), PracticeReviseActivity.class);
            // The course is saved to preferences before the activity starts, in addition to the
            // extras on the intent.
            this.outer.fragment.prefs.edit().putString("practiceReviseCourseId", this.outer.fragment.unattemptedCourses.get(p).getCourseId()).apply();
            this.outer.fragment.prefs.edit().putString("practiceReviseCourseName", this.outer.fragment.unattemptedCourses.get(p).getTitle()).apply();
            this.outer.fragment.prefs.edit().putString("practiceReviseCourseImage", this.outer.fragment.unattemptedCourses.get(p).getImage()).apply();
            intent.putExtra("courseId", this.outer.fragment.unattemptedCourses.get(p).getCourseId());
            intent.putExtra("courseName", this.outer.fragment.unattemptedCourses.get(p).getTitle());
            this.outer.fragment.startActivity(intent);
            // The sheet closes only when a pick actually starts the activity.
            this.dialog.dismiss();
        }
        this.outer.fragment.lastClickTime = elapsedRealtime;
    }

    public PracticeCourseCallback(PracticeButtonListener o, com.google.android.material.bottomsheet.BottomSheetDialog h) {
        this.outer = o;
        this.dialog = h;
        this.listener = null;
    }

    /** A course row of the unattempted tests tab's practice sheet (opened by PracticeSheetClickListener). */
    private void onSheetItem(int position, View view) {
        long timeNow = SystemClock.elapsedRealtime();
        PracticeSheetClickListener ctx = this.listener;
        if (timeNow - ctx.fragment.lastClickTime > 1000L) {
            ctx.fragment.prefs.edit().putString("practiceReviseCourseId", ctx.fragment.enrolledCourses.get(position).getCourseId()).apply();
            ctx.fragment.prefs.edit().putString("practiceReviseCourseName", ctx.fragment.enrolledCourses.get(position).getTitle()).apply();
            ctx.fragment.prefs.edit().putString("practiceReviseCourseImage", ctx.fragment.enrolledCourses.get(position).getImage()).apply();
            Intent intent = new Intent(ctx.fragment.requireActivity(), PracticeReviseActivity.class);
            intent.putExtra("courseId", ctx.fragment.enrolledCourses.get(position).getCourseId());
            intent.putExtra("courseName", ctx.fragment.enrolledCourses.get(position).getTitle());
            ctx.fragment.startActivity(intent);
            dialog.dismiss();
        }
        ctx.fragment.lastClickTime = timeNow;
    }

    public PracticeCourseCallback(PracticeSheetClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
        this.outer = null;
    }
}
