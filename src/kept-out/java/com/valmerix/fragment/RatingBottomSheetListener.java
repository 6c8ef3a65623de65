/*
 * Reacts to the choice in the feedback sheet's radio group for CourseSubFragment. Excellent sets
 * the rating to 5 and submits it at once. It then either reveals the store-rating panel, whose two
 * buttons log, report and close the sheet, or closes the sheet straight away. Average and Poor set
 * 3 and 1, hide the radio group and open the comment box, without submitting. The value stored in
 * fragment.rating is what RatingSubmitClickListener later sends with the comment.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.valmerix.R;
import com.valmerix.databinding.FeedbackDialogBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RatingBottomSheetListener implements RadioGroup.OnCheckedChangeListener {
    public final CourseSubFragment fragment;
    public final FeedbackDialogBinding binding;
    public final BottomSheetDialog dialog;
    public RatingBottomSheetListener(CourseSubFragment fragment, FeedbackDialogBinding binding, BottomSheetDialog bottomSheetDialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        CourseSubFragment fragment = this.fragment;
        // This event is logged on every change, before any branch, so Average and Poor log it too.
        fragment.analytics.logEvent("CourseScr_rating_block_view",null);
        FeedbackDialogBinding binding = this.binding;
        // Each branch tests a different id against the single checked id, so at most one branch
        // runs: rbExcellent gives 5, rbAverage gives 3 and rbPoor gives 1.
        if(i== R.id.rbExcellent){
            fragment.rating=5;
            Bundle bundle=new Bundle();
            bundle.putString("Screen_Name", "Course Screen");
            fragment.analytics.logEvent("PlayStore_Rating_Shown",bundle);
            // rating_count defaults to 0, so the panel appears for stored counts of 0 and 1 but
            // not for 2 or more. Nothing here changes the count.
            boolean showStorePrompt = fragment.sharedPrefs.getInt("rating_count", 0) < 2;
            if (showStorePrompt) {
                ((LinearLayout) binding.ratingLayout.layoutPlayStoreRating).setVisibility(View.VISIBLE);
            }
            // While the store prompt is shown, the dialog stays open and these buttons dismiss it.
            // The buttons act on the fragment's own binding and null-check the dialog.
            binding.ratingLayout.btnNotNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining reports a rating response of 1 tagged PlayStore_Rate_No, separate
                    // from the rating of 5 already submitted below.
                    CommonUtil.Companion.sendRatingResponse(1, fragment.requireActivity(), fragment.userCacheManager.getToken(), "PlayStore_Rate_No");
                    ((LinearLayout) fragment.binding.playStoreRating.layoutPlayStoreRating).setVisibility(View.GONE);
                    fragment.binding.ratingCard.setVisibility(View.GONE);
                    Bundle bundle=new Bundle();
                    bundle.putString("Screen_Name", "Quiz Result Screen");
                    fragment.analytics.logEvent("PlayStore_Rating_Dismiss",bundle);
                    if (dialog!=null) dialog.dismiss();
                }
            });
            binding.ratingLayout.btnRateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.binding.ratingCard.setVisibility(View.GONE);
                    Bundle bundle1=new Bundle();
                    Bundle bundle=new Bundle();
                    bundle1.putString("Screen_Name", "Course Screen");
                    fragment.analytics.logEvent("PlayStore_Rating_Given",bundle1);
                    // The store page is opened first, then a rating response of 5 tagged
                    // PlayStore_Rate_Yes is sent.
                    CommonUtil.Companion.rateAppOnPlayStore(fragment.activity, fragment.prefs);
                    CommonUtil.Companion.sendRatingResponse(5, fragment.requireActivity(), fragment.userCacheManager.getToken(), "PlayStore_Rate_Yes");
                    if (dialog!=null) dialog.dismiss();
                }
            });
            // The rating of 5 is submitted before the sheet's fate is decided, so it is sent
            // whether or not the store panel is shown.
            fragment.submitRating("",fragment.rating);
            // With rating_count at 2 or more, the sheet closes right after submission.
            if(dialog!=null && !showStorePrompt)
                dialog.dismiss();
        }
        // No submission happens here: the rating waits in fragment.rating until the comment is
        // submitted.
        if(i==R.id.rbAverage){
            fragment.rating=3;
            binding.ratingGroup.setVisibility(View.GONE);
            binding.feedbackTitle.setText(fragment.getString(R.string.please_share_your_feedback));
            binding.commentContainer.setVisibility(View.VISIBLE);
        }
        if(i==R.id.rbPoor){
            fragment.rating=1;
            binding.feedbackTitle.setText(fragment.getString(R.string.please_share_your_feedback));
            binding	.ratingGroup.setVisibility(View.GONE);
            binding.commentContainer.setVisibility(View.VISIBLE);
        }
    }
}
