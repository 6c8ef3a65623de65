/*
 * Click handler for the need-help popup that dismisses the HomeActivity's alertDialog and then
 * starts the FAQ screen with no topic extra.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

/**
 * Closes the need-help popup and opens the FAQ screen.
 */
public final class FaqClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public FaqClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Closing the popup first keeps it from staying open behind the FAQ screen.
        activity.alertDialog.dismiss();
        activity.startActivity(new Intent(activity, FAQActivity.class));
    }
}
