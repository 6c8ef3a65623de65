package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Validates the three password fields and, if they pass, sends the change request.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final ChangePasswordActivity activity;

    public SubmitClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordActivity changePasswordActivity = this.activity;
        String s = changePasswordActivity.etOldPassword.getText().toString().trim();
        String s2 = changePasswordActivity.etPassword.getText().toString().trim();
        String s3 = changePasswordActivity.etConfirmPassword.getText().toString().trim();
        boolean flag5;
        // Checks run in order and only the first failure shows a dialog. Every branch sets flag5,
        // so the request is sent only when all checks pass.
        if(s.isEmpty()) {
            CommonDialog commonDialog = new CommonDialog(changePasswordActivity);
            commonDialog.show(null, this.activity.getString(R.string.please_enter_old_password), this.activity.getString(R.string.okay), true, new NoOpDialogCallbackC());
            flag5 = false;
        } else
        if(s2.isEmpty()) {
            CommonDialog commonDialog1 = new CommonDialog(changePasswordActivity);
            commonDialog1.show(null, this.activity.getString(R.string.please_enter_new_password), this.activity.getString(R.string.okay), true, new NoOpDialogCallback2());
            flag5 = false;
        } else
        if(s2.length() < 6) {
            CommonDialog commonDialog2 = new CommonDialog(changePasswordActivity);
            commonDialog2.show(null, this.activity.getString(R.string.must_be_greater_than_5_character), this.activity.getString(R.string.okay), true, new NoOpDialogCallback5());
            flag5 = false;
        } else
        if(s3.isEmpty()) {
            CommonDialog commonDialog3 = new CommonDialog(changePasswordActivity);
            commonDialog3.show(null, this.activity.getString(R.string.please_re_enter_new_password), this.activity.getString(R.string.okay), true, new EmptyCommonDialogListener());
            flag5 = false;
        } else
        if(s3.length() < 6) {
            CommonDialog commonDialog4 = new CommonDialog(changePasswordActivity);
            commonDialog4.show(null, this.activity.getString(R.string.must_be_greater_than_5_character), this.activity.getString(R.string.okay), true, new ConfirmPasswordLengthListener());
            flag5 = false;
        } else
        if(s2.equals(s3)) {
            flag5 = true;
        } else {
            CommonDialog commonDialog5 = new CommonDialog(changePasswordActivity);
            commonDialog5.show(null, this.activity.getString(R.string.password_mismatch), this.activity.getString(R.string.okay), true, new DialogNoOpCallbackThree());
            flag5 = false;
        }
        if(!flag5)
            return;
        CommonParams.Builder builder1 = new CommonParams.Builder();
        UserCacheManager usercachemanager1 = new UserCacheManager(this.activity);
        // Each value is added before its key name.
        builder1.add(usercachemanager1.getToken(), "token");
        builder1.add("YOUR_API_KEY", "apiKey");
        builder1.add(s, "oldPassword");
        builder1.add(s2, "newPassword");
        CommonParams commonParams = new CommonParams(builder1);
        // commonParams.toString() is passed to the resolver along with the activity.
        RestClient.getNewApi().changePassword(commonParams.getParams()).enqueue(new PasswordChangeResolver(this, this.activity, commonParams.toString()));
    }
}
