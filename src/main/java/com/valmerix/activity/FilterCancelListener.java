package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Cancel button of a filter sheet: closes the sheet and keeps the filter in force.
 */
public final class FilterCancelListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;

    public FilterCancelListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
