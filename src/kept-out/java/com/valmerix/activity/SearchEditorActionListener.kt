/*
 * Handles the keyboard search action for ExamSearchActivity and starts a search only when the
 * trimmed field text has at least two characters. Every editor action, search or not, is reported
 * as consumed.
 */
package com.valmerix.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class SearchEditorActionListener(private val activity: ExamSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val binding = activity.binding!!
            if ((binding.etSearch as EditText).text.trim().length >= 2) {
                val binding2 = activity.binding!!
                // The length check uses the trimmed text, but the untrimmed text is what search
                // receives.
                activity.search((binding2.etSearch as EditText).text.toString())
            }
        }
        return true
    }
}
