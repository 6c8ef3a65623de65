/*
 * Click handler in the group chat bottom sheet that opens ForumActivity1 for this group. It passes
 * the group's id and name as catId and catName, with screenName "group", and then cancels the
 * sheet.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class GroupChatForumClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;
    public GroupChatForumClickListener(GroupChatActivity activityRef) { this.activity = activityRef; }
    @Override
    public final void onClick(View v) {
        Intent i = new Intent(activity, ForumActivity1.class);
        i.putExtra("catId", activity.groupId);
        i.putExtra("catName", activity.groupName);
        i.putExtra("screenName", "group");
        i.putExtra("title", "Search or Ask a Question");
        activity.startActivity(i);
        activity.bottomSheetDialog.cancel();
    }
}
