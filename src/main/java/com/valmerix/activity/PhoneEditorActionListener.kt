package com.valmerix.activity

import android.view.KeyEvent
import android.widget.TextView

class PhoneEditorActionListener(
    @JvmField val activity: PhoneInputActivity
) : TextView.OnEditorActionListener {
    @Override
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 6 is the "done" IME action
        if (actionId == 6) {
            activity.binding!!.btnContinue.performClick()
            return true
        }
        return false
    }
}
