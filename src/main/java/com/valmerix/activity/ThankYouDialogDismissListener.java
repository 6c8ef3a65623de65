package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Dismissal of the thank-you dialog shown after a course-creation request went through: the request
 * is done, so the form screen closes too (also when the dialog's course card opened a course).
 */
public final class ThankYouDialogDismissListener implements DialogInterface.OnDismissListener {

     public final ApplyCourseCallback callback;

     public ThankYouDialogDismissListener(ApplyCourseCallback callback) {
          this.callback = callback;
     }

     @Override
     public final void onDismiss(DialogInterface dialog) {
          callback.submitListener.activity.finish();
     }
}
