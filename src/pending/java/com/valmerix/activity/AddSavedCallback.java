package com.valmerix.activity;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The question was added to the saved list: the save icon shows it saved.
 */
public final class AddSavedCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;

    public AddSavedCallback(QuestionActivity owner, Activity activity, String params) {
        super(activity, false, true, "AddToSavedList", params);
        this.activity = owner;
    }

    @Override
    public void success(WebUrlResponse response) {
        activity.setSaved(true);
        activity.saveButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_doubt_saved));
    }
}
