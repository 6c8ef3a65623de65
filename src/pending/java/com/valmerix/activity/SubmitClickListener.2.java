package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Validates the form in a fixed order, builds one combined message, and sends the request.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final CreateCourseActivity activity;

    public SubmitClickListener(CreateCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // -1 means no radio button is checked, so the designation must be chosen before any field
        // is validated.
        if (activity.designationGroup.getCheckedRadioButtonId() == -1) {
            new CommonDialog(activity).show(
                    null,
                    "Please select whether you a student or a teacher",
                    "OK",
                    false,
                    new CourseRequestOkCallback());
            return;
        }

        // The checks short-circuit, so only the first failing field reports an error and the rest
        // are not checked.
        if (!activity.formValidator.validateName(activity.nameInput)
                || !activity.formValidator.validatePhone(activity.phoneInput)
                || !activity.formValidator.validateEmail(activity.emailInput)
                || !activity.formValidator.validateRequired(activity.titleInput, "The title for the course is required")
                || !activity.formValidator.validateRequired(activity.qualificationInput, "Your qualifications are required")
                || !activity.formValidator.validateRequired(activity.messageInput, "The message is required")) {
            return;
        }
        String designation = "Student";
        // Any checked option other than rbStudent counts as "Teacher".
        if (activity.designationGroup.getCheckedRadioButtonId() != R.id.rbStudent) {
            designation = "Teacher";
        }

        // The server receives title, message, designation and qualification joined into one
        // newline-separated string, e.g. "Title: X\nBody\n Student\nBSc".
        String message = "Title: ";
        message += activity.titleInput.getText().toString().trim();
        message += "\n";
        message += activity.messageInput.getText().toString().trim();
        message += "\n ";
        message += designation;
        message += "\n";
        message += activity.qualificationInput.getText().toString().trim();

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.nameInput.getText().toString().trim(), "UserName");
        builder.add(activity.emailInput.getText().toString().trim(), "emailId");
        builder.add(message, "message");
        builder.add(activity.phoneInput.getText().toString().trim(), "contactNumber");
        CommonParams commonParams = new CommonParams(builder);
        // The serialized params are also handed to the callback along with the request.
        RestClient.getNewApi().applyForCourseCreation(commonParams.getParams()).enqueue(new ApplyCourseCallback(SubmitClickListener.this, activity, commonParams.toString()));
    }
}
