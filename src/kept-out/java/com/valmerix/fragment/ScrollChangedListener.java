/*
 * Reacts to scroll changes in the fragment's NestedScrollView. Once the view is scrolled away from
 * the top and the SubCourseActivity__ host is present, it checks whether the user's cached courses
 * include the fragment's courseId or baseCourseId. If none of them does, it makes the activity's
 * bottomLayout visible. It never hides that layout, so once shown it stays up.
 */
package com.valmerix.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.datamodels.CourseChapter;

import java.util.ArrayList;
import java.util.List;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final LiveClassFragment fragment;

    @Override
    public final void onScrollChanged() {
        boolean matched;
        if (((NestedScrollView) this.fragment.binding.scrollView).getScrollY() != 0 && ((SubCourseActivity__) this.fragment.getActivity()) != null) {
            // Leaving this block by break skips the false assignment below, so matched is true
            // only when the loop finds a course.
            check:
            {
                if (this.fragment.userCacheManager.getUserData() != null) {
                    new ArrayList();
                    if (this.fragment.userCacheManager.hasCourses()) {
                        List<CourseChapter> courses = this.fragment.userCacheManager.getUserData().getCourses();
                        for (int index = 0; index < courses.size(); index++) {
                            // Course ids are compared as strings against both fragment ids, and a
                            // match on either one counts.
                            if (String.valueOf(courses.get(index).getCourseId()).equals(this.fragment.courseId) || String.valueOf(courses.get(index).getCourseId()).equals(this.fragment.baseCourseId)) {
                                matched = true;
                                break check;
                            }
                        }
                    }
                }
                matched = false;
            }
            if (!matched) {
                ((SubCourseActivity__) this.fragment.getActivity()).bottomLayout.setVisibility(View.VISIBLE);
            }
        }
        ((NestedScrollView) this.fragment.binding.scrollView).getScrollY();
        ((NestedScrollView) this.fragment.binding.scrollView).getScrollY();
    }

    public ScrollChangedListener(LiveClassFragment liveClassFragment) {
        this.fragment = liveClassFragment;
    }
}
