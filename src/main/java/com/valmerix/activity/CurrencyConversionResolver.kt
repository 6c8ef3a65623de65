/*
 * Handles the conversion-amount response for PlansPurchaseFragment. It stores the showing amount
 * as the fragment's cashbackAmount. When showSheet is true, it also builds a bottom sheet that
 * lists the returned currencies. The sheet uses a CurrencyOptionAdapter and a
 * CurrencyOptionClickListener that share one copy of the currency list. The call name
 * "GetConvertionAmountv1" and the key are passed to ResponseResolver.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.adapter.CurrencyOptionAdapter
import com.valmerix.databinding.PaymentOptionBinding
import com.valmerix.datamodels.ConversionAmountResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class CurrencyConversionResolver(
    activity: FragmentActivity,
    private val fragment: PlansPurchaseFragment,
    key: String,
    private val showSheet: Boolean
) : ResponseResolver<ConversionAmountResponse>(
    activity, true, true, "GetConvertionAmountv1", key
) {

    override fun success(response: ConversionAmountResponse?) {
        val value = response?.getShowingAmount()
        // A null response or an empty amount returns early, leaving cashbackAmount and the sheet
        // untouched.
        if (response == null || TextUtils.isEmpty(value)) return

        fragment.cashbackAmount = value!!.toDouble()
        Log.e("convertAmountParams", "___------" + fragment.cashbackAmount)
        Log.e("ppppp", "___" + fragment.cashbackAmount)
        // One list instance goes to both the adapter and the click listener, so a position in one
        // refers to the same currency in the other.
        val paymentOptionList = ArrayList(response.getCurrencyList())

        if (showSheet) {
            val optionBinding = PaymentOptionBinding.inflate(fragment.layoutInflater)
            fragment.paymentSheet = BottomSheetDialog(fragment.requireActivity()).apply {
                setContentView(optionBinding.root)
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }

            try {
                // The sheet is shown only while the fragment is attached and its activity is
                // neither finishing nor destroyed. Any exception from logging or showing is
                // printed instead of propagating.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_curr_popup_view", null)
                    fragment.paymentSheet!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The adapter is attached after show, whether or not the sheet was actually displayed.
            fragment.currencyOptionAdapter = CurrencyOptionAdapter(
                fragment.requireContext(),
                paymentOptionList,
                fragment.currencyType,
                CurrencyOptionClickListener(fragment, paymentOptionList)
            )
            val layoutManager = LinearLayoutManager(fragment.requireActivity())
            optionBinding.paymentOptions.apply {
                this.layoutManager = layoutManager
                adapter = fragment.currencyOptionAdapter
            }
        }
    }

    /**
     * Errors are ignored, so cashbackAmount keeps its previous value.
     */
    override fun onError(error: APIError) {}
}
