/*
 * Validates the change-password form when submit is tapped and, if every check passes, sends the
 * request. The three fields are read from the activity, trimmed and checked in order, and the
 * first failure is reported in a CommonDialog. A valid form builds CommonParams from the cached
 * token, an API key and the old and new passwords, then enqueues changePassword with a
 * PasswordChangeResolver that closes the activity on success. The confirmation is only compared,
 * never sent.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class SubmitClickListener implements View.OnClickListener {

    public final ChangePasswordActivity activity;

    public SubmitClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordActivity changePasswordActivity = this.activity;
        // Trimming happens before both the checks and the request, so " abc123 " is validated and
        // sent as "abc123", and an all-space entry counts as empty.
        String oldPassword = changePasswordActivity.etOldPassword.getText().toString().trim();
        String newPassword = changePasswordActivity.etPassword.getText().toString().trim();
        String confirmPassword = changePasswordActivity.etConfirmPassword.getText().toString().trim();
        boolean isValid;
        // Checks run in order and only the first failure shows a dialog. Every branch sets isValid,
        // so the request is sent only when all checks pass.
        if(oldPassword.isEmpty()) {
            CommonDialog commonDialog = new CommonDialog(changePasswordActivity);
            commonDialog.show(null, this.activity.getString(R.string.please_enter_old_password), this.activity.getString(R.string.okay), true, new NoOpDialogCallbackC());
            isValid = false;
        } else
        if(newPassword.isEmpty()) {
            CommonDialog commonDialog = new CommonDialog(changePasswordActivity);
            commonDialog.show(null, this.activity.getString(R.string.please_enter_new_password), this.activity.getString(R.string.okay), true, new MissingPasswordDialogCallback());
            isValid = false;
        } else
        if(newPassword.length() < 6) {
            CommonDialog commonDialog = new CommonDialog(changePasswordActivity);
            commonDialog.show(null, this.activity.getString(R.string.must_be_greater_than_5_character), this.activity.getString(R.string.okay), true, new ShortPasswordDialogCallback());
            isValid = false;
        } else
        if(confirmPassword.isEmpty()) {
            CommonDialog commonDialog = new CommonDialog(changePasswordActivity);
            commonDialog.show(null, this.activity.getString(R.string.please_re_enter_new_password), this.activity.getString(R.string.okay), true, new EmptyCommonDialogListener());
            isValid = false;
        } else
        if(confirmPassword.length() < 6) {
            CommonDialog commonDialog = new CommonDialog(changePasswordActivity);
            commonDialog.show(null, this.activity.getString(R.string.must_be_greater_than_5_character), this.activity.getString(R.string.okay), true, new ConfirmPasswordLengthListener());
            isValid = false;
        } else
        if(newPassword.equals(confirmPassword)) {
            isValid = true;
        } else {
            CommonDialog commonDialog = new CommonDialog(changePasswordActivity);
            commonDialog.show(null, this.activity.getString(R.string.password_mismatch), this.activity.getString(R.string.okay), true, new DialogNoOpCallbackThree());
            isValid = false;
        }
        if(!isValid)
            return;
        CommonParams.Builder builder = new CommonParams.Builder();
        UserCacheManager userCache = new UserCacheManager(this.activity);
        // Builder.add takes the value first and the parameter name second.
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(oldPassword, "oldPassword");
        builder.add(newPassword, "newPassword");
        CommonParams commonParams = new CommonParams(builder);
        // enqueue runs the call asynchronously, so onClick returns at once and the resolver
        // handles the response later.
        RestClient.getNewApi().changePassword(commonParams.getParams()).enqueue(new PasswordChangeResolver(this, this.activity, commonParams.toString()));
    }
}
