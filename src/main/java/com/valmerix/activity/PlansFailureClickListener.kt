/*
 * Handles the payment failure popup on the plans screen, with its action chosen by type. Type 0
 * closes the payment sheet, opens contact-us and logs the event. Any other type finishes the host
 * activity and dismisses its alert dialog.
 */
package com.valmerix.activity

import android.view.View

class PlansFailureClickListener(
    private val fragment: PlansPurchaseFragment,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                fragment.apply {
                    payBottomSheet!!.dismiss()
                    // performClick runs the contact button's own listener, so this follows the
                    // same path as a direct tap.
                    binding.toolbarLayout.contactUsButton.performClick()
                    firebaseAnalytics!!.logEvent("Sub_FailPop_contact_us", null)
                }
            }
            else -> {
                // The activity is finished before the dialog is dismissed, and !! throws if
                // alertDialog is null.
                fragment.apply {
                    requireActivity().finish()
                    alertDialog!!.dismiss()
                }
            }
        }
    }
}
