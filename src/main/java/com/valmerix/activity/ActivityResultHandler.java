package com.valmerix.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback that only reads the returned result code.
 */
public final class ActivityResultHandler implements ActivityResultCallback {


    /**
     * Reads the result code but acts on no value of it.
     */
    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the launcher delivers an ActivityResult. Any other type throws
        // ClassCastException.
        ActivityResult activityResult = (ActivityResult) result;
        int resultCode = activityResult.getResultCode();
    }
}
