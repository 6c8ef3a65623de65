/*
 * Binds group members to RecyclerView rows that show a name, a picture and an admin tag, and
 * passes taps to ContactListener. The listener receives the holder, the position read at tap time
 * and the member captured at bind, so a caller can act on the row's views and its data together.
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
 * The members of a class group, admins marked; a tap on a row goes to the listener, which opens
 * the member's options.
 */
public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactsViewHolder> {

    /** Receives taps on member rows. */
    public interface ContactListener {
        /**
         * The position and the member come from different moments, the position from the tap and
         * the member from the bind. They match unless the list changed without rebinding.
         */
        void onContactClick(ContactsViewHolder viewHolder, int position, GroupMemberData.GroupMember groupMember);
    }

    public final Activity activity;
    /** The members shown; list and members are the same list. */
    public final ArrayList<GroupMemberData.GroupMember> list;
    public final ArrayList<GroupMemberData.GroupMember> members;
    public final ContactListener listener;

    public ContactAdapter(Activity activity, ArrayList<GroupMemberData.GroupMember> members, ContactListener listener) {
        this.activity = activity;
        this.list = members;
        this.members = members;
        this.listener = listener;
    }

    @Override
    public final ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_member, parent, false));
    }

    @Override
    public final void onBindViewHolder(ContactsViewHolder holder, int position) {
        GroupMemberData.GroupMember member = members.get(position);
        holder.tvUserName.setText(member.getUserName());
        // Visibility is set both ways because recycled holders keep the state of the member they
        // showed before.
        holder.tvGroupAdmin.setVisibility(member.isAdmin() ? View.VISIBLE : View.GONE);
        if (activity != null && !TextUtils.isEmpty(member.getUserImage())) {
            CommonUtil.Companion.loadImage(activity, holder.ivUserImage, member.getUserImage(), member.getUserImage(), "u", true);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous member's
            // picture when this member has no image link or the activity is null.
            holder.ivUserImage.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> listener.onContactClick(holder, holder.getAdapterPosition(), member));
    }

    @Override
    public final int getItemCount() {
        return members.size();
    }

    public static final class ContactsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivUserImage;
        public final TextView tvUserName;
        public final TextView tvGroupAdmin;
        public final ImageView ivViewMore;

        public ContactsViewHolder(View itemView) {
            super(itemView);
            this.ivUserImage = itemView.findViewById(R.id.ivUserImage);
            this.tvUserName = itemView.findViewById(R.id.tvUserName);
            this.tvGroupAdmin = itemView.findViewById(R.id.tvGroupAdmin);
            this.ivViewMore = itemView.findViewById(R.id.ivViewMore);
        }
    }
}
