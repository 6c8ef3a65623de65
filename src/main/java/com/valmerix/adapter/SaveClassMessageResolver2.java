/*
 * Handles the WebUrlResponse of the save-class-message request for an ExpandableTextAdapter: on
 * success it closes the adapter's activity with RESULT_OK and leaves the response body unused.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveClassMessageResolver2 extends ResponseResolver<com.valmerix.datamodels.WebUrlResponse> {
    public final ExpandableTextAdapter parent;

    public SaveClassMessageResolver2(ExpandableTextAdapter parent, Activity activity, String eventName){
        super(activity, true, true, "Class_SaveClassMessage",eventName);
        this.parent = parent;
    }

    @Override
	public void success(com.valmerix.datamodels.WebUrlResponse data) {
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
    }

    @Override
    public final void onError(APIError error) {}
}
