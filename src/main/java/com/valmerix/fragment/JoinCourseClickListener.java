/*
 * Click handler in SearchAllFragment that opens JoinNewCourseActivity with four boolean flags,
 * then closes the bottom sheet it came from.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class JoinCourseClickListener implements View.OnClickListener {
    public final SearchAllFragment fragment;
    public final BottomSheetDialog bottomSheet;

    public JoinCourseClickListener(SearchAllFragment fragment, BottomSheetDialog dialogCourseDetailsBinding) {
        this.fragment = fragment;
        this.bottomSheet = dialogCourseDetailsBinding;
    }

    @Override
    public void onClick(View view) {
        // Marks the launch as coming from explore, turns off the default selection, and asks for
        // both all courses and category courses.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenedFromExplore", true);
        bundle.putBoolean("default_selection", false);
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);
        SearchAllFragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getActivity(), JoinNewCourseActivity.class).putExtras(bundle));
        BottomSheetDialog dialog = bottomSheet;
        // The sheet is dismissed only after the new activity has been requested.
        dialog.dismiss();
    }
}
