/*
 * Click listener for NewCompProfileActivity whose action code picks the effect: 0 closes the
 * activity, and any other value only logs the "OtherProfile_Comparison_click" analytics event with
 * no parameters.
 */
package com.valmerix.ui.activities

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

class ActivityClickListener(
    private val activity: NewCompProfileActivity,
    private val action: Int
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("OtherProfile_Comparison_click", null)
            }
        }
    }
    
}
