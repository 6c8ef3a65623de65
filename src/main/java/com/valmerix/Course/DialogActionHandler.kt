/*
 * Gives one View.OnClickListener a set of dialog and screen actions, picked by the type number
 * passed in with target. Each branch casts target to the class it needs, so a mismatched pair
 * fails with ClassCastException on click. Most branches close a dialog, change what the current
 * screen shows, or build a Bundle and start the next activity, and several mirror
 * ClickActionHandler branches for the same screens. Any type outside 0 to 16 forwards target and
 * view to Bank.Z.
 */
package com.valmerix.Course

import androidx.viewbinding.ViewBindings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.LoginActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SearchActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.TestResultFragment
import com.valmerix.fragment.UpiIdBottomSheet
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.payu.custombrowser.Bank
import kotlin.jvm.internal.Ref

class DialogActionHandler (val target: Any, val type: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when (type) {
            // Offline, only the locked-button event is logged and the no-internet dialog shown;
            // online, bundleId falls back to 0 when course details are missing, isInfinity to true
            // when it has no value, and id becomes "cid=" plus the course id, e.g. "cid=42".
            0 -> {
                (target as CourseActivity).apply {
                    viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_btn_click", null)
                    if (!CommonUtil.isNetworkAvailable(activity)) CommonUtil.showNoInternetDialog(activity)
                    else{
                        viewModel.firebaseAnalytics.logEvent("CourseScr_BuyNow", null)
                        CommonUtil.setPurchaseSource(activity, "Course Ad")
                        val bundle = Bundle().apply {
                            putString("courseId", viewModel.courseId)
                            putString("source", "Course Ad")
                            putInt("bundleId", viewModel.courseDetails.value?.course?.bundleId?:0)
                            putBoolean("isInfinity", viewModel.isInfinity.value?:true)
                            putString("ad_text", null)
                            putString("catId", viewModel.catId)
                            putString("id", "cid=" + viewModel.courseId)
                        }
                        Intent(this, PaymentBaseActivity::class.java).apply {
                            putExtras(bundle)
                            startActivity(this)
                        }
                    }
                }
            }

            // Hands RESULT_OK with result_key true back to the activity that started this one for
            // a result, then closes it.
            1 -> {
                (target as AskValmerixAi).apply{
                    val resultIntent = Intent()
                    resultIntent.putExtra("result_key", true)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

            // target here is a Kotlin Ref.ObjectRef, the box used for a captured var, passed as it
            // is to ContentDisplayActivity.onFeedbackRatingClick with the clicked view.
            2 -> {
                ContentDisplayActivity.onFeedbackRatingClick(target as Ref.ObjectRef<*>, view)
            }

            // ratingBinding and its rateLayout must be non-null or the !! throws; the rating view
            // shows and view-more hides before showRatingLayout runs, and the background is shown
            // last.
            3 -> {
                (target as DocViewerActivity).apply {
                    mContVModel.firebaseAnalytics.logEvent("DocScr_Options_view_more", null)
                    ratingBinding?.rateLayout!!.ratingView?.visibility = View.VISIBLE
                    ratingBinding?.viewMoreLayout?.visibility = View.GONE
                    showRatingLayout()
                    ratingBinding?.rateLayoutBg?.visibility = View.VISIBLE
                }
            }

            // Reverse of ClickActionHandler type 1: free tab selected, filterPaid false, and the
            // list rebound.
            4 -> {
                (target as HeaderSingleViewActivity).apply {
                    binding.paidTab.isSelected = false
                    binding.freeTab.isSelected = true
                    adapter!!.filterPaid = false
                    adapter!!.notifyDataSetChanged()
                }
            }

            5 -> {
                (target as LoginActivity).apply {
                    analytics.logEvent("LoginScr_loginFail_tryEmail_click", null)
                    errorDialog?.dismiss()
                }
            }

            // Logs the search icon event tagged with Screen_Name Notification, then opens
            // SearchActivity on top of this screen.
            6 -> {
                (target as NotificationActivity).apply {
                    val bundle = Bundle()
                    bundle.putString("Screen_Name", "Notification")
                    analytics.logEvent("Search_Icon_Click", bundle)
                    startActivity(Intent(this, SearchActivity::class.java))
                }
            }

            // Unlike ClickActionHandler type 3, this only logs the join event and closes the offer
            // dialog through outer; no plan is applied here.
            7 -> {
                (target as com.valmerix.activity.SubscriptionPaymentActivity.ReferralCodeResolver).outer.apply{
                    firebaseAnalytics.logEvent("Sub_offer_applied_popup_join_click", null)
                    offerDialog.dismiss()
                }
                return
            }

            // Cancelling the submit dialog restores the submit button label, exit_test in review
            // mode and submit_test otherwise, and only when the button exists and is visible.
            8 -> {
                (target as TestActivity).apply{
                    firebaseAnalytics.logEvent("TestScr_submitScr_cancel_btn_click",null)

                    if (testAdapter.isReviewMode){
                        if (testAdapter.submitButton != null && testAdapter.submitButton!!.visibility == View.VISIBLE)
                            testAdapter.submitButton!!.setText(R.string.exit_test)
                    } else {
                        if (testAdapter.submitButton != null && testAdapter.submitButton!!.visibility == View.VISIBLE)
                            testAdapter.submitButton!!.setText(R.string.submit_test)
                    }

                    submitDialog.dismiss()
                }
            }

            9 -> {
                (target as ExploreCourseFragment).apply {
                    loadFullMainCategoryList()
                }
            }

            // With a non-empty renewCatId the renewal ids are sent; a bundle id that
            // Integer.valueOf can't parse, such as "abc", is dropped without error while catId is
            // still set. Otherwise the fragment's own catId is used. courseId is always "0", and
            // ad_text copies the renew ad text shown on screen.
            10 -> {
                (target as LearnFragmentNew).apply {
                    firebaseAnalytics.logEvent("LearnScr_renew_ad_click",null)
                    CommonUtil.setPurchaseSource(activity, "Learn Tab Renew Reminder")
                    val bundle = Bundle()
                    if (!TextUtils.isEmpty(renewCatId)){
                        try {
                            bundle.putInt("bundleId", Integer.valueOf(renewBundleId))
                        }catch (e: Exception){ }
                        bundle.putString("catId", renewCatId)
                    }
                    else bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    bundle.putString("courseId","0")
                    bundle.putString("source","Learn Tab Renew Reminder")
                    bundle.putString("ad_text", binding.renewAdLayout.adText.text.toString())
                    Intent(activity, SubscriptionPaymentActivity_Depricated::class.java).apply {
                        this@apply.putExtras(bundle)
                        startActivity(this@apply)
                    }
                }
            }

            // Fills the completion view, e.g. user name X gives "Congrats X!", then records
            // activation in the fragment flag, in userProperties and in preferences under the same
            // key.
            11 -> {
                (target as LearnFragmentNew).apply{
                    activationDialog.dismiss()
                    (binding.activationCompleteLayout.congratsText as TextView).text = String.format("Congrats %s!", CommonUtil.getUserName(activity))
                    binding.activationCompleteLayout.messageText.text = CommonUtil.fromHtml(
                        String.format("You’re all set for your %s preparation<br>Happy learning with StudyNest!",
                        catName))
                    binding.activationCompleteLayout.contentLayout.visibility = View.VISIBLE
                    isActivationComplete = true
                    userProperties["USER_ACTIVATION_COMPLETE_NEW"] = true
                    defaultPreferences.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                }
            }

            12 -> {
                (target as LearnFragmentNew).apply {
                    startActivity(Intent(mActivity, OfflineContentActivity::class.java))
                }
            }

            // Moves the result pager to index 1, its second page; the host must be a
            // TestResultActivity, and with no activity attached only the dialog closes.
            13 -> {
                (target as TestResultFragment.PracticeFragmentListener).outer.apply{
                    optionsDialog.dismiss()
                    activity?.let {
                        ((it as TestResultActivity).binding.resultPager as ViewPager).currentItem = 1
                    }
                }
            }

            // Inflates upi_helper without a parent and looks up its close button, throwing
            // NullPointerException with the resource name if it is missing; the root view must be
            // a RelativeLayout.
            14 -> {
                (target as UpiIdBottomSheet).apply {
                    val popupWindow: PopupWindow
                    val inflater = LayoutInflater.from(requireContext())
                    val helperView = inflater.inflate(R.layout.upi_helper, null, false)
                    val img = ViewBindings.findChildViewById(helperView, R.id.close_button) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(helperView.resources.getResourceName(R.id.close_button)))
                    val layout = helperView as RelativeLayout


                    // MATCH_PARENT on both sides plus focusable true makes the popup cover the
                    // screen and take focus until its close button dismisses it.
                    popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)


                    img.setOnClickListener {
                        popupWindow.dismiss()
                    }

                    // Shown centred over binding.container with no offset.
                    popupWindow.showAtLocation(
                        binding.container,
                        Gravity.CENTER,
                        0,
                        0
                    )

                }
            }

            15 -> {
                (target as Dialog).apply {
                    dismiss()
                }
            }

            // callOnClick runs whatever listener the retry button has and does nothing if none is
            // set.
            16 -> {
                (target as MyPurchasesActivityK).binding.retryButton.callOnClick()
            }

            else -> {
                // Any other type reaches here, so target must then be a Bank.
                Bank.Z(target as Bank, view)
            }
        }

    }
}
