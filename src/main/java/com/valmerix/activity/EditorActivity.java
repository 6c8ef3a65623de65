package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserSession;

import java.io.File;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Writes a text document (a write-up) in a rich-text editor and uploads it, from the upload menu
 * ("type" writeup or video) or from a doubt's answer box ("attach_to_answer"). The other extras
 * (courseId, forumId, catId, catName, classId) go with the upload; "editContentId" edits an
 * existing document. UploadTextDocumentResolver handles the answer.
 */
public class EditorActivity extends BaseActivity {

    public UserSession sessionManager;
    public EditText titleEditText;
    public RichEditor richEditor;
    public ScrollView scrollView;
    public TextView tvSubmit;
    public AppCompatDialog dialogHolder;
    public File imageFile;
    public String content = "";
    public String courseId, forumId, catId, catName, type;
    public int classId;
    public boolean attachToAnswer;
    public long editContentId;
    public boolean deleteMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        sessionManager = UserSession.getInstance(this);

        findViewById(R.id.ivBackButton).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.tvContentTitle)).setText(R.string.upload);
        titleEditText = findViewById(R.id.etTitle);
        richEditor = findViewById(R.id.richEditor);
        scrollView = findViewById(R.id.scrollView);
        tvSubmit = findViewById(R.id.tvSubmit);

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        courseId = extras.getString("courseId", "");
        forumId = extras.getString("forumId", "");
        catId = extras.getString("catId", "");
        catName = extras.getString("catName", "");
        type = extras.getString("type", "writeup");
        classId = extras.getInt("classId", 0);
        attachToAnswer = extras.getBoolean("attach_to_answer", false);
        editContentId = extras.getLong("editContentId", 0);
        if (extras.containsKey("title")) {
            titleEditText.setText(extras.getString("title"));
        }
        if (extras.containsKey("content")) {
            content = extras.getString("content", "");
            richEditor.setHtml(content);
        }

        richEditor.setPlaceholder(getString(R.string.upload));
        richEditor.setOnTextChangeListener(new EditorCallback(this));
        tvSubmit.setOnClickListener(view -> submit());
    }

    /**
     * Uploads the document; a missing title or an empty text is not sent and the screen says why.
     */
    public void submit() {
        String title = titleEditText.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            titleEditText.setError(getString(R.string.error_field_required));
            return;
        }
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.replaceAll("<[^>]*>", "").trim())) {
            ToastUtil.show(this, getString(R.string.error_field_required));
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(sessionManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(title, "title");
        builder.add(content, "content");
        builder.add(type, "type");
        if (!TextUtils.isEmpty(courseId)) builder.add(courseId, "courseId");
        if (!TextUtils.isEmpty(forumId)) builder.add(forumId, "forumId");
        if (!TextUtils.isEmpty(catId)) builder.add(catId, "catId");
        if (classId != 0) builder.add(classId, "classId");
        if (editContentId != 0) builder.add(editContentId, "contentId");
        builder.add(attachToAnswer, "attachToAnswer");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().uploadTextDocument(params.getMap())
                .enqueue(new UploadTextDocumentResolver(this, this, params.toString()));
    }

    /** "Retry" on the upload error dialog. */
    public static void retryUpload(EditorActivity activity) {
        activity.submit();
    }

    /** An edited document was saved: the caller is told and the editor closes. */
    public static void onUploadSuccess(EditorActivity activity, String contentId) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /**
     * Leaving with text typed asks first; the answer closes the editor or keeps it open.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(titleEditText.getText().toString().trim())) {
            super.onBackPressed();
            return;
        }
        dialogHolder = new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(R.string.exit_editor_message)
                .setPositiveButton(R.string.okay, new ExitDialogClickListener(this))
                .setNegativeButton(R.string.cancel, new EditorDialogDismissListener(this))
                .create();
        dialogHolder.show();
    }

    /**
     * Keeps the typed HTML and the caret in view: every change scrolls the editor to its end.
     */
    public static final class EditorCallback implements RichEditor.OnTextChangeListener {
        public final EditorActivity outer;

        public EditorCallback(EditorActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onTextChange(String text) {
            outer.content = text;
            outer.scrollView.post(new ScrollDownRunnable(this));
        }
    }
}
