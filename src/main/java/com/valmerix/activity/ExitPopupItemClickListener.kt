/*
 * Handles taps on the exit-popup list of PlansPurchaseFragment. The tapped position is looked up
 * in AppConstants.exitPopupOptions, and the text found there is compared with four fixed strings.
 * One shows the payment options, one opens the applied-items sheet, one builds a "buy later"
 * confirmation dialog, and one reports the affordability option back to the fragment. The
 * confirmation dialog's title and submit handler depend on the position and the current offer
 * name. The new dialog replaces the fragment's alertDialog after any showing one is dismissed.
 */
package com.valmerix.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.SubscriptionDialogBinding

class ExitPopupItemClickListener(private val subscriptionFragment: PlansPurchaseFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only positions 0 to 3 are read; any other position is ignored. Within range, an option
        // whose text equals none of the four strings also does nothing.
        if (position > -1 && position < 4) {
            if (AppConstants.exitPopupOptions[position] == "Show me the payment options") {
                val bundle = Bundle()
                bundle.putString("Option_Name", AppConstants.exitPopupOptions[position])
                // The fragment's analytics instance is force-unwrapped, so it must be set before
                // this option is tapped.
                subscriptionFragment.firebaseAnalytics!!.logEvent("Sub_Exitpopup_click", bundle)
                // Triggers the payment-options button's own click listener, as if the user had
                // tapped it.
                subscriptionFragment.binding.paymentOptionsButton.performClick()
            } else if (AppConstants.exitPopupOptions[position] == "I have a question") {
                subscriptionFragment.openAppliedItemsSheet(false)
            } else if (AppConstants.exitPopupOptions[position] == "I will buy later") {
                // Closes any dialog still on screen before alertDialog is replaced.
                if (subscriptionFragment.alertDialog != null && subscriptionFragment.alertDialog!!.isShowing) {
                    subscriptionFragment.alertDialog!!.dismiss()
                }
                val multiDialogBinding =
                    SubscriptionDialogBinding.inflate(subscriptionFragment.layoutInflater)
                multiDialogBinding.contentLayout.visibility = View.VISIBLE
                val skipText = multiDialogBinding.skipText
                val submitText = multiDialogBinding.submitText
                val titleText = multiDialogBinding.titleText
                // Position 1 gets a "buy later" confirmation whose title depends on the offer
                // name; any other position uses exitPopupMessages[position] instead.
                if (position == 1) {
                    // The offer name is checked for "LAUNCH" first and then for "Lowest", both
                    // case-sensitively. A name containing both gets the launch title. A missing
                    // payment model or an empty name falls through to the generic sale title.
                    if (!TextUtils.isEmpty(
                            subscriptionFragment.subscriptionViewModel.paymentData?.getOfferName()
                        ) && subscriptionFragment.subscriptionViewModel.paymentData?.getOfferName()!!
                            .contains("LAUNCH")
                    ) {
                        titleText.text =
                            Html.fromHtml("Our <b>Launch Offer</b> is ending soon. Are you sure you want to buy later?")
                    } else if (!TextUtils.isEmpty(subscriptionFragment.subscriptionViewModel.paymentData?.getOfferName()) && subscriptionFragment.subscriptionViewModel.paymentData?.getOfferName()!!
                            .contains("Lowest")
                    ) {
                        // Only API 24 and above take the HTML title; older versions get the
                        // plain-text wording.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            titleText.text =
                                Html.fromHtml("Our <b>Lowest Price Sale</b> is ending soon. Are you sure you want to buy later?", Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            titleText.text =
                                "Our Lowest Price Sale  is ending soon. Are you sure you want to buy later?"
                        }
                    } else {
                        titleText.text =
                            "Our Sale  is ending soon. Are you sure you want to buy later?"
                    }
                    // On this confirmation the buttons read "buy later" and "buy now", and the
                    // input field is hidden.
                    skipText.text = subscriptionFragment.getString(R.string.buy_later)
                    submitText.text = subscriptionFragment.getString(R.string.buy_now)
                    multiDialogBinding.inputField.visibility = View.GONE
                    // Submitting here goes to PlansClickListener with code 4.
                    submitText.setOnClickListener(
                        PlansClickListener(subscriptionFragment, 4)
                    )
                } else {
                    // Other positions take their title from exitPopupMessages, which must hold an
                    // entry at the same index as the options list.
                    titleText.text = AppConstants.exitPopupMessages[position]
                    submitText.setOnClickListener(
                        ExitPopupClickListener(subscriptionFragment, position, 0, multiDialogBinding)
                    )
                }
                val builder = AlertDialog.Builder(subscriptionFragment.requireActivity())
                // Not cancelable, so a back press or an outside tap does not close the dialog.
                builder.setCancelable(false)
                builder.setView(multiDialogBinding.rootLayout)
                subscriptionFragment.alertDialog = builder.create()
                // Both variants send the skip button to PlansFailureClickListener with code 1.
                skipText.setOnClickListener(PlansFailureClickListener(subscriptionFragment, 1))
                try {
                    // isAdded is checked first, so the later requireActivity calls run only while
                    // the fragment is attached. The dialog is shown only when the activity is
                    // neither finishing nor destroyed, and any exception while showing is printed
                    // and dropped.
                    if (subscriptionFragment.isAdded && !subscriptionFragment.requireActivity().isFinishing() && !subscriptionFragment.requireActivity()
                            .isDestroyed()
                    ) {
                        subscriptionFragment.alertDialog!!.window!!
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        subscriptionFragment.alertDialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (AppConstants.exitPopupOptions[position] == "I am not able to afford this") {
                // This option is passed on to the fragment with its text and a true flag.
                subscriptionFragment.onExitOptionSelected("I am not able to afford this", true)
            }
        }
    }
}
