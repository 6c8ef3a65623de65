/*
 * Handles the response of the Chat_BlockIndividualUserForChat call for a contact chat screen. On a
 * 200 status it marks the chat as blocked, sets an info message naming the user, and pushes the
 * updated chat details back through the activity. Errors are ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class BlockUserResolver extends ResponseResolver<WebUrlResponse> {
    public final ContactChatActivity activity;
    public BlockUserResolver(ContactChatActivity activityRef, ContactChatActivity ctx, String tag) { super(ctx, true, true, "Chat_BlockIndividualUserForChat", tag); this.activity = activityRef; }

    @Override
    public void success(WebUrlResponse resp) {
        // Both checks are needed. With a status other than 200, or with no chatDetails, the screen
        // stays unchanged, because the later steps dereference chatDetails.
        if (resp.getStatusCode() == 200 && activity.chatDetails != null) {
            activity.blockStatus = "1";
            activity.chatDetails.setBlocked();
            activity.chatDetails.setInfoMessage("You have blocked " + activity.userName + ". To unblock please click on the settings icon.");
            ContactChatActivity.updateChatDetails(activity, activity.chatDetails);
        }
    }

    @Override
    public final void onError(APIError e) { }
}
