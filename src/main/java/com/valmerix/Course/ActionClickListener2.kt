/*
 * Handles clicks for many unrelated screens in one listener, choosing the behaviour by the integer
 * action code given at construction. The target and extra arguments are untyped and are cast
 * inside each branch, so each code only works with the pair of objects it expects. The branches
 * dismiss dialogs and sheets, log analytics events, start activities with bundled extras, share
 * plain text or invites, and pass clicks on to adapter or activity handlers. The only state it
 * keeps is the three constructor values; any other state lives in the objects it is given, such as
 * a shared weekday set or Kotlin Ref holders that are read when the click happens.
 */
package com.valmerix.Course

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.CategoryCourseAdapter
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.datamodels.CourseItem
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.ReminderUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import java.util.HashSet

/**
 * The casts run at click time, not at construction, so a code paired with the wrong target or
 * extra types throws ClassCastException only when the view is tapped.
 */
class ActionClickListener2(
    private val action: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as CourseActivity
                val dialog = extra as BottomSheetDialog
                // The sheet is dismissed only while the host activity is not finishing; otherwise
                // the click does nothing.
                if (!activity.activity.isFinishing()) {
                    dialog.dismiss()
                }
            }
            1 -> {
                val view = target as BottomSheetBinding
                val selectedWeekDays = extra as HashSet<Int>
                // The set belongs to the caller and is changed in place. Checking the toggle while
                // the Sunday box is checked empties the set and unchecks Sunday before adding 7,
                // so {1, 3} becomes {7}; with Sunday unchecked, 7 is simply added. Unchecking the
                // toggle removes only 7.
                if (view.toggleCheckBox.isChecked()) {
                    view.sundayCheckBox.let { sundayCheckBox ->
                        if (sundayCheckBox.isChecked()) {
                            selectedWeekDays.clear()
                            sundayCheckBox.setChecked(false)
                        }
                    }
                    selectedWeekDays.add(7)
                } else {
                    selectedWeekDays.remove(7)
                }
            }
            2 -> {
                val activity = target as ContentDisplayActivity
                val dialog = extra as BottomSheetDialog
                ContentDisplayActivity.onReferralDemoInviteClick(activity, dialog, v)
            }
            3 -> {
                // The ObjectRef is passed on as it is, so the handler sees whatever the ref holds
                // when the click happens.
                val dialog = target as Ref.ObjectRef<*>
                val binding = extra as RelatedQuestionDialogBinding
                ContentDisplayActivity.onCreateRatingSubmitClick(dialog, binding, v)
            }
            4 -> {
                val activity = target as DocViewerActivity
                // The ref's element is read as a String at click time; with "pdf" the logged event
                // is "DocScr_pdf_upgrade_click".
                val comeFrom = extra as Ref.ObjectRef<*>
                val bundle = Bundle().apply {
                    putString("courseId", "0")
                    putString("source", "ValmeRix Pricing Content Tab")
                    // binding is asserted non-null, so a click before it is set throws.
                    putString("ad_text", activity.binding!!.tvText1.text.toString())
                    putInt("bundleId", activity.mContVModel.currentBundleId)
                    putBoolean("isInfinity", activity.mContVModel.isInfinity)
                }
                val intent = Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle)
                activity.mContVModel.firebaseAnalytics
                    .logEvent("DocScr_" + (comeFrom.element as String) + "_upgrade_click", null)
                activity.startActivity(intent)
            }
            5 -> {
                val activity = target as DocViewerActivity
                val dialog = extra as BottomSheetDialog
                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                dialog.dismiss()
                activity.apiCallForDeepLink(1, 50, 1)
            }
            6 -> {
                val activity = target as HomeActivity
                val dialog = extra as BottomSheetDialog
                activity.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
                // Dismissal is skipped once the activity is finishing or destroyed, but the invite
                // is shared either way.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss()
                }
                ReminderUtils.shareInvite(1, activity, activity.firebaseAnalytics, "")
            }
            7 -> {
                // The ref's element is read and cast only when the click happens, so it must
                // already hold the BottomSheetDialog by then; the applied-items sheet opens after
                // that dialog closes.
                val dialog1 = target as Ref.ObjectRef<*>
                val fragment = extra as PlansPurchaseFragment
                (dialog1.element as BottomSheetDialog).dismiss()
                Log.e("ddddd", "2157dismissed")
                fragment.openAppliedItemsSheet(true)
            }
            8 -> {
                val activity = target as RecommendedDocActivity
                val other = extra as String
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, other)
                // resolveActivity returns null when no installed app handles ACTION_SEND with
                // text/plain; the chooser opens only when one does, and a toast is shown
                // otherwise.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            // Same share flow as action 8, run from a different activity.
            9 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                val other = extra as String
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, other)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            10 -> {
                val adapter = target as CategoryCourseAdapter
                val holder = extra as CategoryCourseAdapter.TopicsViewHolder
                // Passes the holder's current index, not one captured at bind time.
                adapter.clickHandler.onItemAction(holder.bindingAdapterPosition, v)
            }
            11 -> {
                val adapter = target as SearchCourseAdapter
                // Opens SubCourseActivity from the adapter's activity and passes only the two
                // course ids taken from the clicked item.
                val courseItem = extra as CourseItem
                val bundle = Bundle()
                bundle.putString("courseId", courseItem.courseId)
                bundle.putString("baseCourseId", courseItem.baseCourseId)
                val activity = adapter.activity
                val intent = Intent(activity, SubCourseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            12 -> {
                val activity = target as GroupDetailActivity
                val dialog = extra as Dialog
                // The dialog closes before the activity's confirm handler runs.
                dialog.dismiss()
                activity.onDialogConfirmed()
            }
            else -> {
                // Every code other than 0 to 12 lands here and expects a MyPurchasesActivityK and
                // a BottomSheetDialog; apart from the event name, it matches action 6.
                val activity = target as MyPurchasesActivityK
                val dialog = extra as BottomSheetDialog
                activity.firebaseAnalytics.logEvent("Share_popup1_share", null)
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss()
                }
                ReminderUtils.shareInvite(1, activity, activity.firebaseAnalytics, "")
            }
        }
    }
}
