package com.valmerix.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        // The cast assumes the launcher delivers an ActivityResult. Any other type throws
        // ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
    }
}
