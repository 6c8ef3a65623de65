/*
 * Opens the course at the tapped position in the question results' enrolled course list, starting
 * it from the fragment's own activity field.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the enrolled course tapped under the question search results.
 */
public final class CourseSearchClickListener implements ViewCallback {
    public final QuestionSearchResultFragment fragment;

    public CourseSearchClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        // Taps on positions outside the list return early.
        if (position < 0 || position >= fragment.courseItems.size())
            return;
        ContentLauncher.openCourse(fragment.activity, fragment.courseItems.get(position).getCourseId());
    }
}
