/*
 * Receives the Paytm SDK's transaction callbacks for one PlansPurchaseFragment. Network, UI and
 * page-load errors are shown as long toasts, and cancelling with the back button shows an error
 * dialog. A response bundle is handed to the fragment's companion submitPayTmResponse. Each
 * handler that shows something calls requireActivity, which throws if the fragment is no longer
 * attached.
 */
package com.valmerix.activity

import android.os.Bundle
import android.widget.Toast

import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.paytm.pgsdk.PaytmPaymentTransactionCallback

class PaytmCallbackImpl (val fragment: PlansPurchaseFragment) : PaytmPaymentTransactionCallback {
    override fun networkNotAvailable() {
        Toast.makeText(
            fragment.requireActivity(),
            "Network connection error: Check your internet connectivity",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The SDK's error message is not shown; the toast text is fixed.
     */
    override fun someUIErrorOccurred(inErrorMessage: String?) {
        Toast.makeText(
            fragment.requireActivity(),
            "UI Error " + "Some error occured while initializing UI of Payment Gateway Activity",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onErrorLoadingWebPage(iniErrorCode: Int, error: String, failingUrl: String) {
        Toast.makeText(fragment.requireActivity(), "Unable to load webpage $error", Toast.LENGTH_LONG)
            .show()
    }

    override fun onBackPressedCancelTransaction() {
        CommonDialog(fragment.requireActivity()).showAlertDialog(
            fragment.getString(R.string.error),
            "Please retry with valid parameters",
            fragment.getString(R.string.okay), false
        ) {

        }
    }

    override fun onTransactionResponse(bundle: Bundle?) {
        // A null bundle is ignored, so nothing is submitted.
        if (bundle != null) {
            PlansPurchaseFragment.submitPayTmResponse(fragment, bundle)
        }
    }

    override fun onErrorProceed(s: String?) {
        throw NullPointerException()
    }
}
