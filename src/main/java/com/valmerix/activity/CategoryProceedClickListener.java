/*
 * The proceed button of the category choice: the chosen category's name is logged to Firebase and
 * Facebook analytics, then the screen sets up its courses with a progress message.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

public final class CategoryProceedClickListener implements View.OnClickListener {
	public final JoinNewCourseActivity2 activity;

	public CategoryProceedClickListener(final JoinNewCourseActivity2 joinNewCourseActivity2) {
		this.activity = joinNewCourseActivity2;
	}


	@Override
	public final void onClick(
			final View view) {
		// One bundle holding CatName is sent with both analytics events.
		Bundle bundle = new Bundle();
		bundle.putString("CatName", activity.selectedCategoryName);
		activity.analytics.logEvent("ChooseCatLast_proceed_btn", bundle);
		com.facebook.appevents.AppEventsLogger.newLogger(
				activity).logEvent(
				"Category Selected", bundle);
		activity.setupCourses("Setting up your courses...");
	}
}
