/*
 * Handles a tap on a country row in a bottom-sheet list for JoinNewCourseActivity. When a real row
 * is chosen, it logs an event for the current flow, stores the country id and name on the activity
 * and marks only that row as selected. In every case it then closes the sheet and calls the
 * activity's onCountryPicked.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.CourseCountry;

import java.util.ArrayList;

public final class CurrencyPickListener implements ViewCallback {
    public final JoinNewCourseActivity activity;
    public final ArrayList countries;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final void onItemAction(int position, View v) {
        JoinNewCourseActivity joinNewCourseActivity = this.activity;
        // A position of -1 skips every update, but the sheet still closes and onCountryPicked
        // still runs with the previous selection.
        if (position != -1) {
            // The change-exam flag wins over the sign-up flag; with neither set, no event is
            // logged.
            if (joinNewCourseActivity.isChangeExamFlow) {
                joinNewCourseActivity.analytics.logEvent("ChangeExam_course_chngcntry_option_click", null);
            } else if (joinNewCourseActivity.isSignUpFlow) {
                joinNewCourseActivity.analytics.logEvent("SignUp_course_chngcntry_option_click", null);
            }
            // Each access casts the raw list item to CourseCountry; a position outside the list
            // throws IndexOutOfBoundsException here.
            joinNewCourseActivity.selectedCountryId = ((CourseCountry) this.countries.get(position)).getId();
            joinNewCourseActivity.updateCountryName(((CourseCountry) this.countries.get(position)).getName());
            // Clears every selected flag before setting the chosen one, so at most one country
            // stays selected; for example, picking row 2 after row 0 leaves only row 2 flagged.
            for (int i = 0; i < this.countries.size(); i++) {
                if (((CourseCountry) this.countries.get(i)).isSelected()) {
                    ((CourseCountry) this.countries.get(i)).setSelected(false);
                }
            }
            ((CourseCountry) this.countries.get(position)).setSelected(true);
            // Redraws the activity's country list so the moved selection shows.
            joinNewCourseActivity.countryAdapter.notifyDataSetChanged();
        }
        this.dialog.dismiss();
        JoinNewCourseActivity.onCountryPicked(joinNewCourseActivity, joinNewCourseActivity.binding.getRoot());
    }

    public CurrencyPickListener(JoinNewCourseActivity joinNewCourseActivity, ArrayList arrayList, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = joinNewCourseActivity;
        this.countries = arrayList;
        this.dialog = dialog;
    }
}
