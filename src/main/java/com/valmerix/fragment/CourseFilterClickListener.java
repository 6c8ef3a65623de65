/*
 * Resets the recommended-course list to the full unfiltered set when the "all courses" option is
 * clicked. It shows a progress view and copies unfilteredCourses back into courses. It then closes
 * the filter sheet, sets the label, refreshes the adapter and updates the empty state.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;


import com.valmerix.databinding.EditTextFormBinding;

public final class CourseFilterClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final EditTextFormBinding formBinding;

    public CourseFilterClickListener(RecommendedCourseFragment fragment, EditTextFormBinding editTextFormBinding) {
        this.fragment = fragment;
        this.formBinding = editTextFormBinding;
    }

    @Override
    public final void onClick(View v) {
        RecommendedCourseFragment recommendedCourseFragment = fragment;
        // The list is hidden and progress shown before the data swap; updateEmptyState runs last.
        recommendedCourseFragment.binding.rvCourses.setVisibility(View.GONE);
        recommendedCourseFragment.binding.progressLayout.setVisibility(View.VISIBLE);
        EditTextFormBinding container = formBinding;
        ((RadioButton) container.editText).setChecked(true);
        // Filter type 0 marks the unfiltered state for the fragment.
        recommendedCourseFragment.filterType = 0;
        if (((RadioButton) container.editText).isChecked()) {
            // Clear then addAll replaces the contents in place, so duplicates from an earlier
            // filter do not remain.
            recommendedCourseFragment.courses.clear();
            recommendedCourseFragment.courses.addAll(recommendedCourseFragment.unfilteredCourses);
            // The sheet is dismissed only while the activity is neither finishing nor destroyed,
            // so the dialog window is not touched as the activity goes away.
            if (!recommendedCourseFragment.requireActivity().isFinishing() && !recommendedCourseFragment.requireActivity().isDestroyed()) {
                recommendedCourseFragment.filterBottomSheet.dismiss();
            }
            recommendedCourseFragment.binding.tvFilter.setText("All Courses");
            recommendedCourseFragment.courseListAdapter.notifyDataSetChanged();
            recommendedCourseFragment.updateEmptyState();
        }
    }
}
