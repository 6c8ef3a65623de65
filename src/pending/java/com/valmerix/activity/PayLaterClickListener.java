package com.valmerix.activity;

import android.view.View;

/**
 * The pay-later card's own header on the payment screen: its providers (Simpl, LazyPay, ICICI)
 * each have their own row and listener, so a tap on the header itself only consumes the click.
 */
public final class PayLaterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
