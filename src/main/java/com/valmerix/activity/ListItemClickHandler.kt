/*
 * Dispatches a list-item tap to one of three screens, chosen by the kind passed at construction.
 * Kind 0 treats target as an AllDocsCourseEnrolledResolver and opens either a course's docs or its
 * locked dialog. Kind 1 treats it as a PlansPurchaseFragment, and any other kind as a
 * MyPurchasesActivityK; both of these open PaymentBaseActivity for the tapped plan. The target is
 * cast without a check, so kind and target type must match or the cast throws ClassCastException.
 * The position given to onItemAction indexes the host's list directly.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.BundleItem
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil

class ListItemClickHandler(val target: Any?, val kind: Int) : ViewCallback {
    override fun onItemAction(pos: Int, v: View?) {
        when (kind) {
            // Kind 0 acts on the resolver's courses host. The tap is ignored unless pos lies
            // between 0 and the course list size minus one, so -1 or an index past the end does
            // nothing.
            0 -> (target as AllDocsCourseEnrolledResolver).let { howMuchCourseEnrolled ->
                if (pos > -1) {
                    if (pos < howMuchCourseEnrolled.courses.courses.size) {
                        val courses = howMuchCourseEnrolled.courses.courses[pos]

                        // Logs the tapped index as a string; for example, pos 3 sends
                        // Clicked_Index "3".
                        val event = Bundle()
                        event.putString("Clicked_Index", pos.toString())
                        howMuchCourseEnrolled.courses.analytics.logEvent(
                            "LearnScr_headerDocVid_AllVideos_course",
                            event
                        )

                        // courseHeader and showProgress are reset on every tap before the
                        // enrolment check below, so the result of an earlier tap never carries
                        // over.
                        howMuchCourseEnrolled.courses.courseHeader = courses.courseId()
                        howMuchCourseEnrolled.courses.showProgress = false

                        // An exception while reading the cache leaves showProgress as it was set
                        // up to that point.
                        try {
                            // Enrolment is checked only against a cached user whose cache is still
                            // valid; otherwise showProgress stays false and a paid course is
                            // treated as not subscribed.
                            if (howMuchCourseEnrolled.courses.userCacheManager.cachedUser() != null && howMuchCourseEnrolled.courses.userCacheManager.isCacheValid) {
                                howMuchCourseEnrolled.courses.chapters =
                                    howMuchCourseEnrolled.courses.userCacheManager.cachedUser().enrolledCourses()

                                for (i in 0 until howMuchCourseEnrolled.courses.chapters.size) {
                                    // Compares each enrolled course id as text, ignoring case,
                                    // with courseHeader; the first match marks the user as
                                    // subscribed and stops the loop.
                                    if (howMuchCourseEnrolled.courses.chapters[i].courseId().toString().equals(
                                            howMuchCourseEnrolled.courses.courseHeader,
                                            ignoreCase = true
                                        )
                                    ) {
                                        howMuchCourseEnrolled.courses.showProgress = true
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                        }

                        howMuchCourseEnrolled.courses.subjectName = courses.subjectName()
                        howMuchCourseEnrolled.courses.courseName = courses.courseName()
                        // A paid course without a matching enrolment opens the locked dialog with
                        // its numeric id and courseHeader. Free courses and enrolled paid courses
                        // go straight to the docs screen.
                        if (courses.isPaidCourse && !howMuchCourseEnrolled.courses.showProgress) {
                            val value = howMuchCourseEnrolled.courses.courseHeader
                            howMuchCourseEnrolled.courses.showLockedDialog(courses.numericId(), value)
                        } else {
                            // Hides the progress view and resets lastChapterId to "0" before
                            // opening HeaderSingleViewActivity in DOC mode, passing showProgress
                            // as the subscription flag.
                            howMuchCourseEnrolled.courses.itemLayoutBinding.progressView.visibility = View.GONE
                            howMuchCourseEnrolled.courses.lastChapterId = "0"

                            howMuchCourseEnrolled.courses.startActivity(
                                Intent(
                                    howMuchCourseEnrolled.courses.requireContext(),
                                    HeaderSingleViewActivity::class.java
                                ).putExtra("courseID", courses.courseId())
                                    .putExtra("Title", courses.title())
                                    .putExtra("TYPE", "DOC")
                                    .putExtra("SubTitle", "All Docs")
                                    .putExtra(
                                        "isActiveSubscriptionOfCourseID",
                                        howMuchCourseEnrolled.courses.showProgress
                                    )
                            )
                        }
                    }
                }
            }

            1 -> { // PlansPurchaseFragment — opens payment for the tapped plan
                val paras = Bundle()
                val f = target as PlansPurchaseFragment
                paras.putString("catId", f.subscriptionViewModel.catId)
                paras.putString("catName", f.subscriptionViewModel.catName)
                // The tapped plan's bundleId is parsed with toInt, so it must hold integer text;
                // courseId is always "0" on this path.
                paras.putInt("bundleId", (f.subscriptionPlans[pos] as BundleItem).bundleId().toInt())
                paras.putString("courseId", "0")
                val intent = Intent(f.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(paras)
                f.startActivity(intent)
                // Finishes the hosting activity after starting payment, so pressing back on the
                // payment screen does not return to the plans screen.
                f.requireActivity().finish()
            }

            else -> { // MyPurchasesActivityK — opens payment for the tapped plan
                val paras = Bundle()
                val act = target as MyPurchasesActivityK
                // Without a network connection, only the no-internet alert is shown and no payment
                // screen starts.
                if (!CommonUtil.isNetworkAvailable(act)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(act)
                    return
                }
                paras.putString("catId", act.catId)
                paras.putString("catName", act.catName)
                // An empty bundleId is sent as 0 instead of being parsed; for example, "" gives 0
                // while "42" gives 42.
                paras.putInt(
                    "bundleId",
                    if ((act.categoryList.get(pos) as BundleItem).bundleId().length == 0) 0 else (act.categoryList.get(
                        pos
                    ) as BundleItem).bundleId().toInt()
                )
                paras.putString("courseId", "0")
                val it = Intent(act, PaymentBaseActivity::class.java)
                it.putExtras(paras)
                // Unlike kind 1, this path leaves the host activity open after payment starts.
                act.startActivity(it)
            }
        }
    }
}
