/*
 * Runnable that, when run, passes the user profile's message to CommonUtil's showMessage, using
 * the activity held by the given GoogleSignUpObserver as context; both references are fixed at
 * construction.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class DeferredDisplayTask implements Runnable {
    public final GoogleSignUpObserver host;
    public final UserProfile item;

    public DeferredDisplayTask(GoogleSignUpObserver googleSignUpObserver, UserProfile userProfile) {
        this.host = googleSignUpObserver;
        this.item = userProfile;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = CommonUtil.TAG;
        CommonUtil.Companion.showMessage(this.host.activity, this.item.getMessage());
    }
}
