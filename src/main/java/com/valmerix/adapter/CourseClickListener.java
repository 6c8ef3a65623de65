package com.valmerix.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

/**
 * A course row's tap in the course lists of the test chapters (CourseAdapter6) and of the
 * sub-course page (CourseListAdapter3). A CourseAdapter6 row with sub-courses folds or unfolds
 * them; any other row opens the course.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final CourseAdapter6 chapterAdapter;
    public final CourseAdapter6.CourseViewHolder chapterHolder;
    public final CourseListAdapter3 listAdapter;
    public final Course course;
    public final int position;

    public CourseClickListener(CourseAdapter6 adapter, Course course, int position, CourseAdapter6.CourseViewHolder holder) {
        this.chapterAdapter = adapter;
        this.chapterHolder = holder;
        this.listAdapter = null;
        this.course = course;
        this.position = position;
    }

    public CourseClickListener(CourseListAdapter3 adapter, Course course, CourseListAdapter3.CourseViewHolder holder, int position) {
        this.chapterAdapter = null;
        this.chapterHolder = null;
        this.listAdapter = adapter;
        this.course = course;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (chapterAdapter != null) {
            if (course.getSubCourseCount() > 0 && course.getSubCourses() != null) {
                boolean open = chapterHolder.binding.rvList.getVisibility() == View.VISIBLE;
                chapterHolder.binding.rvList.setVisibility(open ? View.GONE : View.VISIBLE);
                ((ImageView) chapterHolder.binding.viewDivider).setImageDrawable(ContextCompat.getDrawable(chapterAdapter.context,
                        open ? com.paytm.pgsdk.R.drawable.down_arrow_hide : com.paytm.pgsdk.R.drawable.up_arrow_show));
                return;
            }
            CourseNavigator.openCourse(chapterAdapter.context, course.getCourseId());
            return;
        }
        CourseNavigator.openCourse(listAdapter.activity, course.getCourseId());
    }
}
