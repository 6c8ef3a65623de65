/*
 * Routes click events for several unrelated screens through one listener: the integer action picks
 * a branch, and each branch casts the held object to the screen type it expects. It then works
 * only through that screen's own members, such as dialogs, analytics, adapters and navigation.
 * Nothing is kept between clicks, and all state read or changed lives on the cast screen. A caller
 * must pair each action with a matching object, because a mismatched pair throws
 * ClassCastException when the click arrives.
 */
package com.valmerix.Course

import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import com.valmerix.R
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.GiftCodeAppliedCoroutine
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.TestCourseActivity
import com.valmerix.base.BaseUtils
import com.valmerix.databinding.GiftingDetailsBinding
import com.valmerix.databinding.LearnFragmentBinding
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.gifting.ui.AddUserGiftingDetailsFragments
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

/**
 * The held object is typed by a supertype that activities, fragments and dialogs share, so one
 * class can serve them all. Actions 0 to 10 each have their own branch, and every other value,
 * negative ones included, falls to the gifting-details branch.
 */
class ClickActionListener2(val activity: View.OnCreateContextMenuListener, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action){
            0 ->{
                (activity as CourseActivity).apply {
                    // alertDialog must already be set when this fires; a null value throws before
                    // any logging or sharing happens.
                    alertDialog!!.dismiss()

                    CommonUtil.logUserEvent(this, "Course Screen WhatsApp Share")
                    shareWithFriend(3)
                    // An empty or null shareLink means no link exists yet, so one is built and
                    // shared; otherwise the existing link is reused for the screenshot share.
                    if (TextUtils.isEmpty(shareLink)) {
                        createWebUrlAndShare(1, 16,
                            true)
                    } else {
                        takeAndShareScreenshot(1, shareLink)
                    }
                }
            }
            1->{
                (activity as ContentPageActivity_Depricated).apply {
                    // Content types t and p, in any letter case, are logged as document clicks;
                    // every other type, including an empty or null one, is logged as a video
                    // click.
                    if(TextUtils.isEmpty(contentType) || !(contentType.equals("t",ignoreCase = true) || contentType.equals("p",ignoreCase = true))) {
                        firebaseAnalytics.logEvent("VidScr_view_all_click",null)
                    } else
                        firebaseAnalytics.logEvent("DocScr_view_all_click",null) //document
                    courseContent.let {
                        // Content with a usable course id opens the sub-course screen, and content
                        // with only a usable base id opens the course. Missing content, content
                        // with neither id, or a set finishOnViewAll flag just closes this screen.
                        // An id of "0" counts as absent.
                        if (finishOnViewAll || it==null){
                            finish()
                        }else if (!TextUtils.isEmpty(it.getCourseId())&&!it.getCourseId().equals("0")) {
                            // When both ids are usable, the base course is opened first and the
                            // sub-course screen is then started after it. For example, courseId 12
                            // with baseCourseId 0 skips the course and starts only the sub-course
                            // screen.
                            if (!TextUtils.isEmpty(it.getBaseCourseId())&&!it.getBaseCourseId().equals("0"))
                                CourseNavigator.openCourse(mContext,it.getBaseCourseId())
                            val bundle = Bundle()
                            bundle.putString("courseId", it.getCourseId())
                            bundle.putString("baseCourseId", it.getBaseCourseId())
                            val subCourseIntent = Intent(mContext, SubCourseActivity__::class.java)
                            subCourseIntent.putExtras(bundle)
                            // The no-animation flag makes the sub-course screen appear without a
                            // transition.
                            subCourseIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            startActivity(subCourseIntent)
                        } else if (!TextUtils.isEmpty(it.getBaseCourseId())&&!it.getBaseCourseId().equals("0"))
                            CourseNavigator.openCourse(mContext,it.getBaseCourseId())
                        else {
                            finish()
                        }
                    }
                }
            }
            2->{
                (activity as BottomSheetDialog).dismiss()
            }
            3->{
                // The success view is built from the plan the view model has selected, together
                // with the fragment's expiry flag, subscription flag, bundle title and course
                // list.
                CommonUtil.showPaymentSuccess(
                    (activity as PlansPurchaseFragment).subscriptionViewModel.selectedPlanPosition, activity.hasExpiry, activity.hasActiveSubscription, activity.bundleTitle,
                    activity.binding.paymentSuccess, activity.subscriptionViewModel.courses,
                    activity.requireActivity()
                )
                // The gift-code coroutine runs in the fragment's lifecycle scope, so it is
                // cancelled if the fragment is destroyed first. Launching does not wait for it, so
                // the dialog is dismissed right away.
                activity.lifecycleScope.launch { GiftCodeAppliedCoroutine(activity).invoke() }
                activity.alertDialog!!.dismiss()
            }
            4->{
                (activity as TestCourseActivity).onBackPressed()
            }
            5->{
                (activity as DocumentFragment).apply {
                    // Toggles the viewed filter. A first tap selects it, clears the not-viewed
                    // filter and filters the adapter by "1"; a second tap clears both filters and
                    // restores the full contentList.
                    if (!binding.viewedFilter.isSelected) {
                        binding.viewedFilter.isSelected = true
                        binding.notViewedFilter.isSelected = false
                        adapter.getFilter().filter("1")
                        analytics.logEvent("SubCourse_doc_fltr_viewed_click", null)
                    } else {
                        binding.viewedFilter.isSelected = false
                        binding.notViewedFilter.isSelected = false
                        // Restoring the full list also forces the list visible and the empty view
                        // hidden, whatever the previous filter left on screen.
                        adapter.setItems(contentList)
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.emptyView.visibility = View.GONE
                    }

                }
            }
            6->{
                (activity as LearnFragmentNew).apply {
                    // Without a network the payment screen is not opened and no click is logged.
                    if (!BaseUtils.isNetworkAvailable(requireActivity())) {
                        CommonUtil.showNoInternetDialog(requireActivity())
                        return
                    }
                    val paymentArgs = Bundle()
                    paymentArgs.putString("catId",this.catId)
                    paymentArgs.putString("catName",this.catName)
                    // Category id and name come from the fragment, while courseId is always "0"
                    // for this banner.
                    paymentArgs.putString("courseId","0")
                    paymentArgs.putString("source","StudyApp Pricing Learn Tab")
                    val paymentIntent = Intent(activity, PaymentBaseActivity::class.java)
                    paymentIntent.putExtras(paymentArgs)
                    startActivity(paymentIntent)
                    // The click is logged with the price text the banner shows at the moment of
                    // the tap.
                    logBannerClick(binding.llPerMonthBanner.perMonthCost.text.toString())
                    firebaseAnalytics!!.logEvent("Learn_PerMonthPricing_click", null)
                }
            }
            7->{
                (activity as RecommendedTestFragment).apply {
                    loadRecommendations()
                    loadOldRecommendations()
                }
            }
            8->{
                (activity as Dialog).dismiss()
            }
            9->{
                (activity as EditProfileActivityKot).apply {
                    // Users whose phone is already verified, by the cached profile or by the
                    // stored flag, go straight to manual phone entry. Everyone else tries
                    // Truecaller first and falls back to manual entry. Both manual paths use
                    // request code 8751, so onActivityResult sees the same code for either.
                    if(userCacheManager!!.getUserData()?.isPhoneVerified() ==true ||defaultPrefs!!.getBoolean("number_already_verified",false)){
                        startActivityForResult(Intent(
                            this,
                            PhoneInputActivity::class.java
                        ), 8751)
                        return
                    }
                    // getUserProfile passes this screen to the SDK to receive the profile result,
                    // and returning afterwards keeps manual entry from opening as well.
                    if (truecallerSdk.isUsable) {
                        analytics?.logEvent("Phone_truecaller_view",null)
                        // TrueSDK is usable, you can continue with using TrueSDK for your users
                        truecallerSdk.getUserProfile(this)
                        return
                    }
                    startActivityForResult(Intent(
                        this,
                        PhoneInputActivity::class.java
                    ), 8751)
                }
            }
            10->{
                (activity as MyPurchasesActivityK).apply {
                    // Offline taps stop here with a dialog and log nothing.
                    if (!CommonUtil.isNetworkAvailable(this)) {
                        CommonUtil.showNoInternetDialog(this)
                        return
                    }
                    firebaseAnalytics.logEvent("More_Rewards_Coupon", null)

                    val paymentArgs = Bundle()
                    // Category id and name fall back to "0" when the preferences hold none;
                    // preferences itself must be non-null or this throws.
                    paymentArgs.putString("catId", preferences!!.getString(
                        "catId","0"))
                    paymentArgs.putString("catName", preferences!!.getString(
                        "catName","0"))
                    paymentArgs.putString("courseId","0")
                    // The payment screen is opened with a fixed invite code and courseId "0".
                    paymentArgs.putString("inviteCode","STUDYAPP200")
                    val paymentIntent = Intent(this,
                        PaymentBaseActivity::class.java)
                    paymentIntent.putExtras(paymentArgs)
                    startActivity(paymentIntent)
                }
            }
            else ->{
                (activity as AddUserGiftingDetailsFragments).apply {
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("Popup_gift_user_details_proceed_click", null)
                    // Fields are checked in the order name, email, email format, contact, contact
                    // format. Only the first failing check sets an error, and the remaining checks
                    // are skipped on this tap.
                    if ((binding!! as GiftingDetailsBinding).etName.text?.length == 0) {
                        (binding!! as GiftingDetailsBinding).tilName.error = "Please enter name"
                    } else if ((binding!! as GiftingDetailsBinding).etEmail.text?.length == 0) {
                        (binding!! as GiftingDetailsBinding).tilEmail.error = "Please enter email"
                    } else if (!validateEditText.matches((binding!! as GiftingDetailsBinding).etEmail.text.toString())) {
                        (binding!! as GiftingDetailsBinding).tilEmail.error = "Enter your valid email"
                    } else if ((binding!! as GiftingDetailsBinding).etContact.text?.length == 0) {
                        (binding!! as GiftingDetailsBinding).tilContact.error = "Please enter contact number"
                    } else if (!(binding!! as GiftingDetailsBinding).etContact.text.toString().matches(Patterns.PHONE.toString().toRegex())) {
                        (binding!! as GiftingDetailsBinding).tilContact.error = "Enter your valid mobile number"
                    } else {
                        // The view model is filled only after every check passes. The bundle sent
                        // with navigation is empty, so the details reach the next screen only
                        // through mViewModel.
                        val bundle = Bundle()
                        mViewModel.userEmail =(binding!! as GiftingDetailsBinding).etEmail.text.toString()
                        mViewModel.userName =(binding!! as GiftingDetailsBinding).etName.text.toString()
                        mViewModel.userPhone =(binding!! as GiftingDetailsBinding).etContact.text.toString()
                        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_addUserGiftingDetailsFragments_to_selectPlanFragment, bundle)
                    }
                }
            }
        }

    }
}
