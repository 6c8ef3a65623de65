/*
 * Routes a click to one of nine screen actions chosen by an integer kind, casting target and data
 * to the types that branch expects, so a mismatched pairing throws ClassCastException only when
 * the click happens. Branches log an analytics event, dismiss a dialog or bottom sheet, then
 * share, open a web page or payment screen, or send a user report.
 */
package com.android.wonderslate.appinapp.views

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.FeedAdapter
import com.valmerix.databinding.ReportAndListItemBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.ReminderUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.android.wonderslate.appinapp.data.remote.ApiUrls

/**
 * Nothing checks target and data against kind at construction; each branch's casts are the only
 * contract.
 */
class ButtonClickListener(private val kind: Int, private val target: Any, private val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val handler = target as AIAActivity.StoreRedirectHandler
                val webViewDialog = data as Dialog
                val activity = handler.activity
                Toast.makeText(activity, "Redirecting to Ebooks Library...", Toast.LENGTH_SHORT).show()
                // The library page is loaded before the dialog is dismissed and the activity
                // finished.
                activity.webView.loadUrl(ApiUrls.BASE_URL + "wsLibrary/myLibrary")
                webViewDialog.dismiss()
                activity.finish()
            }
            1 -> {
                val activity = target as CourseActivity
                val sBehavior = data as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("Share_popup1_share", null)
                sBehavior.dismiss()
                // With no cached share link one is built and shared; otherwise a screenshot is
                // shared with the existing link.
                if (TextUtils.isEmpty(activity.shareLink)) {
                    activity.createWebUrlAndShare(0, 49, true)
                } else {
                    activity.takeAndShareScreenshot(0, activity.shareLink)
                }
            }
            2 -> {
                val activity = target as SubCourseActivity
                val sBehavior = data as BottomSheetDialog
                // The payment screen receives bundle, category and course identifiers plus a fixed
                // source label.
                val testArgs = Bundle()
                testArgs.putInt("bundleId", activity.bundleId)
                testArgs.putString("catName", activity.viewModel.catName)
                testArgs.putString("courseId", activity.viewModel.courseId)
                testArgs.putString("source", "Dynamic Test Screen")
                FirebaseAnalytics.getInstance(activity.activity).logEvent("PrctRev_atmpt_instr_upgrd", null)
                val intent = Intent(activity.activity, PaymentBaseActivity::class.java)
                intent.putExtras(testArgs)
                activity.startActivity(intent)
                sBehavior.dismiss()
            }
            3 -> {
                val groupChatActivity = target as GroupChatActivity
                val shareBottomSheet = data as BottomSheetDialog
                groupChatActivity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                // Dismissing is skipped for a finishing or destroyed activity, but sharing still
                // runs either way.
                if (!groupChatActivity.isFinishing && !groupChatActivity.isDestroyed) {
                    shareBottomSheet.dismiss()
                }
                groupChatActivity.shareApp(1)
            }
            4 -> {
                val plansFragment = target as PlansPurchaseFragment
                val link = data as String
                // Each !! throws NullPointerException on a null analytics, user cache, profile or
                // dialog; a null paymentData only puts "null" into the text.
                plansFragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_ask_someone_shareLink", null)
                // For plan P, user U and link L the text is "Payment Link for  P for U L", with
                // two spaces after "for".
                val shareText = "Payment Link for  " + plansFragment.subscriptionViewModel.paymentData?.planName + " for " + plansFragment.userCacheManager!!.userProfile!!.name + " " + link
                // A plain-text ACTION_SEND in a chooser lets the user pick any app that accepts
                // shared text.
                val intent = Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText)
                plansFragment.startActivity(Intent.createChooser(intent, "Payment Link"))
                plansFragment.askSomeoneDialog!!.dismiss()
            }
            5 -> {
                val adapter = target as FeedAdapter
                val bottomSheet = data as BottomSheetDialog
                adapter.analytics.logEvent("Share_popup1_share", null)
                val activity = adapter.activity
                // As in kind 3, dismissal depends on the activity being alive while the invite is
                // shared regardless.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    bottomSheet.dismiss()
                }
                ReminderUtils.shareInvite(1, activity, adapter.analytics, "")
            }
            6 -> {
                val fragment = target as LearnFragmentNew
                val bottomSheet = data as BottomSheetDialog
                fragment.firebaseAnalytics!!.logEvent("Popup_LearnEarn_share_click", null)
                // isAdded is tested first, so requireActivity, which throws for a detached
                // fragment, is never reached then.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    bottomSheet.dismiss()
                }
                // activity?.let skips sharing when the fragment has no activity.
                fragment.activity?.let { ReminderUtils.shareInvite(1, it, fragment.firebaseAnalytics!!, "") }
            }
            7 -> {
                // The clicked view is passed on with the fragment and sheet.
                AnalysisFragNewKot.onBottomSheetViewClicked(target as AnalysisFragNewKot, data as BottomSheetDialog, view)
            }
            else -> {
                // Any other kind sends a user report; extraView must be an EditText or the cast
                // throws.
                val binding = target as ReportAndListItemBinding
                val activity = data as NewCompProfileActivity
                val etReport = binding.extraView as EditText
                val comment = etReport.text.toString().trim()
                // Blank or whitespace-only text is trimmed to empty and sends nothing.
                if (!TextUtils.isEmpty(comment)) {
                    activity.loadingDialog?.dismiss()
                    val builder = CommonParams.Builder()
                    // Each add takes the value first and the key second.
                    builder.add(activity.userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(activity.userId, "userId")
                    builder.add(comment, "comment")
                    val commonParams = CommonParams(builder)
                    // The request runs asynchronously; the reply goes to ReportUserResolver, given
                    // the activity and the params' string form.
                    RestClient.getNewApi().reportUser(commonParams.getMap()).enqueue(com.valmerix.ui.activities.ReportUserResolver(activity, commonParams.toString()))
                }
            }
        }
    }
}
