/*
 * Turns the CreateWebUrl reply for a study group into a share sheet. A non-empty URL is joined
 * with the group name into plain text and offered through the system chooser. An empty URL shows a
 * generic message dialog. An API error shows the server's message in a retry/cancel dialog whose
 * buttons do nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.customViews.ProgressLoader;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ShareLinkResolver extends ResponseResolver<WebUrlResponse> {
    public final GroupChatActivity activity;

    public ShareLinkResolver(GroupChatActivity groupChatActivity, GroupChatActivity groupChatActivity2, String params) {
        super(groupChatActivity2, false, true, "CreateWebUrl", params);
        this.activity = groupChatActivity;
    }

    @Override
    public final void onApiError(APIError error) {
        GroupChatActivity groupChatActivity = this.activity;
        new ConfirmCancelDialog(groupChatActivity).showConfirmDialog("Error", error.getErrorMessage(), groupChatActivity.getString(R.string.retry), groupChatActivity.getString(R.string.cancel), false, new ErrorDialogCallback());
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        // The loader is dismissed first, so it closes on both outcomes.
        ProgressLoader.dismiss();
        GroupChatActivity groupChatActivity = this.activity;
        if (!TextUtils.isEmpty(webUrlResponse.getWebUrl())) {
            String webUrl = webUrlResponse.getWebUrl();
            // For example, group "Physics" and URL u give the text "Physics Study Group link: u".
            String shareText = new StringBuilder().append(groupChatActivity.groupName).append(" Study Group link: ").append(webUrl).toString();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.setType("text/plain");
            // The chooser starts only if some app can handle the send intent; otherwise nothing
            // happens.
            if (intent.resolveActivity(groupChatActivity.getPackageManager()) != null) {
                groupChatActivity.startActivity(Intent.createChooser(intent, "Share using"));
                return;
            }
            return;
        }
        new CommonDialog(groupChatActivity).showMessageDialog((String) null, groupChatActivity.getString(R.string.something_went_wrong), "OK", false, new NoOpDialogCallback());
    }
}
