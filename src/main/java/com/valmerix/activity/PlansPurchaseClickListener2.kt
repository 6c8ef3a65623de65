/*
 * Mode 0 closes the pay sheet, records card as the payment method and starts a card payment only
 * when CommonUtil allows it. Any other mode dismisses the fragment's alert dialog.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.constant.AppConstants
import com.valmerix.util.CommonUtil

class PlansPurchaseClickListener2(
    private val fragment: PlansPurchaseFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.payBottomSheet!!.dismiss()
                // The method is recorded before the check, so it stays set to card even when
                // payment does not proceed.
                fragment.paymentMethod = "pay via card"
                if (CommonUtil.canProceedToPayment(
                        fragment.subscriptionViewModel.defaultPreferences,
                        fragment.userCacheManager,
                        fragment.requireActivity()
                    )
                ) {
                    fragment.startPayment(AppConstants.CARD_INT_OPTION.toInt())
                }
            }
            else -> {
                fragment.alertDialog!!.dismiss()
            }
        }
    }
}
