package com.valmerix.activity;

import android.view.View;

/** A tap on the card form's expiry field opens the month/year picker (its date goes to onDateSetListener). */
public final class ExpiryClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public ExpiryClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.paymentWidget != null && !activity.paymentWidget.isAdded()
                && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.paymentWidget.show(activity.getSupportFragmentManager(), "DatePicker");
        }
    }
}
