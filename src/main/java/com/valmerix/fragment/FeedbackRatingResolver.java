/*
 * Handles the response to the "UpdateTestRating" request made from QuizScoreFragment. On success,
 * and only while the fragment is still added, a non-empty feedback text brings up a bottom sheet
 * showing just a thank-you line. A DismissSheetRunnable closes that sheet after 2000 ms. Null or
 * empty feedback shows a long toast instead, and failures are ignored.
 */
package com.valmerix.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.databinding.DialogFeedbackBinding;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FeedbackRatingResolver extends ResponseResolver<WebUrlResponse> {
    public final QuizScoreFragment fragment;
    public final String feedback;

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        // This check keeps the sheet and the toast from being built for a fragment that is no
        // longer attached.
        if (this.fragment.isAdded()) {
            if (!TextUtils.isEmpty(this.feedback)) {
                DialogFeedbackBinding sheetBinding = DialogFeedbackBinding.inflate(this.fragment.activity.getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this.fragment.activity);
                // The feedback layout is reused with its rating, comment and submit sections
                // hidden, so only the thank-you text shows.
                sheetBinding.ratingLayout.setVisibility(View.GONE);
                sheetBinding.commentLayout.setVisibility(View.GONE);
                sheetBinding.submitLayout.setVisibility(View.GONE);
                TextView thankYouText = sheetBinding.thankYou;
                thankYouText.setVisibility(View.VISIBLE);
                thankYouText.setText(this.fragment.activity.getResources().getString(R.string.your_feedback_matters_to_us2));
                dialog.setContentView(sheetBinding.rootView);
                dialog.show();
                // DismissSheetRunnable receives both the fragment and this dialog, so it can close
                // the sheet once the 2000 ms delay has passed.
                new Handler().postDelayed(new DismissSheetRunnable(this.fragment, dialog), 2000);
                return;
            }
            Toast.makeText(this.fragment.activity, "Thank you for your feedback", Toast.LENGTH_LONG).show();
        }
    }

    public FeedbackRatingResolver(QuizScoreFragment fragment, FragmentActivity activity, String params, String feedback) {
        super(activity, "UpdateTestRating", params);
        this.fragment = fragment;
        this.feedback = feedback;
    }

    @Override
    public final void onFailure(APIError error) {
    }
}
