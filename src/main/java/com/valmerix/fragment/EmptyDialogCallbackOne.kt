/*
 * CommonDialog listener whose onConfirm does nothing when the dialog is confirmed.
 */
package com.valmerix.fragment

import com.valmerix.commondialog.CommonDialog

class EmptyDialogCallbackOne : CommonDialog.CommonDialogListener {
    override fun onConfirm() { }
}
