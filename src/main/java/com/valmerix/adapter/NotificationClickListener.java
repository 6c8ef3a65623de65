/*
 * Opens the screen that matches a tapped inbox notification. The row position is read at tap time
 * and checked against the adapter's list, then the notification's type picks the target. The
 * notification's value is passed on as a content id, course id, forum id, test id or link, while
 * type 4 uses the notification's user id instead. Types not listed in the switch do nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

/**
 * A tap on a notification in the inbox opens what it is about, as the push of the same type does
 * (NotificationReceiver): rated content (1), the follower's profile (4), a course (7-16), a forum
 * question (18, 20-23, 43), a recommended test (44) or the link of the app's own rows (0, opened as
 * the app opens links). Other types open nothing.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationAdapter.NotificationViewHolder holder;
    /**
     * Fixed when the listener is made. Type 1 appends it to the value and also sends it on its
     * own.
     */
    public final String contentType;

    public NotificationClickListener(NotificationAdapter adapter, NotificationAdapter.NotificationViewHolder holder, String contentType) {
        this.adapter = adapter;
        this.holder = holder;
        this.contentType = contentType;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // getBindingAdapterPosition gives -1 when the row is no longer bound, and the list may
        // have shrunk since binding; either way the tap is ignored.
        if (position < 0 || position >= adapter.notifications.size()) {
            return;
        }
        NotificationItem notification = adapter.notifications.get(position);
        Activity activity = adapter.activity;
        String guid = notification.getValue();
        switch (notification.getType()) {
            case 1: {
                Bundle bundle = new Bundle();
                // For example, a value of "123" with content type "2" gives "123_2".
                bundle.putString("guidWithType", guid + "_" + contentType);
                bundle.putString("contentType", contentType);
                bundle.putString("click_src", "Notification Screen");
                activity.startActivity(new Intent(activity, ContentDisplayActivity.class).putExtras(bundle));
                break;
            }
            case 4:
                // The user id is converted to text; the value field is not used for this type.
                CourseNavigator.openProfile(activity, String.valueOf(notification.getUserId()));
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
                CourseNavigator.openCourse(activity, guid);
                break;
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 43: {
                Intent intent = new Intent(activity, QuestionActivity.class);
                // An empty value or "0" adds no forum_id, so the question screen is started
                // without any forum id.
                if (!TextUtils.isEmpty(guid) && !guid.equals("0")) {
                    intent.putExtra("forum_id", guid);
                }
                activity.startActivity(intent);
                break;
            }
            case 44:
                CourseNavigator.openTest(activity, guid, "", "");
                break;
            case 0:
                CommonUtil.openLink(activity, guid, "Notification Screen");
                break;
            default:
                break;
        }
    }
}
