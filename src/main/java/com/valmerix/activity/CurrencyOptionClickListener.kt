/*
 * Responds to a tap in a currency picker list by updating the purchase fragment's state. It always
 * requests a converted amount for the tapped currency. Only when that currency differs from the
 * current one does it go further. In that case it stores the currency, switches between Indian and
 * international payment layouts, and moves the selected mark in the list. It then dismisses the
 * payment sheet and reprices through a coupon, an amount or a fresh subscription load.
 */
package com.valmerix.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.ConversionAmountResponse

/**
 * Holds the fragment it mutates and the same currency list that the fragment's option adapter
 * displays.
 */
class CurrencyOptionClickListener  
(
    private val fragment: PlansPurchaseFragment,
    private val currencies: ArrayList<ConversionAmountResponse.CurrencyOption>
) : ViewCallback {

    public override fun onItemAction(position: Int, data: View) {
        fragment.isOfferApplied = true

        val currencyItem = currencies[position]
        fragment.newCurrencyType = currencyItem.currencybigN

        // The conversion is requested before the change check, so tapping the current currency
        // still triggers it.
        fragment.fetchConvertedAmount(fragment.amount, false)

        // The comparison ignores case, so "usd" and "USD" count as the same currency and skip the
        // rest.
        if (!fragment.currencyType.equals(currencyItem.currencybigN, true)) {

            fragment.currencyType = currencyItem.currencybigN
            fragment.currencySymbol = currencyItem.currencySymbol

            // The chosen code and symbol are saved under temporary keys with apply, which writes
            // asynchronously.
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putString("temporaryCurrency", fragment.currencyType)
                .putString("temporaryCurrencySymbol", fragment.currencySymbol)
                .apply()

            // "INR" in any case selects the Indian payment layout. Every other currency shows the
            // international one.
            if (fragment.currencyType.equals("INR", true)) {
                fragment.subscriptionViewModel.isInrCurrency = true
                fragment.subscriptionViewModel.paymentData?.setInrCurrency(true)
                fragment.binding.internationalPaymentLayout.root.visibility = View.GONE
                (fragment.binding.indianPaymentLayout.container as ConstraintLayout).visibility = View.VISIBLE
            } else {
                fragment.subscriptionViewModel.isInrCurrency = false
                fragment.subscriptionViewModel.paymentData?.setInrCurrency(false)
                fragment.binding.internationalPaymentLayout.root.visibility = View.VISIBLE
                (fragment.binding.indianPaymentLayout.container as ConstraintLayout).visibility = View.GONE
            }

            // Clears all flags before setting the tapped one, so exactly one item is marked
            // selected.
            currencies.forEach {
                if (it.isSelected) it.isSelected = false
            }
            // Throws if the fragment's analytics instance is null.
            fragment.firebaseAnalytics!!.logEvent("Sub_curr_popup_option_click", Bundle().apply {
                putString("currency_name", fragment.currencyType)
            })

            currencyItem.isSelected = true

            fragment.cardInternationalEnabled = currencyItem.cardInternationalEnabled
            fragment.failedPayPal = currencyItem.failedPayPal
            fragment.currencyOptionAdapter.notifyDataSetChanged()

            fragment.paymentSheet?.dismiss()

            Log.e(
                "PaymentBase_",
                "onClick:--- inviteCode...." + fragment.couponCode2 + "....." + fragment.amountText
            )

            // With neither coupon nor amount text, details are reloaded. Otherwise the coupon
            // takes priority over the amount text.
            if (TextUtils.isEmpty(fragment.couponCode2) && TextUtils.isEmpty(fragment.amountText)) {
                fragment.loadSubscriptionDetails()
            } else {
                if (!TextUtils.isEmpty(fragment.couponCode2)) {
                    fragment.applyReferral2(fragment.couponCode2, "")
                } else {
                    fragment.applyReferral2(fragment.amountText, "")
                }
            }
        }
    }
}
