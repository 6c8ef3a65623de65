/*
 * Serves as many different click listeners by switching on actionCode; each code casts target to
 * the one type it expects and acts on it. Whoever builds the listener fixes the pairing of code
 * and target. A target of the wrong type throws ClassCastException only when the view is clicked,
 * not when the listener is built. Codes 0 to 12 each have a branch, and any other code treats
 * target as a SearchView. Most branches call a method on the target, finish or start an activity,
 * log an event, or pass the click on to another view with performClick.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.R

import com.valmerix.Course.SubCourseActivity
import com.valmerix.adapter.DiscussQuestionAdapter
import com.valmerix.adapterk.PurchasesAdapter
import com.valmerix.databinding.MultiDialogBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.leaderboardgroupchat.AttachTestActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.search.SearchView

class ActionClickListener2(val target: Any, val actionCode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionCode) {
            0 -> {
                // Calls ErrorActivity's companion handler with both the activity and the clicked
                // view.
                ErrorActivity.onButtonClick(target as ErrorActivity, v)
            }

            1 -> {
                (target as JoinNewCourseActivity2).enrollCourses("Setting up your courses...")
            }

            2 -> {
                (target as RecommendedTestActivity).fetchAnalysis()
            }

            3 -> {
                (target as StudyActivity).finish()
            }

            // Shows the text, image and title views and hides linearRoot, switching which section
            // of the dialog is visible.
            4 -> {
                (target as MultiDialogBinding).textView4.visibility = View.VISIBLE

                (target.imageView2 as View).visibility = View.VISIBLE
                target.titleText.visibility = View.VISIBLE
                target.linearRoot.visibility = View.GONE
            }

            5 -> {
                val actionClickListener = (target as DiscussQuestionAdapter).activity.findViewById<View>(R.id.tvFilter)
                // findViewById returns null when the activity has no tvFilter view, so the click
                // is passed on only if that view exists.
                actionClickListener?.performClick()
            }

            6 -> {
                (target as PurchasesAdapter.PurchaseViewHolder).binding.retryNow.performClick()
            }

            7 -> { // Share course
                (target as CourseSubFragment).shareDialog.dismiss()
                CommonUtil.logShareEvent(target.requireActivity(), "Course Screen Normal Share")
                target.setShareType(1)
                // Reuses a stored share link when there is one; otherwise createShareLink builds
                // one, so shareWithLink in this branch only receives a non-empty link.
                if (TextUtils.isEmpty(target.shareLink)) {
                    target.createShareLink(0, 16, true)
                } else {
                    target.shareWithLink(0, target.shareLink)
                }
            }

            8 -> {
                (target as LearnFragmentNew).analytics.logEvent("LearnScr_Watermark_Footer_click", null)

            }

            9 -> {
                val intent = Intent((target as LearnFragmentNew).activity, JoinNewCourseActivity::class.java)
                intent.putExtra("show_all_courses", false)
                intent.putExtra("default_selection", false)
                intent.putExtra("isFromLeaveActivity", true)
                target.startActivity(intent)
            }

            10 -> {
                (target as QuizScoreFragment).analytics.logEvent("TestResultScr_view_all_click", null)
                // The sub-course comes first. An id that is empty, "0" or "-1" (case-insensitive)
                // counts as absent. Example: with subCourseId "0" and courseId "42", this branch
                // is skipped and course 42 opens. If both ids are absent, the view-all card is
                // hidden.
                if(!TextUtils.isEmpty(target.subCourseId) && !target.subCourseId.equals("0", true) && !target.subCourseId.equals("-1", true)){
                    val bundle = Bundle()
                    bundle.putString("courseId", target.subCourseId)
                    bundle.putString("baseCourseId", target.courseId)
                    bundle.putBoolean("isInfinity", target.isInfinity)
                    val intent = Intent(target.activity, SubCourseActivity::class.java)
                    intent.putExtras(bundle)
                    target.startActivity(intent)
                }else if(!TextUtils.isEmpty(target.courseId) && !target.courseId.equals("0", true) && !target.courseId.equals("-1", true)) {
                    CourseNavigator.openCourse(target.activity, target.courseId)
                }else{
                    target.binding.viewAllLayout.viewAllCard.visibility = View.GONE
                }
            }

            11 -> {
                (target as AttachTestActivity).finish()
            }

            12 -> {
                AnalysisFragNewKot.handleInitViews12Click(target as AnalysisFragNewKot, v)
            }

            else -> {
                (target as SearchView).editText.setText("")
                // Runs after the text is cleared, so the search field takes focus while empty and
                // the keyboard is shown.
                target.requestFocusAndShowKeyboard()
            }
        }
    }
}
