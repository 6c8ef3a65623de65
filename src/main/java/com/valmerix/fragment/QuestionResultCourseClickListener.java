/*
 * Turns a tap on a course row of the question search results into opening that course, found by
 * row position in the fragment's course list and launched from its activity.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the course tapped in the question search results.
 */
public final class QuestionResultCourseClickListener implements ViewCallback {
    public final QuestionSearchResultFragment fragment;

    public QuestionResultCourseClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        // A negative position, or one past the end of a list that has since shrunk, is ignored, so
        // get never throws.
        if (position < 0 || position >= fragment.courses.size())
            return;
        ContentLauncher.openCourse(fragment.activity, fragment.courses.get(position).getCourseId());
    }
}
