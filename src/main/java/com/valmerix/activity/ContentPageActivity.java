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
 * guidWithType) and contentType: videos ("v", "c") show in ContentDisplayActivity, flash-card decks
 * ("f") in the deck screen (FileOpenUtil.openFlashcard), every other type in DocViewerActivity, as the
 * Learn tab's document list chooses. The page's demand and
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
        if ("f".equalsIgnoreCase(contentType)) {
            com.valmerix.utilsk.FileOpenUtil.openFlashcard(this, String.valueOf(conId), extras.getString("courseId"));
            finish();
            return;
        } else if ("v".equalsIgnoreCase(contentType) || "c".equalsIgnoreCase(contentType)) {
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
                .add("", "Description")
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

    // What the page's quiz dialog (QuizOptionClickListener, kind 0) reads: the marking colours, the
    // option and label typefaces, the solution page and the screen as an activity.
    public final android.app.Activity mActivity = this;

    public int getCorrectTextColor() {
        return androidx.core.content.ContextCompat.getColor(this, R.color.green);
    }

    public int getWrongTextColor() {
        return androidx.core.content.ContextCompat.getColor(this, R.color.red);
    }

    /** Roboto for options with subscripts (Lato lacks their glyphs), Lato otherwise, as the test pages do. */
    public android.graphics.Typeface getOptionTypeface(String text) {
        String font = !TextUtils.isEmpty(text) && text.contains("<sub>") ? "fonts/roboto_regular.ttf" : "fonts/lato_regular.ttf";
        return android.graphics.Typeface.createFromAsset(getAssets(), font);
    }

    public android.graphics.Typeface getOptionLabelTypeface() {
        return android.graphics.Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
    }

    /** A solution's HTML in a page with the app's font, black text on white. */
    public String buildHtml(String data) {
        return "<html><head><style type=\"text/css\">@font-face { font-family: MyFont; src: url(\"file:///android_asset/fonts/lato_regular.ttf\") }"
                + " body { color: #000; background-color: #fff; font-family: MyFont; }</style></head><body>"
                + data + "</body></html>";
    }

    // ---- what the merged listeners' content-page branches read (this screen hands over at once) ----

    /** The content's type letter and its details (course ids) when a page keeps them. */
    public String contentType = "";
    public com.valmerix.datamodels.ContentDetail courseContent;
    /** "View all" only closes the page instead of opening the course. */
    public boolean finishOnViewAll;
    public int bundleId;
    public boolean isInfinity;
    public int pdfPageCount;
    public final android.content.Context mContext = this;

    public android.content.Context getContext() {
        return this;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    // ---- what the older page's list and timeline clicks read (ListClickDispatcher kind 0,
    // RecyclerItemClickListener action 1); this page hands over at once, so they stay unset here ----
    public android.webkit.WebView webView;
    public String catId;
    public String catName;
    public String hierarchy;
    public long sourceId;
    /** The page's documents and videos in order; the next/previous items open from it. */
    public java.util.ArrayList<com.valmerix.datamodels.contentPage.ContentPageList> docsVideosList = new java.util.ArrayList<>();
    /** The video's timeline points; time is in seconds. */
    public java.util.ArrayList<com.valmerix.datamodels.ContentDetail.TimelinePoint> timeline = new java.util.ArrayList<>();
    public com.google.android.youtube.player.YouTubePlayer youTubePlayer;

    /** A player that fails (a seek that throws) is released, so the page does not keep a broken one. */
    public void handlePlayerError() {
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
    }

    /**
     * Loads the page's content again (the retry of its error state): hands over to the content's
     * screen with the page's extras, as onCreate does. The argument names the retry's source.
     */
    public void loadContent(String source) {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        String type = extras.getString("contentType", "");
        Intent intent = new Intent(this, "v".equalsIgnoreCase(type) || "c".equalsIgnoreCase(type) ? ContentDisplayActivity.class : DocViewerActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
        finish();
    }

    /** The retry button's holder of the page's error state (ClickActionListener / ViewClickHandler kind 1). */
    public static final class ContentPageRetryHandler {
        public final ContentPageActivity activity;

        public ContentPageRetryHandler(ContentPageActivity activity) {
            this.activity = activity;
        }
    }
}
