/*
 * Classifies and formats a card number as it is typed. Once there are more than six characters,
 * onTextChanged looks up the card type and caches it in cardType. From that type it sets the card
 * icon and the length filters for the number and CVV. afterTextChanged rewrites the text through
 * formatCardNumber, and isFormatting stops the nested call that its own setText triggers.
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

/**
 * Text watcher for the card number field: detects the card type, updates the card icon and
 * length limits, and formats the entered number.
 */
public final class CardNumberWatcher implements TextWatcher {
  public final PaymentUtil paymentUtil;
  public final EditText cardNumberField;
  public final PaymentOptionActivity paymentActivity;
  /**
   * Null until a lookup, and set back to null when the text drops to six characters or fewer,
   * which forces a new lookup.
   */
  public String cardType;
  /**
   * True only while afterTextChanged is writing its formatted text back into the field.
   */
  public boolean isFormatting;

  public CardNumberWatcher(PaymentOptionActivity paymentActivity, PaymentUtil paymentUtil, TextInputEditText cardNumber) {
    this.paymentActivity = paymentActivity;
    this.paymentUtil = paymentUtil;
    this.cardNumberField = cardNumber;
    this.isFormatting = false;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.length() > 6) {
      // The type is looked up once, from the text with spaces removed, and later edits reuse the
      // cached value.
      if (cardType == null) {
        String bin = s.toString().replace(" ", "");
        cardType = paymentUtil.getCardType(bin);
      }

      System.out.println("isssues" + cardType + "sss");

      // A type shorter than two characters is treated as unknown, leaving the icon and filters as
      // they were.
      if (cardType != null && cardType.length() > 1) {
        int icon = paymentUtil.getCardIcon(cardType);
        paymentActivity.binding.cardLayout.cardIcon.setImageResource(icon);
        // AMEX allows a 4-character CVV and every other type allows 3.
        if (Objects.equals(cardType, "AMEX")){
          paymentActivity.binding.cardLayout.cvvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }else {
          paymentActivity.binding.cardLayout.cvvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
        // Sets the maximum number length for each type, and any type not listed gets 19.
        switch (cardType) {
          case "AMEX":
            cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            break;
          case "DINR":
            cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
            break;
          case "MAES":
          case "SMAE":
            cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
            break;
          default:
            cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            break;
        }
      }
    } else {
      // With six characters or fewer the generic card icon returns and the CVV field is emptied.
      cardType = null;
      paymentActivity.binding.cardLayout.cardIcon.setImageResource(com.payu.payuui.R.drawable.icon_card);
      paymentActivity.binding.cardLayout.cvvInput.getText().clear();



    }
  }

  @Override
  public void afterTextChanged(Editable editable) {

    try {
      if (isFormatting) {
        return;
      }

      String inputNumber = editable.toString();
      String formattedNumber = CommonUtil.Companion.formatCardNumber(inputNumber);

      if (!formattedNumber.equals(null)) {
        // setText runs this watcher again, and the flag makes that nested call return at once. The
        // cursor is then put at the end of the new text.
        isFormatting = true;
        cardNumberField.setText(formattedNumber);
        cardNumberField.setSelection(formattedNumber.length());
        isFormatting = false;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
