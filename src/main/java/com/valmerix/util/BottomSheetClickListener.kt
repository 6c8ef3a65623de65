/*
 * Two click listeners for bottom-sheet dialogs. The first only closes the sheet when the host is
 * already the payment screen; otherwise it opens that screen with category extras. Both of its
 * branches clear the AppConstants payment flag. The second closes the sheet and opens the
 * phone-input screen, and finishes the host when the host is itself that screen.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.constant.AppConstants
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetClickListener(private val activity: Activity, private val bottomSheet: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // The host is already the payment screen, so no second copy is started and the sheet is
        // simply closed.
        if (activity is com.valmerix.activity.PaymentBaseActivity) {
            bottomSheet.dismiss()
            AppConstants.paymentInProgress=false
        } else {
            val bundle = Bundle()
            // Category id and name come from the shared CommonUtil values, while courseId is fixed
            // at "0".
            bundle.putString("catId", CommonUtil.catId)
            bundle.putString("catName", CommonUtil.catName)
            bundle.putString("courseId", "0")
            bundle.putBoolean("apply_emoney", true)
            bundle.putString("source", "Brightleaf Pricing Content Tab")
            val intent = Intent(activity, com.valmerix.activity.PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            bottomSheet.dismiss()
            AppConstants.paymentInProgress=false
        }

    }
}

class OnClickListener(private val bottomSheet: BottomSheetDialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        bottomSheet.dismiss()
        activity.startActivity(Intent(activity, com.valmerix.activity.PhoneInputActivity::class.java))
        // The finish comes after the new start, so a phone-input host is replaced by the fresh
        // instance and not left below it.
        if (activity is com.valmerix.activity.PhoneInputActivity) {
            activity.finish()
        }
    }
}
