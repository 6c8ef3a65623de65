/*
 * Click handler for reporting a forum post. While the demo_report flag in the show_demo
 * preferences is false, it shows the report demo. Once the flag is true, it opens the report
 * dialog. Both calls pass the post's id.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;

import com.valmerix.datamodels.ForumPost;
import com.valmerix.util.CommonUtil;

public final class ReportClickListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final ForumPost item;

    public ReportClickListener(ReplyActivity activity, ForumPost item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ReplyActivity activity = this.activity;
        // A missing flag reads as false, so the demo is shown.
        boolean isDemo = activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE).getBoolean("demo_report", false);
        ForumPost forumPost = this.item;
        if (!isDemo) {
            CommonUtil.Companion.showReportDemo(activity, forumPost.getId(), false);
        } else {
            CommonUtil.Companion.showReportDialog(activity, forumPost.getId(), false);
        }
    }
}
