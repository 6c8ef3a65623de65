/*
 * Handles the result of an unblock request. A 400 status shows the server message. Any other
 * status logs the current positions and sizes, copies the selected blocked user into a new member
 * appended to the contact list, removes that row from the blocked list, and shows or hides the
 * blocked section. The observer then detaches from unblockUserResult.
 */
package com.valmerix.leaderboardgroupchat;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.adapter.BlockedUserAdapter;
import com.valmerix.adapter.ContactAdapter;
import com.valmerix.datamodels.GroupMemberData;
import com.valmerix.datamodels.WebUrlResponse;

import java.util.ArrayList;

public final class UnblockObserver implements Observer {

    public final GroupDetailActivity activity;

    public UnblockObserver(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        WebUrlResponse response = (WebUrlResponse) value;
       if (response.getStatus() == 400) {
           GroupDetailActivity.showMessageDialog(this.activity, response.getMessage());
       } else {
           Log.e("GroupDetailActivity", "unblockStatus" + response.getStatus());
           Log.e("GroupDetailActivity", "unblockPosition" + this.activity.selectedBlockedPosition);
            Log.e("GroupDetailActivity", "unblock block size" + this.activity.memberData.getBlockedUsers().size());
            Log.e("GroupDetailActivity", "unblock class size" + this.activity.memberData.getMembers().size());
            // Move the unblocked user back into the participant list
            if (this.activity.memberData.getBlockedUsers() != null && !this.activity.memberData.getBlockedUsers().isEmpty() && this.activity.selectedBlockedPosition < this.activity.memberData.getBlockedUsers().size()) {
               // Only the user id, name, profile image and admin flag carry over into the new
               // member.
               GroupMemberData.GroupMember unblockedMember = new GroupMemberData.GroupMember(
                       this.activity.memberData.getBlockedUsers().get(this.activity.selectedBlockedPosition).getUserId(), 
                       this.activity.memberData.getBlockedUsers().get(this.activity.selectedBlockedPosition).getUserName(),
                       this.activity.memberData.getBlockedUsers().get(this.activity.selectedBlockedPosition).getProfileImage(), 
                       this.activity.memberData.getBlockedUsers().get(this.activity.selectedBlockedPosition).isAdmin());
               ContactAdapter contactAdapter = this.activity.contactAdapter;

               // The member is appended to the adapter's own members list, which is the list the
               // RecyclerView draws from.
               ArrayList<GroupMemberData.GroupMember> groupMemberModelArrayList = contactAdapter.members;
               groupMemberModelArrayList.add(unblockedMember);
               // The insertion is at the last index, since the member was appended at the end.
               contactAdapter.notifyItemInserted(groupMemberModelArrayList.size() - 1);
           }
            BlockedUserAdapter blockedUserAdapter = this.activity.blockedAdapter;
            int i = this.activity.selectedBlockedPosition;
            // Removal uses the blocked adapter's list at the same position, and notifyItemRemoved
            // then updates just that row.
            blockedUserAdapter.blockedUsers.remove(i);
            blockedUserAdapter.notifyItemRemoved(i);
            // Visibility is decided from memberData.getBlockedUsers(), not from the adapter list
            // shortened just above.
            if (this.activity.memberData.getBlockedUsers() != null && !this.activity.memberData.getBlockedUsers().isEmpty()) {
               this.activity.binding.blockedUsersLayout.setVisibility(View.VISIBLE);
           } else {
               this.activity.binding.blockedUsersLayout.setVisibility(View.GONE);
           }
       }
       // Detaching here means each unblock needs a fresh observer, and it also happens after a 400
       // response.
       this.activity.viewModel.unblockUserResult.removeObserver(this);
    }
}
