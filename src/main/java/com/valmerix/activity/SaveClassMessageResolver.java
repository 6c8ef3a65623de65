/*
 * Handles the response to saving a class message from the forum screen. On success it sets an OK
 * result and closes the screen; on error it does nothing and the screen stays open.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveClassMessageResolver extends ResponseResolver<WebUrlResponse> {
    public final ForumActivity2 forumActivity;

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError dataError) {
    }

    public SaveClassMessageResolver(ForumActivity2 forumActivity2, ForumActivity2 activity, String params) {
        // activity feeds the base resolver with the endpoint name and params, while forumActivity2
        // is the screen that receives the result.
        super(activity, true, true, "Class_SaveClassMessage", params);
        this.forumActivity = forumActivity2;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(WebUrlResponse webUrlResponse) {
        // RESULT_OK lets the caller refresh its message list.
        this.forumActivity.setResult(Activity.RESULT_OK);
        this.forumActivity.finish();
    }
}
