/*
 * Runs after OTP entry and saves the user first. A user with no joined courses goes to
 * JoinNewCourseActivity and any other user to HomeActivity, with the task cleared either way, and
 * this activity then finishes. For a user with courses, a link saved under clicked_link is
 * tracked, opened as a deep link and then cleared so it fires only once.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.util.CommonUtil;

public final class OtpNavigationRunnable implements Runnable {
  public final OTPInputActivity activity;

  public OtpNavigationRunnable(OTPInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.userCacheManager.saveUser(activity.user);
    String link = activity.prefs.getString("clicked_link", "");
    if (!activity.user.hasJoinedCourses()) {
      Intent intent = new Intent(activity, JoinNewCourseActivity.class);
      // Only the first space-separated word of the name is passed, so a two-word name gives its
      // first word and a one-word name passes unchanged.
      String firstname = activity.user.getName().split(" ").length > 1 ? activity.user.getName().split(" ")[0] : activity.user.getName();
      intent.putExtra("first_name", firstname);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
    } else {
      Intent intent = new Intent(activity, HomeActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
      if (!TextUtils.isEmpty(link)) {
        Uri uri = Uri.parse(link);
        CommonUtil.Companion.trackClickedLink(activity, link, activity.userCacheManager.getToken());
        CommonUtil.Companion.openDeepLink(uri, activity, "");
        activity.prefs.edit().putString("clicked_link", "").apply();
      }
    }
    activity.finish();
  }
}
