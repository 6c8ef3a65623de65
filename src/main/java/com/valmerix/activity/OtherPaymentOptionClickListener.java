package com.valmerix.activity;

import android.view.View;

/**
 * "Other options" on the international payment view: opens the list of the other payment options
 * and hides the link itself.
 */
public final class OtherPaymentOptionClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public OtherPaymentOptionClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Sub_intrnl_other_options_click", null);
        activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
        activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
    }
}
