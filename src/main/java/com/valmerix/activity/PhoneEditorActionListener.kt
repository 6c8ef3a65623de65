/*
 * Makes the keyboard's Done action submit the phone form by clicking btnContinue and consumes the
 * event; any other action returns false, so default handling proceeds.
 */
package com.valmerix.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PhoneEditorActionListener(
    @JvmField val activity: PhoneInputActivity
) : TextView.OnEditorActionListener {
    @Override
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.binding!!.btnContinue.performClick()
            return true
        }
        return false
    }
}
