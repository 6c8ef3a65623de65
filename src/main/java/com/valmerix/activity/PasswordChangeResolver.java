/*
 * Handles the change-password response for SubmitClickListener: on success it shows the returned
 * message as a short toast and finishes the listener's activity, and its failure override adds no
 * handling of its own.
 */
package com.valmerix.activity;

import android.widget.Toast;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PasswordChangeResolver extends ResponseResolver<String> {

    public final SubmitClickListener listener;

    public PasswordChangeResolver(SubmitClickListener listener, ChangePasswordActivity activity, String s) {
        super(activity, true, true, "ChangePassword", s);
        this.listener = listener;
    }

    @Override
    public final void failure(APIError aPIError) {
    }

    @Override
    public void success(String message) {
        SubmitClickListener submitClickListener = listener;
        Toast.makeText(submitClickListener.activity, message, Toast.LENGTH_SHORT).show();
        submitClickListener.activity.finish();
    }
}
