/*
 * Handles the start button of the practice area on the quiz score screen. Subscribers go straight
 * to TestActivity. Non-subscribers with a count of at most four see an instructions sheet: its OK
 * button spends one free attempt before launching the test, and its top bar leads to the payment
 * screen. Everyone else goes to the payment screen if the network is available. The count lives in
 * a one-element array shared with the caller, so increments made here are seen by later clicks.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.databinding.HowThisWorksBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class StartTestClickListener(
    private val f: QuizScoreFragment,
    private val practiceOpenCount: IntArray
) : View.OnClickListener {

    override fun onClick(v: View?) {
        f.analytics.logEvent("TestResultScr_prct_area_start_click", null)
        // The free allowance is five opens: counts 0 to 4 pass this check. A count of 5 or more
        // without a subscription goes to the else branch.
        if (f.isActiveSubscription || practiceOpenCount[0] <= 4) {
            if (f.isActiveSubscription) {
                val intent = Intent(f.activity, TestActivity::class.java)
                intent.putExtra("ChapterIdPracticeTest", f.chapterId)
                intent.putExtra("bundleId", f.bundleId)
                intent.putExtra("isActiveSubscriptionOfCourseID", f.isActiveSubscription)
                intent.putExtra("ChapterNamePracticeTest", f.chapterName)
                intent.putExtra("isFromPracticeTest", true)
                f.startActivity(intent)
                return
            }
            val bindings = HowThisWorksBinding.inflate(f.layoutInflater)
            val dialog = BottomSheetDialog(f.requireActivity())
            dialog.setContentView(bindings.root)
            // For a stored count of 3 this reads "2 out of 5 free attempts left".
            bindings.tvFreeTests.text = "${5 - practiceOpenCount[0]} out of 5 free attempts left"
            bindings.tvOk.setOnClickListener {
                val intent = Intent(f.activity, TestActivity::class.java)
                intent.putExtra("ChapterIdPracticeTest", f.chapterId)
                intent.putExtra("isFromPracticeTest", true)
                intent.putExtra("bundleId", f.bundleId)
                intent.putExtra("isActiveSubscriptionOfCourseID", f.isActiveSubscription)
                intent.putExtra("ChapterNamePracticeTest", f.chapterName)
                // The pre-increment updates the shared array before the value is saved under
                // "practiceOpenCount". The counter therefore grows only when the user confirms
                // with OK. For example, 4 becomes 5, and the next click reaches the payment path.
                f.prefs.edit().putInt("practiceOpenCount", ++practiceOpenCount[0]).apply()
                FirebaseAnalytics.getInstance(f.mContext).logEvent("PrctRev_atmpt_instr_okay", null)
                f.startActivity(intent)
                dialog.dismiss()
            }
            FirebaseAnalytics.getInstance(f.mContext).logEvent("PrctRev_atmpt_instr_view", null)
            // Tapping the top bar leads to the payment screen without using an attempt.
            bindings.clTopbar.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("bundleId", f.bundleId)
                bundle.putString("catName", f.catName)
                bundle.putString("courseId", f.courseId)
                bundle.putString("source", "Dynamic Test Screen")
                val intent = Intent(f.requireActivity(), PaymentBaseActivity::class.java)
                FirebaseAnalytics.getInstance(f.mContext).logEvent("PrctRev_atmpt_instr_upgrd", null)
                intent.putExtras(bundle)
                f.startActivity(intent)
                dialog.dismiss()
            }
            dialog.show()
        } else {
            // Without a connection the user gets an alert and no payment screen opens.
            if (!CommonUtil.isNetworkAvailable(f.activity)) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(f.activity)
                return
            }
            val bundle = Bundle()
            bundle.putString("catId", f.catId)
            bundle.putString("catName", f.catName)
            bundle.putInt("bundleId", f.bundleId)
            bundle.putString("source", "Attempted Tests")
            bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package")
            bundle.putBoolean("loader_icon_Invisible", true)
            val intent = Intent(f.activity, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            f.startActivity(intent)
        }
    }
}
