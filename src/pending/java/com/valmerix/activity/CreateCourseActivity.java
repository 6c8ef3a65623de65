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
import com.valmerix.databinding.ActivityCreateCourseBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FormValidator;

/**
 * Screen where a user asks to create a course. Collects designation, name, phone, email, title,
 * qualification and message, then submits them through SubmitClickListener.
 */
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
     * Set by ApplyCourseCallback after a successful submit; stays null until then, so every use
     * must handle null.
     */
    public AlertDialog thankYouDialog;

    public ActivityCreateCourseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflating the binding, so any setup it does is in place before the content
        // view is set.
        CommonUtil.Companion.setChildActivityContentView(this);
        binding = ActivityCreateCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        ImageView ivBack = findViewById(R.id.ivBackButton);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The validator is created before the submit listener is attached, since
        // SubmitClickListener reads it on every click.
        formValidator = new FormValidator(CreateCourseActivity.this);

        // These fields are read directly by SubmitClickListener, so they must be assigned before
        // the submit button can be clicked.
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
        // Dismissing here keeps a dialog shown after a successful submit from outliving the
        // activity window.
        if (thankYouDialog!=null) {
            thankYouDialog.dismiss();
        }
        super.onDestroy();
    }
}
