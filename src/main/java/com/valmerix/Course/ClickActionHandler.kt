/*
 * Acts as one View.OnClickListener whose click behaviour is picked by the type number given at
 * construction. Each branch casts target to the class it works on, so a target and type that don't
 * match throw ClassCastException only when the view is clicked. Branches mostly close a dialog or
 * screen, or pass ids in a Bundle to the next activity. Any type without its own branch hands
 * target and view to Bank.V.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.R
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.ImageViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestActivity
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.fragment.InjectableFragment
import com.valmerix.fragment.TestResultFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.AppPopups
import com.valmerix.util.CommonUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.custombrowser.Bank

class ClickActionHandler (val target: Any, val type: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (target as CourseActivity).alertDialog?.dismiss()
            }

            // Mirror of DialogActionHandler type 4; adapter must be non-null, and
            // notifyDataSetChanged rebinds every row after filterPaid changes.
            1 -> {
                (target as HeaderSingleViewActivity).apply {
                    binding.paidTab.isSelected = true
                    binding.freeTab.isSelected = false
                    adapter!!.filterPaid = true
                    adapter!!.notifyDataSetChanged()
                }
            }

            2 -> {
                (target as ImageViewerActivity).finish()
            }

            // Uses the nested ReferralCodeResolver of SubscriptionPaymentActivity, not the
            // imported _Depricated class; the free plan is applied through outer before its offer
            // dialog is closed.
            3 -> {
                (target as com.valmerix.activity.SubscriptionPaymentActivity.ReferralCodeResolver).apply {
                    Log.d("SubscriptionPaymentActivity_Depricated", "success: .referralCode....00000")
                    outer.applyFreePlan()
                    outer.offerDialog.dismiss()
                }
            }

            // The timer is cancelled before endTime is taken so it stops counting; diff is elapsed
            // milliseconds, e.g. startTime 1_000_000 and endTime 1_090_000 give 90_000, sent with
            // the current page index.
            4 -> {
                (target as TestActivity).apply {
                    submitDialog.dismiss()
                    countDownTimer?.cancel()
                    endTime = System.currentTimeMillis()
                    val diff: Long = endTime - startTime
                    firebaseAnalytics.logEvent("TestScr_submitScr_submit_btn_click",null)
                    val i: Int = viewPager.currentItem
                    submitTest(diff, getString(R.string.submitting), i)
                }
            }

            // Reopens TestActivity for the same quiz, course and sub-course with isIncorrect set,
            // then finishes the host activity; if the fragment has no activity, finish is skipped.
            5 -> {
                (target as  TestResultFragment.PracticeFragmentListener).outer.apply {
                    optionsDialog.dismiss()
                    val bundle = Bundle().apply {
                        putString("quizId", quizId)
                        putString("courseId", courseId)
                        putString("subCourseId", subCourseId)
                        putBoolean("isIncorrect", true)
                    }
                    Intent(activity, TestActivity::class.java).apply {
                        putExtras(bundle)
                        startActivity(this)
                    }
                    activity?.finish()
                }
            }

            6 -> {
                (target as  InjectableFragment).apply {
                    firebaseAnalytics!!.logEvent("StudyGrp_tutorial_click",null)
                    CommonUtil.openTutorial(requireActivity(), tutorialLink)
                }
            }

            // Offline, only the no-internet dialog shows and no event is logged; bundleId goes
            // into the Bundle only when failedBundleId is non-null.
            7 -> {
                (target as  MyPurchasesActivityK).apply {
                    if (!CommonUtil.isNetworkAvailable(this)) CommonUtil.showNoInternetDialog(this)
                    else {
                        firebaseAnalytics.logEvent("MyPurchase_retry_payment_failure", null)
                        val bundle = Bundle().apply {
                            putString("catId", failedCatId.toString())
                            putString("catName", failedCatName.toString())
                            failedBundleId?.let { putInt("bundleId", it.toInt()) }
                            putString("courseId", failedCourseId.toString())
                        }
                        Intent(this, PaymentBaseActivity::class.java).apply {
                            putExtras(bundle)
                            startActivity(this)
                        }
                    }
                }
            }

            // Any label other than the exact text "Skip" is logged as continue; a failure while
            // logging is caught so the popup still closes.
            8 ->{
                (target as AttemptTestDialogBinding).apply {
                    try {
                        if (skipText.text.toString() == "Skip") {
                            FirebaseAnalytics.getInstance(AppPopups.appContext).logEvent("VidScr_practice_skip_click", null)
                        } else {
                            FirebaseAnalytics.getInstance(AppPopups.appContext).logEvent("VidScr_practice_continue_click", null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    AppPopups.currentDialog?.dismiss()
                }
            }

            else -> {
                // Types other than 0 to 8 land here, so target must then be a Bank.
                Bank.V(target as Bank, view)
            }
        }
    }
}
