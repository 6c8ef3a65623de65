/*
 * Handles the result of an add-admin request exactly once. A status of 400 shows the server's
 * message in a dialog. Any other status marks the member at the activity's selected position as
 * admin and refreshes the adapter from that row. Either way, the observer then detaches itself
 * from the view model's pendingResult.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.WebUrlResponse;

public final class AddAdminObserver implements Observer {

    public final GroupDetailActivity activity;

    public AddAdminObserver(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        WebUrlResponse webUrlResponse = (WebUrlResponse) value;
       if (webUrlResponse.getStatus() == 400) {
           GroupDetailActivity.showMessageDialog(this.activity, webUrlResponse.getMessage());
       } else {
           // selectedContactPosition is read when the result arrives, so it must still index
           // memberData's member list at that moment.
           this.activity.memberData.getMembers().get(this.activity.selectedContactPosition).setAdmin(true);
           this.activity.contactAdapter.notifyItemRangeChanged(this.activity.selectedContactPosition, 1, null);
           this.activity.contactAdapter.notifyItemRangeChanged(this.activity.selectedContactPosition, this.activity.memberData.getMembers().size());
       }
       // Removing the observer here means each add-admin request needs a fresh observer registered
       // for its result.
       this.activity.viewModel.pendingResult.removeObserver(this);
    }
}
