package com.valmerix.activity;

import android.view.View;

/**
 * Close button of the partner-tab intro dialog (shown once, the first time the second home tab
 * opens): dismisses that dialog while the activity is alive.
 */
public final class PartnerIntroClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PartnerIntroClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.alertDialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.alertDialog.dismiss();
        }
    }
}
