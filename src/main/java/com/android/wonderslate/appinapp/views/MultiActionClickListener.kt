/*
 * Turns one click into one of twelve actions picked by actionId, casting target and extra to the
 * types that branch needs. The casts are only checked when the click happens, so a wrong id and
 * argument pairing fails then with a ClassCastException. The dialog branches log an analytics
 * event and dismiss a dialog or bottom sheet, guarded by the host's lifecycle where a check is
 * present, and then share or redirect. The adapter branches pass the holder's
 * bindingAdapterPosition and the clicked view to the adapter's callback.
 */
package com.android.wonderslate.appinapp.views

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import com.android.wonderslate.appinapp.data.remote.ApiUrls
import com.valmerix.Course.CourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.ClassTestListAdapter
import com.valmerix.adapter.DiscussQuestionAdapter
import com.valmerix.adapter.FeedAdapter
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.ReminderUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * target is the object the action works on (activity, fragment, adapter or EditText), and extra is
 * its companion (dialog, holder, animation or fragment).
 */
class MultiActionClickListener(
    val actionId: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ids 0 to 10 are matched below; every other value, negative ones included, reaches the
        // else branch.
        when (actionId) {
            0 -> {
                val handler = target as AIAActivity.StoreRedirectHandler
                // The dialog is dismissed before outer.finish(), so it is closed while the
                // activity still exists.
                val dialog = extra as Dialog
                val outer = handler.activity
                Toast.makeText(outer, "Redirecting to Ebooks Store...", Toast.LENGTH_SHORT).show()
                outer.webView.loadUrl(ApiUrls.BASE_URL + "appinapp/store")
                dialog.dismiss()
                outer.finish()
            }
            1 -> {
                val activity = target as CourseActivity
                val dismiss = extra as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                dismiss.dismiss()
                // TextUtils.isEmpty is true for both null and "", and in either case a link is
                // built and shared; an existing link skips straight to the screenshot share.
                if (TextUtils.isEmpty(activity.shareLink)) activity.createWebUrlAndShare(1, 50, true)
                else activity.takeAndShareScreenshot(1, activity.shareLink)
            }
            2 -> {
                // The animation and the view are handed to a static handler on
                // ContentDisplayActivity, which owns this behaviour.
                ContentDisplayActivity.onAnimatedButtonClick(target as ContentDisplayActivity, extra as Animation, v)
            }
            3 -> {
                val activity = target as GroupChatActivity
                val trigger = extra as BottomSheetDialog
                activity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                // The sheet is dismissed only while the activity is alive, since its window may
                // already be gone; shareApp(0) runs either way.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    trigger.dismiss()
                }
                activity.shareApp(0)
            }
            4 -> {
                val frag = extra as PlansPurchaseFragment
                // The predicate trims every char up to the space at both ends, so "  AB12\n"
                // becomes "AB12".
                val s = (target as EditText).text.toString().trim { it <= ' ' }
                Log.e("bbb", "disimiss=$s")
                // Blank input does nothing and the dialog stays open; otherwise the dialog closes
                // before the referral is applied with "0".
                if (!TextUtils.isEmpty(s)) {
                    frag.alertDialog?.dismiss()
                    frag.applyReferral2(s, "0")
                    frag.firebaseAnalytics!!.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
            5 -> {
                val adapter = target as ClassTestListAdapter
                val holder = extra as ClassTestListAdapter.RadioOptionViewHolder
                // The option is checked before the callback runs, so the callback sees it
                // selected; an option that is already checked is left unchanged.
                if (!holder.tvTestFilter.isChecked) holder.tvTestFilter.isChecked = true
                // bindingAdapterPosition is -1 (NO_POSITION) while the item is being removed, and
                // it is passed on as is.
                adapter.callback.onItemAction(holder.bindingAdapterPosition, v)
            }
            6 -> {
                val adapter = target as DiscussQuestionAdapter
                val holder = extra as DiscussQuestionAdapter.QuestionViewHolder
                adapter.callback.onItemAction(holder.bindingAdapterPosition, v)
            }
            7 -> {
                val adapter = target as FeedAdapter
                val infos = extra as BottomSheetDialog
                val firebaseAnalytics = adapter.analytics
                firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
                val activity = adapter.activity
                // This is the same lifecycle guard as action 3, read from the adapter's activity;
                // shareInvite runs with mode 1 whether or not the sheet was dismissed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    infos.dismiss()
                }
                ReminderUtils.shareInvite(1, activity, firebaseAnalytics, "")
            }
            8 -> {
                val adapter = target as CourseListAdapter
                val holder = extra as CourseListAdapter.FilterViewHolder
                adapter.callback.onItemClick(holder.bindingAdapterPosition, v)
            }
            9 -> {
                val frag = target as LearnFragmentNew
                val infos = extra as BottomSheetDialog
                // Only isFinishing is checked here, so a destroyed but unfinished host still gets
                // the dismiss call.
                if (!frag.hostActivity.isFinishing) {
                    infos.dismiss()
                }
            }
            10 -> {
                val frag = target as LearnFragmentNew
                val infos = extra as BottomSheetDialog
                frag.firebaseAnalytics!!.logEvent("Share_popup1_whatsapp", null)
                // isAdded is tested first because requireActivity throws when the fragment has no
                // activity; the share below calls it without that test.
                if (frag.isAdded && !frag.requireActivity().isFinishing && !frag.requireActivity().isDestroyed) {
                    infos.dismiss()
                }
                val act = frag.requireActivity()
                ReminderUtils.shareInvite(0, act, frag.firebaseAnalytics!!, "")
            }
            else -> {
                // The fallback treats target as AnalysisFragNewKot and extra as a
                // BottomSheetDialog.
                AnalysisFragNewKot.handleReferralDemo38Click(
                    target as AnalysisFragNewKot,
                    extra as BottomSheetDialog,
                    v
                )
            }
        }
    }
}
