package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valmerix.callback.TextCallback;
import com.valmerix.datamodels.PayUBizResponse;
import com.valmerix.viewmodels.SubscriptionViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Payment steps shared by the Home payment-failure sheet and PaymentOptionActivity: the PhonePe
 * transaction (its id from the backend, the order saved for it, then the UPI page opened in
 * PhonePe) and the PayU Biz checkout result reported back to the backend. Whether a payment went
 * through is only ever the backend's answer (paymentResult); nothing here marks one as made.
 */
public final class PayUtilUseCases {
    public final Activity activity;
    public final SubscriptionViewModel viewModel;
    public final LifecycleOwner owner;
    public boolean upiSelected;
    private TextCallback phonePeCallback;
    private String phonePeAmount = "";

    public PayUtilUseCases(Activity activity, SubscriptionViewModel viewModel, LifecycleOwner owner) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    /**
     * Asks the backend for a PhonePe transaction id; the callback gets it (onFirstText) or hears
     * that none came (onEmpty).
     */
    public void initiatePhonePePayment(Map<String, String> params, final TextCallback callback) {
        phonePeCallback = callback;
        phonePeAmount = params.get("amount") == null ? "" : params.get("amount");
        viewModel.transactionIdLiveData.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String transactionId) {
                viewModel.transactionIdLiveData.removeObserver(this);
                if (TextUtils.isEmpty(transactionId)) {
                    com.valmerix.customViews.LoadingDialog.dismissLoading();
                    callback.onEmpty();
                } else {
                    viewModel.transactionId = transactionId;
                    callback.onFirstText(transactionId);
                }
            }
        });
        viewModel.launchTransactionDetailForPhonepe(new HashMap<>(params));
    }

    /**
     * Saves the order of the PhonePe transaction (txnid, course, bundle, referral, gift fields) with
     * the backend; once it is saved, the UPI page of that transaction is handed to the callback
     * (onSecondText), which opens it in PhonePe.
     */
    public void initiatePayment(final Map<String, String> params) {
        viewModel.updateTransactionResponseLiveData.observe(owner, new Observer<Response<PayUBizResponse>>() {
            @Override
            public void onChanged(Response<PayUBizResponse> response) {
                viewModel.updateTransactionResponseLiveData.removeObserver(this);
                if (response != null && response.code() == 200 && phonePeCallback != null) {
                    String txnId = params.get("txnid") == null ? "" : params.get("txnid");
                    phonePeCallback.onSecondText("upi://pay?tr=" + txnId + "&am=" + phonePeAmount + "&cu=INR");
                } else {
                    com.valmerix.customViews.LoadingDialog.dismissLoading();
                    viewModel.paymentResult.setValue("failed");
                }
            }
        });
        viewModel.launchUpdateTransactionDetailForPhonepe(new HashMap<>(params));
    }

    /**
     * PayU Biz checkout result: the PayU answer is sent to the backend, and paymentResult carries
     * the backend's verdict ("success" only on its 200 answer).
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || data.getExtras() == null || !data.hasExtra("payu_response")) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("txnid", TextUtils.isEmpty(viewModel.txnId) ? viewModel.transactionId : viewModel.txnId);
        params.put("payu_response", data.getExtras().getString("payu_response", ""));
        params.put("result", data.getExtras().getString("result", ""));
        params.put("resultCode", String.valueOf(resultCode));
        viewModel.payuBizResponseLiveData.observe(owner, new Observer<Response<PayUBizResponse>>() {
            @Override
            public void onChanged(Response<PayUBizResponse> response) {
                viewModel.payuBizResponseLiveData.removeObserver(this);
                viewModel.paymentResult.setValue(response != null && response.code() == 200 ? "success" : "failed");
            }
        });
        viewModel.launchUpdatePayuBizDetail(params);
    }
}
