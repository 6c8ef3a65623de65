/*
 * Dispatches item taps from several screens, with caseId deciding how owner and extra are cast.
 * Case 0 saves the chosen plan course to preferences and opens PracticeReviseActivity, then
 * dismisses the bottom sheet. Case 1 opens a course from a list. Case 2 opens the next item from a
 * quiz result list or sends locked items to payment. Every other id opens a popular test. An owner
 * or extra of the wrong type for the caseId fails with ClassCastException.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.valmerix.base.BaseUtils
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class MultiCaseClickListener(
    private val caseId: kotlin.Int,
    private val owner: Any,
    private val extra: Any
) : ViewCallback {

    override fun onItemAction(position: Int, view: View?) {
        when (caseId) {
            0 -> {
                val fragment = owner as PlansPurchaseFragment
                val alertDialog = extra as BottomSheetDialog
                val now = SystemClock.elapsedRealtime()
                // A tap within 1000 ms of the previous one does nothing, so taps at 5000 and 5600
                // ms open the screen only once. lastClickTime is updated on every tap, including
                // ignored ones, so rapid repeated taps keep extending the quiet window.
                if (now - fragment.lastClickTime > 1000) {
                    // Three separate edits store the course id, name and image. courses must be
                    // non-null and position in range, or !! and the indexing throw.
                    fragment.subscriptionViewModel.defaultPreferences.edit()
                        .putString("practiceReviseCourseId", fragment.courses!![position].courseId)
                        .apply()
                    fragment.subscriptionViewModel.defaultPreferences.edit()
                        .putString("practiceReviseCourseName", fragment.courses!![position].courseName)
                        .apply()
                    fragment.subscriptionViewModel.defaultPreferences.edit()
                        .putString("practiceReviseCourseImage", fragment.courses!![position].image)
                        .apply()
                    val intent = Intent(fragment.requireActivity(), PracticeReviseActivity::class.java)
                    intent.putExtra("courseId", fragment.courses!![position].courseId)
                    intent.putExtra("courseName", fragment.courses!![position].courseName)
                    fragment.startActivity(intent)
                    // The bottom sheet is dismissed only after the activity has been started.
                    alertDialog.dismiss()
                }
                fragment.lastClickTime = now
            }

            1 -> {
                val fragment = owner as LearnFragmentNew
                val courses = extra as List<Course>
                // When offline it returns without any visible feedback; the check call only
                // asserts that fragment is non-null.
                if (!BaseUtils.isOnline(fragment.requireActivity())) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment, "requireActivity(...)")
                    return
                }
                if (position > -1 && position < courses.size) {
                    // view must be non-null here; it is made clickable and enabled before
                    // navigating.
                    view!!.isClickable = true
                    view.isEnabled = true
                    CourseNavigator.openCourse(
                        fragment.requireActivity(), courses[position].courseId,
                        courses[position].image,
                        courses[position].title,
                        courses[position].courseStatus
                    )
                    fragment.isIncludeCoursesExpanded = true
                    fragment.firebaseAnalytics!!.logEvent("Sub_courses_for_you_click", null)
                }
            }

            2 -> {
                val fragment = owner as QuizScoreFragment
                val docsVideosList = extra as ArrayList<ContentPageList>
                // type is read before any bounds check, so position must be a valid index into
                // docsVideosList.
                val contentType = docsVideosList[position].type
                val clickParams = Bundle()
                clickParams.putString("Clicked_Index", position.toString())
                fragment.analytics.logEvent("TestResultScr_next_click", clickParams)
                val contentPageList = docsVideosList[position]
                // Type "q", in any case, marks a quiz; every other type is handled by the branches
                // below.
                if (!TextUtils.isEmpty(contentType) && contentType.equals(
                        "q",
                        ignoreCase = true
                    )
                ) {
                    var conId = contentPageList.quizId
                    // Falls back to the numeric conId as a string when quizId is empty.
                    if (TextUtils.isEmpty(contentPageList.quizId)) {
                        conId = contentPageList.conId.toString()
                    }
                    if (contentPageList.isLocked) {
                        CommonUtil.logPaymentEntry(fragment.activity, "Paid Content")
                        val bundle = Bundle()
                        bundle.putString("courseId", fragment.courseId)
                        bundle.putString("catId", fragment.catId)
                        bundle.putString("catName", fragment.catName)
                        bundle.putString("source", "Paid Test")
                        bundle.putString("loader", "Locked Test \nPart of StudyNest Infinity Package")
                        bundle.putString("id", "did=$conId")
                        bundle.putInt("bundleId", fragment.bundleId)
                        bundle.putBoolean("isInfinity", fragment.isInfinity)
                        val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                    } else {
                        // The fragment's whole list goes over as JSON with the item's index found
                        // by indexOf in fragment.docsVideosList, which gives -1 if the tapped item
                        // is not in that list.
                        CourseNavigator.openQuizWithList(
                            fragment.activity,
                            conId,
                            "",
                            fragment.courseId,
                            Gson().toJson(fragment.docsVideosList),
                            fragment.docsVideosList.indexOf(contentPageList),
                            3,
                            fragment.quizId.toString()
                        )
                    }
                } else if (contentPageList.isLocked) {
                    // Locked items that are not quizzes also go to payment, with source "Paid
                    // Content" and the numeric conId.
                    CommonUtil.logPaymentEntry(fragment.activity, "Paid Content")
                    val bundle = Bundle()
                    bundle.putString("courseId", fragment.courseId)
                    bundle.putString("catId", fragment.catId)
                    bundle.putString("catName", fragment.catName)
                    bundle.putString("source", "Paid Content")
                    bundle.putString("loader", "Locked Test \nPart of StudyNest Infinity Package")
                    bundle.putString("id", "did=" + contentPageList.conId)
                    bundle.putInt("bundleId", fragment.bundleId)
                    bundle.putBoolean("isInfinity", fragment.isInfinity)
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                } else {
                    CommonUtil.logContentOpen(fragment.activity, "Test Result Screen", contentType)
                    // DocViewerActivity is the default target; types "v" and "c" switch it to
                    // ContentDisplayActivity.
                    var contentIntent = Intent(fragment.activity, DocViewerActivity::class.java)
                    if (contentType.equals("v", ignoreCase = true) || contentType.equals(
                            "c",
                            ignoreCase = true
                        )
                    ) {
                        contentIntent = Intent(fragment.activity, ContentDisplayActivity::class.java)
                    }
                    val bundle = Bundle()
                    bundle.putLong("conId", contentPageList.conId)
                    bundle.putString("contentType", contentType)
                    // Uses the same list JSON and indexOf-based position as the quiz path, plus
                    // sourceType 3 and the quiz id as sourceId.
                    bundle.putString("docsVideosList", Gson().toJson(fragment.docsVideosList))
                    bundle.putInt("position", fragment.docsVideosList.indexOf(contentPageList))
                    bundle.putString("click_src", "Test Result Screen")
                    bundle.putString("click_src_name", "Up Next")
                    bundle.putInt("bundleId", fragment.bundleId)
                    bundle.putInt("sourceType", 3)
                    bundle.putString("sourceId", fragment.quizId.toString())
                    contentIntent.putExtras(bundle)
                    fragment.startActivity(contentIntent)
                }
            }

            else -> {
                val resolver = owner as RecommendedTestFragment.PopularTestsResolver
                val recommendations = extra as RecommendationsResponse
                val fragment = resolver.fragment
                fragment.analytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                // Only an empty test list or position -1 is rejected here; otherwise position must
                // index tests.
                if (recommendations.tests.size != 0 && position != -1) {
                    val test = recommendations.tests[position] as Test
                    CourseNavigator.openQuiz(
                        fragment.parentActivity,
                        test.testId,
                        "",
                        test.courseId
                    )
                }
            }
        }
    }
}
