/*
 * Routes taps on the course screen to their actions. Each branch of onTabLabelChanged is chosen by
 * the item string and reads state from the CourseActivity passed in and its viewModel. It then
 * opens another screen, shows a dialog, submits a rating or updates viewModel state. Most
 * networked branches first call CommonUtil.isOnline; when offline, they show the no-internet
 * dialog and return before any analytics event or navigation. Payment branches build a Bundle of
 * course, category and bundle ids and pass it to CourseActivity.openPaymentActivity. The handler
 * keeps no state of its own, so courseActivity and its viewModel must be ready before taps arrive.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.valmerix.R
import com.valmerix.activity.CourseAnalysisActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.SearchCourseActivity
import com.valmerix.activity.TestCourseActivity
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.constant.AppConstants
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

/**
 * Dispatches by label string rather than by position. The position argument is used only by the
 * recentView and subcourseCard branches and by onTabBadgeChanged. Holding courseActivity as a val
 * keeps a reference to that activity for as long as this handler lives.
 */
class CourseActionHandler(val courseActivity: CourseActivity) : TabLabelListener {
    /**
     * The when is a statement with no else branch, so a label that matches none of the cases does
     * nothing. Matching is exact and case-sensitive, so "Good" and "good" differ. The early
     * returns inside branches leave the whole method, which skips nothing else because no code
     * follows the when.
     */
    override fun onTabLabelChanged(position: Int, item: String) {
        when (item) {
            "cvUpgrade" -> {
                // Unlike most branches, the offline check here wraps the work in if/else instead
                // of returning early; the effect is the same.
                if (CommonUtil.isOnline(courseActivity.activity)) {
                    CommonUtil.logAdImpression(courseActivity.activity, "Course Bottom Floating Ad")
                    // Bundle for the floating upgrade card; with courseId "17" the id entry
                    // becomes "cid=17". bundleId comes from courseActivity.bundleId, whereas
                    // cvViewPlans1 and buyNow read it from the loaded course details.
                    val b = Bundle().apply {
                        putString("courseId", courseActivity.viewModel.courseId)
                        putString("source", "Course Ad")
                        putString("ad_text", "ValmeRix Infinity")
                        putString(
                            "id",
                            "cid=" + courseActivity.viewModel.courseId
                        )
                        putString("catId", courseActivity.viewModel.catId)
                        putInt("bundleId", courseActivity.bundleId)
                        // isInfinity falls back to true whenever the value is still unset, a
                        // default repeated in every branch that passes it.
                        putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                    }
                    // Every payment branch builds a fresh Bundle on each tap and hands it to this
                    // same call.
                    CourseActivity.openPaymentActivity(courseActivity, b)
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_bottom_floating_act_ad_click", null)
                } else {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                }
            }

            "tvDownloadCertificat" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_DownloadCertificate_Click", null)
                // No online check: the certificate dialog is shown even offline, after the click
                // is logged.
                CourseActivity.showDownloadCertificateDialog(courseActivity)
            }

            "cvAnalysis" -> {
                if ((CommonUtil.isOnline(courseActivity.activity))) {
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_analysis_bnr_click", null)
                    val intent = Intent(courseActivity.activity, CourseAnalysisActivity::class.java)
                    // Each extra has a fallback so the analysis screen always gets a value.
                    // courseId becomes "0" when null, and the == true comparisons turn an unset
                    // isPurchased or a missing course or hasCert into false. isInfinity is sent as
                    // true regardless of viewModel.isInfinity.
                    intent.putExtra("courseId", courseActivity.viewModel.courseId ?: "0")
                    intent.putExtra("courseName", courseActivity.viewModel.getCourseName())
                    intent.putExtra("isPurchased", courseActivity.viewModel.isPurchased.value == true)
                    intent.putExtra("isHasCert", courseActivity.viewModel.courseDetails.value?.course?.hasCert == true)
                    intent.putExtra("isInfinity", true)
                    courseActivity.activity.startActivity(intent)
                } else {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                }
            }

            "tvLeaveCourse" -> {
                if ((CommonUtil.isOnline(courseActivity.activity))) {
                    // The event is logged when the dialog is requested, before the user confirms
                    // or cancels.
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_leave", null)
                    // Leaving the course only happens through RemoveCourseCallback once the user
                    // answers the dialog; the false argument is passed through to
                    // ConfirmCancelDialog.show.
                    ConfirmCancelDialog(courseActivity.activity).show(
                        null,
                        "Are you sure you want to leave the course?",
                        "Yes",
                        "No",
                        false,
                        RemoveCourseCallback(courseActivity)
                    )
                } else {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                }
            }

            "cvViewPlans1" -> {
                // This branch checks connectivity with courseActivity.context, while most others
                // pass courseActivity.activity.
                if ((!CommonUtil.isOnline(courseActivity.context))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_ViewPlans_click", null)
                // The impression is logged under "Course Ad" here, while cvUpgrade, clPay and
                // pricingPlan use "Course Bottom Floating Ad".
                CommonUtil.logAdImpression(courseActivity.context, "Course Ad")
                val b = Bundle().apply {
                    putString("courseId", courseActivity.viewModel.courseId)
                    putString("source", "Course Ad")
                    // bundleId is read from the course details and is 0 when details, course or
                    // bundleId are still null.
                    putInt("bundleId", courseActivity.viewModel.courseDetails.value?.course?.bundleId ?: 0)
                    putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                    // ad_text is written as null only when isPurchased is true or unset. When it
                    // is exactly false, the key is left out, so the receiver sees it as absent
                    // rather than present with a null value.
                    if (courseActivity.viewModel.isPurchased.value != false) putString(
                        "ad_text",
                        null
                    )
                    putString(
                        "id",
                        "cid=" + courseActivity.viewModel.courseId
                    )
                    putString("catId", courseActivity.viewModel.catId)
                }
                CourseActivity.openPaymentActivity(courseActivity, b)
            }

            "buyNow" -> {
                // Same guard-and-return pattern as most networked branches: an offline tap shows
                // the dialog and skips the event, the impression log and navigation.
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_BuyNow", null)
                CommonUtil.logAdImpression(courseActivity.activity, "Course Ad")

                val b = Bundle().apply {
                    putString("courseId", courseActivity.viewModel.courseId)
                    putString("source", "Course Ad")
                    putInt("bundleId", courseActivity.viewModel.courseDetails.value?.course?.bundleId ?: 0)
                    putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                    // Unlike cvViewPlans1, ad_text is always present here with a null value,
                    // whatever the purchase state.
                    putString("ad_text", null)
                    putString("catId", courseActivity.viewModel.catId)
                    putString(
                        "id",
                        "cid=" + courseActivity.viewModel.courseId
                    )
                }

                CourseActivity.openPaymentActivity(courseActivity, b)
            }

            "okRating" -> {
                Log.d("ratiiii", courseActivity.viewModel.defaultPreferences.getInt("play_store_rating", 0).toString())
                // The stored play_store_rating flag acts as a once-only switch: a missing or 0
                // value means the review has not been requested yet.
                if (courseActivity.viewModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {

                    // The flag is set to 1 with commit, which writes synchronously, before the
                    // review request. A second tap on this label therefore goes to the else branch
                    // instead of requesting again.
                    courseActivity.viewModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
                    CommonUtil.requestPlayStoreReview(courseActivity)
                    // Both branches reset feedbackState to 0; only the else branch calls
                    // onRatingGiven.
                    courseActivity.viewModel.feedbackState.value = 0
                }else{
                    courseActivity.viewModel.feedbackState.value = 0
                    CourseActivity.onRatingGiven(courseActivity)
                }
            }

            "EnrollCourse" -> {
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                // canRelaunch is set before enrollInCourse runs, so that call and anything it
                // triggers already see it as true.
                courseActivity.canRelaunch = true
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_AddToMyCourses", null)
                courseActivity.enrollInCourse()
            }

            "Excellent" -> {
                // Rating labels map to fixed scores: VeryBad 1, Bad 2, Average 3, Good 4,
                // Excellent 5, each with its own listener. Only this branch stores the score on
                // courseActivity.rating and logs an event first.
                courseActivity.rating = 5f
                // bundleOf is written with its full package because it is not imported at the top
                // of the file.
                val b = androidx.core.os.bundleOf("Screen_Name" to "Course Screen")
                courseActivity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", b)
                CommonUtil.submitRating(5f, courseActivity, ExcellentRatingListener(courseActivity))
            }

            "tvAnalysis" -> {
                // Same extras and fallbacks as cvAnalysis. Only the logged event name differs,
                // plus a log line of the hasCert value.
                if ((CommonUtil.isOnline(courseActivity.activity))) {

                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_view_analysis_click", null)
                    Log.e("cfffff", "__" + courseActivity.viewModel.courseDetails.value?.course?.hasCert)
                    val intent = Intent(courseActivity.activity, CourseAnalysisActivity::class.java)
                    intent.putExtra("courseId", courseActivity.viewModel.courseId ?: "0")
                    intent.putExtra("courseName", courseActivity.viewModel.getCourseName())
                    intent.putExtra("isPurchased", courseActivity.viewModel.isPurchased.value == true)
                    intent.putExtra("isHasCert", courseActivity.viewModel.courseDetails.value?.course?.hasCert == true)
                    intent.putExtra("isInfinity", true)
                    courseActivity.activity.startActivity(intent)
                } else {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                }
            }

            "tvGetCertificat" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_GetCertificate_Click", null)
                // The dialog receives isPurchased as a plain boolean, with an unset value treated
                // as false. No online check precedes it.
                CourseActivity.showGetCertificateDialog(courseActivity, courseActivity.viewModel.isPurchased.value == true)
            }

            "tvRaisedemand" -> {
                // Shown without an analytics event or a connectivity check.
                CourseActivity.showRaiseDemandDialog(courseActivity)
            }

            "tvShareCourse" -> {
                if ((CommonUtil.isOnline(courseActivity.activity))) {
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_share", null)
                    // AppConstants.appType picks the share dialog: only the value 2 selects
                    // showShareDialog, and any other value selects showCourseShareDialog.
                    if (AppConstants.appType == 2) CourseActivity.showShareDialog(courseActivity)
                    else CourseActivity.showCourseShareDialog(courseActivity)
                } else {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                }
            }

            "unlockCertificate" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_UnlockCertificate_Ad_Click", null)
                // No online check. A missing catId or catName is replaced by the string "0" before
                // the call, while courseId is passed as is, null included.
                CourseNavigator.openUnlockCertificate(
                    courseActivity.activity,
                    courseActivity.viewModel.courseId,
                    courseActivity.viewModel.catId ?: "0",
                    courseActivity.viewModel.catName ?: "0",
                    courseActivity.bundleId,
                    courseActivity.viewModel.isInfinity.value ?: true
                )
            }

            "tvUserName" -> {
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                // The event is logged only when the cached user name is non-empty; the
                // about-course screen opens either way.
                if (!TextUtils.isEmpty(courseActivity.userCache!!.getUserName()))
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_about_course_click", null)

                // title is null while course details have not loaded, and it is passed on
                // unchanged.
                val title = courseActivity.viewModel.courseDetails.value?.course?.title
                CourseNavigator.openAboutCourse(courseActivity.activity, title)
            }

            "Bad" -> {
                CommonUtil.submitRating(2f, courseActivity, BadRatingListener(courseActivity))
            }

            "Good" -> {
                CommonUtil.submitRating(
                    4f,
                    courseActivity,
                    CourseMessageListener2(courseActivity)
                )
            }

            "clPay" -> {
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                CommonUtil.logAdImpression(courseActivity.activity, "Course Bottom Floating Ad")
                // Same keys as cvUpgrade but with no analytics event; bundleId again comes from
                // courseActivity.bundleId.
                val b = Bundle().apply {
                    putString("courseId", courseActivity.viewModel.courseId)
                    putString("source", "Course Ad")
                    putString("catId", courseActivity.viewModel.catId)
                    putString("ad_text", "ValmeRix Infinity")
                    putString(
                        "id",
                        "cid=" + courseActivity.viewModel.courseId
                    )
                    putInt("bundleId", courseActivity.bundleId)
                    putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                }
                CourseActivity.openPaymentActivity(courseActivity, b)
            }

            "relatedForum" -> {
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                val b1 = Bundle()
                // The study group is keyed by the course's category: catId and catName become the
                // chat group id and name.
                b1.putString("chat_group_id", courseActivity.viewModel.catId)
                b1.putString("chat_group_name", courseActivity.viewModel.catName)
                val i = Intent(courseActivity.activity, GroupChatActivity::class.java)
                i.putExtras(b1)
                courseActivity.startActivity(i)
                // The event is logged after startActivity, which only queues the new screen, so it
                // still runs on this tap.
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_study_group", null)
            }

            "tvCreateDynamic" -> {
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_dynamic_test_click", null)
                val intent = Intent(courseActivity.activity, TestCourseActivity::class.java)
                intent.putExtra("name", courseActivity.viewModel.getCourseName())
                // courseId goes through toString, so this extra is always a String.
                intent.putExtra("courseId", courseActivity.viewModel.courseId.toString())
                intent.putExtra("bundleId", courseActivity.bundleId)
                courseActivity.startActivity(intent)
                // overridePendingTransition is called directly after startActivity so the fade
                // applies to this launch.
                courseActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            "cancelFeedbak" -> {
                // Resets feedbackState to 0, the same value the okRating branch sets.
                courseActivity.viewModel.feedbackState.value = 0
            }

            "recentView" ->  CourseActivity.openRecentlyViewed(courseActivity, position)

            "tvCourseReminder" -> CourseActivity.showReminderDialog(courseActivity)

            "tvAbtTheCourse" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_abt_this_course_click", null)
                // No online check; what happens next is left to showCourseOptions.
                courseActivity.showCourseOptions()
            }
            "tvCourseTypeTag" -> {
                // Acts only when isPurchased is exactly false. When it is true or unset, the tap
                // is ignored without even the offline dialog.
                if (courseActivity.viewModel.isPurchased.value == false) {
                    if ((!CommonUtil.isOnline(courseActivity.activity))) {
                        CommonUtil.showNoInternetDialog(
                            courseActivity.activity
                        )
                        return
                    }
                    // Carries catName as well, as InfinityAd does; the other payment bundles omit
                    // it.
                    val b = Bundle().apply {
                        putString("catId", courseActivity.viewModel.catId)
                        putString("catName", courseActivity.viewModel.catName)
                        putString("courseId", courseActivity.viewModel.courseId)
                        putString("source", "Course Ad")
                        putString("ad_text", "ValmeRix Infinity")
                        putString(
                            "id",
                            "cid=" + courseActivity.viewModel.courseId
                        )
                        putInt("bundleId", courseActivity.bundleId)
                        putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                    }
                    CourseActivity.openPaymentActivity(courseActivity, b)
                }
            }

            "InfinityAd" -> {
                if (!CommonUtil.isOnline(courseActivity.activity)) {
                    CommonUtil.showNoInternetDialog(courseActivity.activity)
                    return
                }
                val b = Bundle().apply {
                    putString("catId", courseActivity.viewModel.catId)
                    putString("catName", courseActivity.viewModel.catName)
                    putString("courseId", courseActivity.viewModel.courseId)
                    putString("source", "Course Ad")
                    // The purchase state decides both the impression log and ad_text. When
                    // isPurchased is exactly false, an impression is logged and ad_text is an
                    // empty string; when it is true or unset, no impression is logged and ad_text
                    // is null.
                    if (courseActivity.viewModel.isPurchased.value == false) {
                        CommonUtil.logAdImpression(courseActivity.activity, "Course Ad")
                        putString("ad_text", "")
                    } else putString("ad_text", null)

                    putString(
                        "id",
                        "cid=" + courseActivity.viewModel.courseId
                    )
                    putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                    // bundleId here is the course's own id parsed to Int: "42" gives 42, while a
                    // null id or non-integer text such as "abc" gives 0.
                    putInt("bundleId", courseActivity.viewModel.courseDetails.value?.course?.id?.toIntOrNull() ?: 0)
                }
                CourseActivity.openPaymentActivity(courseActivity, b)
                // The analytics bundle holds one null Ad_Text entry, a different key spelling from
                // the ad_text sent to the payment screen.
                val b1 = Bundle().apply { putString("Ad_Text", null) }

                courseActivity.viewModel.firebaseAnalytics.logEvent(
                    "Course_Screen_Infinity_Ad_Click",
                    b1
                )
            }

            "subcourseCard" -> courseActivity.onSubcourseClick(position)
            "learnMoreCertificate" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_LearnMoreCert_Ad_Click", null)
                // No online check before the event and the call.
                CourseActivity.onCertificateClick(courseActivity)
            }

