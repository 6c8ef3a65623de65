package com.valmerix.activity;

import androidx.activity.result.ActivityResult;

/**
 * Activity result callback that only reads the returned result code.
 */
public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {


    /**
     * Reads the result code but acts on no value of it.
     */
    @Override
    public final void onActivityResult(Object result) {
        final int resultCode = ((ActivityResult) result).a;
    }
}
