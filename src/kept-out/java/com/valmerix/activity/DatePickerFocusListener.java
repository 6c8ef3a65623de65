/*
 * Opens the activity's month-year picker dialog when the watched view gains focus. It attaches the
 * activity's dateSetListener first, then shows the dialog under the tag "DatePicker".
 */
package com.valmerix.activity;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The isAdded check stops a second focus event from showing the same fragment again while
        // it is still attached.
        if (hasFocus && !this.activity.payuWidget.isAdded()) {
            DatePickerDialog.OnDateSetListener onDateSetListener = this.activity.dateSetListener;
            com.payu.payuui.Widget.MonthYearPickerDialog datePickerDialogFragment = this.activity.payuWidget;
            datePickerDialogFragment.setListener(onDateSetListener);
            datePickerDialogFragment.show(this.activity.getSupportFragmentManager(), "DatePicker");
        }
    }

    public DatePickerFocusListener(HomeActivity activity) {
        this.activity = activity;
    }
}
