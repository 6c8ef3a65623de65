/*
 * Handles the reply to the chat unblock call. A non-null ChatController marks the contact as
 * unblocked and restarts the message list from page 1 under the new controller. API errors and a
 * null reply change nothing.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ChatController;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnblockUserResolver extends ResponseResolver<ChatController> {
    public final ContactChatActivity activity;

    public UnblockUserResolver(ContactChatActivity contactChatActivity, ContactChatActivity contactChatActivity2, String str) {
        super(contactChatActivity2, true, true, "Chat_UnBlockIndividualUserForChat", str);
        this.activity = contactChatActivity;
    }

    @Override
    public final void onApiError(APIError error) {
    }

    @Override
    public void success(ChatController chatController) {
        if (chatController != null) {
            ContactChatActivity contactChatActivity = this.activity;
            // Block status "0" and page 1 reset the screen state. The old messages are cleared and
            // the adapter is notified before the new controller is stored and passed to
            // updateChatState.
            contactChatActivity.blockStatus = "0";
            contactChatActivity.pageNumber = 1;
            contactChatActivity.messageList.clear();
            contactChatActivity.chatAdapter.notifyDataSetChanged();
            contactChatActivity.chatController = chatController;
            contactChatActivity.chatAdapter.isLoading = false;
            ContactChatActivity.updateChatState(contactChatActivity, chatController);
        }
    }
}
