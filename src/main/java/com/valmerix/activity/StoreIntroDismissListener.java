/*
 * Click handler that dismisses the sheet held in the home screen's reminderSheet field and changes
 * nothing else.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Closes the store introduction sheet.
 */
public final class StoreIntroDismissListener implements View.OnClickListener {
    public final HomeActivity activity;

    public StoreIntroDismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.reminderSheet.dismiss();
    }
}
