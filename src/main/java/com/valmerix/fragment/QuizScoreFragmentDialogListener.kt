/*
 * Implements the common dialog listener with an empty confirm handler, so confirming does nothing.
 */
package com.valmerix.fragment

import com.valmerix.commondialog.CommonDialog

class QuizScoreFragmentDialogListener : CommonDialog.CommonDialogListener{
    override fun onConfirm() {
    }

}
