package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The content page the course, search, test, streak and notification screens open with conId (or
 * guidWithType) and contentType: videos ("v", "c") show in ContentDisplayActivity, every other
 * type in DocViewerActivity, as the Learn tab's document list chooses. The page's demand and
 * question dialogs (RadioDialogShowListener, TextDialogShowListener) send through submitDemand and
 * postDiscussion.
 */
public class ContentPageActivity extends AppCompatActivity {
    public AlertDialog dialog;
    public FirebaseAnalytics analytics;
    private long conId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        conId = extras.getLong("conId", 0L);
        String contentType = extras.getString("contentType", "");
        Intent intent;
        if ("v".equalsIgnoreCase(contentType) || "c".equalsIgnoreCase(contentType)) {
            intent = new Intent(this, ContentDisplayActivity.class);
        } else {
            intent = new Intent(this, DocViewerActivity.class);
        }
        intent.putExtras(extras);
        startActivity(intent);
        finish();
    }

    /** Asks for content on a topic: type 1 a document, 2 a video, 3 a test. */
    final void submitDemand(String topic, int type) {
        CommonParams.Builder builder = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(topic, "Topic")
                .add("Description", "")
                .add(type, "DemandType")
                .add(conId, "SuggestedContentId");
        CommonParams params = builder.build();
        RestClient.getNewApi().saveDemand(params.getMap()).enqueue(
                new ResponseResolver<WebUrlResponse>(this, true, true, "Forum_SaveDemand", params.toString()) {
                    @Override
                    public void success(WebUrlResponse response) {
                        Toast.makeText(ContentPageActivity.this, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(APIError error) {
                    }
                });
    }

    /** Posts the user's question about this content to the doubts forum. */
    final void postDiscussion(String question) {
        if (TextUtils.isEmpty(question)) return;
        CommonParams.Builder builder = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(conId, "ContentId")
                .add(question, "QuestionText");
        CommonParams params = builder.build();
        RestClient.getNewApi().discussContent(params.getMap()).enqueue(
                new ResponseResolver<WebUrlResponse>(this, true, true, "Forum_DiscussContent", params.toString()) {
                    @Override
                    public void success(WebUrlResponse response) {
                        Toast.makeText(ContentPageActivity.this, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(APIError error) {
                    }
                });
    }

    /** The page as a Context (the name the content-limit action uses). */
    public android.content.Context getContext() {
        return this;
    }

    /** The plan bundle the content belongs to (extra "bundleId", 0 when none). */
    public int getBundleId() {
        return getIntent().getIntExtra("bundleId", 0);
    }

    /** Whether the content is part of the Infinity plan (extra "isInfinity"). */
    public boolean isInfinity() {
        return getIntent().getBooleanExtra("isInfinity", false);
    }
}
