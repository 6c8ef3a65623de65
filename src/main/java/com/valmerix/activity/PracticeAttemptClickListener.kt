/*
 * Decides where a practice attempt click leads. Subscribers go straight into a test for the last
 * viewed chapter. Non-subscribers whose openCount is at most 4 see an instructions sheet. Past
 * that, they are sent to the payment screen, or shown a no-internet alert when offline.
 */
package com.valmerix.activity

import android.content.Intent
import android.view.View
import com.valmerix.Course.LightThemeClickListener
import com.valmerix.databinding.HowThisWorksBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class PracticeAttemptClickListener(private val hasSubscription: Boolean, private val activity: PracticeReviseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!hasSubscription) {
            if (activity.openCount!! <= 4) {
                val bottomSheetBinding = HowThisWorksBinding.inflate(activity.layoutInflater)
                val bsd = BottomSheetDialog(activity)
                bsd.setContentView(bottomSheetBinding.root)
                // The remaining count is 5 minus openCount, so an openCount of 2 shows "3 out of 5
                // free attempts left". openCount must be non-null here, or the !! throws.
                bottomSheetBinding.tvFreeTests.text = "${5-activity.openCount!!} out of 5 free attempts left"
                bottomSheetBinding.clTopbar.visibility = View.VISIBLE

                // The OK button and the top bar listener both receive this same sheet instance.
                bottomSheetBinding.tvOk.setOnClickListener(PracticeReviseOkListener(activity,hasSubscription,bsd))

                FirebaseAnalytics.getInstance(activity).logEvent("PrctRev_atmpt_instr_view",null)

                bottomSheetBinding.clTopbar.setOnClickListener(LightThemeClickListener(5, activity,bsd))
                bsd.show()
            }else{
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                } else {
                    // The bundle passes the payment screen its source and loader text, and sets
                    // loader_icon_Invisible to true.
                    val bundle = androidx.core.os.bundleOf("source" to "Attempted Tests", "loader" to "Attempt Again \nFeature of StudyHub Infinity Package")
                    bundle.putBoolean("loader_icon_Invisible",true)
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
        } else {
            val intent = Intent(activity, TestActivity::class.java).apply {
                // The chapter id and name are read from the activity's prefs, with an empty string
                // as the default when a key is unset.
                putExtra("ChapterIdPracticeTest", activity.prefs!!.getString("latestViewedChapterId", ""))
                putExtra("isActiveSubscriptionOfCourseID", hasSubscription)
                putExtra("ChapterNamePracticeTest", activity.prefs!!.getString("latestViewedChapterName", ""))
                putExtra("isFromPracticeTest", true)
            }
            activity.startActivity(intent)
        }
    }
}
