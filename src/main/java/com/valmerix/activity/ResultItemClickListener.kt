/*
 * Dispatches list item clicks from several screens according to rowType, casting source to that
 * screen's type. Row 0 seeks the video timeline, row 1 opens the chosen content from the test
 * result screen, row 2 opens a partner course, and row 3 opens a popular test. Any other row opens
 * an unattempted test course, or shows its purchase dialog. Rows 2 and 4 ignore positions outside
 * their list, row 3 rejects only -1 and an empty list, and row 1 indexes directly.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.base.BaseUtils
import com.valmerix.callback.ViewCallback
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.gson.Gson

class ResultItemClickListener(private val source: Any, private val rowType: Int) : ViewCallback {

    override fun onItemAction(position: Int, actionView: View) {
        when (rowType) {
            0 -> ContentDisplayActivity.onVideoTimelineSeek(source as ContentDisplayActivity, actionView, position)
            1 -> {
                val activity = (source as ContentListResolver).activity
                // position must lie within contentList, otherwise this index throws before
                // anything is logged.
                val contentType = activity.contentList[position].getContentType()
                val bundle = Bundle()
                bundle.putString("Clicked_Index", position.toString())
                activity.firebaseAnalytics.logEvent("TestResultScr_next_click", bundle)
                val contentList = activity.contentList
                val content = contentList[position]
                CommonUtil.logContentClick(activity, "Test Result Screen", contentType)
                var intent = Intent(activity, DocViewerActivity::class.java)
                // Types "v" and "c", in any case, open ContentDisplayActivity. Every other type
                // keeps DocViewerActivity.
                if (contentType.equals("v", ignoreCase = true) || contentType.equals("c", ignoreCase = true)) {
                    intent = Intent(activity, ContentDisplayActivity::class.java)
                }
                val extras = Bundle()
                extras.putLong("conId", content.getConId())
                extras.putString("contentType", contentType)
                extras.putString("docsVideosList", Gson().toJson(contentList))
                // indexOf returns the first element equal to content, so it differs from position
                // only when an earlier item compares equal.
                extras.putInt("position", contentList.indexOf(content))
                extras.putString("click_src", "Test Result Screen")
                extras.putString("click_src_name", "Up Next")
                extras.putInt("bundleId", activity.bundleId)
                extras.putInt("sourceType", 3)
                extras.putString("sourceId", activity.testId.toString())
                intent.putExtras(extras)
                activity.startActivity(intent)
            }
            2 -> {
                val fragment = source as LearnFragmentNew
                if (!BaseUtils.isNetworkConnected(fragment.requireActivity())) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment, "requireActivity(...)")
                } else if (position > -1) {
                    // partnerCourses must be non-null once online. With 4 courses, positions 0 to
                    // 3 open a course and 4 is ignored.
                    val courses = fragment.partnerCourses!!
                    if (position < courses.size) {
                        fragment.firebaseAnalytics!!.logEvent("LearnScr_PartnerCourses_Click", null)
                        val course = courses[position]
                        CourseNavigator.openCourse(fragment.requireActivity(), course.courseId, course.image, course.title, course.getCategoryId())
                    }
                }
            }
            3 -> {
                val fragment = source as RecommendedTestFragment
                fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                // Only an empty list and -1 are rejected here, so a position at or past the end
                // throws.
                if (fragment.popularTests.size != 0 && position != -1) {
                    val test = fragment.popularTests[position]
                    CourseNavigator.openTest(fragment.mActivity, test.getId(), "", test.getCourseId())
                }
            }
            else -> {
                val fragment = source as UnAttemptedTestFragment
                if (-1 < position) {
                    if (position < fragment.courseList.size) {
                        fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_click", null)
                        val courseId = fragment.courseList[position].courseId
                        val subscribed = CommonUtil.isCourseSubscribed(fragment.mActivity, courseId)
                        // A paid course the user has not subscribed to shows the purchase dialog.
                        // A free or subscribed course opens HeaderSingleViewActivity with TYPE
                        // "TEST".
                        if (fragment.courseList[position].isPaid() && !subscribed) {
                            fragment.showPurchaseDialog(fragment.courseList[position].getCourseType(), courseId)
                        } else {
                            fragment.startActivity(
                                Intent(fragment.requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", fragment.courseList[position].courseId)
                                    .putExtra("Title", fragment.courseList[position].title)
                                    .putExtra("TYPE", "TEST")
                                    .putExtra("SubTitle", "All Tests")
                            )
                        }
                    }
                }
            }
        }
    }
}
