/*
 * Handles the response to a payment-help request made from SubscriptionPaymentActivity_Depricated.
 * Both outcomes first close the activity's loading and problem dialogs, then record on
 * isRequestSubmitted whether the request went through. Only a status of 200 counts as success, and
 * it also shows a confirmation dialog whose wording depends on addEmailMsg.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PaymentRequestResolver extends ResponseResolver<WebUrlResponse> {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final boolean addEmailMsg;

    public PaymentRequestResolver(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, Activity context, String token, boolean addEmailMsg) {
        super(context, true, true, "FacingProblemDuringPayment", token);
        this.activity = subscriptionPaymentActivity_Depricated;
        this.addEmailMsg = addEmailMsg;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        dismissDialogs();
        // The body's own status decides, so a delivered response with any status but 200 is
        // treated like an error and shows no message.
        if (webUrlResponse.getStatus() == 200) {
            this.activity.isRequestSubmitted = true;
            CommonDialog commonDialog = new CommonDialog(this.activity);
            // When addEmailMsg is true, the longer text promising an update on the registered
            // mobile number is shown; when false, the short contact message is shown.
            String message = this.addEmailMsg ? "We have received your request and we will be sending you an update on your registered mobile number shortly" : "We will contact you as soon as possible";
            commonDialog.show("Request Submitted", message, this.activity.getString(R.string.okay_got_it), false, new androidx.compose.ui.graphics.colorspace.l(4));
            return;
        }
        this.activity.isRequestSubmitted = false;
    }

    @Override
    public final void onError(APIError aPIError) {
        dismissDialogs();
        // Only the flag is reset; no dialog or message is shown for the error here.
        this.activity.isRequestSubmitted = false;
    }

    /** Closes the loading and problem dialogs, on success and on error alike. */
    private void dismissDialogs() {
        androidx.appcompat.app.AppCompatDialog dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        androidx.appcompat.app.AppCompatDialog dialog2 = this.activity.problemDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
