/*
 * Dialog confirm handler that returns EditProfileActivityKot's update button to its idle look: the
 * "update" label with blue_white text.
 */
package com.valmerix.ui.activities

import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog

class ResetButtonCallback( private val activity: EditProfileActivityKot) : CommonDialog.CommonDialogListener {
    override fun onConfirm() {
        activity.binding.btnUpdate.setText(R.string.update)
        activity.binding.btnUpdate.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.blue_white,
            ),
        )
    }
}
