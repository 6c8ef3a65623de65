package com.valmerix.activity;

import android.view.View;

/**
 * Opens the expiry date picker when the card expiry field gains focus.
 */
public final class ExpiryDateFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    public ExpiryDateFocusListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new OpenDatePickerListener(activity).onClick(view);
        }
    }
}
