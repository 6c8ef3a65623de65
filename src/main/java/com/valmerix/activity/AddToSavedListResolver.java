/*
 * Handles the "AddToUsersSavedList" response for a question screen by marking the question as
 * saved. It swaps the save icon, sets isSaved and briefly shows a confirmation card.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class AddToSavedListResolver extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;

    @Override
    public void success(WebUrlResponse response) {
        QuestionActivity questionActivity = activity;
        questionActivity.saveButton.setImageDrawable(ContextCompat.getDrawable(questionActivity, R.drawable.ic_doubt_saved));
        questionActivity.isSaved = true;
        questionActivity.markedCard.setVisibility(View.VISIBLE);
        questionActivity.markedText.setText(questionActivity.getString(R.string.added_to_saved_list));
        // The card is hidden again 1200 ms later. new Handler() binds to the calling thread's
        // looper, so this must run on a thread that has one.
        new Handler().postDelayed(() -> {
            questionActivity.markedCard.setVisibility(View.GONE);
        }, 1200L);
    }

    public AddToSavedListResolver(QuestionActivity questionActivity, Activity activity, String params) {
        super(activity, false, true, "AddToUsersSavedList", params);
        this.activity = questionActivity;
    }

    /**
     * There is no handling here beyond what ResponseResolver does, so on failure the icon and
     * isSaved stay unchanged.
     */
    @Override
    public final void onApiError(APIError error) {

    }
}
