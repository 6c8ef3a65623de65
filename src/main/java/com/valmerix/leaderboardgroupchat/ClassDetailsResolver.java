package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Posts the fetched class details into the view model, where ClassDetailsObserver builds the tabs;
 * failures post nothing.
 */
public final class ClassDetailsResolver extends ResponseResolver<ClassDetails> {

    public final ClassDetailsViewModel viewModel;

    public ClassDetailsResolver(ClassDetailsViewModel classDetailsViewModel, Activity context, String params) {
        super(context, true, true, "Class_GetClassDetail", params);
        this.viewModel = classDetailsViewModel;
    }

    @Override
    public void success(ClassDetails data) {
        this.viewModel.classDetails.setValue(data);
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }
}
