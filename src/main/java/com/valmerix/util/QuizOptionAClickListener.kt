/*
 * Click handler for option A in the practice-question dialog: it logs the tap, then toggles A both
 * on the Question and in the layout's selected state, and in auto-submit mode it first clears the
 * answer and the other four rows so the choice acts as single-answer.
 */
package com.valmerix.util

import android.view.View
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.datamodels.Question
import com.google.firebase.analytics.FirebaseAnalytics

class QuizOptionAClickListener(
    private val autoSubmit: Boolean,

    private val quizItem: Question,
    private val binding: AttemptTestDialogBinding,
    private val bgDrawableResId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val analytics = FirebaseAnalytics.getInstance(AppPopups.appContext)
        analytics.logEvent("VidScr_practice_ans_options_click", null)

        if (autoSubmit) {
            quizItem.clearAnswer()
            binding.optionBLayout.isSelected = false
            binding.optionCLayout.isSelected = false
            binding.optionDLayout.isSelected = false
            binding.optionELayout.isSelected = false
        }
        if (binding.optionALayout.isSelected) {
            quizItem.unselectOption("A")
            binding.optionALayout.setBackgroundResource(bgDrawableResId)
            binding.optionALayout.isSelected = false
        } else {
            quizItem.selectOption("A")
            binding.optionALayout.isSelected = true
            // performClick runs the check card's own listener, so choosing A submits at once;
            // deselecting never submits.
            if (autoSubmit) binding.checkCard.performClick()
        }
    }
}
