/*
 * Shows a bottom sheet where the user types a UPI id, which is checked on every edit. onCreateView
 * inflates the layout, wraps its views in a CardLayoutBinding, prepares blue and grey tints and
 * wires the listeners. Each validation run sets isValid and errorMessage and tints subtitleText
 * blue or grey. For a well-formed id it also sets the id as the VPA on paymentParams and builds
 * paymentPostData. Taps on titleText and subtitleText go to DialogActionHandler and
 * ClickDispatcher with codes 14 and 12.
 */
package com.valmerix.fragment

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.valmerix.R
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.DialogActionHandler
import com.valmerix.callback.UpiPaymentCallback
import com.valmerix.databinding.CardLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.payu.india.PostParams.PaymentPostParams
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PostData
import java.util.regex.Pattern

class UpiIdBottomSheet(
    val showSendRequest: Boolean,
    val paymentParams: PaymentParams?,
    val paymentCallback: UpiPaymentCallback
) : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set in onCreateView, and because it is lateinit, reading it directly or through
     * bindingInternal before then throws.
     */
    lateinit var binding: CardLayoutBinding
    lateinit var clsblue: ColorStateList
    lateinit var clsgrey: ColorStateList
    /**
     * isValid and errorMessage hold the outcome of the latest validation run, and isValid starts
     * false, so an untouched field counts as invalid.
     */
    var isValid = false
    var errorMessage = "Please fill Upi id"
    /**
     * Built from paymentParams only when the id passes every check; a failed build leaves the
     * earlier value in place.
     */
    var paymentPostData: PostData? = null


    val bindingInternal: CardLayoutBinding
        get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.upi_dialog, null, false)
        // Each required view is looked up by id, and a missing one throws a NullPointerException
        // naming the resource, so a layout without these ids fails here rather than later.
        val etUname = view.findViewById<TextInputEditText?>(R.id.etUpi)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.etUpi)
                )
            )
        val filledTextFieldDesignation =
            view.findViewById<TextInputLayout?>(R.id.filledTextFieldDesignation)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.filledTextFieldDesignation)
                    )
                )
        val lrRequestSendUpi = view.findViewById<LinearLayout?>(R.id.lrSendUpiRequest)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.lrSendUpiRequest)
                )
            )
        // The root is cast to NestedScrollView and passed twice to the binding, and the focus
        // listener below relies on the root being that type.
        val scrollView = view as NestedScrollView
        val tv_learn_upi = view.findViewById<TextView?>(R.id.tv_learn_upi)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tv_learn_upi)
                )
            )
        val tvVerify = view.findViewById<TextView?>(R.id.tvVerify)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvVerify)
                )
            )
        this.binding = CardLayoutBinding(
            scrollView,
            etUname,
            filledTextFieldDesignation,
            lrRequestSendUpi,
            scrollView,
            tv_learn_upi,
            tvVerify
        )

        // Tints are resolved here because requireContext() needs the fragment attached. They must
        // be set before the text watcher runs, since it reads them.
        clsblue = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_white
            )
        )

        clsgrey = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey
            )
        )

        // Only when showSendRequest is true is rootLayout shown and subtitleText relabelled;
        // otherwise both keep the layout's defaults.
        if (showSendRequest) {
            bindingInternal.rootLayout.visibility = View.VISIBLE
            bindingInternal.subtitleText.text = "Send UPI Request"
        }
        // When the input gains focus, the sheet scrolls so that the field's top plus 50 pixels
        // sits at the top of the scroll view.
        bindingInternal.contentView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) (bindingInternal.root as NestedScrollView).smoothScrollTo(0, bindingInternal.contentView.top + 50) }

        bindingInternal.titleText.setOnClickListener(DialogActionHandler(this, 14))
        (bindingInternal.contentView as TextInputEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("sasss", "beforeTextChanged" + count)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("sasss", "oneTextChanged" + count)
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // Validation starts only when the text is longer than four characters. Shorter
                // input clears isValid and greys the button.
                if (s?.length!! > 4) {
                    // Checks run in order and the first failure decides: blank after trimming,
                    // longer than 50, no "@" or ending in "@", then a pattern of 2 to 50 letters,
                    // digits, ".", "@", "_" or "-". Examples: "abc@y" passes, "abc@" fails the "@"
                    // check, and "ab c@y" fails the pattern. Five spaces pass the length gate but
                    // fail as blank, with "Please fill Upi id".
                    var valid = true
                    if ((bindingInternal.contentView as TextInputEditText).text != null && (bindingInternal.contentView as TextInputEditText).text.toString()
                            .trim { it <= ' ' }.isEmpty()
                    ) {
                        errorMessage = "Please fill Upi id"
                        valid = false
                    } else if ((bindingInternal.contentView as TextInputEditText).text.toString().trim { it <= ' ' }.length > 50) {
                        errorMessage = "Please fill a valid Upi id"
                        valid = false
                    } else if (!(bindingInternal.contentView as TextInputEditText).text.toString().trim { it <= ' ' }
                            .contains("@") || (bindingInternal.contentView as TextInputEditText).getText().toString()
                            .endsWith("@")
                    ) {
                        errorMessage = "Please fill a valid Upi id"
                        valid = false
                    } else if (Pattern.compile("^[a-zA-Z0-9.@_-]{2,50}$")
                            .matcher((bindingInternal.contentView as TextInputEditText).getText().toString().trim { it <= ' ' })
                            .matches()
                    ) {
                        // The trimmed id becomes the VPA, and with a null paymentParams the setVpa
                        // call is skipped.
                        paymentParams?.setVpa((bindingInternal.contentView as TextInputEditText).getText().toString().trim { it <= ' ' })
                        Log.e("pay_", "verify" + paymentParams + "--" + paymentPostData)
                        // Any exception while building the post data marks the input invalid
                        // without changing errorMessage.
                        try {
                            paymentPostData =
                                PaymentPostParams(paymentParams, "upi").getPaymentPostParams()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            valid = false
                        }
                    } else {
                        errorMessage = "Please fill a valid Upi id"
                        valid = false
                    }
                    isValid = valid
                    // A valid id clears and disables the error on secondaryView and tints
                    // subtitleText blue. An invalid one only greys it and leaves any shown error
                    // as it is.
                    if (valid) {
                        (bindingInternal.secondaryView as TextInputLayout).error = ""
                        (bindingInternal.secondaryView as TextInputLayout).isErrorEnabled = false
                        bindingInternal.subtitleText.backgroundTintList = clsblue
                        bindingInternal.subtitleText.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white_black)
                        )
                    } else {
                        bindingInternal.subtitleText.backgroundTintList = clsgrey
                        bindingInternal.subtitleText.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white)
                        )
                    }
                } else {
                    isValid = false
                    bindingInternal.subtitleText.backgroundTintList = clsgrey
                    bindingInternal.subtitleText.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                }
            }
        })
        // subtitleText is greyed or tinted blue above but stays clickable either way, so its
        // handler receives taps whatever isValid holds.
        bindingInternal.subtitleText
            .setOnClickListener(ClickDispatcher(this, 12))
        return bindingInternal.scrollView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }
}
