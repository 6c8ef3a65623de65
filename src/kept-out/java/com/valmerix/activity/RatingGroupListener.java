/*
 * Reacts to the rating radio group on the content page. Poor and Average store ratings 1 and 3 and
 * open the feedback box with focus on its input. Excellent stores 5 and, depending on how many
 * ratings prefs records, shows either the store-rating layout or the share card, logging an
 * analytics event named for video or document content.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.valmerix.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RatingGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final ContentPageActivity_Depricated activity;

    public RatingGroupListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FirebaseAnalytics analytics;
        String eventName;
        // The three checks are separate ifs, but the ids differ, so at most one runs; a cleared
        // group (checkedId -1) matches none and changes nothing.
        if (checkedId == R.id.rbPoor) {
            this.activity.selectedRating = 1;
            this.activity.ratingInfoView.setVisibility(View.GONE);
            this.activity.feedbackLayout.setVisibility(View.VISIBLE);
            this.activity.feedbackInput.requestFocus();
        }
        if (checkedId == R.id.rbAverage) {
            this.activity.selectedRating = 3;
            this.activity.ratingInfoView.setVisibility(View.GONE);
            this.activity.feedbackLayout.setVisibility(View.VISIBLE);
            this.activity.feedbackInput.requestFocus();
        }
        if (checkedId == R.id.rbExcellent) {
            try {
                this.activity.feedbackLayout.setVisibility(View.GONE);
                this.activity.selectedRating = 5;
                // rating_count defaults to 0 when absent: counts 0 and 1 show the store-rating
                // layout, while 2 or more go straight to the share card.
                if (this.activity.prefs.getInt("rating_count", 0) < 2) {
                    this.activity.ratingPrompt.setVisibility(View.GONE);
                    this.activity.playStoreLayout.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    // Content types c and v, in any letter case, count as video, and every other
                    // value is logged as a document screen.
                    if (this.activity.contentType.equalsIgnoreCase("c") || this.activity.contentType.equalsIgnoreCase("v")) {
                        bundle.putString("Screen_Name", "Video Screen");
                    } else {
                        bundle.putString("Screen_Name", "Document Screen");
                    }
                    this.activity.analytics.logEvent("PlayStore_Rating_Shown", bundle);
                } else {
                    this.activity.ratingPrompt.setVisibility(View.GONE);
                    if (this.activity.contentType.equalsIgnoreCase("c") || this.activity.contentType.equalsIgnoreCase("v")) {
                        analytics = this.activity.analytics;
                        eventName = "VidScr_share_after_rating";
                    } else {
                        analytics = this.activity.analytics;
                        eventName = "DocScr_share_after_rating";
                    }
                    analytics.logEvent(eventName, null);
                    this.activity.shareLayout.setVisibility(View.VISIBLE);
                    this.activity.shareTitle.setText(this.activity.getString(R.string.share));
                    this.activity.shareSubtitle.setText(this.activity.getString(R.string.thank_you_for_valuable_feedback));
                    this.activity.shareCard.setVisibility(View.VISIBLE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
