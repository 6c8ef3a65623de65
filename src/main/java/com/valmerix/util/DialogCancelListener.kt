/*
 * On cancel, type 0 casts the target to SignupDialogCallback and calls onNegative; any other type
 * casts it to WebDialog and cancels it.
 */
package com.valmerix.util

import android.content.DialogInterface
import com.valmerix.callback.SignupDialogCallback
import com.facebook.internal.WebDialog

class DialogCancelListener(val target: Any?, val type :Int) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        when(type){
            0 -> (target as SignupDialogCallback).onNegative()
            else -> (target as WebDialog).cancel()

        }
    }
}
