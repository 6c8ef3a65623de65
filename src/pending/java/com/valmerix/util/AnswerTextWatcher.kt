package com.valmerix.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.datamodels.Question

/**
 * A typed answer (text and numeric practice questions) becomes the question's answer; the check
 * button shows while something is typed.
 */
class AnswerTextWatcher(private val question: Question, private val binding: AttemptTestDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val answer = s?.toString()?.trim().orEmpty()
        question.markAnswer(answer)
        binding.btnSubmit.visibility = if (answer.isEmpty()) View.GONE else View.VISIBLE
    }
}
