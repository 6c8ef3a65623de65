/*
 * Maps a tapped row to the course at that index in SearchQuestionFragment's courses list, which
 * QuestionSearchCoursesObserver fills, and opens it by course id.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the enrolled course tapped under the Questions search tab.
 */
public final class QuestionTabCourseClickListener implements ViewCallback {
    public final SearchQuestionFragment fragment;

    public QuestionTabCourseClickListener(SearchQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        // Negative or too-large positions return early, so an empty or stale list never makes get
        // throw.
        if (position < 0 || position >= fragment.courses.size())
            return;
        ContentLauncher.openCourse(fragment.getActivity(), fragment.courses.get(position).getCourseId());
    }
}
