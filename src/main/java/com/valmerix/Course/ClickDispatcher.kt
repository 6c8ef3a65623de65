/*
 * Turns one View.OnClickListener class into a set of screen-specific click handlers, so many
 * screens can share it by passing themselves and an integer code. Each click casts target to the
 * type its branch expects, then uses that object's public fields and methods: its dialogs,
 * analytics loggers, bindings and view models. Many branches build a Bundle of extras, attach it
 * to an Intent and start another screen, often with an analytics event before or after. Between
 * clicks no state is kept, apart from what the target itself holds.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.LoginActivity
import com.valmerix.activity.LoginOtpActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.TestActivity
import com.valmerix.base.BaseUtils
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.ShowDialogClickListener
import com.valmerix.fragment.UpiIdBottomSheet
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.CommonUtil

/**
 * Click listener that runs one of several actions.
 * The [kind] field selects which action body runs; [target] is the
 * object the action works on.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * No branch checks the cast against kind, so the caller must pair each code with the matching
     * target type. A mismatch throws ClassCastException on the first click, not at construction.
     * Each `!!` likewise means that field must already be set before the view can be clicked.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val act = target as CourseActivity
                act.alertDialog!!.dismiss()
            }

            1 -> {
                val act = target as SubCourseActivity
                // Offline users get only the no-internet dialog. No payment source is recorded and
                // no event is logged.
                if (!CommonUtil.isNetworkAvailable(act.activity)) {
                    CommonUtil.showNoInternetDialog(act.activity)
                } else {
                    // The payment source is recorded before the payment screen starts. courseId is
                    // always the fixed string "0" here, while the category id and name come from
                    // the view model.
                    CommonUtil.setPaymentSource(act.activity, "Dynamic Test")
                    val bundle = Bundle()
                    bundle.putString("catId", act.viewModel.catId)
                    bundle.putString("catName", act.viewModel.catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Dynamic Test Screen")
                    val intent = Intent(act.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    act.startActivity(intent)
                    act.viewModel.firebaseAnalytics
                        .logEvent("DynamicTest_unlimited_dyna_test_ad_click", null)
                }
            }
            // ---------- AskValmerixAi ----------
            2 -> {
                val act = target as AskValmerixAi
                // The event is logged first, while the screen is still alive. Then false is
                // returned under result_key with RESULT_OK to whichever screen started this one
                // for a result.
                act.firebaseAnalytics!!.logEvent("AskAI_chatScr_ask_ques", null)
                val intent = Intent()
                intent.putExtra("result_key", false)
                act.setResult(Activity.RESULT_OK, intent)
                act.finish()
            }

            // ---------- ContentPageActivity_Depricated ----------
            3 -> {
                val act = target as ContentPageActivity_Depricated
                // Unlike branch 1, this branch makes no network check. It sends "0" for the
                // category id and name, and adds bundleId and isInfinity from the content screen.
                CommonUtil.setPaymentSource(act.context, "Document reading Limit")
                val bundle = Bundle()
                bundle.putString("catId", "0")
                bundle.putString("catName", "0")
                bundle.putString("courseId", "0")
                bundle.putString("source", "Content limit popup")
                bundle.putString("ad_text", "Maximum Content limit reached")
                bundle.putInt("bundleId", act.bundleId)
                bundle.putBoolean("isInfinity", act.isInfinity)
                val intent = Intent(act.context, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                act.startActivity(intent)
                // The content screen is finished right after the hand-off, so going back from
                // payment does not return to it. The event is logged after finish(), which only
                // schedules destruction, so the logger is still usable.
                act.finish()
                val eventParams = Bundle()
                eventParams.putString("Activity", "ContentPageActivity_Depricated")
                act.analytics.logEvent("MaxLimit_popup_learn_more", eventParams)
            }

            // ---------- DocViewerActivity ----------
            4 -> {
                val act = target as DocViewerActivity
                var feedbackResult = ""
                // Feedback is sent only once. The text must be non-empty and isFirstLoad must be
                // true, and isFirstLoad is cleared on success, so every later click shows the
                // toast even when text is present.
                if (!TextUtils.isEmpty(act.ratingBinding?.includedBinding!!.feedbackEditText?.text.toString()) && act.isFirstLoad) {
                    act.ratingBinding?.includedBinding!!.feedbackLayout.visibility = View.GONE
                    act.isFirstLoad = false
                    feedbackResult =
                        act.ratingBinding?.includedBinding!!.feedbackEditText!!.text.toString().trim { it <= ' ' }
                    act.apiCallForRating(
                        act.ratingBinding?.includedBinding!!.feedbackEditText!!,
                        feedbackResult,
                        false
                    )
                    act.ratingBinding?.includedBinding!!.ratingErrorLayout?.visibility = View.GONE
                    // The keyboard is hidden only after the feedback layout and the rating error
                    // are already gone.
                    CommonUtil.hideKeyboard(act, act.ratingBinding?.includedBinding!!.feedbackLayout!!)
                } else {
                    Toast.makeText(act, act.getString(R.string.please_give_feedback), Toast.LENGTH_SHORT).show()
                }
            }

            // ---------- LoginActivity ----------
            5 -> {
                val act = target as LoginActivity
                // The event is logged before the OTP screen starts. The login screen stays in the
                // back stack, and its error dialog is dismissed only if one exists.
                act.analytics.logEvent("LoginScr_loginFail_otp_click", null)
                act.startActivity(Intent(act, LoginOtpActivity::class.java))
                if (act.errorDialog != null) act.errorDialog?.dismiss()
            }

            // ---------- NotificationActivity ----------
            6 -> {
                val act = target as NotificationActivity
                act.analytics.logEvent("NotifScr_back_btn_click", null)
                act.finish()
            }

            // ---------- RecommendedDocActivity ----------
            7 -> {
                val act = target as RecommendedDocActivity
                // Kind 7 only refreshes counts on the same screen and starts no other screen.
                act.fetchAnalyticsCounts()
            }

            // ---------- LearnFragment ----------
            8 -> {
                val fragment = target as LearnFragmentNew

                val bundle = Bundle()
                // All three flags are fixed: isFromLeaveActivity is true, and default_selection
                // and show_all_courses are false.
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", false)
                bundle.putBoolean("isFromLeaveActivity", true)
                fragment.startActivity(
                    Intent(fragment.activity, JoinNewCourseActivity::class.java).putExtras(bundle)
                )
            }

            // ---------- LearnFragmentNew (activation sheet's continue) ----------
            9 -> {
                val listener = target as LearnFragmentNew
                // The bottom sheet must already have been created, or `!!` throws.
                listener.bottomSheetDialog!!.dismiss()
            }

            // ---------- LearnFragmentNew (banner) ----------
            10 -> {
                val fragment = target as LearnFragmentNew
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this branch assumes a live host.
                if (!BaseUtils.isOnline(fragment.requireActivity()))
                    CommonUtil.showNoInternetDialog(fragment.requireActivity())
                else {
                    // Two different events surround the payment start: one before the source is
                    // set, one after startActivity.
                    fragment.firebaseAnalytics!!.logEvent("LearnScr_otheropt_pricing_click", null)
                    CommonUtil.setPaymentSource(fragment.activity, "Learn Tab ValmeRix Pricing")
                    val bundle = Bundle()
                    bundle.putString("catId", fragment.catId)
                    bundle.putString("catName", fragment.catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "ValmeRix Pricing Learn Tab")
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                    fragment.firebaseAnalytics!!.logEvent("LearnTab_valmerix_pricing_text_ad", null)
                }
            }

            // ---------- ShowDialogClickListener ----------
            11 -> {
                val listener = target as ShowDialogClickListener
                // The work is done on the fragment held by the listener, not on the listener
                // itself.
                val fragment = listener.fragment
                fragment.solutionDialog.dismiss()
                val bundle = Bundle()
                bundle.putString("quizId", fragment.quizId)
                bundle.putString("courseId", fragment.courseId)
                bundle.putString("subCourseId", fragment.subCourseId)
                // isIncorrect is always true here, together with the quiz, course and sub-course
                // ids taken from the fragment.
                bundle.putBoolean("isIncorrect", true)
                val intent = Intent(fragment.activity, TestActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                // The host activity is finished after TestActivity is started, so the test screen
                // takes its place. The null check skips this when the fragment has no activity.
                if (fragment.activity != null) {
                    fragment.activity!!.finish()
                }
            }

            // ---------- UpiIdBottomSheet ----------
            12 -> {
                val sheet = target as UpiIdBottomSheet
                android.util.Log.d(
                    "ccc",
                    StringBuilder("sd").append(sheet.isValid).append('_').append(sheet.errorMessage).toString()
                )
                // A valid entry first clears the error text, then disables error display, so no
                // stale message remains.
                if (sheet.isValid) {
                    (sheet.binding.inputLayout as com.google.android.material.textfield.TextInputLayout).error =
                        ""
                    (sheet.binding.inputLayout as com.google.android.material.textfield.TextInputLayout).isErrorEnabled =
                        false
                    // The safe call makes a null paymentPostData compare unequal to 0. Any code
                    // other than 0 does the same. For example, with code 1 the error is cleared,
                    // but the callback is not called and the sheet stays open.
                    if (sheet.paymentPostData?.code == 0) {
                        val s =
                            (sheet.binding.inputEditText as com.google.android.material.textfield.TextInputEditText).text.toString()
                        // The callback receives the raw, untrimmed text. The sheet is dismissed
                        // only after the callback returns.
                        sheet.paymentCallback.onResult(s)
                        sheet.dismiss()
                        android.util.Log.d(
                            "ccc",
                            StringBuilder("__").append(sheet.paymentPostData?.code).append("__").append(sheet.paymentPostData?.result).toString()
                        )
                    }
                } else {
                    (sheet.binding.inputLayout as com.google.android.material.textfield.TextInputLayout).error =
                        sheet.errorMessage
                    (sheet.binding.inputLayout as com.google.android.material.textfield.TextInputLayout).isErrorEnabled =
                        true
                }
            }

            // ---------- AnalysisFragNewKot ----------
            13 -> {
                val fragment = target as AnalysisFragNewKot
                // The branch hands the clicked view to the shared handler, so the handler can tell
                // which view was pressed.
                AnalysisFragNewKot.handleOnCreateView0Click(fragment, v)
            }

            // ---------- AttemptTestDialogBinding ----------
            14 -> {
                val binding = target as AttemptTestDialogBinding
                // Given a single value, ObjectAnimator animates from the view's current maxLines
                // to that value, using the view's getter and setter.
                val mLines = intArrayOf(500)
                // expands the question text to 500 lines over 100 ms
                android.animation.ObjectAnimator.ofInt(binding.questionText, "maxLines", *mLines).setDuration(100L).start()
                // The see-more link is hidden at once, not when the animation ends.
                binding.seeMoreText.visibility = View.GONE
            }

            // ---------- AlertDialog (generic) ----------
            15 -> {
                // The nullable cast lets a null target do nothing instead of throwing.
                val dialog = target as AlertDialog?
                if (dialog != null) dialog.dismiss()
            }

            else -> {
                // Any kind not listed above, including negative values and values above 15, lands
                // here and must carry an AppUpdateManager. completeUpdate asks that manager to
                // finish installing an update that has already been downloaded.
                val manager = target as com.google.android.play.core.appupdate.AppUpdateManager
                manager.completeUpdate()
            }
        }
    }
}
