/*
 * Receives Razorpay's verdict on the checkout options built by PlansPurchaseFragment. On success
 * it shows the loader and the payment web view and submits the options with the fragment as the
 * payment callback. On a validation error, or if the submission throws, it puts the plan content
 * back in view, drops the loader and reports the failure through onTransactionFailed.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import com.valmerix.customViews.LoadingDialog
import com.razorpay.ValidationListener
import org.json.JSONObject

class PlansRazorpayValidationListener(private val fragment: PlansPurchaseFragment, private val options: JSONObject) : ValidationListener {
    override fun onValidationError(error: Map<String?, String?>) {
        try {
            Log.e("HellloRzorPay44", "hello$error")

            fragment.binding.statsSection.root.visibility = View.GONE
            fragment.binding.webView.visibility = View.GONE
            fragment.binding.chartSection.root.visibility = View.GONE

            fragment.binding.scrollView.visibility = View.VISIBLE
            fragment.binding.contentLayout.visibility = View.VISIBLE
            fragment.onTransactionFailed("Transaction Failed")
            // The loader is dismissed only while the fragment is attached and its activity alive;
            // isAdded is tested first because requireActivity throws on a detached fragment.
            if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed && LoadingDialog.isShowing()) {
                LoadingDialog.dismiss()
            }
        } catch (_: Exception) {
        }
        // Logged outside the try, so the field and description are reported even if the view
        // updates above throw.
        Log.e("com.example", "Validation failed: " + error.get("field") + " " + error.get("description"))
    }

    override fun onValidationSuccess() {
        Log.e("HellloRzorPay44", "hello success")
        LoadingDialog.show(fragment.requireActivity())
        try {
            Log.e("HellloRzorPay44", "hello")
            fragment.binding.statsSection.root.visibility = View.GONE
            fragment.binding.chartSection.root.visibility = View.GONE
            fragment.binding.webView.visibility = View.VISIBLE
            // A null razorpay instance throws here and lands in the catch, which restores the
            // content view as a validation error does.
            fragment.razorpay!!.submit(options, fragment)
        } catch (e: Exception) {
            fragment.binding.statsSection.root.visibility = View.GONE
            fragment.binding.webView.visibility = View.GONE

            fragment.binding.scrollView.visibility = View.VISIBLE
            fragment.binding.contentLayout.visibility = View.VISIBLE
            Log.e("HellloRzorPay44", "hello")
            Log.e("HellloRzorPay44", "Exception: " + e.message)
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss()
            }
            fragment.onTransactionFailed("Transaction Failed")
        }
    }
}
