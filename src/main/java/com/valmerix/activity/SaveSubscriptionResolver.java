/*
 * Passes a request labelled SaveSubscriptioPageEvent, with the caller's params, to
 * ResponseResolver. Both the success and the failure callbacks are empty, so callers get no result
 * back.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveSubscriptionResolver extends ResponseResolver<WebUrlResponse> {
    @Override
    public final void onFailure(APIError error) {
    }
    @Override
    public void success(WebUrlResponse response) {
    }
    public SaveSubscriptionResolver(Activity activity, String params) {
        super(activity, "SaveSubscriptioPageEvent", params);
    }
}
