/*
 * Runs one of several unrelated actions chosen by the integer type, with first and second holding
 * that action's two inputs, cast inside run to whatever the chosen branch expects. The caller must
 * pair each type with matching arguments, since a mismatch surfaces as a ClassCastException only
 * when run executes. Branches show a file in a viewer activity, write a bitmap to a file as JPEG,
 * run a queued node's task and then hand the node back, apply two transaction flags to an
 * activity, or pass a message to an analytics manager.
 */
package androidx.room

import android.graphics.Bitmap
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedDocTransactionCallback
import com.valmerix.activity.SubscriptionPaymentTransactionCallback
import com.valmerix.datamodels.TransactionDetails
import com.facebook.internal.b1
import java.io.File
import java.io.FileOutputStream

/**
 * Holds no state beyond the constructor values, so each call to run repeats the same action with
 * the same inputs.
 */
class BranchRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val activity = first as DocViewerActivity
                val file = second as File?
                activity.displayFile(file)
            }
            1 -> {
                val imageFile = first as File
                val bitmap = second as Bitmap
                try {
                    val out = FileOutputStream(imageFile)
                    // Quality 80 on the 0–100 JPEG scale; FileOutputStream truncates an existing
                    // file, so the old image is replaced rather than appended to.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.flush()
                    out.close()
                } catch (e: Throwable) {
                    // Any failure, such as a missing parent directory, is only printed and never
                    // reaches the caller.
                    e.printStackTrace()
                }
            }

            5 -> {
                val node = first as b1.c
                val queue = second as b1
                try {
                    node.a.run()
                } finally {
                    // In finally so queue.b always receives the node, even when node.a.run()
                    // throws; that exception still propagates afterwards.
                    queue.b(node)
                }
            }

            0 -> {
                val database = first as r
                val sql = second as String
                throw NullPointerException()
            }
            3 ->{
                val callback = first as RecommendedDocTransactionCallback
                val details = second as TransactionDetails
                val primaryFlag = details.isPrimaryFlag()
                val secondaryFlag = details.isSecondaryFlag()
                RecommendedDocActivity.applyTransactionFlags(callback.activity, primaryFlag, secondaryFlag)
            }

            4 ->{
                val callback = first as SubscriptionPaymentTransactionCallback
                val details = second as TransactionDetails
                val primaryFlag = details.isPrimaryFlag()
                val secondaryFlag = details.isSecondaryFlag()
                callback.activity.applyTransactionFlags(primaryFlag, secondaryFlag)
            }
            else -> {
                // Every type not listed above, negatives included, lands here; the message goes to
                // f first, and only then is e called.
                val manager = first as com.payu.payuanalytics.analytics.manager.b
                val msg = second as String
                manager.f(msg)
                manager.e()
            }
        }

    }
}
