package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.valmerix.R;
import com.valmerix.databinding.ErrorLayoutBinding;

/**
 * Shown when a screen's request fails: the message of the failure and a retry button. The caller
 * passes error_code, error_message, screen_name, api_name, PARAMS and destination_class (the screen
 * to open again on retry); with isFragment the retry instead answers RESULT_OK to the fragment that
 * started it, which then reloads itself.
 */
public class ErrorActivity extends Hilt_ErrorActivity {

    public ErrorLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ErrorLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        String message = intent.getStringExtra("error_message");
        binding.messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message);
        binding.retryButton.setText(R.string.retry);
        binding.retryButton.setOnClickListener(new ActionClickListener2(this, 0));
        Log.e("ErrorActivity", intent.getStringExtra("screen_name") + " " + intent.getStringExtra("api_name")
                + " " + intent.getIntExtra("error_code", 0) + " " + intent.getStringExtra("PARAMS"));
    }

    /** The retry button: opens the failed screen again (or answers its fragment) and closes this one. */
    public static void onButtonClick(ErrorActivity activity, View view) {
        Intent intent = activity.getIntent();
        if (intent.getBooleanExtra("isFragment", false)) {
            activity.setResult(RESULT_OK);
        } else {
            String destination = intent.getStringExtra("destination_class");
            if (!TextUtils.isEmpty(destination)) {
                try {
                    activity.startActivity(new Intent(activity, Class.forName(destination)));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        activity.finish();
    }
}
