/*
 * When run, saves the profile's user id through CommonUtil, using the activity held by the
 * GoogleLoginObserver as context; that activity is read at run time, not at construction.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class ApplyModelRunnable implements Runnable {
    public final GoogleLoginObserver holder;
    public final UserProfile model;

    @Override
    public final void run() {
        CommonUtil.Companion.saveUserId(holder.activity, model.getUserId());
    }

    public ApplyModelRunnable(GoogleLoginObserver holder, UserProfile model) {
        this.holder = holder;
        this.model = model;
    }
}
