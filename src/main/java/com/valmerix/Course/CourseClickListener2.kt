package com.valmerix.Course

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment

/**
 * Click listener shared by several screens; kind picks the branch and the type target is cast to:
 * 4 the saved list's "watch videos", 15 a dialog's close button, 17 the gift plan picker's back
 * link.
 */
class CourseClickListener2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val activity = target as MySavedListActivity
                activity.firebaseAnalytics.logEvent("MySavedList_watchVid_click", null)
                val bundle = Bundle()
                bundle.putBoolean("recommended", true)
                val intent = Intent(activity, RecommendedDocActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            15 -> (target as Dialog).dismiss()
            else -> {
                val fragment = target as SelectPlanFragment
                fragment.firebaseAnalytics.logEvent("Popup_gift_select_plan_back_click", null)
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
