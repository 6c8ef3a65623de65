/*
 * Handles a tap on a course row from either of two adapters. Each constructor fills the fields for
 * its own adapter and leaves the other adapter's fields null, and onClick picks its path by which
 * adapter field is set. On the chapter path, a course with sub-courses toggles the row's nested
 * list and swaps the arrow icon. Otherwise both paths open the course by id through
 * CourseNavigator, using the adapter's context or activity.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

/**
 * A course row's tap in the course lists of the test chapters (NumberedCourseAdapter) and of the
 * sub-course page (CourseCountsAdapter). A NumberedCourseAdapter row with sub-courses folds or unfolds
 * them; any other row opens the course.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final NumberedCourseAdapter chapterAdapter;
    public final NumberedCourseAdapter.CourseViewHolder chapterHolder;
    public final CourseCountsAdapter listAdapter;
    public final Course course;
    public final int position;

    public CourseClickListener(NumberedCourseAdapter adapter, Course course, int position, NumberedCourseAdapter.CourseViewHolder holder) {
        this.chapterAdapter = adapter;
        this.chapterHolder = holder;
        this.listAdapter = null;
        this.course = course;
        this.position = position;
    }

    public CourseClickListener(CourseCountsAdapter adapter, Course course, CourseCountsAdapter.CourseViewHolder holder, int position) {
        this.chapterAdapter = null;
        this.chapterHolder = null;
        this.listAdapter = adapter;
        this.course = course;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (chapterAdapter != null) {
            // Both a positive count and a non-null list are needed; a count with a null list falls
            // through to opening the course.
            if (course.getSubCourseCount() > 0 && course.getSubCourses() != null) {
                // The list's current visibility is the toggle state. A tap on a visible list hides
                // it and shows the down arrow; a tap on a hidden one shows it with the up arrow.
                boolean open = chapterHolder.binding.rvList.getVisibility() == View.VISIBLE;
                chapterHolder.binding.rvList.setVisibility(open ? View.GONE : View.VISIBLE);
                ((ImageView) chapterHolder.binding.viewDivider).setImageDrawable(ContextCompat.getDrawable(chapterAdapter.context,
                        open ? com.paytm.pgsdk.R.drawable.down_arrow_hide : com.paytm.pgsdk.R.drawable.up_arrow_show));
                return;
            }
            CourseNavigator.openCourse(chapterAdapter.context, course.getCourseId());
            return;
        }
        // Reached only through the CourseCountsAdapter constructor, where listAdapter is set and
        // chapterAdapter is null.
        CourseNavigator.openCourse(listAdapter.activity, course.getCourseId());
    }
}
