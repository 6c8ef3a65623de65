/*
 * Builds the group detail screen once the member data arrives. It stores the data on the activity
 * and switches between the single-member and multi-member views, with a matching participant
 * label. It then attaches a new ContactAdapter over the member list to the participants
 * RecyclerView. Admins also get the blocked-user list. The observer removes itself after the first
 * value.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.R;
import com.valmerix.adapter.ContactAdapter;
import com.valmerix.datamodels.GroupMemberData;

import java.util.ArrayList;

public final class GroupMembersObserver implements Observer {
    public final GroupDetailActivity activity;

    public GroupMembersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        GroupMemberData groupMemberData = (GroupMemberData) value;
        // The data is stored first because the admin, remove-admin and unblock observers later
        // index into activity.memberData.
        this.activity.memberData = groupMemberData;
        // Exactly one member shows onlyMemberView and hides multiMemberView; any other count, zero
        // included, does the reverse.
        if (groupMemberData.getMembers().size() == 1) {
            this.activity.binding.onlyMemberView.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.onlyMemberView.setVisibility(View.GONE);
        }
        if (groupMemberData.getMembers().size() == 1) {
            this.activity.binding.multiMemberView.setVisibility(View.GONE);
            // For example, one member gives "1 " followed by the singular participant string, and
            // 3 members give "3 " followed by the plural one.
            this.activity.binding.tvParticipants.setText(new StringBuilder().append(groupMemberData.getMembers().size()).append(" ").append(this.activity.getString(R.string.participant)).toString());
        } else {
            this.activity.binding.multiMemberView.setVisibility(View.VISIBLE);
            this.activity.binding.tvParticipants.setText(new StringBuilder().append(groupMemberData.getMembers().size()).append(" ").append(this.activity.getString(R.string.participants)).toString());
        }
        ArrayList<GroupMemberData.GroupMember> list = groupMemberData.getMembers();
        // A new adapter replaces any earlier one on the activity, and the later observers call
        // notify methods on this instance.
        this.activity.contactAdapter = new ContactAdapter(this.activity, list, this.activity);
        // Orientation 1 is vertical, and false means the list is not reversed.
        this.activity.binding.rvParticipants.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.activity.binding.rvParticipants.getContext(), 1, false));
        this.activity.binding.rvParticipants.setAdapter(this.activity.contactAdapter);
        this.activity.contactAdapter.notifyDataSetChanged();
        // Registering the RecyclerView for a context menu is what lets a long press on a
        // participant open the activity's context menu.
        this.activity.registerForContextMenu(this.activity.binding.rvParticipants);
        // Blocked users are only shown to class admins
        if (this.activity.classDetails.isAdmin() && groupMemberData.getBlockedUsers() != null && !groupMemberData.getBlockedUsers().isEmpty()) {
            this.activity.setupBlockedList(groupMemberData.getBlockedUsers());
        }
        // Detaching after one value means a later reload of classLiveData needs a new observer
        // registered.
        this.activity.viewModel.classLiveData.removeObserver(this);
    }
}
