/*
 * Handles the result of saving a class message for a ContentResultsAdapter: on success it sets
 * RESULT_OK on the adapter's activity and closes it, and failures do nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveClassMessageResolver extends ResponseResolver<WebUrlResponse> {

    public final ContentResultsAdapter parent;

    public SaveClassMessageResolver(ContentResultsAdapter parent, Activity mContext, String message) {
        super(mContext, true, true, "Class_SaveClassMessage", message);
        this.parent = parent;
    }

    @Override
    public void success(WebUrlResponse response) {
        // The result is set before finish so that the caller receives it.
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
    }

    @Override
    public final void onFailure(APIError error) {

    }
}
