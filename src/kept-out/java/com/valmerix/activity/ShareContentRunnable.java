/*
 * Runnable that shares a profile's share text using the context of the given DocShareHelper. The
 * work happens only when run() is called, so the runnable can be posted for later.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class ShareContentRunnable implements Runnable {
    public final DocShareHelper shareHelper;
    public final UserProfile content;
    public ShareContentRunnable(DocShareHelper shareHelper, UserProfile content) {
        this.shareHelper = shareHelper;
        this.content = content;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.shareText(shareHelper.context, content.getShareText());
    }
}