            "Average" -> {
                // Score 3 with CourseMessageListener, while Good uses CourseMessageListener2 with
                // score 4.
                CommonUtil.submitRating(3f, courseActivity, CourseMessageListener(courseActivity))
            }

            "tvSearchCourse" -> {
                if (!CommonUtil.isOnline(courseActivity.activity)) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_search_course", null)
                // Same extras as searchBar: courseId as given, isInfinity defaulting to true, and
                // the activity's bundleId. This branch keeps the default transition.
                val intent = Intent(courseActivity.activity, SearchCourseActivity::class.java)
                intent.putExtra("courseId", courseActivity.viewModel.courseId)
                intent.putExtra("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                intent.putExtra("bundleId", courseActivity.bundleId)
                courseActivity.startActivity(intent)
            }

            "ExpiryBanner" -> courseActivity.openRenewScreen()

            "tvrelatedForum" -> {
                // Same work as relatedForum, written as if/else rather than an early return.
                if (CommonUtil.isOnline(courseActivity.activity)) {
                    val b1 = Bundle().apply {
                        putString("chat_group_id", courseActivity.viewModel.catId)
                        putString("chat_group_name", courseActivity.viewModel.catName)
                    }
                    val i = Intent(courseActivity.activity, GroupChatActivity::class.java)
                    i.putExtras(b1)
                    courseActivity.startActivity(i)
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_study_group", null)
                } else CommonUtil.showNoInternetDialog(
                    courseActivity.activity
                )
            }

            "tvViewMore" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_Options_view_more", null)
                // Only sets showMore to true; nothing in this handler sets it back to false.
                courseActivity.viewModel.showMore.value = true
            }

