/*
 * Turns the GetNotificationCount reply into the home screen's notification badge. A positive count
 * shows the badge, caps its text at "9+" and sets read_all_notifications to false. A count of zero
 * or less hides the badge, unless notification_viewed is still false and launchCount is above 1,
 * in which case the badge text is "1". An error leaves the badge unchanged.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Resolves the notification count response for {@link HomeActivity} and updates the badge.
 */
public final class NotificationCountResolver extends ResponseResolver<Integer> {
  public final HomeActivity activity;

  public NotificationCountResolver(HomeActivity homeActivity, Activity activity, String message) {
    super(activity, "GetNotificationCount", message);
    this.activity = homeActivity;
  }

  @Override public void success(Integer counts) {
    // counts is unboxed here: 12 shows "9+" and 4 shows "4".
    if (counts > 0) {
      HomeActivity act = activity;
      ((ContentHomeBinding) act.binding.content).tvNotificationCount.setVisibility(View.VISIBLE);
      act.prefs.edit().putBoolean("read_all_notifications", false).apply();
      if (counts <= 9) {
        ((ContentHomeBinding) act.binding.content).tvNotificationCount.setText(String.valueOf(counts));
      } else {
        ((ContentHomeBinding) act.binding.content).tvNotificationCount.setText("9+");
      }
    } else {
      HomeActivity act = activity;
      if (!act.prefs.getBoolean("notification_viewed", false) && act.launchCount > 1) {
        ((ContentHomeBinding) act.binding.content).tvNotificationCount.setText("1");
      } else {
        ((ContentHomeBinding) act.binding.content).tvNotificationCount.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onError(APIError errors) {

  }
}
