/*
 * Receives Razorpay's field-validation result for a checkout payload in SubCourseActivity__. On
 * success it shows the progress bar and submits the same payload through the activity's checkout.
 * On failure it hides the progress bar and any loader, then logs and toasts the failing field and
 * its description.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valmerix.customViews.LoadingDialog;
import com.razorpay.ValidationListener;

import java.util.Map;

import org.json.JSONObject;

public final class ValidationCallback implements ValidationListener {
    public final SubCourseActivity__ activity;
    public final JSONObject payload;

    public ValidationCallback(SubCourseActivity__ activity, JSONObject payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onValidationError(Map<String, String> errors) {
        activity.progressBar.setVisibility(View.GONE);
        // The loader is hidden only while the activity is alive and a loader is actually showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && LoadingDialog.isLoaderShowing()) {
            LoadingDialog.hideLoader();
        }
        // Either key may be missing from the map; string concatenation then prints "null" in the
        // log and the toast.
        String field = errors.get("field");
        String description = errors.get("description");
        Log.e("com.example", new StringBuilder("Validation failed: ").append(field).append(" ")
                .append(description).toString());
        Toast.makeText(activity.context, "Validation: " + field + " " + description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onValidationSuccess() {
        SubCourseActivity__ act = activity;
        try {
            act.progressBar.setVisibility(View.VISIBLE);
            // If submit throws, the progress bar is hidden again so the screen is not left showing
            // progress.
            act.checkout.submit(payload, act);
        } catch (Exception e) {
            act.progressBar.setVisibility(View.GONE);
            e.toString();
        }
    }
}
