package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ViewCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Course-row handler in the practice sheet. It stores the chosen course in preferences and opens
 * PracticeReviseActivity.
 */
public final class PracticeCourseCallback implements ViewCallback {
    public final PracticeSheetClickListener listener;
    public final BottomSheetDialog dialog;

    @Override
    public final void onItemAction(int position, View view) {
        long timeNow = SystemClock.elapsedRealtime();
        PracticeSheetClickListener ctx = this.listener;
        // Debounces taps within 1000 ms of the previous one. lastClickTime is updated even for
        // ignored taps, so rapid repeated tapping keeps extending the block.
        if (timeNow - ctx.fragment.lastClickTime > 1000L) {
            // Three separate edits, each applied asynchronously. Readers may briefly see only some
            // of the keys updated.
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
    }
}
