/*
 * A LiveData observer tied to exactly one of two search screens, chosen by the constructor used;
 * the other fragment field stays null. On the first non-empty list it replaces that screen's
 * course list, refreshes its adapter and unregisters itself from the view model's coursesLiveData.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.Course;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

/**
 * Fills a search screen's enrolled-course list once from the first non-empty cached list, then
 * stops listening.
 */
public final class EnrolledCoursesObserver implements Observer<ArrayList<Course>> {
    public final SearchAllFragment allFragment;
    public final QuestionSearchResultFragment questionFragment;
    public final DiscussTabViewModel viewModel;

    public EnrolledCoursesObserver(SearchAllFragment fragment, DiscussTabViewModel viewModel) {
        this.allFragment = fragment;
        this.questionFragment = null;
        this.viewModel = viewModel;
    }

    public EnrolledCoursesObserver(QuestionSearchResultFragment fragment, DiscussTabViewModel viewModel) {
        this.allFragment = null;
        this.questionFragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(ArrayList<Course> courses) {
        // Null or empty emissions are skipped; the observer stays until real data arrives.
        if (courses == null || courses.isEmpty())
            return;
        if (allFragment != null) {
            allFragment.enrolledCourses.clear();
            allFragment.enrolledCourses.addAll(courses);
            allFragment.enrolledAdapter.notifyDataSetChanged();
        } else {
            questionFragment.courseItems.clear();
            questionFragment.courseItems.addAll(courses);
            questionFragment.courseAdapter.notifyDataSetChanged();
        }
        // Removing this observer makes the fill happen once; later cache updates no longer touch
        // the list.
        viewModel.coursesLiveData.removeObserver(this);
    }
}
