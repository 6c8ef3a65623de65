/*
 * Click handler on the home screen's coupon bottom sheet. It opens PaymentBaseActivity with the
 * stored category id and name, course id "0" and the typed coupon as inviteCode. It then logs the
 * unlock click and cancels the sheet.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.databinding.ConstraintImageTextBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CouponUnlockClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ConstraintImageTextBinding binding;
    public final BottomSheetDialog dialog;
    public CouponUnlockClickListener(HomeActivity activity, ConstraintImageTextBinding binding, BottomSheetDialog dialog) {
        this.activity = activity; this.binding = binding; this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        // Both catId and catName default to the string "0" when they are not saved in preferences,
        // so the payment screen always receives a value.
        bundle.putString("catId", activity.prefs.getString("catId", "0"));
        bundle.putString("catName", activity.prefs.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("inviteCode", binding.etCouponCode.getText().toString());
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_click", null);
        // cancel is used rather than dismiss, so any cancel listener set on the sheet also runs.
        dialog.cancel();
    }
}
