/*
 * Routes focus changes by kind: kind 0 casts the target to UpiIdBottomSheet and, only when focus
 * is gained, passes the input layout's top plus 50 to its scroll view; every other kind casts the
 * target to class k and forwards the focus flag to it.
 */
package com.valmerix.fragment

import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView

class FocusChangeHandler(private val target: Any?, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
        0 -> {
            val bottomSheet = target as UpiIdBottomSheet
            Log.e("sasss", "asdas" + hasFocus)
            if (hasFocus) {
                // Scroll down to the input field
                (bottomSheet.binding.scrollView as NestedScrollView).v(bottomSheet.binding.upiInputLayout.top + 50)
            }
        }

        else -> {
            val delegate = target as com.google.android.material.textfield.k
            delegate.l = hasFocus
            delegate.q()
            if (!hasFocus) {
                delegate.t(false)
                delegate.m = false
            }
        }
    }
    }
}
