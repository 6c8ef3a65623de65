/*
 * Click handler for the card in the thank-you dialog: opens a fixed course through
 * CourseNavigator, then dismisses the dialog stored on the activity.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CourseNavigator;

public final class ThankYouCardClickListener implements View.OnClickListener {

     public final ApplyCourseCallback callback;

     public ThankYouCardClickListener(ApplyCourseCallback callback) {
          this.callback = callback;
     }

     @Override
     public final void onClick(View view) {
          CourseNavigator.openCourse(callback.submitListener.activity, "12945");
          // thankYouDialog is already set when this card can be clicked, since the card lives
          // inside that dialog.
          callback.submitListener.activity.thankYouDialog.dismiss();
     }
}
