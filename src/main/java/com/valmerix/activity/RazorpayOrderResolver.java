/*
 * Handles the "Subscription_RazorPay" order response for PaymentOptionActivity and starts the
 * payment path chosen by paymentMode. It hides any loader and copies the transaction id, order id
 * and key into the activity when present. It then builds a Razorpay instance on the activity's web
 * view and reads the description, amount, email and contact from the response. The mode decides
 * the next step: a UPI intent flow for 4, 3 and 6, a bank list for 1 and -4, the card form for 0,
 * the UPI id form for UPI_ID_MODE, or a pay-later checkout for -1 to -3. A null response, or an
 * amount that is empty or exactly "0", shows a toast instead.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.RazorpayOrderResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.razorpay.Razorpay;

import org.json.JSONObject;

public final class RazorpayOrderResolver extends ResponseResolver<RazorpayOrderResponse> {
    public final PaymentOptionActivity activity;
    /**
     * Fixed for each resolver at construction. If the value matches none of the branches in
     * success, nothing happens after the Razorpay setup.
     */
    public final int paymentMode;

    public RazorpayOrderResolver(PaymentOptionActivity activity, Activity context, String requestTag, int paymentMode) {
        super(context, true, true, "Subscription_RazorPay", requestTag);
        this.activity = activity;
        this.paymentMode = paymentMode;
    }

    @Override
    public void success(RazorpayOrderResponse data) {
        Gson gson = new Gson();
        gson.toJson(data);

        PaymentOptionActivity act = activity;
        act.currentUserCache.getClass();
        // The loader is hidden before the amount check, so it goes away on both the payment path
        // and the toast path.
        if (LoadingDialog.isLoaderShowing()) {
            LoadingDialog.hideLoader();
        }

        // Continues only with a non-null response whose amount text is non-empty and not exactly
        // "0"; anything else falls through to the toast.
        if (data != null && !TextUtils.isEmpty(data.getAmount()) && !data.getAmount().equals("0")) {
            // Each id and the key overwrite the activity's field only when the response carries
            // them, so an empty value keeps whatever was stored before.
            if (!TextUtils.isEmpty(data.getTransactionId())) {
                act.txnId = data.getTransactionId();
            }
            if (!TextUtils.isEmpty(data.getOrderId())) {
                act.lastOrderId = data.getOrderId();
            }
            if (!TextUtils.isEmpty(data.getKeyId())) {
                act.razorPayKey = data.getKeyId();
            }
            String razorpayApiKey = act.razorPayKey;
            // A new Razorpay instance is made on each success from the key now stored on the
            // activity. It is attached to the activity's web view and its
            // RazorpayPageWebViewClient before the payment methods are fetched into
            // PaymentMethodsCallback.
            act.razorpayInstance = new Razorpay(act, razorpayApiKey);
            act.razorpayInstance.setWebView(act.binding.webView);
            act.razorpayInstance.setWebviewClient(new RazorpayPageWebViewClient(act, act.razorpayInstance));
            act.razorpayInstance.getPaymentMethods(new PaymentOptionActivity.PaymentMethodsCallback(act));
            act.razorpayInstance.isValidVpa("sampleuser@okhdfcbank", new com.razorpay.ValidateVpaCallback() { @Override public void onResponse(org.json.JSONObject response) { } @Override public void onFailure() { } });

            // These locals default to empty strings, so the JSON options and listeners below get
            // "" rather than null when the response lacks a value.
            String currContent = "";
            if (!TextUtils.isEmpty(data.getDescription())) {
                currContent = data.getDescription();
            }

            String finalAmt = "";
            if (!TextUtils.isEmpty(data.getAmount())) {
                finalAmt = data.getAmount();
                // The earlier check guarantees the text is non-empty, but text that is not a
                // number makes parseDouble throw NumberFormatException out of success.
                act.finalAmount = Double.parseDouble(finalAmt);
            }
            String subsDate = "";
            // The response's email is kept in subsDate and in subscriptionValidDate. It is later
            // sent as the "email" option and handed to the bank, card, UPI id and pay-later steps.
            if (!TextUtils.isEmpty(data.getEmail())) {
                subsDate = data.getEmail();
                act.subscriptionValidDate = subsDate;
            }
            String mobileNumber = "";
            // The contact is kept the same way, in mobileNumber and in pendingAmountText, and is
            // sent as the "contact" option.
            if (!TextUtils.isEmpty(data.getContact())) {
                mobileNumber = data.getContact();
                act.pendingAmountText = mobileNumber;
            }

            if (paymentMode == 4 || paymentMode == 3 || paymentMode == 6) {
                String razorPayKeyCopy = act.razorPayKey;
                String orderIdCopy = act.lastOrderId;
                try {
                    JSONObject options = new JSONObject();
                    options.put("currency", act.currencyType);
                    // Amount is sent in the smallest currency unit
                    options.put("amount", (int) Math.round(act.finalAmount * 100));
                    options.put("contact", mobileNumber);
                    options.put("email", subsDate);

                    // Modes 4, 3 and 6 differ only in the UPI app package name; every other option
                    // is the same.
                    if (paymentMode == 4) {
                        options.put("upi_app_package_name", "com.phonepe.app");
                    } else if (paymentMode == 3) {
                        options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                    } else if (paymentMode == 6) {
                        options.put("upi_app_package_name", "net.one97.paytm");
                    }

                    options.put("display_logo", true);
                    options.put("description", currContent);
                    options.put("key_id", razorPayKeyCopy);
                    options.put("method", "upi");
                    options.put("_[flow]", "intent");
                    options.put("order_id", orderIdCopy);

                    // The finished options go to the activity's validateRazorPayFields. Any
                    // exception while building them is caught and only printed, so no payment
                    // starts in that case.
                    act.validateRazorPayFields(options);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (paymentMode == 1) {
                String razorPayKeyCopy = act.razorPayKey;
                String orderIdCopy = act.lastOrderId;
                // Mode 1 swaps the options area and payment modes for the bank list. It applies
                // the key to the instance again and gives the item listener the email, contact and
                // order id captured here.
                act.binding.bankListView.setVisibility(View.VISIBLE);
                act.binding.optionsLayout.setVisibility(View.GONE);
                act.binding.paymentModesLayout.container.setVisibility(View.GONE);
                act.binding.bankListView.setAdapter(act.bankNamesAdapter);
                act.razorpayInstance.changeApiKey(razorPayKeyCopy);
                act.binding.bankListView.setOnItemClickListener(new BankItemClickListener(act, subsDate, mobileNumber, orderIdCopy));
            } else if (paymentMode == 0) {
                String razorPayKeyCopy = act.razorPayKey;
                String orderIdCopy = act.lastOrderId;

                act.firebaseAnalytics.logEvent("Sub_razorpay_cardScr_view", null);
                // The card screen title is the membership string followed by the plan name.
                act.binding.cardLayout.titleText.setText(String.format(act.getString(R.string.membership) + " %s", act.planName));

                // For any purchaseType other than 1, the saved amount and its percentage are both
                // shown. For example, an actualAmount of 1000 and a finalAmount of 800 give an
                // extra of 200 and a percent of 20, shown after the currency symbol as 200 (20%)
                // through priceFormat.
                if (act.purchaseType != 1) {
                    Log.e("actualAmountSubcourse33", "" + act.actualAmount);
                    String strikeText = String.format("%s%s", act.currencySymbol, act.priceFormat.format(act.actualAmount));
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(strikeText);
                    StrikethroughSpan strikeThroughSpan = new StrikethroughSpan();
                    spannableBuilder.setSpan(strikeThroughSpan, 0, strikeText.length(), 0);

                    double extra = act.actualAmount - act.finalAmount;
                    double percent = (extra / act.actualAmount) * 100;
                    String discountInfo = String.format("%s%s", act.currencySymbol, act.priceFormat.format(extra) + " (" + String.format("%s%%", act.priceFormat.format(percent)) + ")");
                    act.binding.cardLayout.discountText.setText(discountInfo);
                } else {
                    // For purchaseType 1, an actualAmount of 0 hides the discount text and label,
                    // which also keeps the percent below from dividing by zero.
                    if (act.actualAmount == 0) {
                        act.binding.cardLayout.discountText.setText("0%");
                        act.binding.cardLayout.discountText.setVisibility(View.GONE);
                        act.binding.cardLayout.discountLabel.setVisibility(View.GONE);
                    } else {
                        String strikeText = String.format("%s%s", act.currencySymbol, act.priceFormat.format(act.actualAmount));
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(strikeText);
                        StrikethroughSpan strikeThroughSpan = new StrikethroughSpan();
                        spannableBuilder.setSpan(strikeThroughSpan, 0, strikeText.length(), 0);

                        double computedPercent = ((act.actualAmount - act.finalAmount) / act.actualAmount) * 100;
                        // Only the percent is shown here; for example, an actual of 500 and a
                        // final of 400 give 20%. When the final equals the actual, the percent is
                        // exactly 0 and both views are hidden.
                        if (computedPercent != 0) {
                            act.binding.cardLayout.discountText.setText(String.format("%s%%", act.priceFormat.format(computedPercent)));
                        } else {
                            act.binding.cardLayout.discountText.setVisibility(View.GONE);
                            act.binding.cardLayout.discountLabel.setVisibility(View.GONE);
                        }
                    }
                }

                // The amount text is set only for a nonzero finalAmount; with zero, the view keeps
                // whatever text it already had.
                if (act.finalAmount != 0) {
                    act.binding.cardLayout.amountText.setText("" + act.finalAmount);
                }

                act.binding.cardLayout.container.setVisibility(View.VISIBLE);
                act.razorpayInstance.changeApiKey(razorPayKeyCopy);
                // All four card inputs are cleared so values from an earlier attempt do not carry
                // into this order.
                act.binding.cardLayout.nameInput.getText().clear();
                act.binding.cardLayout.expiryInput.getText().clear();
                act.binding.cardLayout.cardNumberInput.getText().clear();
                act.binding.cardLayout.cvvInput.getText().clear();
                act.binding.cardLayout.expiryInput.setOnKeyListener(null);
                act.binding.cardLayout.expiryInput.setOnFocusChangeListener(new ExpiryFocusChangeListener(act));
                act.binding.cardLayout.expiryInput.setOnClickListener(new ExpiryClickListener(act));
                TextInputEditText cardNumberEditText = act.binding.cardLayout.cardNumberInput;
                PaymentUtil paymentUtil = new PaymentUtil(act);
                cardNumberEditText.addTextChangedListener(new CardNumberWatcher(act, paymentUtil, cardNumberEditText));
                // The pay button's listener receives the contact, the raw amount text, the email
                // and the order id captured for this order.
                act.binding.cardLayout.payButton.setOnClickListener(new CardPayClickListener(act, mobileNumber, finalAmt, subsDate, orderIdCopy));
            } else if (paymentMode == AppConstants.UPI_ID_MODE) {
                String orderIdCopy = act.lastOrderId;
                // The UPI id form is shown with its input cleared, and the verify button starts
                // payment with the contact, email and order id.
                act.binding.upiLayout.getRoot().setVisibility(View.VISIBLE);
                ((EditText) act.binding.upiLayout.upiIdInput).getText().clear();
                ((TextView) act.binding.upiLayout.verifyButton).setOnClickListener(new UpiIdPayClickListener(act, mobileNumber, subsDate, orderIdCopy));
            } else if (paymentMode == -1) {
                // Modes -1 to -3 differ only in the provider string. They read the activity's
                // contact, email and order id fields rather than the local copies, so those fields
                // may still hold older values when the response left them empty.
                PaymentOptionActivity.startPayLaterCheckout(act, act.pendingAmountText, act.subscriptionValidDate, "getsimpl", act.lastOrderId);
            } else if (paymentMode == -2) {
                PaymentOptionActivity.startPayLaterCheckout(act, act.pendingAmountText, act.subscriptionValidDate, "lazypay", act.lastOrderId);
            } else if (paymentMode == -3) {
                PaymentOptionActivity.startPayLaterCheckout(act, act.pendingAmountText, act.subscriptionValidDate, "icic", act.lastOrderId);
            } else if (paymentMode == -4) {
                // Mode -4 follows mode 1 but uses otherBanksAdapter and
                // OtherBanksItemClickListener, and it reads the email and contact back from the
                // activity fields.
                String razorPayKeyCopy = act.razorPayKey;
                String subsDateCopy = act.subscriptionValidDate;
                String pendingCopy = act.pendingAmountText;
                String orderIdCopy = act.lastOrderId;
                act.binding.bankListView.setVisibility(View.VISIBLE);
                act.binding.optionsLayout.setVisibility(View.GONE);
                act.binding.paymentModesLayout.container.setVisibility(View.GONE);
                act.binding.bankListView.setAdapter(act.otherBanksAdapter);
                act.razorpayInstance.changeApiKey(razorPayKeyCopy);
                act.binding.bankListView.setOnItemClickListener(new OtherBanksItemClickListener(act, subsDateCopy, pendingCopy, orderIdCopy));
            }
        } else {
            Toast.makeText(act, "data is null", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }
}
