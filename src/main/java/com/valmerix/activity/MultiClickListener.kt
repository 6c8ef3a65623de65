/*
 * Routes clicks from many unrelated screens through one listener, picking the action with `kind`
 * and casting `target` to the type that action expects. A target that does not match its kind
 * throws ClassCastException when clicked. Most branches dismiss a dialog, go back, or switch a
 * pager page or list filter. Kind 7 chooses how the phone number is collected, kind 8 blocks
 * repeated taps, and kinds 10 and above pass the click to the Bank-related code.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valmerix.fragment.QuizResultClickHolder
import com.valmerix.fragment.TestFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.payu.custombrowser.Bank

class MultiClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as HeaderSingleViewActivity
                val binding = activity.binding
                activity.showPopupWindow(binding.tvChapterMenu as TextView)
            }
            1 -> (target as RecommendedTestActivity).onBackPressed()
            2 -> {
                val activity = target as ScheduleCallBackActivity
                activity.dialog.dismiss()
                activity.finish()
            }
            3 -> (target as Dialog).dismiss()
            4 -> {
                // Kind 4 dismisses the result dialog and, if the fragment is still attached, moves
                // the result activity's pager to index 1. That cast assumes the host is
                // TestResultActivity.
                val holder = target as QuizResultClickHolder
                val fragment = holder.owner
                fragment.dialog.dismiss()
                val activity = fragment.activity
                if (activity != null) {
                    (activity as TestResultActivity).binding.viewPager.let {
                        (it as ViewPager).currentItem = 1
                    }
                }
            }
            5 -> {
                val fragment = target as TestFragment
                // Kind 5 toggles the not-attempted filter. The first tap selects it, logs the
                // event and filters the adapter with "0". A second tap clears both filters,
                // restores the full contentItems list and hides the empty state.
                if (!fragment.binding.filterNotAttempted.isSelected) {
                    fragment.binding.filterAttempted.isSelected = false
                    fragment.binding.filterNotAttempted.isSelected = true
                    fragment.analytics.logEvent("SubCourse_test_fltr_notAtmpt_click", null)
                    com.valmerix.adapter.ContentFilter(fragment.contentAdapter).filter("0")
                } else {
                    fragment.binding.filterAttempted.isSelected = false
                    fragment.binding.filterNotAttempted.isSelected = false
                    fragment.contentAdapter.setItems(fragment.contentItems)
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.emptyStateLayout.emptyView.visibility = View.GONE
                }
            }
            6 -> AnalysisFragNewKot.handleViewClick(target as AnalysisFragNewKot, v)
            7 -> {
                val activity = target as EditProfileActivityKot
                activity.dialog?.dismiss()
                activity.isPhoneClicked = true
                // The phone-input screen opens if the cached user is verified or the
                // "number_already_verified" preference is true. Otherwise the truecallerClient
                // profile flow is used when it is usable, with the phone-input screen as the last
                // fallback. All three launches use request code 8751.
                val existing = activity.userCacheManager!!.getUserData()
                if (existing != null && existing.isNumberVerified()) {
                    activity.startActivityForResult(
                        Intent(activity, PhoneInputActivity::class.java),
                        8751
                    )
                } else if (activity.preferences!!.getBoolean("number_already_verified", false)) {
                    activity.startActivityForResult(
                        Intent(activity, PhoneInputActivity::class.java),
                        8751
                    )
                } else if (activity.truecallerClient().isUsable) {
                    activity.firebaseAnalytics?.logEvent("Phone_truecaller_view", null)
                    activity.truecallerClient().getUserProfile(activity)
                } else {
                    activity.startActivityForResult(
                        Intent(activity, PhoneInputActivity::class.java),
                        8751
                    )
                }
            }
            8 -> {
                val activity = target as MyPurchasesActivityK
                val now = System.currentTimeMillis()
                // ignore clicks within one second of the previous one
                if (now - activity.lastClickTime > 1000L) {
                    activity.lastClickTime = now
                    // Only accepted clicks update lastClickTime. With a previous accepted click at
                    // 10 000 ms, a tap at 10 800 ms is ignored and a tap at 11 200 ms goes
                    // through.
                    activity.clickCount++
                    activity.onPurchaseClicked(activity.selectedPosition, activity.selectedPurchasesData)
                }
            }
            9 -> {
                // The exposed dropdown menu's end icon: the field's list opens, or closes when it
                // is open.
                var parent = v?.parent
                // Walks up the parent chain to the nearest TextInputLayout. If there is none, or
                // its edit text is not an AutoCompleteTextView, the click does nothing.
                while (parent != null && parent !is com.google.android.material.textfield.TextInputLayout) {
                    parent = parent.parent
                }
                val field = (parent as com.google.android.material.textfield.TextInputLayout?)?.editText as? android.widget.AutoCompleteTextView
                if (field != null) {
                    if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
                }
            }
            10 -> {
                val sheetView = target as com.payu.commonui.view.customViews.c
                sheetView.f.dismissAllowingStateLoss()
                val skipListener = sheetView.k
                // Bank.J is called with the "PayU - Skipped" text only when k is set. The views
                // held in g are removed either way, after the dismiss call.
                if (skipListener != null) {
                    Bank.J(skipListener.a as Bank, "PayU - Skipped")
                }
                sheetView.g.removeAllViews()
            }
            else -> Bank.F(target as Bank, v)
        }
    }
}
