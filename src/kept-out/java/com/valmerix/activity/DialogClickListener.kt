/*
 * Handles a dialog button click according to rowType, and casts context to the type that row
 * expects, so a mismatched context throws ClassCastException. Row 0 replays the subscription
 * screen's pay button, row 1 opens this app's page in system settings, and any other row closes
 * the activity held by PaymentUtil.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.PaymentUtil

class DialogClickListener(private val context: Any, private val rowType: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(rowType){
            // performClick runs the pay button's registered click listener as if the user had
            // tapped it.
            0-> (context as SubscriptionPaymentActivity_Depricated.SubscriptionDialogListener).outer.binding.payButton.performClick()
            1-> {
                val activity = context as EditProfileActivityKot
                activity.permissionDialog?.dismiss()
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                // The package: URI selects this app's own entry on the settings details screen.
                intent.data = Uri.parse("package:" + activity.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
            }
            else-> {
                val util = context as PaymentUtil
                dialog.dismiss()
                val activity = util.activity
                // 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled result.
                activity.setResult(0)
                activity.finish()
            }
        }
    }
}
