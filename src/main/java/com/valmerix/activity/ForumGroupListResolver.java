/*
 * Handles the Chat_GroupList response for ForumActivity2. An API error opens ErrorActivity with
 * the code, message, screen, API name, request params as JSON and the class to return to, then
 * finishes the forum activity. A null or empty result shows a one-button dialog that finishes the
 * activity on OK. Otherwise the groups replace the activity's items, the list view height is set,
 * and a lone group can trigger posting the question at once.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.commondialog.OneButtonDialog;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ViewUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ForumGroupListResolver extends ResponseResolver<ArrayList<ChatGroup>> {
    public final ForumActivity2 activity;
    public final CommonParams params;

    @Override
    public final void onApiError(APIError error) {
        ForumActivity2 forumActivity2 = activity;
        // The CommonParams map is serialized to a JSON string for the PARAMS extra, and the forum
        // activity finishes right after ErrorActivity is started.
        forumActivity2.startActivity(new Intent(forumActivity2, ErrorActivity.class).putExtra("error_code", error.getCode()).putExtra("error_message", error.getMessage()).putExtra("screen_name", "ForumActivity2").putExtra("api_name", "Chat_GroupList").putExtra("PARAMS", new JSONObject(params.toMap()).toString()).putExtra("destination_class", ForumActivity2.class.getName()));
        forumActivity2.finish();
    }

    @Override
    public void success(ArrayList<ChatGroup> groups) {
        ForumActivity2 forumActivity2 = activity;
        if (groups == null || groups.size() == 0) {
            new OneButtonDialog(forumActivity2).show(null, "No study groups found!", "OK", false, new OneButtonDialog.Listener() {
                @Override
                public final void onButtonClick() {
                    forumActivity2.finish();
                }
            });
            return;
        }
        forumActivity2.items.clear();
        forumActivity2.items.addAll(groups);
        forumActivity2.adapter.notifyDataSetChanged();
        ViewUtils.setListViewHeight(forumActivity2.binding.lvGroups);
        // With a single group and no class chosen, post straight into that group
        if (forumActivity2.items.size() == 1 && forumActivity2.classId == 0) {
            // Posting uses the question text the activity already holds, together with that only
            // group's title and id.
            String id = forumActivity2.items.get(0).getId();
            String title = forumActivity2.items.get(0).getTitle();
            forumActivity2.postForum(forumActivity2.questionText, title, id);
        }
    }

    /**
     * The forum activity receives the results, while callerActivity, the true flag and paramsText
     * go to ResponseResolver with the Chat_GroupList name.
     */
    public ForumGroupListResolver(ForumActivity2 forumActivity2, Activity callerActivity, String paramsText, CommonParams commonParams) {
        super(callerActivity, true, "Chat_GroupList", paramsText);
        this.activity = forumActivity2;
        this.params = commonParams;
    }
}
