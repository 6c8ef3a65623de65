/*
 * Shows a feedback screen where the user picks a star score and, for low scores, types a comment
 * that is posted to the backend with a one-line device description. onCreate wires the views and
 * reads the intent's "title" and "hide" extras to choose between the normal layout and a
 * comment-only layout. The score listener then branches: 4 or 5 stars leads to a store-rating
 * dialog or a success message, and 1 to 3 reveals the comment box and the submit button. onClick
 * checks the comment, then the score, before sending; on success it writes the score to the
 * "apprater" preferences, shows a thank-you sheet and finishes after three seconds. The rating
 * field, both dialogs and the preferences are shared across these callbacks, and onDestroy
 * dismisses any dialog still held.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CustomRatingBar;
import com.valmerix.util.UserSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The activity is its own click listener, so the back, submit and ask-later buttons all go through
 * one onClick that dispatches on the view id.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Opened in onCreate on the "apprater" file, before any listener can fire; it holds the
     * dontaskagain, play_store_rated, launch_count, user_app_rating and user_rating_count keys.
     */
    private SharedPreferences prefs;
    private EditText commentInput;
    private CustomRatingBar ratingBar;
    private AlertDialog playStoreDialog;
    private BottomSheetDialog thankYouDialog;
    private Button submitButton, askLaterButton;
    private FirebaseAnalytics analytics;
    private TextView ratingTextView;
    /**
     * Last score reported by the rating bar listener, or 1 when a title extra selects the
     * comment-only layout; onBackPressed reads it only to choose which analytics event to log.
     */
    private float rating;
    /**
     * Taken from the "hide" extra; when true the welcome texts are hidden, and a successful submit
     * does not set dontaskagain.
     */
    private boolean hideHeader;

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so the
     * flag is readable immediately even if the screen finishes right after.
     */
    private void saveDontAskAgain() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("dontaskagain", true);
        editor.apply();
    }

    /**
     * The caller passes trimmed text, so a comment of only spaces counts as empty; that case shows
     * a cancelable alert whose callback does nothing, and returns false so nothing is sent.
     */
    private boolean validateComment(String comment) {
        if (comment.isEmpty()) {
            AlertDialogHelper.getInstance(this).showDialog(null, getString(R.string.please_give_feedback), getString(com.payu.phonepe.R.string.ok), true, new AlertDialogHelper.AlertCallback() {
                @Override
                public void onAcknowledged() {

                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * Any score of zero or less is rejected, including the 0 that onCreate sets when no title
     * extra is given.
     */
    private boolean validateRating(float rating) {
        if (rating <= 0) {
            AlertDialogHelper.getInstance(this).showDialog(null, "Please give a rating too!", "OK", true, new AlertDialogHelper.AlertCallback() {
                @Override
                public void onAcknowledged() {

                }
            });
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Zero means the listener never reported a score and no title extra preset one, so the
        // "before feedback" event is logged; any other value logs the "after" event.
        if (rating != 0) {
            analytics.logEvent("Feedback_Popup_Back_Aftr_Feedbck", null);
        } else {
            analytics.logEvent("Feedback_Popup_Back_Befr_Feedbck", null);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackButton:
                finish();
                break;
            case R.id.btnSubmit:
                // The comment is checked before the score, so a user who gave neither sees only
                // the comment alert first.
                if (validateComment(commentInput.getText().toString().trim())) {
                    if (validateRating(ratingBar.getScore())) {
                        analytics.logEvent("Feedback_Popup_Submit", null);
                        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                        // The carrier name falls back to an empty string when the telephony
                        // service is unavailable.
                        String carrierName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
                        String mode = AppUtils.getMode(FeedbackActivity.this);
                        // Model, manufacturer, brand, a fixed version text, OS release, carrier
                        // and mode are joined into one free-text field.
                        String deviceInfo = "Model: " + Build.MODEL  +" Manufacturer: " + Build.MANUFACTURER + " Brand: " + Build.BRAND + " App Version: 3.0.2_class2 Android Version: " + Build.VERSION.RELEASE + " CarrierName: "+carrierName+" Mode: "+mode;
                        // Each add() takes the value first and the parameter key second; the
                        // comment is trimmed again here, and the score is read from the bar at
                        // submit time, not from the rating field.
                        CommonParams commonParams = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(UserSession.getInstance(this).getToken(), "token").add(commentInput.getText().toString().trim(), "message").add(ratingBar.getScore(), "rating").add(deviceInfo, "deviceInfo").add(302, "appVersion").build();
                        // The request is queued, so success runs later on the UI side and the
                        // activity may already be finishing by then.
                        RestClient.getNewApiInterface().sendFeedback(commonParams.getMap()).enqueue(new ResponseResolver<StatusMessage>(this, true, true, "AddFeedback", commonParams.toString()) {
                            @Override
                            public void success(StatusMessage statusMessage) {
                                // The stored launch_count (0 if absent) is copied into
                                // user_rating_count, and the score is cast to int before saving,
                                // so a 3.0 score is stored as 3.
                                long count = prefs.getLong("launch_count", 0);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("user_app_rating", (int) ratingBar.getScore());
                                editor.putLong("user_rating_count", count);
                                editor.apply();
                                // Only the normal layout sets dontaskagain; a comment-only screen
                                // opened with hide=true leaves it unset.
                                if (!hideHeader){
                                    saveDontAskAgain();
                                }
                                thankYouDialog = new BottomSheetDialog(FeedbackActivity.this);
                                thankYouDialog.setCancelable(true);
                                thankYouDialog.setCanceledOnTouchOutside(true);
                                thankYouDialog.setContentView(R.layout.dialog_thank_you);
                                try {
                                    // The response can arrive after the user has left, and showing
                                    // a dialog on a finishing or destroyed window throws; the
                                    // catch covers any remaining race.
                                    if (!isFinishing() && !isDestroyed()){
                                        thankYouDialog.show();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // Close the thank-you sheet and the screen after three seconds
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // thankYouDialog was assigned just before this was posted,
                                        // and both branches finish the activity; dismissing first
                                        // keeps the sheet's window from outliving the activity.
                                        if (thankYouDialog != null) {
                                            thankYouDialog.dismiss();
                                            finish();
                                        } else {
                                            finish();
                                        }
                                    }
                                }, 3000);
                            }

                            @Override
                            public void failure(APIError error) {

                            }
                        });
                    }
                }
                break;
            case R.id.btnAskLater:
                // Logs the choice and closes without setting dontaskagain.
                analytics.logEvent("Feedback_Popup_AskMeLater", null);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        // The shared toolbar is made transparent so it blends into this screen's background.
        findViewById(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(FeedbackActivity.this, android.R.color.transparent));
        ImageView backButton = findViewById(R.id.ivBackButton);
        backButton.setVisibility(View.VISIBLE);
        ratingTextView = findViewById(R.id.tvRating);
        submitButton = findViewById(R.id.btnSubmit);
        askLaterButton = findViewById(R.id.btnAskLater);
        commentInput = findViewById(R.id.etComment);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is visible only while the trimmed text is non-empty; for example, typing
                // only spaces hides it again.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    submitButton.setVisibility(View.VISIBLE);
                } else {
                    submitButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ratingBar = findViewById(R.id.mRatingBar);
        TextView welcomeText = findViewById(R.id.tvWelcomeBack);
        TextView feedbackMessageText = findViewById(R.id.tvFeedbackMessage);
        // Defaults used when the intent carries no extras.
        hideHeader=false;
        String title="";
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title","");
            hideHeader=getIntent().getExtras().getBoolean("hide",false);
        }

        // In hide mode the title extra becomes the toolbar title at 18sp, and the keyboard opens
        // straight away for the comment.
        if (hideHeader) {
            welcomeText.setVisibility(View.GONE);
            feedbackMessageText.setVisibility(View.GONE);
            TextView titleText = findViewById(R.id.tvTitle);
            titleText.setText(title);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            AppUtils.showKeyboard(FeedbackActivity.this, commentInput);
        }
        // A non-empty title switches to a comment-only screen: the rating field and the hidden bar
        // are both forced to 1, so validateRating passes and 1 is the score sent.
        if (!TextUtils.isEmpty(title)) {
            feedbackMessageText.setText(title);
            rating = 1f;
            ratingBar.setScore(1f);
            ratingTextView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            askLaterButton.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            commentInput.setVisibility(View.VISIBLE);
            commentInput.requestFocus();
        } else {
            // With no title the bar starts at 0, so pressing submit before choosing a score fails
            // validation.
            ratingBar.setScore(0f);
        }

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        askLaterButton.setOnClickListener(this);
        ratingBar.setOnScoreChanged(new CustomRatingBar.OnScoreChangedListener() {
            @Override
            public void onScoreChanged(float score) {
                // The field is updated before any branching so onBackPressed sees every reported
                // score.
                rating = score;
                Bundle bundle = new Bundle();
                bundle.putString("Rating", String.valueOf(score));
                analytics.logEvent("Feedback_Popup_Rating_Given", bundle);
                if (score == 5f || score == 4f) {
                    if (score == 5f) {
                        ratingTextView.setText(R.string.excellent);
                    } else ratingTextView.setText(R.string.good);

                    // The store dialog keeps appearing for high scores until the user accepts it
                    // once, because only the positive button sets play_store_rated.
                    if (!prefs.getBoolean("play_store_rated", false)) {
                        View view = LayoutInflater.from(FeedbackActivity.this).inflate(R.layout.dialog_playstore_rating, null);
                        TextView msgText = view.findViewById(R.id.tvMessage);
                        TextView titleText = view.findViewById(R.id.tvTitle);
                        titleText.setText("Thanks for your feedback.");
                        msgText.setText(R.string.rate_on_playstore_msg);
                        playStoreDialog = new AlertDialog.Builder(FeedbackActivity.this)
                                .setView(view)
                                .setPositiveButton(R.string.okay_sure, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putBoolean("play_store_rated", true);
                                        editor.apply();
                                        analytics.logEvent("PlayStore_Feedback_Rate_Click", null);
                                        // Accepting also sets dontaskagain before opening the
                                        // store listing and closing this screen.
                                        saveDontAskAgain();
                                        AppUtils.openPlayStore(FeedbackActivity.this);
                                        finish();
                                    }
                                })
                                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Declining logs the choice and closes without setting
                                        // play_store_rated, so the dialog can appear again on a
                                        // later high score.
                                        analytics.logEvent("PlayStore_Feedback_Cancel_Click", null);
                                        finish();
                                    }
                                })
                                .create();
                        // The dialog is only shown while the activity is not finishing, avoiding a
                        // show on a closing window.
                        if (!isFinishing()) {
                            playStoreDialog.show();
                            // getButton returns the buttons only after show(), which is why the
                            // styling follows the show call and checks for null.
                            Button btnok = playStoreDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            if (btnok != null)
                                btnok.setAllCaps(false);
                            Button btnCancel = playStoreDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            if (btnCancel != null) {
                                btnCancel.setAllCaps(false);
                                btnCancel.setTextColor(ContextCompat.getColor(FeedbackActivity.this, R.color.gray));
                            }
                        }
                    } else {
                        // The user has already rated in the store, so the screen marks
                        // dontaskagain and shows a non-cancelable message whose acknowledgment
                        // finishes the activity.
                        saveDontAskAgain();
                        AlertDialogHelper.getInstance(FeedbackActivity.this).showDialog(null, getString(R.string.feedback_success_message), getString(com.payu.phonepe.R.string.ok), false, new AlertDialogHelper.AlertCallback() {
                            @Override
                            public void onAcknowledged() {
                                finish();
                            }
                        });
                    }
                } else if (score == 3f) {
                    // Scores 3, 2 and 1 differ only in the label; each hides ask-later and reveals
                    // the comment box and submit button.
                    ratingTextView.setText(R.string.average);
                    askLaterButton.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    commentInput.setVisibility(View.VISIBLE);
                    commentInput.setHint("Tell us how we can improve...");
                } else if (score == 2f) {
                    ratingTextView.setText(R.string.below_average);
                    askLaterButton.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    commentInput.setVisibility(View.VISIBLE);
                    commentInput.setHint("Tell us how we can improve...");
                } else if (score == 1f) {
                    ratingTextView.setText(R.string.poor);
                    askLaterButton.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    commentInput.setVisibility(View.VISIBLE);
                    commentInput.setHint("Tell us how we can improve...");
                }
                // The 250 ms delay lets the comment field made visible above be laid out before it
                // takes focus and the soft keyboard is requested; a 4 or 5 score skips this step.
                if (score <= 3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commentInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }, 250);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissing held dialogs here keeps them from outliving the activity's window; a delayed
        // finish already posted by the submit success path can still run after this.
        if (playStoreDialog != null) {
            playStoreDialog.dismiss();
        }
        if (thankYouDialog != null) {
            thankYouDialog.dismiss();
        }
        super.onDestroy();
    }
}
