/*
 * Handles a tap on a row of the payment screen's currency sheet: the row becomes the screen's
 * selected currency, the sheet closes and the final amount is converted into that currency.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

public final class CurrencyRowClickListener implements View.OnClickListener {
    public final PaymentOptionActivity.BankListAdapter adapter;
    public final PaymentOptionActivity.BankListAdapter.BankViewHolder holder;

    public CurrencyRowClickListener(PaymentOptionActivity.BankListAdapter adapter, PaymentOptionActivity.BankListAdapter.BankViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The holder's adapter position is read at tap time, so a row that moved since binding
        // still picks the right entry.
        adapter.activity.convertedCurrencyType = adapter.currencyList.get(holder.getBindingAdapterPosition()).getCurrencyName();
        adapter.activity.selectedBank = adapter.currencyList.get(holder.getBindingAdapterPosition());

        PaymentOptionActivity activity = adapter.activity;
        String currencyType = activity.convertedCurrencyType;
        double finalAmount = activity.finalAmount;

        // Every selection flag is cleared before the tapped entry is set, so only one row shows as
        // selected after the redraw.
        for (int i = 0; i < adapter.currencyList.size(); i++) {
            if (adapter.currencyList.get(i).isSelected()) adapter.currencyList.get(i).setSelected(false);
        }

        Bundle bundle = new Bundle();
        bundle.putString("currency_name", adapter.activity.convertedCurrencyType);
        adapter.activity.firebaseAnalytics.logEvent("Sub_curr_popup_option_click", bundle);

        adapter.activity.selectedBank.setSelected(true);
        // The tapped currency's gateway support replaces the previous one's, so the payment
        // options follow the chosen currency.
        adapter.activity.isRazorPaySupported = adapter.activity.selectedBank.isRazorPaySupported();
        adapter.activity.isPaypalSupported = adapter.activity.selectedBank.isPaypalSupported();

        adapter.notifyDataSetChanged();

        if (adapter.activity.bottomSheetDialog != null)
            adapter.activity.bottomSheetDialog.dismiss();

        // Runs last, after the selection and gateway flags are set, converting the screen's final
        // amount.
        adapter.activity.fetchConvertedAmount(adapter.activity.finalAmount);
    }
}
