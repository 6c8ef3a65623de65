/*
 * Undoes a course selection from the selected-courses strip of the join screen. It removes the
 * course from the activity's id collection and course list, and mirrors the new count into
 * StringCacheHolder. It then refreshes both adapters, relabels the join button, and hides the
 * strip and button once nothing is left selected.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.adapter.StringCacheHolder;
import com.valmerix.datamodels.Course;

public final class CourseRemoveClickListener implements View.OnClickListener {
    public final Course course;
    public final JoinNewCourseActivity.SelectedCoursesAdapter parent;

    public CourseRemoveClickListener(JoinNewCourseActivity.SelectedCoursesAdapter xVar, Course course) {
        this.parent = xVar;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // Ids and course objects are trimmed together, because the button label counts ids while
        // the strip shows courses, and the two must stay in step.
        this.parent.activity.selectedCourseIds.remove(this.course.getCourseId());
        this.parent.activity.selectedCourses.remove(this.course);
        StringCacheHolder.setSelectedCount(this.parent.activity.selectedCourses.size());
        this.parent.activity.selectedCoursesAdapter.notifyDataSetChanged();
        // The index passed is the last remaining position, which becomes -1 once the list is
        // empty.
        this.parent.activity.binding.selectedCoursesRecycler.b0(this.parent.activity.selectedCourses.size() - 1);
        // Exactly one id gets the singular join1 label; any other count, for example 3, builds the
        // join string, then " 3 ", then the courses string.
        if (this.parent.activity.selectedCourseIds.size() == 1) {
            this.parent.activity.binding.joinButton.setText(R.string.join1);
        } else {
            this.parent.activity.binding.joinButton.setText(this.parent.activity.getString(R.string.join) + " " + this.parent.activity.selectedCourseIds.size() + " " + this.parent.activity.getString(R.string.courses));
        }
        // Matching is by title, ignoring case, so every listed course sharing the removed title is
        // unselected and dropped from the cache.
        for (Course course2 : this.parent.activity.courses) {
            if (course2.getTitle().equalsIgnoreCase(this.course.getTitle())) {
                course2.setSelected(false);
                if (StringCacheHolder.cache.size() != 0) {
                    StringCacheHolder.cache.remove(course2.getCourseId());
                }
                this.parent.activity.coursesAdapter.notifyDataSetChanged();
            }
        }
        // 8 is GONE and 0 is VISIBLE, so the strip and button disappear together when the last
        // course is removed.
        if (this.parent.activity.selectedCourses.size() == 0) {
            this.parent.activity.binding.selectedCoursesLayout.setVisibility(8);
            this.parent.activity.binding.joinButton.setVisibility(8);
            return;
        }
        this.parent.activity.binding.selectedCoursesLayout.setVisibility(0);
        this.parent.activity.binding.joinButton.setVisibility(0);
    }
}
