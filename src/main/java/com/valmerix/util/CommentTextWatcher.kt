/*
 * Keeps the feedback submit button in step with the comment field.
 */
package com.valmerix.util

import android.text.Editable
import android.text.TextWatcher
import com.valmerix.databinding.DialogFeedbackBinding

/** The rating comment: submitting is possible once something is written. */
class CommentTextWatcher(private val binding: DialogFeedbackBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Text of only spaces or new lines counts as blank, so the button stays disabled.
        binding.submit.isEnabled = !s.isNullOrBlank()
    }
}
