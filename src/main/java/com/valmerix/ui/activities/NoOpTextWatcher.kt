/*
 * Implements TextWatcher with all three callbacks returning Unit, so it can be attached to a text
 * field without reacting to any edit.
 */
package com.valmerix.ui.activities

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher that does nothing on text changes.
 */
internal class NoOpTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable) = Unit
}
