/*
 * Handles the result of a remove-admin request exactly once. A 400 status shows the server message
 * in a dialog. Any other status clears the admin flag of the member at the selected position and
 * refreshes the adapter from that row. It then detaches from removeUsersResult rather than from
 * pendingResult, which AddAdminObserver uses.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.WebUrlResponse;

public final class RemoveAdminObserver implements Observer {

    public final GroupDetailActivity activity;

    public RemoveAdminObserver(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
       WebUrlResponse response = (WebUrlResponse) value;
       if (response.getStatus() == 400) {
           GroupDetailActivity.showMessageDialog(this.activity, response.getMessage());
       } else {
           // selectedContactPosition must still index memberData's member list when this result
           // arrives.
           this.activity.memberData.getMembers().get(this.activity.selectedContactPosition).setAdmin(false);
           this.activity.contactAdapter.notifyItemRangeChanged(this.activity.selectedContactPosition, 1, null);
           this.activity.contactAdapter.notifyItemRangeChanged(this.activity.selectedContactPosition, this.activity.memberData.getMembers().size());
       }
       this.activity.viewModel.removeUsersResult.removeObserver(this);
    }
}
