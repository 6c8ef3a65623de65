/*
 * Starts a practice test from the revise screen. It passes TestActivity the last viewed chapter id
 * and name from preferences, a practice-test flag and the subscription state. It then saves a
 * bumped open count, logs the analytics event, launches the test and closes the bottom sheet.
 */
package com.valmerix.activity

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class PracticeReviseOkListener(
    private val activity: PracticeReviseActivity,
    private val isActiveSubscriptionOfCourseId: Boolean,
    private val bottomSheet: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(activity, TestActivity::class.java)
        intent.putExtra(
            "ChapterIdPracticeTest",
            activity.prefs!!.getString("latestViewedChapterId", "")
        )
        intent.putExtra(
            "ChapterNamePracticeTest",
            activity.prefs!!.getString("latestViewedChapterName", "")
        )
        intent.putExtra("isFromPracticeTest", true)
        intent.putExtra(
            "isActiveSubscriptionOfCourseID",
            isActiveSubscriptionOfCourseId
        )
        // The stored value is the activity's openCount plus one, so an openCount of 2 saves 3
        // whatever preferences held before.
        activity.prefs!!.edit().putInt(
            "practiceOpenCount", activity.openCount!! + 1
        ).apply()
        activity.analytics!!.logEvent("PrctRev_atmpt_instr_okay", null)
        activity.startActivity(intent)
        bottomSheet.dismiss()
    }
}
