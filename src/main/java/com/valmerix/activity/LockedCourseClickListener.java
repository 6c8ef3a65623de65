/*
 * Click handler for the locked-content popup on the course videos screen. It closes the popup,
 * logs the locked-button click, and opens PaymentBaseActivity for the given course and bundle.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class LockedCourseClickListener implements View.OnClickListener {
    public final AllVediosOfCourses courses;
    public final String courseId;
    public final int bundleId;
    public LockedCourseClickListener(AllVediosOfCourses allVediosOfCourses, String courseId, int bundleId) {
        this.courses = allVediosOfCourses;
        this.courseId = courseId;
        this.bundleId = bundleId;
    }
    
    @Override
    public final void onClick(View v) {
        AllVediosOfCourses courses = this.courses;
        // The popup is dismissed only while the host activity is not finishing, so a dialog whose
        // window is being torn down is left alone.
        if (courses.lockDialog != null && !courses.hostActivity.isFinishing()) {
            courses.lockDialog.dismiss();
        }
        courses.analytics.logEvent("DocVid_hdr_popup_locked_btn_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putInt("bundleId", bundleId);
        // The id extra is "cid=" followed by the course id; for example, course "42" gives
        // "cid=42".
        bundle.putString("id", "cid=" + courseId);
        Intent intent = new Intent(courses.hostActivity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        courses.startActivity(intent);
    }
}
