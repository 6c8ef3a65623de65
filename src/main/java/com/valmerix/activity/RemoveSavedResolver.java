/*
 * Handles the response to removing a question from the user's saved list. On success it marks the
 * question unsaved, switches the save icon back, and shows a removal message card for 1.2 seconds.
 * Errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemoveSavedResolver extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity questionActivity;

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
    }

    public RemoveSavedResolver(QuestionActivity questionActivity, Activity activity, String params) {
        // The two flags and the endpoint name go to the base resolver, which decides what they do.
        super(activity, true, true, "RemoveFromUsersSavedList", params);
        this.questionActivity = questionActivity;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(WebUrlResponse response) {
        this.questionActivity.isSaved = false;
        this.questionActivity.saveButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.questionActivity, R.drawable.ic_doubt_save));
        this.questionActivity.markedCard.setVisibility(View.VISIBLE);
        this.questionActivity.markedText.setText(this.questionActivity.getString(R.string.removed_my_saved_list));
        // The card is hidden 1200 ms later through a Handler. A second success within that time
        // does not cancel the earlier hide, so the card can vanish early.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RemoveSavedResolver.this.questionActivity.markedCard.setVisibility(View.GONE);
            }
        }, 1200);
    }
}
