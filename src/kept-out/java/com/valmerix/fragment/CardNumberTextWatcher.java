/*
 * Formats a card number field as the user types and adapts the card form to the detected issuer.
 * Once the text is longer than six characters, onTextChanged looks up the issuer once from the
 * digits, then sets the card icon and the CVV and card-number length limits from it. At six
 * characters or fewer it clears the issuer, the icon and the CVV. afterTextChanged then rewrites
 * the field with the formatted number, and isUpdating guards it because its own setText fires the
 * watcher again.
 */
package com.valmerix.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class CardNumberTextWatcher implements TextWatcher {

    /**
     * Cached issuer code, where null means not yet detected; it is reset only when the text
     * shrinks to six characters or fewer.
     */
    public String cardIssuer;
    public final CourseSubFragment fragment;
    public final PaymentUtil util;
    public final EditText cardNumberInput;
    public boolean isUpdating;


    public CardNumberTextWatcher(CourseSubFragment courseSubFragment, PaymentUtil paymentUtil, TextInputEditText textInputEditText) {
        this.fragment = courseSubFragment;
        this.util = paymentUtil;
        this.cardNumberInput = textInputEditText;
        this.isUpdating = false;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Skip the change caused by rewriting the formatted text below
        if (this.isUpdating) {
            return;
        }
        String obj = editable.toString();
        String formatted = CommonUtil.Companion.formatCardNumber(obj);
        if (!formatted.equals((Object) null)) {
            // setText runs all three callbacks again at once, so the flag must be set before it
            // and cleared after; onTextChanged does not check the flag, so it also runs on the
            // formatted text.
            this.isUpdating = true;
            EditText editText = this.cardNumberInput;
            editText.setText(formatted);
            // Puts the cursor after the last character so typing continues at the end of the
            // reformatted number.
            editText.setSelection(formatted.length());
            this.isUpdating = false;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String str;
        if (charSequence.length() > 6) {
            if (this.cardIssuer == null) {
                // Spaces are removed before the lookup, so "1234 56" (seven characters) is looked
                // up as "123456".
                String replace = charSequence.toString().replace(" ", "");
                this.cardIssuer = PaymentUtil.getIssuer(replace);
            }
            androidx.constraintlayout.helper.widget.a_2.i(new StringBuilder("isssues"), this.cardIssuer, "sss");
            String str2 = this.cardIssuer;
            // An issuer of one character or fewer leaves the icon and every filter as they were.
            if (str2 != null && str2.length() > 1) {
                int icon = this.util.getIssuerIcon(this.cardIssuer);
                this.fragment.binding.cardLayout.ivCardIcon.setImageResource(icon);
                if (Objects.equals(this.cardIssuer, "AMEX")) {
                    // setFilters replaces the whole filter array, so each call here and in the
                    // switch drops any filter set on that field before.
                    this.fragment.binding.cardLayout.etCvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                } else {
                    this.fragment.binding.cardLayout.etCvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                }
                str = this.cardIssuer;
                // Maximum length of the card number field, spaces included
                switch (str) {
                    case "AMEX":
                        this.cardNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        return;
                    case "DINR":
                        this.cardNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                        return;
                    case "MAES":
                    case "SMAE":
                        this.cardNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                        return;
                    default:
                        this.cardNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        return;
                }
            }
            return;
        }
        // Clearing the issuer lets the next edit past six characters detect it afresh, for example
        // after the user deletes the number and types a different card.
        this.cardIssuer = null;
        this.fragment.binding.cardLayout.ivCardIcon.setImageResource(com.payu.payuui.R.drawable.icon_card);
        this.fragment.binding.cardLayout.etCvv.getText().clear();
    }
}
