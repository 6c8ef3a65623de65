/*
 * Hands control on from SliderActivity. It caches the user data, then opens JoinNewCourseActivity
 * for a user with no joined courses or HomeActivity otherwise, and finishes the activity. The
 * flags clear the task, so SliderActivity is not left behind. A stored deep link is followed only
 * on the home path.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.util.CommonUtil;

public final
class SliderNavigationRunnable implements Runnable {
	public final SliderActivity activity;

	public SliderNavigationRunnable(SliderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.userCacheManager.setUserData(activity.userData);
		if (!activity.userData.hasJoinedCourses()) {
			Intent mainActivity = new Intent(activity, JoinNewCourseActivity.class);
			// Example: "Ana Maria Lopez" passes "Ana" as first_name, while a one-word name passes
			// unchanged.
			if (activity.userData.getFullName().split(" ").length > 1) {
				activity.firstName = activity.userData.getFullName().split(" ")[0];
			} else {
				activity.firstName = activity.userData.getFullName();
			}
			mainActivity.putExtra("first_name", activity.firstName);
			mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(mainActivity);
		} else {
			Intent mainActivity = new Intent(activity, HomeActivity.class);
			mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(mainActivity);
			if (!TextUtils.isEmpty(activity.deepLink)) {
				Uri uri = Uri.parse(activity.deepLink);
				CommonUtil.Companion.logLinkClick(activity, activity.deepLink, activity.userCacheManager.getToken());
				CommonUtil.Companion.openDeepLink(uri, activity, "");
				// The clicked_link preference is removed once the link has been logged and opened.
				activity.defaultPreferences.edit().remove("clicked_link").apply();
			}
		}
		activity.finish();
	}
}
