/*
 * View model that holds class details as LiveData, plus a UserCacheManager field that stays null
 * until assigned; the SavedStateHandle passed to the constructor is not kept.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.UserCacheManager;

public final class ClassDetailsViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ClassDetails> classDetails = new MutableLiveData<>();

    public ClassDetailsViewModel(SavedStateHandle savedStateHandle) {
    }
}
