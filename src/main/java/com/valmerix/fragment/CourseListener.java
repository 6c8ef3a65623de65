package com.valmerix.fragment;

import android.view.View;

import com.valmerix.listener.ItemClickListener;

/**
 * A picked course is tapped in the row of courses to join: it is taken out again.
 */
public final class CourseListener implements ItemClickListener {
    public final ExploreCourseFragment fragment;

    public CourseListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= fragment.categoryCourses.size()) return;
        fragment.courseIds.remove(fragment.categoryCourses.get(position).getCourseId());
        fragment.categoryCourses.remove(position);
        fragment.courseAdapter.notifyDataSetChanged();
        if (fragment.categoryCourses.isEmpty()) fragment.binding.rvEnrolledCourses.setVisibility(View.GONE);
        ExploreCourseFragment.showJoinButton(fragment);
    }
}
