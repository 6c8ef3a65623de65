/*
 * Receives the server's transaction for a PayU payment and turns it into PaymentParams on
 * PaymentOptionActivity. The params, the hashes and a new PayuConfig are stored on the activity
 * before the PayU details task starts. A null response, a missing transaction id or a failed
 * request dismisses the loading dialog and shows a toast, and PayU is not contacted.
 */
package com.valmerix.activity;

import android.widget.Toast;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.payment.GatewayPaymentDetails;
import com.valmerix.util.CommonUtil;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Tasks.GetPaymentRelatedDetailsTask;
import com.payu.paymentparamhelper.PaymentParams;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The transaction the server opened for a PayU payment on the payment screen: its id and the
 * user's details go into the PayU payment parameters, and PayU is asked for the payment options,
 * which reach the screen through onPaymentRelatedDetailsResponse.
 */
public final class PayUBizTransactionObserver implements Observer<GatewayPaymentDetails> {
    public final PaymentOptionActivity activity;
    public final int paymentType;
    public final String deviceInfo;
    public final String email;
    public final String phone;

    public PayUBizTransactionObserver(PaymentOptionActivity activity, int paymentType, String deviceInfo, String email, String phone) {
        this.activity = activity;
        this.paymentType = paymentType;
        this.deviceInfo = deviceInfo;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GatewayPaymentDetails response) {
        // Without a transaction id no PayU parameters can be built, so the flow stops here.
        if (response == null || response.getTxnId() == null) {
            LoadingDialog.dismiss();
            Toast.makeText(activity, "Payment could not be started", Toast.LENGTH_LONG).show();
            return;
        }
        // The id is stored on the activity before the params are built, and the params read it
        // back from there.
        activity.txnId = response.getTxnId();
        PaymentParams params = new PaymentParams();
        params.setKey(response.getKey());
        params.setTxnId(activity.txnId);
        params.setAmount(String.valueOf(activity.finalAmount));
        params.setProductInfo(activity.planName);
        params.setFirstName(activity.userCacheManager.getUserData().getName());
        params.setEmail(email);
        params.setPhone(phone);
        params.setSurl(response.getSurl());
        params.setFurl(response.getFurl());
        // The user-defined fields carry the device info and the payment type as text.
        params.setUdf1(deviceInfo);
        params.setUdf2(String.valueOf(paymentType));
        activity.paymentParams = params;
        // The hashes are computed only after every field above is set, from those params and the
        // salt in the server response.
        activity.payuHashes = CommonUtil.generateHashes(params, response.getSalt());
        activity.payuConfig = new PayuConfig();
        // The loading dialog is shown again for the PayU lookup that follows.
        LoadingDialog.show(activity);
        new GetPaymentRelatedDetailsTask(activity).execute(activity.payuConfig);
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialog.dismiss();
        Toast.makeText(activity, "Payment could not be started", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
    }
}
