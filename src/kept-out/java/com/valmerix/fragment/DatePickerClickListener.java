/*
 * Shows the fragment's date picker when the attached view is clicked, first copying the fragment's
 * dateSetListener onto it; the isAdded check stops a repeated tap from showing it again while it
 * is already up.
 */
package com.valmerix.fragment;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;

    @Override
    public final void onClick(View view) {
        if (!this.fragment.datePickerFragment.isAdded()) {
            this.fragment.datePickerFragment.t1 = this.fragment.dateSetListener;
            this.fragment.datePickerFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "DatePicker");
        }
    }

    public DatePickerClickListener(CourseSubFragment courseSubFragment) {
        this.fragment = courseSubFragment;
    }
}
