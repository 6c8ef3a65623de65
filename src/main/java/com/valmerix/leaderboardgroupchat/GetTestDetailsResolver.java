/*
 * Retrofit callback for a class test's details. A successful ClassTestDetails body is set on
 * ClassTestViewModel2.testDetails for whatever observes it. A failure only reads the error message
 * and posts nothing.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class GetTestDetailsResolver extends ResponseResolver<ClassTestDetails> {

    public final ClassTestViewModel2 viewModel;

    public GetTestDetailsResolver(ClassTestViewModel2 classTestViewModel2, Activity context, String params) {
        // Requests are tagged "Class_GetTestDetails"; params is passed through to the base resolver
        // unchanged.
        super(context, true, true, "Class_GetTestDetails", params);
        this.viewModel = classTestViewModel2;
    }

    @Override
    public void success(ClassTestDetails data) {
        // LiveData.setValue has to run on the main thread, and it is called straight from this
        // callback.
        this.viewModel.testDetails.setValue(data);
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }
}
