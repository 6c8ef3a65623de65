/*
 * Receives the reply to the exit-dialog feedback request, passing "AddFeedback" and the request
 * parameters to the base resolver. Success and failure are both ignored, so the screen never waits
 * on or reacts to this call.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class FeedbackResponseResolver extends ResponseResolver<WebUrlResponse> {
    public FeedbackResponseResolver(SubscriptionPaymentActivity_Depricated activity, String requestParams) {
        super(activity, "AddFeedback", requestParams);
    }

    @Override
    public void success(WebUrlResponse response) {
    }

    @Override
    public final void onFailure(APIError error) {
    }
}
