/*
 * Handles the Confirm button of the filter bottom sheet. When a filter row has been picked, it
 * closes the sheet, moves the adapter's highlight to that row, copies the chosen option's test id
 * into the activity and posts a reload of the question list. Otherwise it shows a toast and leaves
 * the sheet open.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FilterConfirmListener implements View.OnClickListener {
    public final ForumActivity1 activity;
    public final BottomSheetDialog sheet;

    public FilterConfirmListener(ForumActivity1 forumActivity, BottomSheetDialog sheet) {
        this.activity = forumActivity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.selectedFilterIndex != -1) {
            this.sheet.dismiss();
            // The index is checked separately against the adapter's item count and against
            // filterOptions, because the two sizes are not tied together here. An index past
            // either list only skips that step; if it is past filterOptions, testId keeps its
            // previous value and the reload fetches the old test again.
            if (this.activity.selectedFilterIndex < this.activity.filterAdapter.getItemCount()) {
                this.activity.filterAdapter.selectedPosition = this.activity.selectedFilterIndex;
                this.activity.filterAdapter.notifyDataSetChanged();
            }
            if(this.activity.selectedFilterIndex < activity.filterOptions.size()) {
                this.activity.testId = String.valueOf(this.activity.filterOptions.get(this.activity.selectedFilterIndex).getTestId());
            }
            this.activity.runOnUiThread(new FilterReloadRunnable(this));
            return;
        }
        Toast.makeText(this.activity, "Please select an option!", Toast.LENGTH_SHORT).show();
    }

}
