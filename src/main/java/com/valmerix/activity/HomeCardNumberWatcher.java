/*
 * Formats the card number in HomeActivity's payment form as it is typed. Once the text passes six
 * characters, it detects the card type a single time, shows the type's icon and sets length limits
 * on the CVV and number fields. onTextChanged handles the type and the limits. afterTextChanged
 * writes the text back in formatted form, and the updating flag stops its own setText from
 * starting another formatting pass. When the text drops to six characters or fewer, the type and
 * icon are reset and the CVV is cleared.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class HomeCardNumberWatcher implements TextWatcher {
    public final HomeActivity activity;
    public final PaymentUtil paymentUtil;
    public final EditText cardEditText;
    /**
     * True only while afterTextChanged writes the formatted number back into the field.
     */
    public boolean updating;
    /**
     * Cached after the first check past six characters and kept until the text shrinks back, so it
     * is not worked out again on each keystroke.
     */
    public String cardType;

    public HomeCardNumberWatcher(HomeActivity activity, PaymentUtil paymentUtil, TextInputEditText cardEditText) {
        this.activity = activity;
        this.paymentUtil = paymentUtil;
        this.cardEditText = cardEditText;
        this.updating = false;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No operation needed in this case
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length includes spaces. For example, "4111 11" has length 7, so detection runs on
        // the digits "411111".
        if (s.length() > 6) {
            if (cardType == null) {
                String cardNumber = s.toString().replace(" ", "");
                cardType = PaymentUtil.getCardType(cardNumber);
            }

            new StringBuilder("isssues").append(cardType).append("sss").toString();
            // A null or one-character type leaves the icon and the filters unchanged. AMEX gets a
            // four-character CVV limit and every other type gets three.
            if (cardType != null && cardType.length() > 1) {
                // Set the card type icon and configure the CVV filter
                int resourceId = paymentUtil.getCardIcon(cardType);
                activity.binding.content.cardPaymentForm.ivCardType.setImageResource(resourceId);
                if(Objects.equals(cardType, "AMEX"))
                    activity.binding.content.cardPaymentForm.etCvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                else
                    activity.binding.content.cardPaymentForm.etCvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                // These limits apply to the field's own text, so they count the spaces added by
                // formatting.
                switch (cardType) {
                    case "AMEX":
                        cardEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        break;
                    case "DINR":
                        cardEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                        break;
                    case "MAES":
                    case "SMAE":
                        cardEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                        break;
                    default:
                        cardEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                }
            }
        } else {
            // If the length is less than or equal to 6, reset the card type, its icon and the CVV field
            cardType = null;
            activity.binding.content.cardPaymentForm.ivCardType.setImageResource(com.payu.payuui.R.drawable.icon_card);
            activity.binding.content.cardPaymentForm.etCvv.getText().clear();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Skips the change made by its own setText below, which would otherwise trigger formatting
        // again.
        if (updating) {
            return;
        }

        // Format the card number
        String formattedCardNumber = CommonUtil.Companion.formatCardNumber(s.toString());

        if (!formattedCardNumber.equals(null)) {
            updating = true;
            cardEditText.setText(formattedCardNumber);
            // Moves the caret to the end of the formatted text after setText.
            cardEditText.setSelection(formattedCardNumber.length());
            updating = false;
        }
    }
}
