/*
 * Turns the server's check of a finished payment into the activity's result. On a non-null
 * response txnId is always returned. Status 200 sets RESULT_OK (-1); any other status adds the
 * payment option string and sets result code 3. A null response sets no result, and the activity
 * is not finished here.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionResponseResolver2 extends ResponseResolver<WebUrlResponse> {
    public final SubscriptionPaymentBaseClass activity;

    public SubscriptionResponseResolver2(Activity hostActivity, SubscriptionPaymentBaseClass subscriptionPaymentBaseClass, String apiName) {
        super(hostActivity, true, true, "SubscriptionResponseFromPayTm", apiName);
        this.activity = subscriptionPaymentBaseClass;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        if (webUrlResponse != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId", activity.txnId);
            if (webUrlResponse.getStatusCode() == 200) {
                activity.setResult(-1, intent);
            } else {
                intent.putExtra("paymentOptionInString", activity.paymentOptionString);
                activity.setResult(3, intent);
            }
        }
    }

    @Override
    public final void onError(APIError error) {

    }
}
