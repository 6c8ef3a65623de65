/*
 * Handles a choice in an exit popup. Row 0, on the plans screen, first requires the text field to
 * pass validation. It then builds a feedback request from the chosen exit option, the typed text,
 * device and network details, the user token, and fixed rating and version values. It logs the
 * option, sends the request asynchronously with FeedbackCallback, shows a success toast, and
 * finishes the activity. Other rows dismiss the learn screen's bottom sheet, log the type string
 * in context, and open the checklist popup for itemIndex.
 */
package com.valmerix.activity

import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.SubscriptionDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator

/**
 * Shared click handler; rowType picks the branch and decides how source and context are cast. Row
 * 0 expects a PlansPurchaseFragment and a SubscriptionDialogBinding, any other row a
 * LearnFragmentNew and a String.
 */
class ExitPopupClickListener(private val source: Any, private val itemIndex: Int, private val rowType: Int, private val context: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (rowType) {
            0 -> {
                val fragment = source as PlansPurchaseFragment
                val binding = context as SubscriptionDialogBinding
                val validator = FormValidator(fragment.requireActivity())
                val userInput = binding.etUserInput
                // When validation fails, nothing is sent and the dialog stays open.
                if (validator.validate(userInput, "this field is required!")) {
                    val options = AppConstants.exitOptions
                    // itemIndex must index into exitOptions. For example, option "X" with input "
                    // slow " gives a message ending in "X slow", because the input is trimmed.
                    val message = "Infinity Back Button\n " + options[itemIndex] + " " + userInput.text.toString().trim()
                    // "phone" is the TELEPHONY_SERVICE name. The SIM operator and network country
                    // are also copied into AppConstants fields.
                    val manager = fragment.requireActivity().getSystemService("phone") as TelephonyManager
                    val networkOperatorName = manager.networkOperatorName
                    AppConstants.simOperatorName = manager.simOperatorName
                    AppConstants.networkCountryIso = manager.networkCountryIso
                    val mode = CommonUtil.getNetworkMode(fragment.requireActivity())
                    val deviceInfo = "Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER +
                            " Brand: " + Build.BRAND + " App Version: 4.7.0_class2 Android Version: " +
                            Build.VERSION.RELEASE + " CarrierName: " + networkOperatorName + " Mode: " + mode
                    val builder = CommonParams.Builder()
                    // Each add call passes the value before its name.
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(fragment.userCacheManager!!.getToken(), "token")
                    builder.add(message, "message")
                    builder.add(7, "rating")
                    builder.add(deviceInfo, "deviceInfo")
                    builder.add(470, "appVersion")
                    val params = CommonParams(builder)
                    val bundle = Bundle()
                    bundle.putString("Option_Name", options[itemIndex])
                    fragment.firebaseAnalytics!!.logEvent("Sub_Exitpopup_click", bundle)
                    val call = RestClient.getApiInterface().sendFeedback(params.getMap())
                    // enqueue returns at once, so the toast, the dismiss and the finish below run
                    // before the server answers. The outcome reaches only FeedbackCallback.
                    call.enqueue(FeedbackCallback(fragment.requireActivity(), params.toString()))
                    Toast.makeText(fragment.requireActivity(), R.string.feedback_success_message, Toast.LENGTH_LONG).show()
                    fragment.dialog!!.dismiss()
                    fragment.requireActivity().finish()
                }
            }
            else -> {
                val fragment = source as LearnFragmentNew
                // bottomSheetDialog must be non-null, or the !! throws before anything is logged.
                fragment.bottomSheetDialog!!.dismiss()
                val bundle = Bundle()
                bundle.putString("type", context as String)
                fragment.analytics.logEvent("Act_checklist_Exitpopup_btn_click", bundle)
                fragment.showChecklistPopup(itemIndex, 0)
            }
        }
    }
}
