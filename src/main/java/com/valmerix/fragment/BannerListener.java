package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;

/**
 * A course of the selected category is tapped: it is added to the courses to join (at most 8), and
 * the join button counts them.
 */
public final class BannerListener implements ViewCallback {
    public final ExploreCourseFragment fragment;

    public BannerListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, View view) {
        if (position < 0 || position >= fragment.banners.size()) return;
        Course course = fragment.banners.get(position);
        if (fragment.courseIds.contains(course.getCourseId()) || fragment.courseIds.size() >= 8) return;
        fragment.courseIds.add(course.getCourseId());
        fragment.categoryCourses.add(course);
        fragment.courseAdapter.notifyDataSetChanged();
        fragment.binding.rvEnrolledCourses.setVisibility(View.VISIBLE);
        fragment.binding.rvEnrolledCourses.smoothScrollToPosition(fragment.categoryCourses.size() - 1);
        ExploreCourseFragment.showJoinButton(fragment);
        fragment.analytics.logEvent("Explore_Course_Select", null);
    }
}
