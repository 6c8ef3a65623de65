/*
 * Handles item taps for several fragments, picked by kind, and each branch casts the fragment to
 * its concrete type. The course-list branches check that position is in range and log the clicked
 * index. They then either open the course or show a lock dialog. The PlansPurchaseFragment branch
 * instead decides whether to apply a referral code. The fragment must match the kind, and every
 * kind above 3 uses the LearnFragmentNew category branch.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ReminderUtils

class FragmentItemClickListener(val fragment: Fragment, val kind: Int) : ViewCallback {
    override fun onItemAction(position: Int, view: View?) {
        when (kind) {
            0 -> { // AllVediosOfCourses
                val frag = fragment as AllVediosOfCourses
                if (position > -1) {
                    if (position < frag.courses.size) {
                        val finalOpt = frag.courses[position]
                        val bundle = Bundle()
                        bundle.putString(
                            "Clicked_Index",
                            java.lang.String.valueOf(position)
                        )
                        frag.analytics.logEvent(
                            "LearnScr_headerDocVid_AllVideos_course",
                            bundle
                        )

                        // Records the tapped course on the fragment. lastChapterId is reset to
                        // "0", and showProgress starts false until a subscription match is found.
                        frag.searchQuery = finalOpt.courseId
                        frag.lastChapterId = "0"
                        frag.searchQuery = finalOpt.courseId
                        frag.courseSlug = finalOpt.courseSlug
                        frag.courseTitle = finalOpt.courseTitle

                        frag.showProgress = false
                        try {
                            // showProgress becomes true only if a logged-in user has a subscribed
                            // course whose courseId string equals searchQuery. For example,
                            // subscribed ids 12 and 42 with courseId "42" match. An exception
                            // during the scan is swallowed, leaving showProgress at whatever value
                            // it had then.
                            if (frag.userCache.userData != null && frag.userCache.isLoggedIn) {
                                frag.courseChapters = frag.userCache.userData!!.subscribedCourses
                                for (i in frag.courseChapters.indices) {
                                    if (frag.courseChapters[i].courseId.toString() == frag.searchQuery) {
                                        frag.showProgress = true
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // A paid course with no matching subscription shows the lock dialog. Free
                        // courses, and paid ones the user holds, open the all-videos screen with
                        // the subscription flag passed along.
                        if (finalOpt.isPaid && !frag.showProgress) {
                            frag.showLockedDialog(finalOpt.paymentInfo, frag.searchQuery)
                        } else {
                            frag.binding.loadingView.visibility = View.GONE
                            frag.startActivity(
                                Intent(frag.requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", finalOpt.courseId)
                                    .putExtra("Title", finalOpt.title)
                                    .putExtra("TYPE", "VIDEO")
                                    .putExtra("SubTitle", "All Videos")
                                    .putExtra("isActiveSubscriptionOfCourseID", frag.showProgress)
                            )
                        }
                    }
                }
            }

            1 -> { // PlansPurchaseFragment
                val frag = fragment as PlansPurchaseFragment
                frag.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_1_claim_btn_click", null)

                // The referral code is applied unless the coupon view is showing and amount2
                // parses to 250 or more. With the coupon visible, "300" returns early and "199"
                // applies the code; an empty amount always applies it. A non-numeric amount2 makes
                // Double.valueOf throw NumberFormatException.
                if (!TextUtils.isEmpty(frag.amount2)) {
                    val amnt = java.lang.Double.valueOf(frag.amount2)
                    if (frag.binding.couponView.visibility == View.VISIBLE) {
                        if (amnt >= 250) {
                            return
                        }
                        frag.applyReferral2("EDRV250", "0")
                    } else {
                        frag.applyReferral2("EDRV250", "0")
                    }
                } else {
                    frag.applyReferral2("EDRV250", "0")
                }
            }

            2 -> { // ExploreCourseFragment
                val frag = fragment as ExploreCourseFragment
                // Positions outside banners are ignored without feedback.
                if (position > -1) {
                    if (position < frag.banners.size) {
                        val s = frag.banners[position]
                        CourseNavigator.openCourse(frag.activity, java.lang.String.valueOf(s.courseId))
                    }
                }
            }

            3 -> { // LearnFragmentNew
                val frag = fragment as LearnFragmentNew
                if (position > -1) {
                    // The range check uses courseMap.size but the key comes from cachedCourses, so
                    // cachedCourses needs at least that many entries. course!! throws if the key
                    // has no mapping.
                    if (position < frag.courseMap.size) {
                        val key = frag.cachedCourses[position]
                        val course = frag.courseMap[key]
                        val bundle = Bundle()
                        bundle.putString(
                            "Clicked_Index",
                            java.lang.String.valueOf(position)
                        )
                        frag.analytics.logEvent("Learn_Screen_MyCourse_Click", bundle)
                        CourseNavigator.openCourse(frag.activity, course!!.courseId)
                    }
                }
            }

            else -> { // LearnFragmentNew
                val frag = fragment as LearnFragmentNew
                // isAdded is checked before requireActivity and the view lookups below, which need
                // an attached fragment. The key comes from categoryNames, bounded by
                // courseMap.size as in the previous branch.
                if (frag.isAdded && position > -1 && position < frag.courseMap.size) {
                    val key = frag.categoryNames[position]
                    val course = frag.courseMap[key]
                    val bundle = Bundle()
                    bundle.putString(
                        "Clicked_Index",
                        java.lang.String.valueOf(position)
                    )
                    frag.firebaseAnalytics!!.logEvent("Learn_Screen_MyCourse_Click", bundle)
                    val list = frag.courses
                    // With 5 courses, position 2 prefetches indices 2 to 4, position 3 takes 3 and
                    // 4, and position 4 takes only 4. The last case needs courses to be non-null
                    // and position to be below its size.
                    when {
                        // Prefetch up to 3 courses starting at the clicked one
                        list != null && position + 2 < list.size -> {
                            ReminderUtils.prefetchCourseDetails(
                                frag.requireActivity(),
                                frag.userCacheManager!!,
                                list.subList(position, position + 3)
                            )
                        }
                        list != null && position + 1 < list.size -> {
                            ReminderUtils.prefetchCourseDetails(
                                frag.requireActivity(),
                                frag.userCacheManager!!,
                                list.subList(position, position + 2)
                            )
                        }
                        else -> {
                            ReminderUtils.prefetchCourseDetails(
                                frag.requireActivity(),
                                frag.userCacheManager!!,
                                list!!.subList(position, position + 1)
                            )
                        }
                    }
                    // The shared-element transition uses ivCourseImage and tvTitle from the
                    // fragment's view; if either is missing, !! throws before navigation.
                    CourseNavigator.openCourseWithTransition(frag.requireActivity(), course!!.courseId,
                        course.image, course.title, course.isEnrolled,
                        frag.view?.findViewById<View>(R.id.ivCourseImage)!!,
                        frag.view?.findViewById<View>(R.id.tvTitle)!!)
                }
            }
        }
    }
}
