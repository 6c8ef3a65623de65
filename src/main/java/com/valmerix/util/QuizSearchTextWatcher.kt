/*
 * Copies the typed answer of a free-text question into the Question after every edit, and resets
 * the field's background and clears the answer once the field is empty.
 */
package com.valmerix.util

import android.text.Editable
import android.text.TextWatcher
import com.valmerix.R
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.datamodels.Question

class QuizSearchTextWatcher(
    private val quizItem: Question,
    private val binding: AttemptTestDialogBinding
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Typing 42 and then deleting it stores 4, 42, 4, then clears the answer.
        if (s.length != 0) {
            quizItem.updateAnswer(s.toString())
        } else {
            binding.answerEditText.setBackgroundResource(R.color.white)
            quizItem.clearAnswer()
        }
    }
}
