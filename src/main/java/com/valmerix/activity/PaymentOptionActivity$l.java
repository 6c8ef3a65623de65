/*
 * Click listener whose onClick has an empty body, so any click it receives has no effect.
 */
package com.valmerix.activity;

import android.view.View;

public final class PaymentOptionActivity$l implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
