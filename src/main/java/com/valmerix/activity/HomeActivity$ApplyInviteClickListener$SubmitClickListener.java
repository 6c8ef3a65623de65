/*
 * Handles the submit tap in the apply-invite dialog by reading the typed code, checking
 * connectivity and passing the code to the activity's applyCoupon.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.databinding.DialogApplyInviteBinding;
import com.valmerix.util.CommonUtil;

public final class HomeActivity$ApplyInviteClickListener$SubmitClickListener implements View.OnClickListener {
    public final DialogApplyInviteBinding dialogBinding;
    public final HomeActivity$ApplyInviteClickListener parent;

    @Override
    public final void onClick(View view) {
        String code = this.dialogBinding.etApplyInviteCode.getText().toString().trim();
        // A blank or whitespace-only entry is ignored with no message, and the dialog stays open.
        if (!TextUtils.isEmpty(code)) {
            // When offline, the no-internet dialog appears and no coupon request is made.
            if (!CommonUtil.isNetworkAvailable(parent.activity)) {
                CommonUtil.Companion.showNoInternetDialog(parent.activity);
                return;
            }
            parent.activity.applyCoupon(code, true);
        }
    }

    public HomeActivity$ApplyInviteClickListener$SubmitClickListener(HomeActivity$ApplyInviteClickListener outer, DialogApplyInviteBinding binding) {
        this.parent = outer;
        this.dialogBinding = binding;
    }
}
