/*
 * Opens the test instructions screen for a tapped top-result item, passing its quiz GUID and an
 * empty course id, and logs an analytics event before starting it.
 */
package com.valmerix.ui.activities

import android.content.Intent
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.model.OtherUsersTopResultsItem
import com.google.firebase.analytics.FirebaseAnalytics

class TestItemClickHandler(private val activity: NewCompProfileActivity) : Function2<OtherUsersTopResultsItem, Int, Unit> {
    override fun invoke(p1: OtherUsersTopResultsItem, p2: Int) {
        val context       = activity
        val intent        = Intent(context, TestInstructionsActivity::class.java)
        // From this entry point the course id is always an empty string, so only the quiz GUID
        // identifies the test.
        intent.putExtra("courseId", "")
        intent.putExtra("quizGuid", p1.getQuizGuid())
        FirebaseAnalytics.getInstance(context).logEvent("OtherProfile_TopScore_test_click", null)
        context.startActivity(intent)
    }
}
