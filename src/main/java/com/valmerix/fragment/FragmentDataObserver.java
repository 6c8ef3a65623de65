/*
 * LiveData observer shared by two fragments and switched by kind. Kind 0 filters continue-learning
 * items down to the CourseSubFragment's courseId and shows or hides the continue section. Any
 * other kind replaces SearchTestFragment's enrolled course list. In both branches, a null or empty
 * value returns early and leaves the previous list and adapter untouched.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ContinueLearningItem;

import java.util.ArrayList;
import java.util.List;

public final class FragmentDataObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                CourseSubFragment courseFragment = (CourseSubFragment) this.fragment;
                // For kind 0 the value must be a List of ContinueLearningItem, or the casts below
                // throw ClassCastException.
                List items = (List) value;
                if (items != null) {
                    if (items.size() == 0) {
                        return;
                    }

                    items.size();
                    courseFragment.continueItems.clear();
                    ArrayList matching = new ArrayList();

                    for (int index = 0; index < items.size(); ++index) {
                        // equals is called on the fragment's courseId, so that id must be
                        // non-null; example: items for courses X, Y, X with courseId X keep two
                        // items.
                        if (courseFragment.courseId.equals(((ContinueLearningItem) items.get(index)).getCourseId())) {
                            matching.add((ContinueLearningItem) items.get(index));
                        }
                    }

                    courseFragment.continueItems.addAll(matching);
                    // The view event is logged even when no item matches, before the layout
                    // visibility is chosen.
                    courseFragment.analytics.logEvent("CourseScr_continue_where_you_left_view", null);
                    if (courseFragment.continueItems.size() != 0) {
                        courseFragment.binding.continueWhereLayout.root.setVisibility(View.VISIBLE);
                    } else {
                        courseFragment.binding.continueWhereLayout.root.setVisibility(View.GONE);
                    }

                    courseFragment.continueItems.size();
                    courseFragment.continueAdapter.refresh();
                }
                break;
            default:
                SearchTestFragment searchFragment = (SearchTestFragment) this.fragment;
                // Other kinds need an ArrayList, not just any List, or this cast throws
                // ClassCastException.
                ArrayList courses = (ArrayList) value;
                if (courses != null) {
                    if (courses.size() == 0) {
                        return;
                    }

                    searchFragment.enrolledCourses.clear();
                    searchFragment.enrolledCourses.addAll(courses);
                    searchFragment.enrolledCoursesAdapter.refresh();
                }
                break;
        }
    }

    public FragmentDataObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
