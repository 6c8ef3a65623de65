/*
 * Screen where a signed-in user sets a new password. onCreate loads the cached user, limits both
 * fields with PasswordInputFilter and attaches SubmitClickListener to the submit button. The
 * listener validates the two fields through the activity's public fields and, when they pass,
 * posts the user's token and new password. AddPasswordResolver handles the reply through the same
 * listener and finishes this activity on success.
 */
package com.valmerix.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PasswordInputFilter;
import com.valmerix.util.UserCacheManager;

public class SetPasswordActivity extends BaseActivity {
  public UserProfile user;
  public EditText passwordField;
  public EditText confirmPasswordField;
  public UserCacheManager userCacheManager;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.setupActivity(this);
    setContentView(R.layout.activity_set_password);
    userCacheManager = new UserCacheManager(this);
    // Loaded once here; both the request token and AddPasswordResolver's markPasswordSet use this
    // same object, so it must be set before any submit.
    user = userCacheManager.getUser();
    TextView titleTv = (TextView) findViewById(R.id.tvTitle);
    titleTv.setVisibility(View.GONE);
    titleTv.setText(R.string.set_password);

    View toolbar = findViewById(R.id.toolbar);
    toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    ImageView backBtn = toolbar.findViewById(R.id.ivBackButton);
    Button btnSubmit = findViewById(R.id.btnSetPassword);
    btnSubmit.setOnClickListener(new SubmitClickListener(this));
    this.passwordField = (EditText) findViewById(R.id.etPassword);
    this.confirmPasswordField = (EditText) findViewById(R.id.etConfirmPassword);
    // setFilters replaces any filters declared in the layout, so PasswordInputFilter is the only
    // filter on each field.
    passwordField.setFilters(new InputFilter[]{PasswordInputFilter.filter});
    confirmPasswordField.setFilters(new InputFilter[]{PasswordInputFilter.filter});
    passwordField.setTypeface(Typeface.DEFAULT);
    confirmPasswordField.setTypeface(Typeface.DEFAULT);
    backBtn.setVisibility(View.VISIBLE);
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        SetPasswordActivity.this.finish();
      }
    });
  }

public static final class SubmitClickListener implements View.OnClickListener {
  /**
   * The listener reads the fields and user through this reference, and AddPasswordResolver later
   * uses it to show toasts and finish the activity.
   */
  public final SetPasswordActivity activity;

  @Override
  public void onClick(View v) {
    EditText passwordEditText = this.activity.passwordField;
    // Both values are trimmed before any check, so "  abc123 " counts as six characters, and the
    // trimmed form is what gets sent.
    String password = passwordEditText.getText().toString().trim();
    EditText confirmPasswordEditText = this.activity.confirmPasswordField;
    String confirmPassword = confirmPasswordEditText.getText().toString().trim();
    // Checks run in a fixed order and each failure shows one dialog and returns, so only the first
    // problem is reported: empty password, password under six characters, empty confirmation,
    // confirmation under six, then mismatch.
    if (password.isEmpty()) {
        (new CommonDialog(this.activity)).show(null, this.activity.getString(R.string.please_enter_new_password), this.activity.getString(R.string.okay), true, new EmptyPasswordDialogListener());
        return;
    }
    // Example: "abc12" trimmed has length 5, so the too-short dialog appears; "abc123" passes.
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
    // The comparison is exact and case-sensitive on the trimmed values, so "Abc123" and "abc123"
    // count as a mismatch.
    if (!password.equals(confirmPassword)) {
        (new CommonDialog(this.activity)).show(null, this.activity.getString(R.string.password_mismatch), this.activity.getString(R.string.okay), true, new PasswordMismatchDialogListener());
        return;
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    // The token comes from the user loaded in onCreate, not from a fresh cache read.
    builder.add(activity.user.getToken(),"token");
    builder.add("YOUR_API_KEY","apiKey");
    builder.add(password,"newPassword");
    CommonParams commonParams = new CommonParams(builder);
    // The request is enqueued asynchronously, so onClick returns at once; the resolver gets this
    // listener to reach the activity when the reply arrives.
    RestClient.getNewApi().addPassword(commonParams.getMap()).enqueue(new AddPasswordResolver(this, this.activity, commonParams.toString()));
  }

  public SubmitClickListener(SetPasswordActivity activity) {
    super();
    this.activity = activity;
  }
}
}
