/*
 * Swaps the submit button's background as the watched text changes: a blue rounded drawable when
 * the text holds at least one non-whitespace character, a grey one otherwise.
 */
package com.valmerix.Course

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.databinding.FeedbackDialogBinding

class ButtonStateWatcher(
    private val binding: FeedbackDialogBinding,
    private val activity: CourseActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Trimming makes text of only spaces or newlines count as empty, so the button stays grey;
        // the check runs after every edit, so clearing the field turns it grey again.
        if (editable.toString().trim().isNotEmpty()) {
            binding.submitButton.background = ContextCompat.getDrawable(
                activity.activity,
                R.drawable.btn_common_rounded_corner_blue_4
            )
        } else {
            binding.submitButton.background = ContextCompat.getDrawable(
                activity.activity,
                R.drawable.btn_common_rounded_corner_grey_4
            )
        }
    }
}
