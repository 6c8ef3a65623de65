package com.valmerix.leaderboardgroupchat;

import com.valmerix.callback.ActionCallback;

/**
 * Loads the next (older) page of the class chat when the list is scrolled to its end.
 */
public final class LoadChatHistoryListener implements ActionCallback {
    public final ClassGroupChatFragment fragment;

    public LoadChatHistoryListener(ClassGroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.loadChatHistory();
    }
}
