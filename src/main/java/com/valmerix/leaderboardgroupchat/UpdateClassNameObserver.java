package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.WebUrlResponse;

/**
 * One-shot handler for a rename result: on success the new name is shown and kept, so going back
 * hands it to the caller; status 400 shows the server's message.
 */
public final class UpdateClassNameObserver implements Observer<WebUrlResponse> {
    public final GroupDetailActivity activity;
    public final String className;

    public UpdateClassNameObserver(GroupDetailActivity activity, String className) {
        this.activity = activity;
        this.className = className;
    }

    @Override
    public final void onChanged(WebUrlResponse response) {
        if (response.getStatus() == 400) {
            GroupDetailActivity.showMessageDialog(activity, response.getMessage());
        } else {
            activity.groupName = className;
            activity.classDetails.setClassName(className);
            activity.classDetails.setClassGroupName(className);
            activity.binding.toolbar.tvTitle.setText(String.format("%s Group", className));
            activity.resultRequired = true;
        }
        activity.viewModel.updateClassNameResult.removeObserver(this);
    }
}
