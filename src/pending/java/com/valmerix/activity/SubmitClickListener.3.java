package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

/**
 * Checks the two password fields in order and stops at the first failure with a dialog: empty new
 * password, new password shorter than 6, empty confirmation, confirmation shorter than 6,
 * mismatch.
 */
public final class SubmitClickListener implements View.OnClickListener {
  public final SetPasswordActivity activity;

  @Override
  public void onClick(View v) {
    EditText passwordEditText = this.activity.passwordField;
    // Both values are trimmed, so "  abcdef " counts as six characters and is sent as "abcdef".
    String password = passwordEditText.getText().toString().trim();
    EditText confirmPasswordEditText = this.activity.confirmPasswordField;
    String confirmPassword = confirmPasswordEditText.getText().toString().trim();
    if (password.isEmpty()) {
        (new CommonDialog(this.activity)).show(null, this.activity.getString(R.string.please_enter_new_password), this.activity.getString(R.string.okay), true, new EmptyPasswordDialogListener());
        return;
    }
    // Six characters pass, five do not, which matches the "greater than 5" message.
    if(password.length() < 6){
        (new CommonDialog(this.activity)).show(null, this.activity.getString(R.string.must_be_greater_than_5_character), this.activity.getString(R.string.okay), true, new ShortPasswordDialogListener());
        return;
    }

    if (confirmPassword.isEmpty()) {
        (new CommonDialog(this.activity)).show(null, this.activity.getString(R.string.please_re_enter_new_password), this.activity.getString(R.string.okay), true, new EmptyConfirmPasswordDialogListener());
        return;
    }

    if(confirmPassword.length() < 6) {
        (new CommonDialog(activity)).show(null, this.activity.getString(R.string.must_be_greater_than_5_character), this.activity.getString(R.string.okay), true, new ShortConfirmPasswordDialogListener());
        return;
    }
    // The comparison is case-sensitive.
    if (!password.equals(confirmPassword)) {
        (new CommonDialog(this.activity)).show(null, this.activity.getString(R.string.password_mismatch), this.activity.getString(R.string.okay), true, new PasswordMismatchDialogListener());
        return;
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(activity.user.getToken(),"token");
    builder.add("YOUR_API_KEY","apiKey");
    builder.add(password,"newPassword");
    CommonParams commonParams = new CommonParams(builder);
    // The token comes from the user cached on the activity, not read again from UserCacheManager.
    RestClient.getNewApi().addPassword(commonParams.getMap()).enqueue(new AddPasswordResolver(this, this.activity, commonParams.toString()));
  }

  public SubmitClickListener(SetPasswordActivity activity) {
    super();
    this.activity = activity;
  }
}
