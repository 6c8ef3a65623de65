/*
 * Feeds a ListView of chat groups, with each row showing the group's name plus a "Group" suffix
 * and its weekly active-student count. The number of rows comes from count, which starts at the
 * list size and can be lowered through setItemLimit without touching the list. Tapping a row
 * checks connectivity and logs an analytics event whose name depends on whether the host is
 * DiscussActivity. It then opens GroupChatActivity with the group's id, name and bundle id, plus
 * author details, in the extras.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.R;
import com.valmerix.activity.DiscussActivity;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class StudyGroupAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<ChatGroup> groups;
    public final FirebaseAnalytics analytics;
    /**
     * This is the row count reported to the ListView. getView reads groups at positions up to
     * count - 1, so count must not exceed groups.size().
     */
    public int count;

    public StudyGroupAdapter(Activity activity, ArrayList<ChatGroup> groups) {
        this.activity = activity;
        this.groups = groups;
        count = groups == null ? 0 : groups.size();
        analytics = FirebaseAnalytics.getInstance(this.activity);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the ListView passes one, and a new row is inflated only
        // otherwise. The findViewById lookups below still run on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_group_list, parent, false);
        }

        TextView tvGroupName = convertView.findViewById(R.id.tvGroupName);
        TextView tvLastMessageDate = convertView.findViewById(R.id.tvLastMessageDate);
        CardView cardGroupChat = convertView.findViewById(R.id.llGroupChat);

        ChatGroup group = groups.get(position);

        if (!TextUtils.isEmpty(group.getGroupName())) {
            // The name is trimmed before the suffix is added; for example, " Physics " shows as
            // "Physics Group".
            tvGroupName.setText(String.format("%s Group", group.getGroupName().trim()));
        }

        String studentsActive = group.getActiveStudentCount() + " students active this week";

        tvLastMessageDate.setText(studentsActive);

        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        cardGroupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An offline tap shows an alert and returns before any event is logged or any
                // screen is opened.
                if (!CommonUtil.isConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity);
                    return;
                }

                if(activity  instanceof DiscussActivity){
                    analytics.logEvent("MessagesScr_StudyGroup_click", null);
                }else{
                    analytics.logEvent("More_StudyGrp_click", null);
                }

                // This rechecks the captured position against the list as it is at click time,
                // before any groups.get call.
                if (position > -1 && position < groups.size()) {
                    String groupId = groups.get(position).getGroupId();
                    String groupName = groups.get(position).getGroupName();
                    int groupBundleId = groups.get(position).getBundleId();

                    // bundleOf builds the Bundle from the id and name pairs. The author fields
                    // added below are read from the first group in the list, not from the tapped
                    // one.
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("chat_group_id", groupId), new kotlin.Pair<>("chat_group_name", groupName));
                    bundle.putInt("group_bundle_id", groupBundleId);
                    bundle.putString("auName" , groups.get(0).getAuName());
                    bundle.putString("auId" , groups.get(0).getAuId());
                    bundle.putString("auProfile" , groups.get(0).getAuProfile());
                    bundle.putString("othersJoined" , groups.get(0).getOthersJoined());
                    Intent intent = new Intent(activity, GroupChatActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
        return convertView;
    }


    /** How many groups the list shows (the feed shows 3 until "view all"). */
    public int getItemLimit() {
        return count;
    }

    public void setItemLimit(int itemLimit) {
        // This changes only the reported count. The ListView redraws with the new limit only after
        // notifyDataSetChanged is called on this adapter.
        count = itemLimit;
    }
}
