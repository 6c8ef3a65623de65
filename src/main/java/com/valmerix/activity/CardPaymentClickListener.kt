/*
 * Reads card details from the purchase fragment's card form, converts the amount to the smallest
 * currency unit, and passes the assembled payment options to the fragment's Razorpay instance for
 * validation, together with a PlansRazorpayValidationListener that receives the same options
 * object.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import org.json.JSONObject
import java.util.Locale

class CardPaymentClickListener(private val fragment: PlansPurchaseFragment, private val amount:String, private val phone:String, private val email:String) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.run{
            Log.e("pppp", "card  razorpppppppp"+fragment.amount+"__"+amount+"__"+fragment.actualAmount)
            val cardHolderName = layoutCardPayment.etName.text.toString()
            // The card number is read with spaces removed.
            val cardNumber = layoutCardPayment.etCardNumber.text.toString().replace(" ", "")
            // Expiry is split at the first '/'. "07/27" gives month "07" and year "27", and "07/"
            // gives month "07" with an empty year. Text with no '/' makes substring(0, -1) throw,
            // so both stay empty.
            var expiryMonth = ""
            var expiryYear = ""
            if (!TextUtils.isEmpty(layoutCardPayment.etExpiry.text.toString())) {
                try {
                    expiryMonth =
                        layoutCardPayment.etExpiry.text.toString().substring(0, layoutCardPayment.etExpiry.text.toString().indexOf('/'))
                    try {
                        expiryYear =
                            layoutCardPayment.etExpiry.text.toString().substring(layoutCardPayment.etExpiry.text.toString().indexOf('/') + 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    expiryMonth = ""
                    e.printStackTrace()
                }
            }
            val cvv = layoutCardPayment.etCvv.text.toString()
            // All four fields must be non-empty; otherwise the click does nothing and no message
            // is shown.
            if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(layoutCardPayment.etExpiry.text.toString()) && !TextUtils.isEmpty(cardHolderName) && !TextUtils.isEmpty(cardNumber)) {
                // The amount passed to the constructor wins when it is non-empty; otherwise the
                // fragment's amount is used. A non-numeric string throws NumberFormatException
                // here, outside any try.
                val originalAmount: Double =
                    if (!TextUtils.isEmpty(amount)) amount.toDouble() else fragment.amount
                val paise: Double = originalAmount * 100.0
                Log.e("pppp", "card  razorpppppppp"+paise)
                var options: JSONObject? = null
                try {
                    options = JSONObject()
                    options.put("currency", fragment.currencyType!!.uppercase(Locale.getDefault()))
                    // Rounding absorbs floating-point error. For example, 0.29 times 100 gives
                    // 28.999999999999996, which Math.round turns into 29 rather than truncating to
                    // 28.
                    options.put("amount", Math.round(paise).toInt())
                    options.put("contact", phone)
                    options.put("email", email)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (options != null) {
                        options.put("method", "card")
                        options.put("card[name]", cardHolderName)
                        options.put("card[number]", cardNumber)
                        options.put("card[expiry_month]", expiryMonth)
                        options.put("card[expiry_year]", expiryYear)
                        options.put("card[cvv]", cvv)
                        options.put("order_id", fragment.orderId)
                        Log.e("pppp", "ooooooooooooooooo")

                        // A null razorpay or any exception from validateFields is caught below and
                        // only printed, so the user sees nothing.
                        fragment.razorpay!!.validateFields(
                            options,
                            PlansRazorpayValidationListener(
                                fragment, options
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
