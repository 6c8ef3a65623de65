package com.android.wonderslate.appinapp.views

import android.content.DialogInterface
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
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
                // The dialog's content view and its login request are its own (protected and
                // private), so they are reached the way the dialog's own handler reaches them.
                val contentView = DeviceAuthDialog::class.java.getDeclaredMethod("initializeContentView", Boolean::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(dialogAuth, false) as android.view.View
                val dialogDef = dialogAuth.dialog
                // The dialog can be null; content is only set when it exists.
                if (dialogDef != null) {
                    dialogDef.setContentView(contentView)
                }
                val request = DeviceAuthDialog::class.java.getDeclaredField("request")
                    .apply { isAccessible = true }.get(dialogAuth) as com.facebook.login.LoginClient.Request?
                if (request != null) {
                    dialogAuth.startLogin(request)
                }
            }
            else -> {
                val loginManager = target as LoginManager
                // logOut runs only while the crash shield lets the login button run; any
                // Throwable is passed to the shield instead of escaping onClick.
                if (!CrashShieldHandler.isObjectCrashing(LoginButton::class.java)) {
                    try {
                        loginManager.logOut()
                    } catch (th2: Throwable) {
                        CrashShieldHandler.handleThrowable(th2, LoginButton::class.java)
                    }
                }
            }
        }
    }
}
