package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Google Pay card of the docs/videos list's unlock sheet (PaidContentClickListener): closes the
 * sheet and, for a user with a verified phone, pays for the stored plan the sheet offered (read
 * into the adapter when it opened) with payment option 3.
 */
public final class GpayUnlockClickListener implements View.OnClickListener {
    public final PaymentOptionsAdapter adapter;
    public final BottomSheetDialog dialog;
    public final PaymentUtil paymentUtil;

    public GpayUnlockClickListener(PaymentOptionsAdapter adapter, BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View view) {
        adapter.analytics.logEvent("App_unlock_SubPop_Gpay", null);
        dialog.dismiss();
        adapter.analytics.logEvent("PayScr_Gpay", null);
        UserProfile user = adapter.userCacheManager.getUserProfile();
        if (user == null || !user.isPhoneVerified()) {
            ToastUtil.show(adapter.activity, "Phone number is required to proceed with the selected payment option.");
            return;
        }
        double price = TextUtils.isEmpty(adapter.finalAmount) ? 0.0d : Double.parseDouble(adapter.finalAmount);
        paymentUtil.startPayment(3, adapter.selectedBundleId, adapter.paymentCourseId, adapter.paymentCourseId, adapter.bundleTitle,
                adapter.purchasedType, "AllDocVid", adapter.inviteToken, price, adapter.selectedBundleId, "bundle", "AllDocVid");
    }
}
