/*
 * One click listener reused across many screens, where type selects both how target is cast and
 * what the click does. The actions range from closing an activity or dialog to starting another
 * screen or toggling a list filter. The target must match the class its type expects, otherwise
 * the click throws ClassCastException. Types 11, 13 and the default hand the click to handlers on
 * other classes, passing the clicked view where they take it.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.databinding.DialogGenericBinding
import com.valmerix.databinding.EmptyStateBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.TestFragment
import com.valmerix.fragment.TestResultFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.custombrowser.Bank

class ViewClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as AnswerQuestionActivity).finish()
            1 -> (target as HeaderSingleViewActivity).finish()
            2 -> (target as BottomSheetDialog).dismiss()
            // Going through onBackPressed lets the activity's own back handling run instead of a
            // plain finish().
            3 -> (target as PracticeReviseActivity).onBackPressed()
            4 -> {
                val activity = target as RecommendedTestActivity
                activity.startActivity(Intent(activity, OfflineContentActivity::class.java))
            }
            5 -> {
                val adapter = target as FlashCardSlidesAdapter
                // Only logs an event; nothing on screen changes here.
                adapter.analytics.logEvent("FlashCard_question_view", null)
            }
            6 -> {
                (target as CourseSubFragment).let { frag ->
                    frag.shareDialog.dismiss()
                    CommonUtil.trackShareSource(frag.requireActivity(), "Course Screen WhatsApp Share")
                    // The share type is set before the link is built or used.
                    frag.setShareType(3)
                    // A cached shareLink is reused; an empty one is built through createShareLink
                    // with these arguments.
                    if (TextUtils.isEmpty(frag.shareLink)) frag.createShareLink(1, 16, true)
                    else frag.shareWithLink(1, frag.shareLink)
                }
            }
            7 -> (target as AlertDialog).dismiss()
            8 -> {
                val fragment = target as LearnFragmentNew
                val intent = Intent(fragment.activity, JoinNewCourseActivity::class.java).apply {
                    putExtra("show_all_courses", false)
                    putExtra("default_selection", false)
                    putExtra("isFromLeaveActivity", true)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // NEW_TASK together with CLEAR_TASK drops the current task, so back from
                    // JoinNewCourseActivity does not return to this fragment.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                fragment.startActivity(intent)
            }
            9 -> {
                val holder = target as TestResultFragment.PracticeFragmentListener
                val frag = holder.outer
                frag.optionsDialog.dismiss()
                Bundle().apply {
                    putString("quizId", frag.quizId)
                    // quizGuid is null when the fragment has no arguments or no such key.
                    putString("quizGuid", frag.arguments?.getString("quizGuid"))
                    putString("courseId", frag.courseId)
                    putString("subCourseId", frag.subCourseId)
                    putBoolean("isIncorrect", true)
                }.also { bundle ->
                    frag.startActivity(Intent(frag.activity, TestActivity::class.java).apply {
                        putExtras(bundle)
                    })
                    // The result screen's activity is finished after TestActivity starts, and only
                    // while the fragment is still attached.
                    if (frag.activity != null) frag.activity!!.finish()
                }
            }
            10 -> {
                val frag = target as TestFragment
                // Acts as a toggle: the first tap selects Attempted and filters items by "1", and
                // a second tap clears both tabs and restores the full contentItems list.
                if (!frag.binding.tvAttempted.isSelected) {
                    frag.binding.tvAttempted.isSelected = true
                    frag.binding.tvNotAttempted.isSelected = false
                    frag.analytics.logEvent("SubCourse_test_fltr_atmpt_click", null)
                    frag.contentAdapter.filter.filter("1")
                } else {
                    frag.binding.tvAttempted.isSelected = false
                    frag.binding.tvNotAttempted.isSelected = false
                    frag.contentAdapter.setItems(frag.contentItems)
                    frag.binding.rvCourseContents.visibility = View.VISIBLE
                    // Shows the list and hides the empty view, since the full list replaces any
                    // filtered result.
                    frag.binding.nodataView.noDataLayout.visibility = View.GONE
                }
            }
            11 -> AnalysisFragNewKot.handleInitViews14Click(target as AnalysisFragNewKot, view)
            12 -> {
                val binding = target as DialogGenericBinding
                // Forwards the click, so this view triggers the same listener as btnAction.
                binding.btnAction.performClick()
            }
            13 -> (target as com.payu.commonui.view.customViews.c).let { holder ->
                holder.roundedCornerBottomSheet.dismissAllowingStateLoss()
                if (holder.m) holder.j = holder.etCancellationDetails.text.toString()
                // orEmpty() passes an empty string when holder.j is null.
                holder.k?.let { Bank.J(it.a as Bank, holder.j.orEmpty()) }
                holder.radioGroup.removeAllViews()
            }
            else -> Bank.T(target as Bank, view)
        }
    }
}
