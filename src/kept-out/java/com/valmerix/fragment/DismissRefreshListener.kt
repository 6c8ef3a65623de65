/*
 * Forwards every dialog dismissal to the fragment's onDialogDismissed, without any type check.
 */
package com.valmerix.fragment

import android.content.DialogInterface

class DismissRefreshListener(private val fragment: LearnFragmentNew) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        fragment.onDialogDismissed()
    }
}
