/*
 * Click listener on a SearchTestFragment bottom sheet. It opens JoinNewCourseActivity marked as
 * opened from explore, showing all courses and category courses with no default selection, and
 * then dismisses the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

public final class ExploreCoursesClickListener implements View.OnClickListener {
    public final SearchTestFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    @Override
    public final void onClick(View view) {
        Bundle extras = new Bundle();
        extras.putBoolean("isOpenedFromExplore", true);
        extras.putBoolean("default_selection", false);
        extras.putBoolean("show_all_courses", true);
        extras.putBoolean("show_category_courses", true);
        this.fragment.startActivity((new Intent(this.fragment.getActivity(), JoinNewCourseActivity.class)).putExtras(extras));
        // Dismiss runs after startActivity returns, so the sheet closes as the new screen is
        // launched rather than before it.
        this.bottomSheet.dismiss();
    }

    public ExploreCoursesClickListener(SearchTestFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }
}
