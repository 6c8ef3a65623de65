/*
 * Offers two upload choices, a write-up and a video, and each one opens EditorActivity with the
 * caller's course, forum, category and class values plus a type of "writeup" or "video". The
 * editor is started for a result. When it returns, this screen closes and passes RESULT_OK back
 * only if the editor reported it.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.R;

public class UploadActivity extends BaseActivity {

    public String courseId, forumId, catId, catName;
    public int classId;
    public boolean attachToAnswer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);

        ImageView backButton = findViewById(R.id.ivBackButton);
        backButton.setVisibility(View.VISIBLE);
        LinearLayout llWriteUp = findViewById(R.id.llWriteUp);
        LinearLayout llVideo = findViewById(R.id.llVideo);

        //set title
        TextView tvContentTitle = findViewById(R.id.tvContentTitle);
        tvContentTitle.setText(R.string.upload);

        backButton.setOnClickListener(view -> finish());

        // Without extras every value falls back to an empty string, false or 0, the same defaults
        // used when extras exist but lack a key.
        if (getIntent().getExtras() != null) {
            this.courseId = getIntent().getExtras().getString("courseId", "");
            this.forumId = getIntent().getExtras().getString("forumId", "");
            this.catId = getIntent().getExtras().getString("catId", "");
            this.catName = getIntent().getExtras().getString("catName", "");
            this.attachToAnswer = getIntent().getExtras().getBoolean("attach_to_answer", false);
            this.classId = getIntent().getExtras().getInt("classId", 0);
        }
        else {
            courseId = "";
            forumId = "";
            catId = "";
            catName = "";
            attachToAnswer = false;
            classId = 0;
        }

        llWriteUp.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            // Empty strings are left out of the editor's extras instead of being sent as empty,
            // while the flag, type and class id are always sent.
            if(!TextUtils.isEmpty(courseId))
                extras.putString("courseId", courseId);
            if(!TextUtils.isEmpty(forumId))
                extras.putString("forumId", forumId);
            if(!TextUtils.isEmpty(catId))
                extras.putString("catId", catId);
            if(!TextUtils.isEmpty(catName))
                extras.putString("catName", catName);
            extras.putBoolean("attach_to_answer", attachToAnswer);
            extras.putString("type", "writeup");
            extras.putInt("classId", classId);

            Intent intentEditor = new Intent(UploadActivity.this, EditorActivity.class);
            intentEditor.putExtras(extras);
            // 43434 is the request code that onActivityResult matches.
            startActivityForResult(intentEditor, 43434);
        });

        // Sends the same extras as the write-up option, and only the type differs.
        llVideo.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            if(!TextUtils.isEmpty(courseId))
                extras.putString("courseId", courseId);
            if(!TextUtils.isEmpty(forumId))
                extras.putString("forumId", forumId);
            if(!TextUtils.isEmpty(catId))
                extras.putString("catId", catId);
            if(!TextUtils.isEmpty(catName))
                extras.putString("catName", catName);
            extras.putBoolean("attach_to_answer", attachToAnswer);
            extras.putString("type", "video");
            extras.putInt("classId", classId);

            Intent intentEditor = new Intent(UploadActivity.this, EditorActivity.class);
            intentEditor.putExtras(extras);
            startActivityForResult(intentEditor, 43434);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the editor closes this screen. Cancel and other codes finish without
        // setting a result, so the caller sees the default RESULT_CANCELED.
        if(requestCode == 43434){
            if(resultCode == RESULT_OK){
                setResult(RESULT_OK);
            }
            finish();
        }
    }
}
