/*
 * Handles the reply to marking notifications on the notification screen: success stores
 * read_all_notifications as true in the activity's prefs, and errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class MarkNotificationResolver extends ResponseResolver<WebUrlResponse> {
    public final NotificationActivity activity;

    @Override
    public void success(WebUrlResponse result) {
        // apply() writes the flag asynchronously, so it is visible in memory at once but not yet
        // on disk.
        this.activity.prefs.edit().putBoolean("read_all_notifications", true).apply();
    }

    @Override
    public final void onError(APIError error) {
    }

    public MarkNotificationResolver(NotificationActivity activity, Activity context, String requestTag) {
        super(context, "MarkNotification", requestTag);
        this.activity = activity;
    }
}
