/*
 * Dialog listener that opens the test it was built with through the fragment on confirm and
 * ignores cancel.
 */
package com.valmerix.fragment

import com.valmerix.commondialog.CommonDialog2

class ConfirmActionListener(private val fragment: LearnFragmentNew, private val test: String) : CommonDialog2.ConfirmDialogListener {
    override fun onConfirm() {
        fragment.openUnAttemptedTest(test)
    }

    override fun onCancel() {}
}
