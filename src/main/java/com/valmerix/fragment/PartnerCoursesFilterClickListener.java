package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.EditTextFormBinding;

/**
 * The course filter sheet's "partner courses" choice: the list is reloaded from page 0 with that filter for
 * the selected category, and the sheet closes.
 */
public final class PartnerCoursesFilterClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final EditTextFormBinding sheetBinding;

    public PartnerCoursesFilterClickListener(RecommendedCourseFragment fragment, EditTextFormBinding sheetBinding) {
        this.fragment = fragment;
        this.sheetBinding = sheetBinding;
    }

    @Override
    public void onClick(View v) {
        fragment.firebaseAnalytics.logEvent("CourseScr_filter_partner", null);
        if (fragment.filterBottomSheet != null) fragment.filterBottomSheet.dismiss();
        if (fragment.filterType == 2) return;
        fragment.filterType = 2;
        fragment.filterByCategory(Math.max(fragment.selectedPosition, 0));
    }
}
