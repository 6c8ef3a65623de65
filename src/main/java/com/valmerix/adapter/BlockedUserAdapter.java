/*
 * Members from a caller-owned list are shown in the class-member row layout, with the admin label
 * always hidden. The list is held, not copied, so caller removals need a notify call before a row
 * disappears. Each tap hands the holder, its current position and the member bound to that row to
 * BlockedUserListener, which decides what to do.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.GroupMemberData;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * The users blocked from a class group; a tap on a row goes to the listener, which offers to
 * unblock the user.
 */
public final class BlockedUserAdapter extends RecyclerView.Adapter<BlockedUserAdapter.BlockedUserViewHolder> {

    /** Receives taps on blocked-user rows. */
    public interface BlockedUserListener {
        /**
         * The position comes from getAdapterPosition at tap time, so it is
         * RecyclerView.NO_POSITION (-1) while the row is being removed.
         */
        void onUnblockClick(BlockedUserViewHolder viewHolder, int position, GroupMemberData.GroupMember groupMember);
    }

    public final Activity activity;
    /** The blocked users shown; list and blockedUsers are the same list. */
    public final ArrayList<GroupMemberData.GroupMember> list;
    public final ArrayList<GroupMemberData.GroupMember> blockedUsers;
    public final BlockedUserListener listener;

    public BlockedUserAdapter(Activity activity, ArrayList<GroupMemberData.GroupMember> blockedUsers, BlockedUserListener listener) {
        this.activity = activity;
        this.list = blockedUsers;
        this.blockedUsers = blockedUsers;
        this.listener = listener;
    }

    @Override
    public final BlockedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockedUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_member, parent, false));
    }

    @Override
    public final void onBindViewHolder(BlockedUserViewHolder holder, int position) {
        GroupMemberData.GroupMember member = blockedUsers.get(position);
        holder.tvUserName.setText(member.getUserName());
        // The label is hidden on every bind, so no recycled view can show it in this list.
        holder.tvGroupAdmin.setVisibility(View.GONE);
        // The image loads only when there is an activity and the member has a non-empty image URL.
        if (activity != null && !TextUtils.isEmpty(member.getUserImage())) {
            CommonUtil.Companion.loadImage(activity, holder.ivUserImage, member.getUserImage(), member.getUserImage(), "u", true);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous user's picture.
            holder.ivUserImage.setImageDrawable(null);
        }
        // The member is captured at bind time, but the position is read when tapped, so it
        // reflects moves since the bind.
        holder.itemView.setOnClickListener(v -> listener.onUnblockClick(holder, holder.getAdapterPosition(), member));
    }

    @Override
    public final int getItemCount() {
        // The count and onBindViewHolder read the same list, so they agree once the caller
        // notifies changes.
        return blockedUsers.size();
    }

    public static final class BlockedUserViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivUserImage;
        public final TextView tvUserName;
        public final TextView tvGroupAdmin;

        public BlockedUserViewHolder(View itemView) {
            super(itemView);
            this.ivUserImage = itemView.findViewById(R.id.ivUserImage);
            this.tvUserName = itemView.findViewById(R.id.tvUserName);
            this.tvGroupAdmin = itemView.findViewById(R.id.tvGroupAdmin);
        }
    }
}
