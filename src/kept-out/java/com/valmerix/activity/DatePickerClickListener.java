/*
 * Click handler that shows the activity's date picker fragment, tagged "DatePicker", after
 * assigning the activity's date-set listener to its t1 field.
 */
package com.valmerix.activity;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final SubCourseActivity__ activity;

    public DatePickerClickListener(final SubCourseActivity__ subCourseActivity__) {
        activity = subCourseActivity__;
    }

    @Override
    public final void onClick(final View view) {
        // While the fragment is already added, taps do nothing.
        if (!activity.datePickerFragment.isAdded()) {
            activity.datePickerFragment.t1 = activity.dateSetListener;
            activity.datePickerFragment.show(activity.getSupportFragmentManager(), "DatePicker");
        }
    }
}
