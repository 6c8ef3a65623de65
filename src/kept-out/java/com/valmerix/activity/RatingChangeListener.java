/*
 * Reacts to a choice in the feedback dialog's rating radio group. It stores a score of 1, 3 or 5
 * on the owning activity and switches the dialog's views to match. Poor and average hide the radio
 * group and open the comment box with focus. Excellent either shows the store-rating panel, when
 * the "rating_count" preference is below 2, or shows a toast and offers a share dialog. Only the
 * excellent path submits feedback from here, with an empty comment, and then notifies the
 * activity.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding;

/**
 * Holds the activity whose feedbackRating, preferences and analytics it writes, and the dialog
 * binding whose views it toggles.
 */
public final class RatingChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ContentPageActivity_Depricated activity;
    public final BottomPdfFeedbackDialogBinding binding;

    public RatingChangeListener(ContentPageActivity_Depricated activity, BottomPdfFeedbackDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id is compared against each button id in turn; only one can match, so at
        // most one branch runs per call.
        if (i == R.id.rbPoor) {
            activity.feedbackRating = 1;
            binding.rgRating.setVisibility(View.GONE);
            binding.llComment.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
        }
        if (i == R.id.rbAverage) {
            activity.feedbackRating = 3;
            binding.rgRating.setVisibility(View.GONE);
            binding.llComment.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
        }
        if (i == R.id.rbExcellent) {
            binding.llComment.setVisibility(View.GONE);
            activity.feedbackRating = 5;
            // A missing count reads as 0, so the store panel is shown; at 2 or more the toast and
            // share path runs instead.
            if (activity.preferences.getInt("rating_count", 0) < 2) {
                //  To show store request dialog.
                ((LinearLayout) binding.rating.rootLayout).setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                // Content types "c" and "v", compared without case, are logged as the video
                // screen; every other type is logged as the document screen.
                if (activity.contentType.equalsIgnoreCase("c") || activity.contentType.equalsIgnoreCase("v"))
                    bundle.putString("Screen_Name", "Video Screen");
                else
                    bundle.putString("Screen_Name", "Document Screen");
                activity.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle);
                binding.rgRating.setVisibility(View.GONE);
            } else {
                Toast.makeText(activity.contextActivity,  R.string.feedback_success_message, Toast.LENGTH_LONG).show();
                binding.cardView.setVisibility(View.GONE);
                String msg = "Want to share it with a friend?";
                if (activity.contentType.equalsIgnoreCase("c") || activity.contentType.equalsIgnoreCase("v")) {
                    activity.firebaseAnalytics.logEvent("VidScr_share_after_rating", null);
                } else {
                    activity.firebaseAnalytics.logEvent("DocScr_share_after_rating", null);
                }
                new CommonDialog2(activity.contextActivity).showDialog(null, msg, activity.getString(R.string.share),
                        activity.getString(R.string.cancel), false, new ShareDialogCallback(activity));
            }
            // Runs after either excellent sub-path, so the score 5 is submitted whether the store
            // panel or the share dialog was shown.
            ContentPageActivity_Depricated.submitFeedback(activity, activity.feedbackRating, "");
            activity.onFeedbackSubmitted();
        }
    }
}
