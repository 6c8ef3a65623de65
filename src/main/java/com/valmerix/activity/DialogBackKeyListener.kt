/*
 * Dismisses the bottom sheet held in the shared Ref when Back is pressed. Because it returns true
 * for every key, it consumes all key events, not only Back.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class DialogBackKeyListener(private val dialog: Ref.ObjectRef<BottomSheetDialog?>) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.element!!.dismiss()
        }
        return true
    }
}
