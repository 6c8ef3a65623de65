package com.valmerix.activity;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The question was taken off the saved list: the save icon shows it unsaved.
 */
public final class RemoveSavedCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;

    public RemoveSavedCallback(QuestionActivity owner, Activity activity, String params) {
        super(activity, false, true, "RemoveFromSavedList", params);
        this.activity = owner;
    }

    @Override
    public void success(WebUrlResponse response) {
        activity.setSaved(false);
        activity.saveButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_doubt_save));
    }
}
