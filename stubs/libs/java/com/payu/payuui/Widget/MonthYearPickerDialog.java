// Stand-in for the PayU sample UI's MonthYearPickerDialog (com.payu.payuui, a source module that no
// registry serves): a dialog to pick a card's expiry month and year, reported to the listener.
package com.payu.payuui.Widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import java.util.Calendar;

public class MonthYearPickerDialog extends DialogFragment {
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        NumberPicker month = new NumberPicker(requireContext());
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        NumberPicker year = new NumberPicker(requireContext());
        int thisYear = now.get(Calendar.YEAR);
        year.setMinValue(thisYear);
        year.setMaxValue(thisYear + 30);
        year.setValue(thisYear);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.addView(month);
        layout.addView(year);
        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The month in the month's place and the year in the last (the day's) place,
                    // where the app's listener reads them.
                    if (listener != null) listener.onDateSet(null, year.getValue(), month.getValue(), year.getValue());
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }
}
