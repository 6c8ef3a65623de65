/*
 * Runs after the user confirms the reply dialog. If the cached user profile exists and is
 * verified, it clicks the question screen's cancel button and opens the post with the response's
 * post id; otherwise it shows a toast.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;

public final class ReplyCheckRunnable implements Runnable {
    public final ShowReplyDialogListener listener;

    public ReplyCheckRunnable(ShowReplyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.valmerix.datamodels.UserProfile userProfile = listener.resolver.activity.userCache.getUser();
        if (userProfile != null && userProfile.isVerified()) {
            listener.resolver.activity.cancelButton.performClick();
            CommonUtil.Companion.openPost(listener.resolver.activity, String.valueOf(listener.response.getPostId()));
        } else {
            ToastUtil.showToast(listener.resolver.activity, "");
        }
    }
}
