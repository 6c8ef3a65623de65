/*
 * Click handler for the document viewer. Type 0 moves the user from the reading-limit popup to the
 * payment screen: it records the payment source, opens PaymentBaseActivity, closes the viewer and
 * logs an analytics event. Any other type opens the current content's link, but only when the live
 * content detail has one.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

class DocViewerClickListener6 (val activity: DocViewerActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (type) {
            0 -> {
                
                CommonUtil.setPaymentSource(
                    activity,
                    "Document reading Limit"
                )

                // The category and course extras are fixed at "0", and only bundleId comes from
                // the view model.
                val bundle = Bundle()
                bundle.putString("catId", "0")
                bundle.putString("catName", "0")
                bundle.putString("courseId", "0")
                bundle.putString("source", "Content limit popup")
                bundle.putString("ad_text", "Maximum Content limit reached")
                bundle.putInt("bundleId", activity.mContVModel.currentBundleId)
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // finish() only schedules the close, so the analytics logging below still runs.
                activity.finish()

                val analyticsBundle = Bundle()
                analyticsBundle.putString("Activity", "DocViewerActivity")
                activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_learn_more", analyticsBundle)
            }
            else -> {
                // The content link is only opened when the live content detail has a link.
                if(!TextUtils.isEmpty(activity.mContVModel.getContentDetailLiveData.value?.contentLink))
                {
                    // Reads the live value again after the emptiness check and treats it as a
                    // nullable ContentDetail before opening its link.
                    val entity: ContentDetail? = activity.mContVModel.getContentDetailLiveData.value as ContentDetail?
                    CourseNavigator.openContentLink(activity, entity?.contentLink)
                }
            }
        }
    }

}
