/*
 * Collects a request to create a course. The activity finds the form fields and attaches a
 * SubmitClickListener. That listener checks that a designation was chosen, validates the inputs in
 * a fixed order, packs them into request parameters and enqueues the call with an
 * ApplyCourseCallback. The callback later stores its thank-you dialog in thankYouDialog, which
 * onDestroy dismisses.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.util.UserCacheManager;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityCreateCourseBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FormValidator;

public class CreateCourseActivity extends BaseActivity {

    public FormValidator formValidator;
    public RadioGroup designationGroup;
    public EditText nameInput;
    public EditText emailInput;
    public EditText messageInput;
    public EditText phoneInput;
    public EditText titleInput;
    public EditText qualificationInput;
    /**
     * Null until a successful response; set by ApplyCourseCallback and dismissed either in
     * onDestroy or by the card's click listener.
     */
    public AlertDialog thankYouDialog;

    public ActivityCreateCourseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setChildActivityContentView(this);
        binding = ActivityCreateCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the toolbar transparent; its title is set below through the binding.
        findViewById(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        ImageView ivBack = findViewById(R.id.ivBackButton);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // One validator per activity, used by every submit click.
        formValidator = new FormValidator(CreateCourseActivity.this);

        designationGroup = findViewById(R.id.rgDesignation);
        nameInput = findViewById(R.id.etName);
        emailInput = findViewById(R.id.etEmail);
        messageInput = findViewById(R.id.etMessage);
        phoneInput = findViewById(R.id.etPhone);
        titleInput = findViewById(R.id.etTitle);
        qualificationInput = findViewById(R.id.etQualification);

        binding.toolbar.tvTitle.setText(R.string.create_a_course);

        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new SubmitClickListener(CreateCourseActivity.this));
    }

    @Override
    public final void onDestroy() {
        // Dismissing here keeps the dialog from outliving its activity window.
        if (thankYouDialog!=null) {
            thankYouDialog.dismiss();
        }
        super.onDestroy();
    }

/**
 * Static nested class that holds the activity explicitly; ApplyCourseCallback reaches the activity
 * through this listener's activity field.
 */
public static final class SubmitClickListener implements View.OnClickListener {

    public final CreateCourseActivity activity;

    public SubmitClickListener(CreateCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // No radio button checked: the designation must be chosen before any field is validated.
        if (activity.designationGroup.getCheckedRadioButtonId() == View.NO_ID) {
            new CommonDialog(activity).show(
                    null,
                    "Please select whether you a student or a teacher",
                    "OK",
                    false,
                    new CourseRequestOkCallback());
            // Returning here means no field is validated and nothing is sent until a designation
            // is picked.
            return;
        }

        // The checks short-circuit in this order: name, phone, email, then title, qualification
        // and message. The first failing check ends the chain, so later fields are not validated
        // on that click and no request is sent.
        if (!activity.formValidator.validateName(activity.nameInput)
                || !activity.formValidator.validatePhone(activity.phoneInput)
                || !activity.formValidator.validateEmail(activity.emailInput)
                || !activity.formValidator.validateRequired(activity.titleInput, "The title for the course is required")
                || !activity.formValidator.validateRequired(activity.qualificationInput, "Your qualifications are required")
                || !activity.formValidator.validateRequired(activity.messageInput, "The message is required")) {
            return;
        }
        String designation = "Student";
        // Any checked button other than rbStudent counts as Teacher.
        if (activity.designationGroup.getCheckedRadioButtonId() != R.id.rbStudent) {
            designation = "Teacher";
        }

        // Example: title "Intro", message "Hello", Student and qualification "MSc" give "Title:
        // Intro\nHello\n Student\nMSc"; note the space after the second line break.
        String message = "Title: ";
        message += activity.titleInput.getText().toString().trim();
        message += "\n";
        message += activity.messageInput.getText().toString().trim();
        message += "\n ";
        message += designation;
        message += "\n";
        message += activity.qualificationInput.getText().toString().trim();

        CommonParams.Builder builder = new CommonParams.Builder();
        // Each add call takes the value first and the key name second.
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.nameInput.getText().toString().trim(), "UserName");
        builder.add(activity.emailInput.getText().toString().trim(), "emailId");
        builder.add(message, "message");
        builder.add(activity.phoneInput.getText().toString().trim(), "contactNumber");
        CommonParams commonParams = new CommonParams(builder);
        // The call runs asynchronously; the callback receives this listener, the activity and the
        // string form of the parameters.
        RestClient.getNewApi().applyForCourseCreation(commonParams.getParams()).enqueue(new ApplyCourseCallback(SubmitClickListener.this, activity, commonParams.toString()));
    }
}
}
