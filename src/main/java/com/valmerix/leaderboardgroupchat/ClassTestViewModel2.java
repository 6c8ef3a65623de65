/*
 * AndroidViewModel holding the ClassTestDetails that GetTestDetailsResolver sets on success, with
 * a UserCacheManager field that stays null until something assigns it.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.UserCacheManager;

public final class ClassTestViewModel2 extends AndroidViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ClassTestDetails> testDetails = new MutableLiveData<>();

    public ClassTestViewModel2(Application application) {
        super(application);
    }
}
