/*
 * Dialog callback that closes the edit-profile activity when the user confirms.
 */
package com.valmerix.ui.activities

import com.valmerix.commondialog.CommonDialog.CommonDialogListener

public class FinishActivityCallback(private val activity: EditProfileActivityKot) :
    CommonDialogListener {

    override fun onConfirm() {
        activity.finish()
    }
}
