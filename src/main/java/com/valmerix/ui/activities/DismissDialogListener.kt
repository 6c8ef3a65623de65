/*
 * Dialog button handler that closes the activity's alert dialog, doing nothing if none is set.
 */
package com.valmerix.ui.activities

import android.content.DialogInterface

public class DismissDialogListener(private val activity: EditProfileActivityKot) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.alertDialog?.dismiss()
    }
}
