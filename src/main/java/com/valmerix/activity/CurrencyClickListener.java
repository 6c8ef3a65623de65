/*
 * Opens a bottom sheet that lists the activity's currencies. Each tap logs the popup view, builds
 * a fresh sheet, stores it on the activity and shows it only while the activity is still alive.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.databinding.PaymentOptionBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The currency label of the international payment options: a sheet lists the currencies the
 * amount converts to; picking one (CurrencyRowClickListener) converts the price.
 */
public final class CurrencyClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public CurrencyClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Sub_curr_popup_view", null);
        PaymentOptionBinding sheet = PaymentOptionBinding.inflate(activity.getLayoutInflater());
        // The sheet is kept on the activity so that a row tap (CurrencyRowClickListener) can
        // dismiss it. Each click replaces the stored reference with a new sheet.
        activity.bottomSheetDialog = new BottomSheetDialog(activity);
        activity.bottomSheetDialog.setContentView(sheet.getRoot());
        sheet.paymentOptions.setLayoutManager(new LinearLayoutManager(activity));
        sheet.paymentOptions.setAdapter(activity.new BankListAdapter(activity.banksList));
        // A finishing or destroyed activity gets no dialog, but the sheet is still built and
        // stored.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.bottomSheetDialog.show();
        }
    }
}
