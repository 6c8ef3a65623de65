/*
 * Opens the payment screen from the "Unlock" button on the chapter screen's practice-limit sheet.
 * It passes the activity's category, course and bundle along, records "Practice Test" as the
 * payment source and logs an analytics event. It acts only for kind 1 and only when a network
 * connection is available.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

/**
 * "Unlock" on the chapter screen's practice-limit sheet (kind 1): the payment screen for the
 * user's category, tagged as a practice-test purchase.
 */
class SubCourseClickListener(private val activity: SubCourseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 1 makes the click do nothing, so this listener can be attached to
        // other views without side effects.
        if (kind != 1) return
        // The network check comes first, so an offline tap records no payment source and logs no
        // event; it only shows the no-internet dialog.
        if (!CommonUtil.isNetworkAvailable(activity)) {
            CommonUtil.showNoInternetDialog(activity)
            return
        }
        // The payment source is stored before the payment screen starts, so it is already set when
        // that screen reads it.
        CommonUtil.setPaymentSource(activity, "Practice Test")
        val bundle = Bundle()
        bundle.putString("catId", activity.viewModel.catId)
        bundle.putString("catName", activity.viewModel.catName)
        bundle.putString("courseId", activity.viewModel.courseId)
        // "source" differs from the payment source set above: this extra is "Practice Test Limit",
        // while the stored source is "Practice Test".
        bundle.putString("source", "Practice Test Limit")
        bundle.putInt("bundleId", activity.bundleId)
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        // The event is logged with no parameters and only after startActivity has been called.
        activity.viewModel.firebaseAnalytics.logEvent("PrctRev_create_infinity_click", null)
    }
}
