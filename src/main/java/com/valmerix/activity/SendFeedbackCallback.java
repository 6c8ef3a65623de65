/*
 * Response handler for the feedback request whose success and failure both do nothing; the caller
 * shows its toast and closes the screen without waiting for the result.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.StatusMessage;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

class SendFeedbackCallback extends ResponseResolver<StatusMessage> {

    SendFeedbackCallback(SendFeedbackClickListener sendFeedbackClickListener, Activity activity, String apiName, String params) {
        super(activity, apiName, params);
    }

    public void failure(APIError aPIError) {
    }

    public void success(StatusMessage statusMessage) {
    }
}
