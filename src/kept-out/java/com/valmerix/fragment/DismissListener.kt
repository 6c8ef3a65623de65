/*
 * Routes a dialog dismissal by type: 0 calls onDialogDismissed on the owner as LearnFragmentNew,
 * and any other value passes the owner, cast to Bank, and the dialog to Bank.a0.
 */
package com.valmerix.fragment

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.payu.custombrowser.Bank

class DismissListener constructor(private val type: Int, private val owner: Fragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        when (type) {
            0 -> (owner as LearnFragmentNew).onDialogDismissed()
            else -> Bank.a0(owner as Bank, dialogInterface)
        }
    }
}
