/*
 * Handles the response to the course-creation request. On success it builds a card that points to
 * a getting-started course, wraps it in a thank-you AlertDialog and shows the dialog if the
 * activity is still alive. The dialog is stored on CreateCourseActivity so that the card's click
 * listener and the activity's onDestroy can both dismiss it later.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.activity.CreateCourseActivity.SubmitClickListener;
import com.valmerix.util.ViewUtils;

public final class ApplyCourseCallback extends ResponseResolver<WebUrlResponse> {

     public final SubmitClickListener submitListener;

     public ApplyCourseCallback(SubmitClickListener submitClickListener, CreateCourseActivity activity, String value) {
          // Passes the activity, two flags, a fixed request name and the caller's string form of
          // the request parameters to the base resolver.
          super(activity, true, true, "ApplyForCourseCreation", value);
          submitListener = submitClickListener;
     }

     @Override
     public void success(WebUrlResponse webUrlResponse) {
          // Inflated without a parent because the dialog takes the view through setView.
          View inflateVideoView = LayoutInflater.from(submitListener.activity).inflate(R.layout.item_view_course2, null);

          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT
          );
          int margin = ViewUtils.dpToPixels(10, submitListener.activity);
          // The card fills the width, with 10dp margins on the left, right and bottom but none on
          // top.
          params.setMargins(margin, 0, margin, margin);
          CardView mCardView = inflateVideoView.findViewById(R.id.mCardView);
          mCardView.setLayoutParams(params);

          TextView tvContentTitle = inflateVideoView.findViewById(R.id.tvContentTitle);
          ImageView ivCourseImage = inflateVideoView.findViewById(R.id.ivCourseImage);
          ivCourseImage.setImageResource(R.drawable.ic_valmerix_80dp);
          tvContentTitle.setText(R.string.how_to_create_course);
          inflateVideoView.setOnClickListener(new ThankYouCardClickListener(ApplyCourseCallback.this));
          submitListener.activity.thankYouDialog = new AlertDialog.Builder(submitListener.activity)
                  .setTitle("Thank you")
                  .setCancelable(true)
                  .setView(inflateVideoView)
                  .setMessage("Your request has been received, and you would receive a mail shortly.\n\nMeanwhile, have a look at this course to get started:")
                  .create();
          submitListener.activity.thankYouDialog.setOnDismissListener(new ThankYouDialogDismissListener(ApplyCourseCallback.this));
          // Skips showing when the activity is finishing, since a dialog needs a live window to
          // attach to.
          if (!submitListener.activity.isFinishing()) {
               submitListener.activity.thankYouDialog.show();
          }
     }

     @Override
     public final void failure(APIError apiError) {
     }
}
