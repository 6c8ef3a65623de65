/*
 * Requests a class's tests and the tests its members share, and publishes each list through
 * LiveData for observers. Both requests build the same parameters through classParams, then hand
 * the reply to a resolver that receives this view model.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassTest;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Loads a class's test list (for the leaderboard's test filter) and the tests its members have
 * in common. classTests and commonTests are the same LiveData the resolvers fill.
 */
public final class ClassTestViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ArrayList<ClassTest>> testList = new MutableLiveData<>();
    /**
     * This is an alias, not a second LiveData, so a value set through classTests or testList
     * reaches the same observers.
     */
    public final MutableLiveData<ArrayList<ClassTest>> classTests = testList;
    public final MutableLiveData<ArrayList<CommonTest>> commonTestList = new MutableLiveData<>();
    /**
     * This is the same kind of alias as classTests, so commonTests and commonTestList are one
     * object.
     */
    public final MutableLiveData<ArrayList<CommonTest>> commonTests = commonTestList;

    public final void getClassTestsData(int classId, FragmentActivity activity) {
        // params.toString() is passed to the resolver along with the request, so the resolver
        // holds a text form of the parameters that were sent.
        CommonParams params = classParams(classId, activity);
        RestClient.getNewApi().getClassTestList(params.getMap()).enqueue(new TestListResolver(this, activity, params.toString()));
    }

    public final void getClassCommonTestList(int classId, FragmentActivity activity) {
        CommonParams params = classParams(classId, activity);
        RestClient.getNewApi().getClassCommonTests(params.getMap()).enqueue(new CommonTestResolver(this, activity, params.toString()));
    }

    private CommonParams classParams(int classId, FragmentActivity activity) {
        // The cache manager is recreated on each request from the given activity, so the token
        // read below is the one cached at call time.
        this.userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
        builder.add(this.userCacheManager.getToken(), "token");
        // classId is the only value that differs between calls for different classes.
        builder.add(classId, "classId");
        return new CommonParams(builder);
    }
}
