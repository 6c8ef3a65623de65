package com.valmerix.activity;

import android.view.View;

/**
 * The "other payment option" card on the international payment view: leaves that view for the full
 * list of payment modes (the screen's scroll view).
 */
public final class OtherPaymentCardClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public OtherPaymentCardClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Sub_intrnl_other_payment_click", null);
        activity.selectedPaymentLabel = "Other";
        activity.binding.llInternational.getRoot().setVisibility(View.GONE);
        activity.binding.mScroll.setVisibility(View.VISIBLE);
    }
}
