/*
 * Sets up the change-password screen. It hides the toolbar title, makes the toolbar transparent,
 * wires an eye icon next to each of the three password fields to show or hide that field's text,
 * and applies a shared input filter and the default typeface to all three. The back icon just
 * finishes the screen. The submit button hands validation and the request to SubmitClickListener,
 * which reads the three public EditText fields directly. The forgot-password link opens
 * ForgotPasswordActivity with the cached user's email and closes this screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * Public so SubmitClickListener can read the entered text when the submit button is tapped;
     * they are assigned in onCreate and are null before it runs.
     */
    public EditText etOldPassword, etPassword, etConfirmPassword;
    public ImageView ivOldPasswordToggle, ivPasswordToggle, ivConfirmPasswordToggle;
    // Shared by all three visibility toggles
    public boolean isPasswordVisible;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        setContentView(R.layout.activity_change_password);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.GONE);
        isPasswordVisible = false;
        tvTitle.setText(R.string.change_password);
        View toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        TextView btnForgotPassword = findViewById(R.id.tvChangePasswordEmail);
        ImageView ivBack = findViewById(R.id.ivBackButton);
        Button btnChangePassword = findViewById(R.id.btnChangePassword);
        etOldPassword = findViewById(R.id.etOldPassword);
        etPassword = findViewById(R.id.etPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        ivOldPasswordToggle = findViewById(R.id.ivShowOldPassword);
        ivPasswordToggle = findViewById(R.id.ivShowetPassword);
        ivConfirmPasswordToggle = findViewById(R.id.ivShowConfirmPassword);

        ivConfirmPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is false the field is switched to plain text and the icon to the
                // hide image; otherwise the password variation is restored and the icon goes back
                // to the show image. Each toggle follows the same pattern on its own field and
                // icon.
                if (!isPasswordVisible) {
                    isPasswordVisible = true;
                    ivConfirmPasswordToggle.setImageResource(R.drawable.ic_eye_hide);

                    etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    isPasswordVisible = false;
                    ivConfirmPasswordToggle.setImageResource(R.drawable.ic_eye_show);
                    etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                try {
                    // Changing the input type can move the cursor, so it is placed at the length
                    // of the trimmed text; with trailing spaces this lands before them, e.g. "abc
                    // " puts it at 3. Any exception from setSelection is ignored so the tap still
                    // takes effect.
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().trim().length());
                } catch (Exception ignored) {
                }
            }
        });

        ivPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPasswordVisible) {
                    isPasswordVisible = true;
                    ivPasswordToggle.setImageResource(R.drawable.ic_eye_hide);

                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    isPasswordVisible = false;
                    ivPasswordToggle.setImageResource(R.drawable.ic_eye_show);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                try {
                    etPassword.setSelection(etPassword.getText().toString().trim().length());
                } catch (Exception ignored) {
                }
            }
        });

        ivOldPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPasswordVisible) {
                    isPasswordVisible = true;
                    ivOldPasswordToggle.setImageResource(R.drawable.ic_eye_hide);
                    etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    isPasswordVisible = false;
                    ivOldPasswordToggle.setImageResource(R.drawable.ic_eye_show);
                    etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                try {
                    etOldPassword.setSelection(etOldPassword.getText().toString().trim().length());
                } catch (Exception ignored) {
                }
            }
        });
        // setFilters replaces any filters the fields already had, such as a length limit from the
        // layout, with the single passwordFilter.
        etOldPassword.setFilters(new InputFilter[]{ViewUtils.passwordFilter});
        etPassword.setFilters(new InputFilter[]{ViewUtils.passwordFilter});
        etConfirmPassword.setFilters(new InputFilter[]{ViewUtils.passwordFilter});
        // Password input types can render in a monospace font, so the default typeface is set on
        // each field.
        etOldPassword.setTypeface(Typeface.DEFAULT);
        etPassword.setTypeface(Typeface.DEFAULT);
        etConfirmPassword.setTypeface(Typeface.DEFAULT);

        //set the toolbar back image
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnChangePassword.setOnClickListener(new SubmitClickListener(this));
        btnForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty when no user is cached, so ForgotPasswordActivity then receives an
                // empty user_email extra; finish() afterwards removes this screen from the back
                // stack.
                String msg = "";
                UserCacheManager cache = new UserCacheManager(ChangePasswordActivity.this);
                if (cache.getUser() != null) {
                    msg = cache.getUser().getEmail();
                }
                Intent intent = new Intent(ChangePasswordActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("user_email", msg);
                startActivity(intent);
                finish();
            }
        });
    }
}
