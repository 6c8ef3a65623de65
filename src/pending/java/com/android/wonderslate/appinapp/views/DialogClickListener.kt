package com.android.wonderslate.appinapp.views

import android.content.DialogInterface
import com.facebook.internal.instrument.crashshield.a_2
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton

/**
 * kind picks the branch and fixes target's type: 0 an AIAActivity, 2 a DeviceAuthDialog, any other
 * value a LoginManager; a mismatch throws ClassCastException.
 */
class DialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as AIAActivity
                // Dismiss first so the dialog is not left attached to a finishing activity.
                dialog.dismiss()
                activity.finish()
            }
            2 -> {
                val dialogAuth = target as DeviceAuthDialog
                val contentView = dialogAuth.U(false)
                val dialogDef = dialogAuth.dialog
                // The dialog can be null; content is only set when it exists.
                if (dialogDef != null) {
                    dialogDef.setContentView(contentView)
                }
                val request = dialogAuth.D1
                if (request != null) {
                    dialogAuth.a0(request)
                }
            }
            else -> {
                val loginManager = target as LoginManager
                // loginManager.f() runs only when a_2.b returns false; any Throwable is passed to
                // a_2.a instead of escaping onClick.
                if (!a_2.b(LoginButton.b::class.java)) {
                    try {
                        loginManager.f()
                    } catch (th2: Throwable) {
                        a_2.a(LoginButton.b::class.java, th2)
                    }
                }
            }
        }
    }
}
