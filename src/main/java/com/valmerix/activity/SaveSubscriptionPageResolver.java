/*
 * Resolver for web URL responses that passes the event name "SaveSubscriptioPageEvent" and the
 * caller's header to ResponseResolver. Its success and failure handlers are both empty, so each
 * outcome is ignored.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveSubscriptionPageResolver extends ResponseResolver<WebUrlResponse> {
    public SaveSubscriptionPageResolver(Activity mContext, String header) {
        super(mContext, "SaveSubscriptioPageEvent", header);
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {

    }

    @Override
    public final void onFailure(APIError error) {

    }
}
