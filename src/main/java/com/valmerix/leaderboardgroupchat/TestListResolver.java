/*
 * Receives the result of a Class_GetTestList request for a ClassTestViewModel: a successful list
 * is published through testList with setValue, and an error changes nothing.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ClassTest;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class TestListResolver extends ResponseResolver<ArrayList<ClassTest>> {
    public final ClassTestViewModel viewModel;

    public TestListResolver(ClassTestViewModel classTestViewModel, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, false, true, "Class_GetTestList", params);
        this.viewModel = classTestViewModel;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ArrayList<ClassTest> arrayList) {
        this.viewModel.testList.setValue(arrayList);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        // The message is read and discarded, so observers of testList get no value when the
        // request fails.
        aPIError.getMessage();
    }
}
