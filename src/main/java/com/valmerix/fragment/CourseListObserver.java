/*
 * Reacts to changes in the course list by copying a non-empty list into the fragment's allCourses
 * and choosing one of three layouts by its size. In every case, including a null or empty list, it
 * then calls loadEnrolledCourses on the fragment.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.Course.ClickDispatcher;
import com.valmerix.R;
import java.util.ArrayList;

public final class CourseListObserver implements Observer {
    public final LearnFragmentNew fragment;

    public CourseListObserver(LearnFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList courses = (ArrayList) value;
        int i = LearnFragmentNew.DEFAULT_VALUE;
        LearnFragmentNew fragment = this.fragment;
        // A null or empty list leaves allCourses and all layouts unchanged.
        if (courses != null) {
            fragment.getClass();
            if (courses.size() != 0) {
                // Clear then addAll replaces the previous courses instead of appending.
                fragment.allCourses.clear();
                fragment.allCourses.addAll(courses);
                // Fewer than 3 courses show the join-more prompt. Up to 9 show the plain list.
                // Beyond 9 shows a view-more link.
                if (fragment.allCourses.size() < 3) {
                    fragment.allCourses.size();
                    fragment.binding.lessCoursesLayout.setVisibility(View.VISIBLE);
                    fragment.binding.cleaningImage.setImageResource(R.drawable.ic_course_cleaning);
                    fragment.binding.lessCoursesText.setText(R.string.less_courses);
                    fragment.binding.joinButton.setText(R.string.join_more_courses);
                    // The join button is handled by a ClickDispatcher built with this fragment and
                    // 8.
                    fragment.binding.joinButton.setOnClickListener(new ClickDispatcher(fragment, 8));
                } else if (fragment.allCourses.size() <= 9) {
                    fragment.allCourses.size();
                    fragment.binding.viewMoreLayout.setVisibility(View.GONE);
                    fragment.binding.coursesLayout.setVisibility(View.VISIBLE);
                } else {
                    // Example: 12 courses give size 3 and the text "View 3 more"; the course at
                    // index 8, the ninth, is marked not hidden.
                    int size = fragment.allCourses.size() - 9;
                    fragment.binding.viewMoreLayout.setVisibility(View.VISIBLE);
                    fragment.binding.viewMoreText.setText("View " + size + " more");
                    fragment.allCourses.get(8).setHidden(false);
                    fragment.binding.coursesLayout.setVisibility(View.GONE);
                }
                // The container is shown for any non-empty list.
                fragment.binding.emptyContainer.setVisibility(View.VISIBLE);
            }
        }
        fragment.loadEnrolledCourses();
    }
}
