/*
 * Handles the locked button on a course popup: closes the lock dialog, checks the network, logs an
 * analytics event and opens PaymentBaseActivity with the course id, bundle id and an id extra.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class LockedPopupClickListener implements View.OnClickListener {
    public final AllDocsOfCourses courses;
    public final String courseId;
    public final int bundleId;

    @Override
    public final void onClick(View view) {
        // The dialog is only dismissed while the hosting activity is not finishing, and it is
        // closed even when the network check then fails.
        if (courses.lockDialog != null && !courses.activity.isFinishing()) {
            courses.lockDialog.dismiss();
        }
        if (!CommonUtil.Companion.isNetworkAvailable(courses.getActivity())) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(courses.getActivity());
            return;
        }
        Bundle bundle = new Bundle();
        courses.analytics.logEvent("DocVid_hdr_popup_locked_btn_click", bundle);
        bundle.putString("courseId", courseId);
        bundle.putInt("bundleId", bundleId);
        // For courseId 42 the id extra is cid=42.
        bundle.putString("id", "cid=" + courseId);
        courses.startActivity(new Intent(courses.activity, PaymentBaseActivity.class).putExtras(bundle));
    }

    public LockedPopupClickListener(AllDocsOfCourses allDocsOfCourses, String string, int n) {
        this.courses = allDocsOfCourses;
        this.courseId = string;
        this.bundleId = n;
    }
}
