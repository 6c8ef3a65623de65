/*
 * Hides the dialog's clear icon after each edit unless the text is over three characters and ends
 * in a space, so "abcd " leaves it unchanged. Nothing here shows the icon.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.RelatedQuestionDialogBinding

class RelatedSearchTextWatcher(private val binding: RelatedQuestionDialogBinding) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        if (!(editable.isNotEmpty() && editable.length > 3 && editable[editable.length - 1] == ' ')) {
            binding.clearIcon.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
