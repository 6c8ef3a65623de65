package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The answer to a content request (saveDemand) from the ask screen: the server's message is
 * shown, and its OK closes the screen.
 */
public final class EditPostListener extends ResponseResolver<WebUrlResponse> {
    public final ForumActivity2 forumActivity;

    public EditPostListener(ForumActivity2 forumActivity, Activity activity, String params) {
        super(activity, true, true, "SaveDemand", params);
        this.forumActivity = forumActivity;
    }

    @Override
    public void success(WebUrlResponse response) {
        forumActivity.setResult(Activity.RESULT_OK);
        new CommonDialog(forumActivity).show(null, response.getMessage(), forumActivity.getString(R.string.okay), false,
                forumActivity::finish);
    }
}
