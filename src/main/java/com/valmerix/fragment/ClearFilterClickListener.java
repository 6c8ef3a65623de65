package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.activity.JoinNewCourseActivity;

/**
 * "Explore other categories" in the Courses and Docs/Videos tabs' filter sheets: opens the course
 * picker with every course and category shown, then closes the sheet.
 */
public final class ClearFilterClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final BottomSheetDialog dialog;

    public ClearFilterClickListener(Fragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle extras = new Bundle();
        extras.putBoolean("isOpenedFromExplore", true);
        extras.putBoolean("default_selection", false);
        extras.putBoolean("show_all_courses", true);
        extras.putBoolean("show_category_courses", true);
        fragment.startActivity(new Intent(fragment.getActivity(), JoinNewCourseActivity.class).putExtras(extras));
        dialog.dismiss();
    }
}
