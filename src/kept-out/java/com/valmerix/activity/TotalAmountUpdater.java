/*
 * Runnable that refreshes the payment screen's totals from an AmountChangeHandler. It shows the
 * formatted total with the currency symbol, then passes the handler's amount on to
 * updatePayableAmount.
 */
package com.valmerix.activity;

import com.valmerix.util.CommonUtil;

public final class TotalAmountUpdater implements Runnable {
    public final AmountChangeHandler parent;

    public TotalAmountUpdater(AmountChangeHandler parent) {
        this.parent= parent;
    }

    @Override
    public final void run() {
        SubscriptionPaymentActivity_Depricated activity = parent.activity;
        String totalAmountStr = activity.decimalFormat.format(activity.totalAmount);
        activity.binding.tvTotalAmount.setText(CommonUtil.Companion.formatText(activity.currencySymbol + totalAmountStr));

        activity.updatePayableAmount(parent.amount);
    }

}
