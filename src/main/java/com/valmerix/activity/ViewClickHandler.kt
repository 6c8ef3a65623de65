/*
 * Routes a click to one of many small actions, chosen by the kind fixed at construction, and casts
 * target to the object that action needs: an adapter, fragment, activity, dialog, snackbar or
 * search view. Kinds 0 to 15 each have their own branch, and any other value falls through to the
 * search view branch. Many branches log an analytics event, dismiss a dialog or start another
 * screen. Kind 12 gathers the selected gift plan and payment data into a PaymentOptionActivity
 * intent started for a result. The casts are unchecked, so a kind paired with the wrong target
 * type throws ClassCastException.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ExploreOptionsBinding
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.fragment.VideoFragment
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.AppPopups
import com.facebook.internal.WebDialog
import com.google.android.material.search.SearchView
import com.google.android.material.snackbar.Snackbar

class ViewClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> { // FlashCardSlidesAdapter — notify listener
                (target as FlashCardSlidesAdapter).let { adapter ->
                    val mListener = adapter.listener
                    // Notifies only when the adapter has a listener; a null listener makes the
                    // click do nothing.
                    mListener?.onReviewRequested()
                }
            }

            // Delegates the timeline touch to the activity's companion handler, passing along the
            // clicked view.
            0 -> ContentDisplayActivity.onVideoTimelineTouch(target as ContentDisplayActivity, view)
            1 -> (target as ContentPageActivity.ContentPageRetryHandler).apply {
                // The retry reloads the activity's content, passing an empty string.
                activity.loadContent("")
            }

            10 -> // VideoFragment — filter chip toggle
                (target as VideoFragment).let { fragment ->
                    val eo = fragment.binding.viewedFilter
                    // The viewed chip works as a toggle. Selecting it deselects the other chip and
                    // filters the adapter with "1". Tapping it again clears both chips, restores
                    // the full contentList, shows the list and hides the explore options.
                    if (!eo.isSelected()) {
                        eo.setSelected(true)
                        fragment.binding.otherFilter.setSelected(false)
                        fragment.analytics.logEvent("SubCourse_vid_fltr_viewed_click", null)
                        com.valmerix.adapter.ContentFilter(fragment.adapter).filter("1")
                    } else {
                        eo.setSelected(false)
                        fragment.binding.otherFilter.setSelected(false)
                        fragment.adapter.setItems(fragment.contentList)
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        (fragment.binding.exploreOptions as ExploreOptionsBinding).optionsLayout.visibility = View.GONE
                    }
                }

            8 -> // RecentDiscussionFragment — tab 1
                (target as RecentDiscussionFragment).selectTab(1)

            3 -> (target as MySavedListActivity).let { activity ->
                activity.firebaseAnalytics.logEvent("MySavedList_viewDoc_click", null)
                val bundle = Bundle()
                // Opens RecommendedDocActivity with recommended set to true.
                bundle.putBoolean("recommended", true)
                val intent = Intent(activity, RecommendedDocActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            11 -> // FlashCardActivityNew — close
                (target as FlashCardActivityNew).let { activity ->
                    activity.firebaseAnalytics.logEvent("FlashCard_close_click", null)
                    activity.finish()
                }

            2 -> (target as HomeActivity.HomeDialogHandler).activity.let { activity ->
                activity.alertDialog.dismiss()
                // The home alert is dismissed first, then the practice reminder is shown with the
                // flag true.
                HomeActivity.showPracticeReminder(activity, true)
            }

            13 -> // AppPopups — open saved list
                (target as Snackbar).let { snackbar ->
                    val intent = Intent(AppPopups.appContext, MySavedListActivity::class.java)
                    // Starts the saved list from the app context held by AppPopups, then dismisses
                    // the snackbar this click belongs to.
                    AppPopups.appContext.startActivity(intent)
                    snackbar.dismiss()
                }

            9 -> // UnAttemptedTestFragment
                (target as UnAttemptedTestFragment).let { fragment ->
                    var bundle = Bundle()
                    // Opens JoinNewCourseActivity with no default selection and with all courses
                    // shown.
                    bundle.putBoolean("default_selection", false)
                    bundle.putBoolean("show_all_courses", true)
                    fragment.startActivity(
                        Intent(
                            fragment.hostActivity,
                            JoinNewCourseActivity::class.java
                        ).putExtras(bundle)
                    )
                }

            6 -> // LearnFragmentNew — dismiss dialog
                (target as AlertDialog?)?.dismiss()

            7 -> // QuizScoreFragment — practice incorrect solutions
                (target as QuizScoreFragment).let { fragment ->
                    fragment.dialog.dismiss()
                    // Moves the result pager to page 1 only while the fragment is attached; the
                    // host activity must be a TestResultActivity.
                    if (fragment.activity != null) ((fragment.activity as TestResultActivity).binding.viewPager as ViewPager).currentItem = 1
                    fragment.analytics.logEvent("TestResultScr_practice_incorrect_sol", null)
                }

            14 -> // alert dialog — dismiss
                (target as androidx.appcompat.app.AlertDialog).dismiss()

            4 -> // PlansPurchaseFragment — UPI
                (target as PlansPurchaseFragment).let { fragment ->
                    fragment.firebaseAnalytics?.logEvent("Sub_halfScr_popup_ask_someone_sndUPI", null)
                    // Sets the payment method to UPI and, when use cases exist, marks UPI as
                    // selected before the UPI payment starts. The ask-someone dialog must be
                    // non-null by this point.
                    fragment.paymentMethod = "UPI"
                    fragment.gpayOptionId = AppConstants.UPI_OPTION
                    if (fragment.payUtilUseCases != null) fragment.payUtilUseCases?.upiSelected = true
                    fragment.startUpiPayment()
                    fragment.askSomeoneDialog!!.dismiss()
                }

            15 -> // webDialog — cancel
                (target as WebDialog).cancel()

            12 -> // SelectPlanFragment — continue
                (target as SelectPlanFragment).let { selectPlanFragment: SelectPlanFragment ->
                    selectPlanFragment.firebaseAnalytics.logEvent(
                        "Popup_gift_select_plan_continue_click",
                        null
                    )
                    val mainActivity = selectPlanFragment.activity
                    val intent = Intent(
                        mainActivity,
                        PaymentOptionActivity::class.java
                    )
                    // With no plans, the intent carries no price or plan extras. An unset
                    // selectedIndex of -1 becomes 0, so with three plans and none chosen, the
                    // first plan is used.
                    if (selectPlanFragment.viewModel.plans().size > 0) {
                        if (selectPlanFragment.viewModel.selectedIndex == -1) {
                            selectPlanFragment.viewModel.selectedIndex = 0
                        }
                        val item = selectPlanFragment.viewModel.plans()[selectPlanFragment.viewModel.selectedIndex] as ViewMorePlansModel.PlanItem
                        // planType, showingPrice and the final price are parsed as numbers, so
                        // each must hold numeric text.
                        intent.putExtra("purchaseType", item.planType().toInt())
                        intent.putExtra("actualAmount", item.showingPrice().toDouble())
                        intent.putExtra("subscriptionValidDate", item.validDate())
                        intent.putExtra("plan_name", item.planName())
                        intent.putExtra(
                            "finalAmount",
                            (selectPlanFragment.viewModel.plans()[selectPlanFragment.viewModel.selectedIndex] as ViewMorePlansModel.PlanItem).finalPriceAfterEmoney()
                                .toDouble()
                        )
                    }

                    // The remaining extras are set regardless of the plan count; catId and catName
                    // fall back to empty strings when they are missing from the default
                    // preferences.
                    intent.putExtra("courseId", "0")
                    intent.putExtra(
                        "catId",
                        selectPlanFragment.defaultPreferences.getString("catId", "")
                    )
                    intent.putExtra(
                        "catName",
                        selectPlanFragment.defaultPreferences.getString("catName", "")
                    )
                    intent.putExtra("savedAmount", selectPlanFragment.totalPayable)
                    intent.putExtra(
                        "inviteCode", selectPlanFragment.viewModel.inviteCode.value
                    )
                    // Each payment extra reads paymentData, which may be null; the safe calls then
                    // yield null values.
                    intent.putExtra(
                        "currencyType",
                        selectPlanFragment.viewModel.paymentData()?.currency
                    )
                    intent.putExtra(
                        "defaultPaymentGateway",
                        selectPlanFragment.viewModel.paymentData()?.defaultGateway
                    )
                    //Bundling the gift details
                    intent.putExtra("GiftEmail", selectPlanFragment.viewModel.giftEmail)
                    intent.putExtra("GiftName", selectPlanFragment.viewModel.giftName)
                    intent.putExtra("GiftPhn", selectPlanFragment.viewModel.giftPhone)

                    // bundleId is parsed with toInt, so when payment data is present it must hold
                    // integer text.
                    intent.putExtra(
                        "bundleId",
                        selectPlanFragment.viewModel.paymentData()?.bundleId()?.toInt()
                    )
                    intent.putExtra(
                        "isIndianIP",
                        selectPlanFragment.viewModel.paymentData()?.isIndianIp
                    )
                    intent.putExtra(
                        "isRazorPaySupport",
                        selectPlanFragment.viewModel.paymentData()?.isRazorPaySupport
                    )
                    intent.putExtra(
                        "isPaypalSupport",
                        selectPlanFragment.viewModel.paymentData()?.isPaypalSupport
                    )
                    // Started from the host activity with request code 101, so the result is
                    // delivered to that activity's result handler rather than to this fragment.
                    selectPlanFragment.requireActivity().startActivityForResult(intent, 101)
                }

            else -> { // SearchView — hide
                val v = target as SearchView
                // A search view that is already hidden or hiding is left alone, so repeated taps
                // do not restart the hide.
                if (v.currentTransitionState == SearchView.TransitionState.HIDDEN || v.currentTransitionState == SearchView.TransitionState.HIDING) {
                    return
                }
                // The search view's own hide clears the text focus and runs the hide animation
                // (towards the search bar when there is one).
                v.hide()
                // Turns off modal accessibility after hiding, so the content behind the search
                // view is reachable by accessibility services again.
                v.setModalForAccessibility(false)
            }
        }
    }
}
