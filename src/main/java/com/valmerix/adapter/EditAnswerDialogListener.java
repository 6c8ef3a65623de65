package com.valmerix.adapter;

import android.text.TextUtils;

import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.datamodels.ForumPost;

/**
 * "You have answered already, edit your answer?": Yes opens the user's own answer for editing
 * (posts in the separator format are loaded from the server first), No leaves it.
 */
public final class EditAnswerDialogListener implements ConfirmCancelDialog.ConfirmDialogListener {
    public final ForumAdapter forumAdapter;
    public final ForumPost ownAnswer;

    public EditAnswerDialogListener(ForumAdapter forumAdapter, ForumPost ownAnswer) {
        this.forumAdapter = forumAdapter;
        this.ownAnswer = ownAnswer;
    }

    @Override
    public void onConfirm() {
        if (TextUtils.isEmpty(ownAnswer.getContent()) || !ownAnswer.getContent().contains("forumsepratorstart")) {
            ForumAdapter.showEditDialog(forumAdapter, ownAnswer);
        } else {
            ForumAdapter.updatePost(forumAdapter, ownAnswer);
        }
    }

    @Override
    public void onCancel() {
    }
}
