package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Google Pay card of the test list's locked-test sheet: closes the sheet and, for a user with a verified
 * phone, starts paying for the stored plan the sheet offered (read into the adapter when it opened).
 */
public final class GPayPaymentClickListener implements View.OnClickListener {
    public final TestAdapter host;
    public final BottomSheetDialog dialog;
    public final PaymentUtil paymentUtil;

    public GPayPaymentClickListener(TestAdapter host, BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        this.host = host;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View view) {
        host.analytics.logEvent("App_unlock_SubPop_Gpay", null);
        dialog.dismiss();
        UserProfile user = host.userCacheManager.getUserProfile();
        if (user == null || !user.isPhoneVerified()) {
            ToastUtil.showToast(host.activity, "Phone number is required to proceed with the selected payment option.");
            return;
        }
        // maxMarks holds the stored bundle id, testTitle the plan's course, catId the bundle
        // title, correctCount the purchase type, examName the invite code and difficulty the
        // final amount (see LockedTestClickListener).
        double price = host.difficulty == null || host.difficulty.isEmpty() ? 0 : Double.parseDouble(host.difficulty);
        paymentUtil.startPayment(3, host.maxMarks, host.testTitle, host.testTitle, host.catId, host.correctCount,
                "Paid Test", host.examName, price, "", "", "");
    }
}
