/*
 * After each edit, hides the suggestion view unless the text is longer than three characters and
 * ends with a space; this watcher never shows the view again.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.RelatedQuestionDialogBinding

internal class QuestionTextWatcher(private val binding: RelatedQuestionDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // For example, "ab " (3 chars) hides the view, while "abc " (4 chars ending in a space)
        // leaves it as it was.
        if (s.length <= 0 || s.length <= 3 || s[s.length - 1] != ' ') {
            binding.suggestionView.visibility = View.GONE
        }
    }
}