            "pricingPlan" -> {
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                CommonUtil.logAdImpression(courseActivity.activity, "Course Bottom Floating Ad")
                val b = Bundle().apply {
                    putString("courseId", courseActivity.viewModel.courseId)
                    putString("source", "Course Ad")
                    putString("catId", courseActivity.viewModel.catId)
                    putString("ad_text", "ValmeRix Infinity")
                    putString(
                        "id",
                        "cid=" + courseActivity.viewModel.courseId
                    )
                    putInt("bundleId", courseActivity.bundleId)
                    putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                }
                // Logs the pricing-plan event before opening the payment screen, with the same
                // bundle contents as clPay.
                courseActivity
                    .viewModel.firebaseAnalytics.logEvent("CourseScr_otherOpt_pricingPlan", null)
                CourseActivity.openPaymentActivity(courseActivity, b)
            }

            "tvgooglecal" -> {
                if ((!CommonUtil.isOnline(courseActivity.activity))) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("course_other_calendar_click", null)
                // TextUtils.isEmpty treats both null and "" as empty. Without a share link, the
                // branch calls createWebUrlAndShare and does not itself call
                // addStudyReminderToCalendar on this tap.
                if (TextUtils.isEmpty(courseActivity.shareLink)) {
                    courseActivity.createWebUrlAndShare(1, 50, false)
                }
                else CourseActivity.addStudyReminderToCalendar(courseActivity)
            }

            "searchBar" -> {
                if (!CommonUtil.isOnline(courseActivity.activity)) {
                    CommonUtil.showNoInternetDialog(
                        courseActivity.activity
                    )
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_top_searchBar_click", null)
                val intent = Intent(courseActivity.activity, SearchCourseActivity::class.java)
                intent.putExtra("courseId", courseActivity.viewModel.courseId)
                intent.putExtra("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                intent.putExtra("bundleId", courseActivity.bundleId)
                courseActivity.startActivity(intent)
                // The slide-up transition is set right after startActivity so it applies to the
                // search screen opening.
                courseActivity.overridePendingTransition(
                    R.anim.anim_slide_up_2,
                    R.anim.fade_out_2
                )
            }

            "VeryBad" -> {
                // Lowest score, 1, with its own listener. As with the other rating labels, no
                // connectivity check is made.
                CommonUtil.submitRating(
                    1f,
                    courseActivity,
                    VeryBadRatingListener(courseActivity)
                )
            }
        }
    }

    /**
     * The status argument is ignored; any badge change is forwarded to onCourseItemClick with the
     * same position.
     */
    override fun onTabBadgeChanged(position: Int, status: Int) {
        courseActivity.onCourseItemClick(position)
    }
}
