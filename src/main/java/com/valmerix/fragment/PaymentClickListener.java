/*
 * Click handler in UnAttemptedTestFragment that closes infinityDialog if one exists and logs the
 * locked-popup button event. It then starts PaymentBaseActivity. The extras carry the stored catId
 * and catName (empty strings when absent), the course id, the bundle id and an id string built
 * from the course id.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final String courseId;
    public final int bundleId;
    public PaymentClickListener(UnAttemptedTestFragment fragment, String courseId, int bundleId) {
        this.fragment = fragment;
        this.courseId = courseId;
        this.bundleId = bundleId;
    }

    @Override
    public void onClick(View view) {
        UnAttemptedTestFragment fragment = this.fragment;
        // The dialog is left alone while the activity is finishing, and the null check covers a
        // fragment that never created it.
        if(fragment.infinityDialog !=null && !fragment.activity.isFinishing())
            fragment.infinityDialog.dismiss();
        fragment.analytics.logEvent("Test_hdr_halfScr_popup_locked_btn_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId",fragment.prefs.getString("catId",""));
        bundle.putString("catName",fragment.prefs.getString("catName",""));
        String str = courseId;
        bundle.putString("courseId",str);
        bundle.putInt("bundleId",bundleId);
        // With courseId "42" this gives "cid=42". A null courseId gives "cid=null" through string
        // concatenation.
        bundle.putString("id","cid="+str);
        Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
