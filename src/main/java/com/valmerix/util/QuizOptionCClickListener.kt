/*
 * Handles taps on option C of the quiz dialog, logging each tap to Firebase and keeping the
 * Question's chosen options and the row's selected flag in step; in auto-submit mode the other
 * rows and the answer are cleared and a new choice is checked straight away.
 */
package com.valmerix.util

import android.view.View
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.datamodels.Question
import com.google.firebase.analytics.FirebaseAnalytics

class QuizOptionCClickListener(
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
            binding.optionALayout.isSelected = false
            binding.optionBLayout.isSelected = false
            binding.optionDLayout.isSelected = false
            binding.optionELayout.isSelected = false
        }
        if (binding.optionCLayout.isSelected) {
            quizItem.unselectOption("C")
            // Only deselection resets the background here; selecting relies on the selected flag
            // alone.
            binding.optionCLayout.setBackgroundResource(bgDrawableResId)
            binding.optionCLayout.isSelected = false
        } else {
            quizItem.selectOption("C")
            binding.optionCLayout.isSelected = true
            if (autoSubmit) binding.checkCard.performClick()
        }
    }
}
