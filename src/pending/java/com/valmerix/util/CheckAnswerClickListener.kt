package com.valmerix.util

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.valmerix.databinding.AttemptTestDialogBinding
import com.valmerix.datamodels.Question
import java.util.Locale

/**
 * Checks the practice answer: the right options turn [correctColor] (in [answerTypeface]), a wrong
 * pick turns [wrongColor], the other options get their plain background back, the answer shows
 * and the question can no longer be changed. Typed numeric answers are compared as numbers.
 */
class CheckAnswerClickListener(
    private val question: Question,
    private val binding: AttemptTestDialogBinding,
    private val correctColor: Int,
    private val wrongColor: Int,
    private val answerTypeface: Typeface,
    private val optionBackground: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val typed = binding.etAnswer.visibility == View.VISIBLE
        val given = if (typed) binding.etAnswer.text.toString().trim() else question.getUserAnswer().orEmpty()
        if (given.isEmpty()) return
        val expected = question.getAnswer().orEmpty()
        val correct = if (typed) sameTyped(given, expected) else letters(given) == letters(expected)

        if (!typed) {
            val right = letters(expected)
            val picked = letters(given)
            val options = listOf(
                Triple("A", binding.llOptionA, binding.tvOptionA),
                Triple("B", binding.llOptionB, binding.tvOptionB),
                Triple("C", binding.llOptionC, binding.tvOptionC),
                Triple("D", binding.llOptionD, binding.tvOptionD),
                Triple("E", binding.llOptionE, binding.tvOptionE)
            )
            for ((letter, layout, text) in options) {
                layout.isEnabled = false
                when {
                    right.contains(letter) -> mark(text, correctColor)
                    picked.contains(letter) -> mark(text, wrongColor)
                    else -> layout.setBackgroundResource(optionBackground)
                }
            }
        } else {
            binding.etAnswer.isEnabled = false
            binding.etAnswer.setTextColor(if (correct) correctColor else wrongColor)
        }
        binding.tvAnswer.visibility = View.VISIBLE
        binding.tvAnswer.setTextColor(correctColor)
        binding.tvAnswer.typeface = answerTypeface
        binding.btnSubmit.visibility = View.GONE
    }

    private fun mark(text: TextView, color: Int) {
        text.setTextColor(color)
        text.typeface = answerTypeface
    }

    /** The option letters of an answer such as "a,c" or "AC", upper case and sorted. */
    private fun letters(answer: String): String =
        answer.uppercase(Locale.getDefault()).filter { it in 'A'..'E' }.toList().sorted().joinToString("")

    private fun sameTyped(given: String, expected: String): Boolean {
        val a = given.toDoubleOrNull()
        val b = expected.trim().toDoubleOrNull()
        return if (a != null && b != null) Math.abs(a - b) < 1e-6 else given.equals(expected.trim(), ignoreCase = true)
    }
}
