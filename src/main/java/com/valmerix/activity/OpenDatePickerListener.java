/*
 * Opens HomeActivity's date picker dialog fragment with its expiry date listener attached.
 */
package com.valmerix.activity;

import android.view.View;

public final class OpenDatePickerListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OpenDatePickerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = activity;
        // A second tap while the picker is already added returns early instead of showing it
        // twice.
        if (homeActivity.payuWidget.isAdded())
            return;
        // The listener is set before show so the picker reports back to HomeActivity.
        homeActivity.payuWidget.setListener(homeActivity.expiryDateSetListener);
        homeActivity.payuWidget.show(homeActivity.getSupportFragmentManager(), "DatePicker");
    }
}
