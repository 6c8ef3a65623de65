/*
 * Wraps several deferred jobs in one Runnable and picks the job by kind, casting target and
 * payload to the types that job expects. Kinds 0 to 4 have their own branches, and any other value
 * goes to the bank callback. A kind paired with a target or payload of the wrong type throws
 * ClassCastException when run, not when constructed, so callers must keep all three arguments
 * consistent.
 */
package com.valmerix.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import com.valmerix.datamodels.TransactionDetails
import com.facebook.login.widget.LoginButton
import com.payu.custombrowser.Bank
import java.io.File
import java.io.FileOutputStream

class DeferredRunnable(val kind: Int, val target: Any, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // HomeActivity user info update
                val activityHelper = target as PaymentTransactionResolver
                val res = payload as TransactionDetails
                HomeActivity.fetchUserInfo(
                    activityHelper.activity, res.isSuccessful, res.isVerified
                )
            }

            1 -> { // PlansPurchaseFragment dialog dismiss
                val fragment = target as PlansPurchaseFragment
                val dialog = payload as Dialog
                // isAdded is checked first, so requireActivity, which throws on a detached
                // fragment, is reached only while the fragment is attached. If the activity is
                // finishing or destroyed, the dialog is left as it is.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing()
                    && !fragment.requireActivity().isDestroyed()
                ) {
                    if (dialog.isShowing()) dialog.dismiss()
                }
            }

            2 -> { // Save bitmap to file as JPEG
                val file = target as File
                val capturedScreen = payload as Bitmap
                // FileOutputStream without append replaces the file's existing contents, and JPEG
                // quality is 80 out of 100. Any Throwable from opening, compressing or closing is
                // printed and swallowed, so run does not throw here.
                try {
                    val out = FileOutputStream(file)
                    capturedScreen.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.flush()
                    out.close()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            3 -> { // Persist app events
                val accessTokenAppId = target as com.facebook.appevents.a_2
                val eventsToPersist = payload as com.facebook.appevents.v
                // The persist call runs only when the guard check on the class returns false, and
                // a Throwable from it is passed to the guard's other method instead of leaving
                // run.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.i::class.java)) {
                    try {
                        com.facebook.appevents.j.a(accessTokenAppId, eventsToPersist)
                    } catch (exception: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.i::class.java, exception)
                    }
                }
            }

            4 -> { // LoginButton tooltip
                val buttonInstance = target as LoginButton
                val newToken = payload as com.facebook.internal.u?
                if (!com.facebook.internal.instrument.crashshield.a_2.b(buttonInstance) && newToken != null) {
                    try {
                        if (newToken.c && buttonInstance.getVisibility() == View.VISIBLE
                        ) {
                            buttonInstance.g(newToken.b)
                        }
                    } catch (exception: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(buttonInstance, exception)
                    }
                }
            }

            else -> { // Bank callback
                val bankInstance = target as Bank
                val detectedNetworkMode = payload as String?
                Bank.y(bankInstance, detectedNetworkMode)
            }
        }
    }
}
