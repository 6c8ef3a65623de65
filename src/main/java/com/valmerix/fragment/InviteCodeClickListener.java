/*
 * On click, opens PaymentBaseActivity with a preset invite code, but only when the network is
 * available; otherwise it shows the no-internet alert and returns. The extras carry the saved
 * category id and name, each defaulting to "0", a course id of "0" and the fixed inviteCode value.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class InviteCodeClickListener implements View.OnClickListener {
    public final AnalysisFragment fragment;

    @Override
    public final void onClick(View view) {
        if (!CommonUtil.isNetworkAvailable(this.fragment.context)) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(this.fragment.context);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.fragment.prefs.getString("catId", "0"));
        bundle.putString("catName", this.fragment.prefs.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("inviteCode", "VALMERIX200");
        Intent intent = new Intent(this.fragment.context, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // The activity is started from the fragment's context, so no result comes back to the
        // fragment.
        this.fragment.context.startActivity(intent);
    }

    public InviteCodeClickListener(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }
}
