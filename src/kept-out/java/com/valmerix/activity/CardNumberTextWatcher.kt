/*
 * Keeps the card number field of PlansPurchaseFragment in step with what the user types. Once more
 * than six characters are present, onTextChanged detects the card type and sets the card icon and
 * the length limits of the number and CVV fields; at six or fewer it resets the icon and type and
 * clears the CVV. afterTextChanged rewrites the text through CommonUtil.formatCardNumber and uses
 * isUpdating so that its own setText does not trigger a second rewrite.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil

class CardNumberTextWatcher(val fragment: PlansPurchaseFragment) : TextWatcher {

    /**
     * Cached detection result; it stays set until the text drops to six characters or fewer, so
     * later edits reuse it instead of detecting again.
     */
    var cardType: String? = null
    var cardIconRes: Int = 0
    val paymentUtil = PaymentUtil(fragment.requireActivity())

    /**
     * True only while afterTextChanged writes the formatted text back, because setText fires this
     * watcher again.
     */
    var isUpdating = false

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
        val b = fragment.binding
        if (str.length <= 6) {
            cardType = null
            b.cardLayout.ivCardType.setImageResource(com.payu.payuui.R.drawable.icon_card)
            b.cardLayout.etCvv.text?.clear()
            return
        }

        // Detection runs once per entry, with spaces stripped so it sees only the digits.
        if (cardType == null) {
            cardType = paymentUtil.getCardType(str.toString().replace(" ", ""))
        }

        androidx.constraintlayout.helper.widget.a_2.i(StringBuilder("isssues"), cardType, "sss")
        if (cardType != null && cardType!!.length > 1) {
            cardIconRes = paymentUtil.getCardIcon(cardType)
            b.cardLayout.ivCardType.setImageResource(cardIconRes)
            if (cardType == "AMEX") {
                b.cardLayout.etCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            } else {
                b.cardLayout.etCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            }

            // The limits count every character in the field, spaces included; unknown types get
            // 19.
            when (cardType) {
                "DINR" -> b.cardLayout.etCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(17))
                "AMEX" -> b.cardLayout.etCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
                "MAES", "SMAE" -> b.cardLayout.etCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(23))
                else -> b.cardLayout.etCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (isUpdating) return
        val number = editable.toString()
        val formattedNumber = CommonUtil.formatCardNumber(number)
        if (formattedNumber != null) {
            isUpdating = true
            fragment.binding.cardLayout.etCardNumber.setText(formattedNumber)
            fragment.binding.cardLayout.etCardNumber.setSelection(formattedNumber.length)
            isUpdating = false
        }
    }
}
