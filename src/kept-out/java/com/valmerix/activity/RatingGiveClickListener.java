/*
 * Handles the rate button in the PDF feedback sheet: it passes the rating session and prefs to
 * CommonUtil.markRated, hides the sheet's card, logs PlayStore_Rating_Given and dismisses the
 * activity's rating dialog.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.databinding.BottomPdfFeedbackDialogBinding;
import com.valmerix.util.CommonUtil;

public final class RatingGiveClickListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;
    public final BottomPdfFeedbackDialogBinding binding;

    public RatingGiveClickListener(ContentPageActivity_Depricated activity, BottomPdfFeedbackDialogBinding bottomPdfFeedbackDialogBinding) {
        this.activity = activity;
        this.binding = bottomPdfFeedbackDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.Companion companion = CommonUtil.Companion;
        ContentPageActivity_Depricated activity = this.activity;
        companion.markRated(activity.ratingSession, activity.prefs);
        this.binding.cardView.setVisibility(View.GONE);
        new Bundle();
        Bundle bundle = new Bundle();
        // The screen name is always Document Screen here, whereas RatingGroupListener picks Video
        // or Document from the content type.
        bundle.putString("Screen_Name", "Document Screen");
        this.activity.analytics.logEvent("PlayStore_Rating_Given", bundle);
        this.activity.ratingDialog.dismiss();
    }
}
