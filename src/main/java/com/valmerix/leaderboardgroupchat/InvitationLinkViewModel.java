/*
 * Keeps the latest invitation-link result in LiveData that outlives the screen;
 * InvitationLinkResolver writes it and observers read it.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ApiResult;
import com.valmerix.util.UserCacheManager;

public final class InvitationLinkViewModel extends AndroidViewModel {

    /**
     * Final, so every observer attaches to the one instance the resolver writes to.
     */
    public final MutableLiveData<ApiResult> invitationLink = new MutableLiveData<>();
    public UserCacheManager userCacheManager;

    public InvitationLinkViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }


}
