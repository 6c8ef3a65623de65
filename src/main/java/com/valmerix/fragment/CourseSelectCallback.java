/*
 * Handles a tap on a course row in the practice sheet by saving that course's id, name and image
 * in the fragment's shared preferences and opening the practice screen with its id and name. It
 * reaches the fragment through the PracticeSheetOpener that created it, and the debounce time it
 * checks is kept on the fragment.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ViewCallback;

public final class CourseSelectCallback implements ViewCallback {
    public final PracticeSheetOpener opener;

    public CourseSelectCallback(PracticeSheetOpener opener) {
        this.opener = opener;
    }

    @Override // com.valmerix.callback.ViewCallback
    public final void onItemAction(int position, View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AttemptedTestFragment fragment = this.opener.fragment;
        // ignores taps that follow the previous one within a second
        if (elapsedRealtime - fragment.lastClickTime > 1000L) {
            fragment.sharedPrefs.edit().putString("practiceReviseCourseId", fragment.courses.get(position).getId()).apply();
            fragment.sharedPrefs.edit().putString("practiceReviseCourseName", fragment.courses.get(position).getTitle()).apply();
            fragment.sharedPrefs.edit().putString("practiceReviseCourseImage", fragment.courses.get(position).getImage()).apply();
            Intent intent = new Intent(fragment.requireActivity(), PracticeReviseActivity.class);
            intent.putExtra("courseId", fragment.courses.get(position).getId());
            intent.putExtra("courseName", fragment.courses.get(position).getTitle());
            fragment.startActivity(intent);
        }
        // Updated on every tap, ignored ones included, so a run of rapid taps is ignored until a
        // full second passes without one.
        fragment.lastClickTime = elapsedRealtime;
    }
}
