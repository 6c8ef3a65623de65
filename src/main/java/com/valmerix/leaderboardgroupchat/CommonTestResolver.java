/*
 * Receives the result of a Class_CommonTest request for a ClassTestViewModel: a successful list is
 * published through commonTestList with setValue, and an error changes nothing.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class CommonTestResolver extends ResponseResolver<ArrayList<CommonTest>> {
    public final ClassTestViewModel viewModel;

    public CommonTestResolver(ClassTestViewModel classTestViewModel, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, false, true, "Class_CommonTest", params);
        this.viewModel = classTestViewModel;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ArrayList<CommonTest> arrayList) {
        this.viewModel.commonTestList.setValue(arrayList);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        // The message is read and discarded, so observers of commonTestList get no value when the
        // request fails.
        aPIError.getMessage();
    }
}
