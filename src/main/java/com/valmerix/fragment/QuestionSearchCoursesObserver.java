/*
 * Copies the first non-empty course list from the Discuss view model into the question search's
 * course list, redraws the course chips, then stops observing.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

public final class QuestionSearchCoursesObserver implements Observer {
    public final DiscussTabViewModel model;
    public final SearchQuestionFragment fragment;
    public QuestionSearchCoursesObserver(SearchQuestionFragment fragment, DiscussTabViewModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onChanged(Object value) {
        ArrayList courses = (ArrayList)value;
        // A null or empty value is skipped and the observer stays attached for a later one.
        if(courses == null || courses.isEmpty()) return;

        SearchQuestionFragment fragment = this.fragment;
        fragment.courses.clear();
        fragment.courses.addAll(courses);
        fragment.courseAdapter.refreshList();

        this.model.coursesLiveData.removeObserver(this);
    }
}
