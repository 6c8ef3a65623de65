package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding;
import com.valmerix.databinding.DocLoaderBinding;
import com.valmerix.databinding.DocViewerBinding;
import com.valmerix.databinding.DocViewer2Binding;
import com.valmerix.databinding.PdfViewerBinding;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.datamodels.ContinueLearningItem;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ContentViewModel;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.appevents.AppEventsLogger;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;

/**
 * The document screen: a PDF ("p") in the PDF view, any other document's text in the web view.
 * It shares ContentViewModel with ContentDisplayActivity; the listeners beside it (DocViewer*,
 * ContentDetails*, DocViewCountTask, TtsInitListener ...) do the work of its buttons and callbacks.
 * Extras: conId, contentType, cntTitle, guidWithType, baseCourseId, courseId, pageNo.
 */
@Keep
@AndroidEntryPoint
public class DocViewerActivity extends Hilt_DocViewerActivity {
    public final String logTag = "DocViewerActivity";
    public ContentViewModel mContVModel;
    public PdfViewerBinding binding;
    public PdfViewerBinding scrollableBinding;
    public DocViewerBinding ratingBinding;
    public DocViewer2Binding headerBinding;
    public DocLoaderBinding loaderBinding;
    public MotionLayout motionLayout;
    public AlertDialog alertDialog;
    public SharedPreferences prefs;
    public ContentDetail contentDetail;
    public String courseId;
    public String courseName = "";
    public String baseCourseId;
    public String deepLinkUrl;
    public String contentId;
    public boolean isLoaded;
    public boolean isNightMode;
    public boolean offlineFlag;
    public int docTextSize = 100;
    public int currentChunkIndex;
    public int currentMenuId;
    public int pageIndex;
    /** The screen that opened this one (2: a course list, which the view-all link returns to). */
    public int fontSize;
    public long lastTouchTime;
    public WebView.HitTestResult hitTestResult;
    public GestureDetector gestureDetector;
    public final ArrayList<ContinueLearningItem> items = new ArrayList<>();
    /** Opens the app's settings (storage permission); the result needs no handling. */
    public final androidx.activity.result.ActivityResultLauncher<Intent> activityResultPermissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { });
    private final ArrayList<String> ttsChunks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PdfViewerBinding.bind(getLayoutInflater().inflate(R.layout.pdf_viewer, null));
        setContentView(binding.getRoot());
        // The screen the app's popups show on (the thanks after a comment or a report), as the video screen sets it.
        com.valmerix.util.CurrentActivityHolder.setActivity(this);
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        mContVModel.setDefaultPreferences(prefs);
        mContVModel.setFirebaseAnalytics(FirebaseAnalytics.getInstance(this));
        mContVModel.setAppEventsLogger(AppEventsLogger.newLogger(this));
        mContVModel.setUserCacheManager(new UserCacheManager(this));
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onDocumentTap();
                return false;
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mContVModel.setConId(extras.getLong("conId", 0L));
            mContVModel.setContentType(extras.getString("contentType", ""));
            mContVModel.setContentTitle(extras.getString("cntTitle", ""));
            mContVModel.setGuid(extras.getString("guidWithType", ""));
            courseId = extras.getString("courseId");
            baseCourseId = extras.getString("baseCourseId", "");
            pageIndex = extras.getInt("pageNo", 0);
            pageNumber = pageIndex;
            fontSize = extras.getInt("sourceType", 0);
        }
        setTitle(mContVModel.getContentTitle());
        binding.fabShare.setOnClickListener(v -> apiCallForDeepLink(0, 12, 1));

        mContVModel.getGetContentDetailLiveData().observe(this, detail -> {
            if (detail == null) {
                // The request failed: the retry view reloads the details.
                binding.lrNoDataView.setVisibility(View.VISIBLE);
                binding.lrNoDataView.setOnClickListener(v -> loadContentDetails());
                return;
            }
            binding.lrNoDataView.setVisibility(View.GONE);
            // The header, the content and the options are inflated for the first details; the
            // stub's listener binds them, wires the header and shows the content.
            ViewStub stub = binding.getRoot().findViewById(R.id.docViewerStub);
            stub.setOnInflateListener(new DocViewerInflateListener(this, stub, detail));
            stub.inflate();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ContentExtraDetailsJob(this).run(continuation));
        });
        mContVModel.getContentExtraDetails().observe(this, extra -> {
            if (extra != null) {
                new ContentDetailsHandler(this).invoke(extra);
            }
        });
        // The up-next list ContentDetailsHandler asks for (getUpNext), as the video screen observes it.
        mContVModel.getUpNextListResponse().observe(this, upNext -> {
            if (upNext != null) {
                setupUpNext();
            }
        });
        mContVModel.getSavedContent().observe(this, saved -> {
            // The offline copy is shown at once; without one the details come from the API, and
            // with neither the screen closes.
            offlineFlag = saved != null;
            if (saved != null) {
                mContVModel.getGetContentDetailLiveData().setValue(saved);
            } else if (CommonUtil.isNetworkAvailable(this)) {
                loadContentDetails();
            } else {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        // The contents last opened from a course, which the document joins at the front
        // (SaveTodoForContentCoroutine); as on the video screen, a list of more than 9 keeps its first 8.
        DiscussTabViewModel recentlyViewed = new DiscussTabViewModel(getApplication());
        recentlyViewed.fetchRecentlyViewed("recently_viewed_course_wise");
        recentlyViewed.recentlyViewedList.observe(this, list -> {
            if (list != null && !list.isEmpty()) {
                items.clear();
                items.addAll(list.size() > 9 ? list.subList(0, 8) : list);
            }
        });
        mContVModel.setStartReadingTime(System.currentTimeMillis());
        mContVModel.loadSavedContent(String.valueOf(mContVModel.getConId()), this);
        mContVModel.getFirebaseAnalytics().logEvent("DocScr_View", null);
    }

    /** Asks the API for the content page. */
    public void loadContentDetails() {
        binding.lrNoDataView.setVisibility(View.GONE);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ContentDetailsLoader(this).load(continuation));
    }

    /** Shows the document: its title, then a PDF in the PDF view or the text in the web view. */
    public void setupContent(ContentDetail detail) {
        contentDetail = detail;
        mContVModel.setContentDetail(detail);
        if (!TextUtils.isEmpty(detail.getTitle())) {
            mContVModel.setContentTitle(detail.getTitle());
        }
        setTitle(mContVModel.getContentTitle());
        if (headerBinding != null) {
            headerBinding.tvContentTitle.setText(mContVModel.getContentTitle());
        }
        // The panel's save row and the header's save read the saved state the details carry.
        if (mContVModel.isSaved()) {
            ratingBinding.getIvBookmark().setImageResource(R.drawable.ic_bookmark_saved);
            ratingBinding.getTvSaveLabel().setText(R.string.saved_to_my_list);
            headerBinding.ivSave.setImageResource(R.drawable.ic_bookmark_saved);
        }
        if (mContVModel.getContentType().startsWith("p") || mContVModel.getContentType().startsWith("P")) {
            loadOnlinePdf(detail);
        } else {
            setupWebView();
        }
    }

    public void setupViews() {
        if (headerBinding != null) {
            headerBinding.backButton.setOnClickListener(new DocViewerClickHandler(0, this));
            headerBinding.fabAudio.setOnClickListener(new DocViewerClickHandler(1, this));
            headerBinding.ivSave.setOnClickListener(new DocViewerSaveClickListener(this, 1));
            headerBinding.ivShare.setOnClickListener(v -> apiCallForDeepLink(0, 12, 1));
            headerBinding.displaySetting.setOnClickListener(new DocViewerClickListener5(this, 0));
        }
        ratingBinding.reportLayout.setOnClickListener(new DocViewerMenuClickListener(this, 1));
        ratingBinding.ratingContent.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        ratingBinding.ratingContent.etComment.addTextChangedListener(new DocSearchTextWatcher(this));
        // Poor or Average's comment goes with the rating, as the video screen's onSubmitTextFeedback sends it.
        ratingBinding.getRatingLayout().actionButton.setOnClickListener(v -> {
            EditText comment = ratingBinding.ratingContent.etComment;
            if (comment.getText().toString().length() > 12) {
                ratingBinding.ratingContent.feedbackLayout.setVisibility(View.GONE);
                apiCallForRating(comment, comment.getText().toString().trim(), false);
                CommonUtil.hideKeyboard(this, comment);
            } else {
                Toast.makeText(this, "Please give some feedback", Toast.LENGTH_SHORT).show();
            }
        });
        ratingBinding.viewAllUpNextCard.setOnClickListener(new DocViewerClickListener7(this, 0));
        // The panel's save button saves as the header's does; its row (the words too) clicks it.
        ratingBinding.getBtnSave().setOnClickListener(new DocViewerSaveClickListener(this, 1));
        ratingBinding.bookmarkLayout.setOnClickListener(new DocViewerSaveClickListener(this, 2));
        ratingBinding.getRoot().findViewById(R.id.lrViewPlan).setOnClickListener(new DocViewerClickListener7(this, 1));
        ratingBinding.referAndEarnLayout.setOnClickListener(new DocViewerClickDispatcher(this, 1));
        binding.cvInfinityBanner.setOnClickListener(new DocViewerClickDispatcher(this, 2));
    }

    /**
     * Loads the PDF into the PDF view from the file downloadDocument kept, or else from the
     * content's URL; DocLoadListener ends the loading, and a file that is no PDF shows the error view.
     */
    public void loadOnlinePdf(ContentDetail detail) {
        final String url = detail.getUrl();
        final java.io.File kept = keptFile(detail.getDocUrl());
        if (TextUtils.isEmpty(url) && !kept.exists()) {
            binding.lrNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        final PDFView pdfView = (PDFView) getViewerBinding().pdfView;
        pdfView.setVisibility(View.VISIBLE);
        getViewerBinding().wvDoc.setVisibility(View.GONE);
        new Thread(() -> {
            try (InputStream stream = kept.exists() ? new java.io.FileInputStream(kept) : new URL(url).openStream()) {
                final byte[] bytes = readAll(stream);
                runOnUiThread(() -> pdfView.fromBytes(bytes)
                        .defaultPage(pageIndex)
                        .onLoad(new DocLoadListener(this, pdfView))
                        .onError(t -> binding.lrNoDataView.setVisibility(View.VISIBLE))
                        .load());
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> binding.lrNoDataView.setVisibility(View.VISIBLE));
            }
        }).start();
    }

    private static byte[] readAll(InputStream stream) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Shows a text document in the web view at the chosen text size. */
    public void setupWebView() {
        WebView webView = (WebView) getViewerBinding().wvDoc;
        webView.setVisibility(View.VISIBLE);
        getViewerBinding().pdfView.setVisibility(View.GONE);
        // The text format sheet (DocViewerClickListener5) sizes this text, so only text documents show it.
        if (headerBinding != null) headerBinding.displaySetting.setVisibility(View.VISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setTextZoom(docTextSize);
        // DocViewerWebClient is the Google viewer's client (it hides this view and shows wvPdfViewer
        // when a page finishes); the text page keeps its view and only starts the rating countdown.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's text is there to be read aloud: the read-aloud button shows.
                new Handler(Looper.getMainLooper()).post(new DocViewerRunnable(DocViewerActivity.this, 1));
                showFeedbackCountDown(mContVModel.getGetContentDetailLiveData().getValue());
            }
        });
        webView.setOnTouchListener(new DocViewerTouchListener(this));
        ContentDetail detail = mContVModel.getGetContentDetailLiveData().getValue();
        String html = detail == null ? null : detail.getContent();
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else if (detail != null && !TextUtils.isEmpty(detail.getUrl())) {
            webView.loadUrl(detail.getUrl());
        }
    }

    public PdfViewerBinding getViewerBinding() {
        return scrollableBinding != null ? scrollableBinding : binding;
    }

    public PdfViewerBinding getBinding() {
        return binding;
    }

    public ContentViewModel getMContVModel() {
        return mContVModel;
    }

    /** The Google Docs viewer page for a document URL. */
    public String buildGoogleViewerUrl(String url) {
        return "https://docs.google.com/viewer?embedded=true&url=" + url;
    }

    public void onDocumentTap() {
        if (headerBinding != null) {
            headerBinding.toolbar.setVisibility(headerBinding.toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows the rating sheet after a while for content the user has not rated yet. */
    public void showFeedbackCountDown(ContentDetail cd) {
        if (cd == null || isFinishing()) return;
        String rating = cd.getUserRating();
        if (TextUtils.isEmpty(rating) || "NL".equalsIgnoreCase(rating) || "0".equals(rating)) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    showFeedbackBottomSheetDialog();
                }
            }, 180000L);
        }
    }

    /**
     * The document's rating sheet, as the video screen's showFeedbackBottomSheetDialog builds it:
     * Poor or Average opens the comment box, whose Submit (MultiActionClickListener3) sends the
     * comment with the rating; Excellent sends the rating and offers the store, whose Okay is
     * DialogActionClickListener2 (mode 0).
     */
    public void showFeedbackBottomSheetDialog() {
        final kotlin.jvm.internal.Ref.ObjectRef<BottomSheetDialog> sheet = new kotlin.jvm.internal.Ref.ObjectRef<>();
        sheet.element = new BottomSheetDialog(this);
        final BottomPdfFeedbackDialogBinding feedback = BottomPdfFeedbackDialogBinding.inflate(getLayoutInflater());
        sheet.element.setContentView(feedback.getRoot());
        feedback.rgRating.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbExcellent) {
                feedback.llComment.setVisibility(View.GONE);
                mContVModel.setContentRating(5);
                if (mContVModel.getDefaultPreferences().getInt("rating_count", 0) < 2) {
                    CommonUtil.openPlayStoreRating(this, mContVModel.getDefaultPreferences());
                    feedback.rgRating.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
                    feedback.cardView.setVisibility(View.GONE);
                }
                apiCallForRating(feedback.etComment, "", false);
            } else {
                mContVModel.setContentRating(checkedId == R.id.rbPoor ? 1 : 3);
                feedback.rgRating.setVisibility(View.GONE);
                feedback.llComment.setVisibility(View.VISIBLE);
                feedback.etComment.requestFocus();
            }
        });
        feedback.tvSubmit.setOnClickListener(new MultiActionClickListener3(this, feedback, sheet));
        feedback.rating.tvNotNow.setOnClickListener(v -> sheet.element.dismiss());
        feedback.rating.tvOkay.setOnClickListener(new DialogActionClickListener2(0, this, feedback, sheet));
        sheet.element.setCancelable(false);
        sheet.element.setCanceledOnTouchOutside(true);
        sheet.element.show();
    }

    /** The day as year-month-day without padding, e.g. "2024-3-5". */
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void getUpNext(String courseId) {
        if (TextUtils.isEmpty(courseId)) return;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(mContVModel.getUserCacheManager() == null ? null : mContVModel.getUserCacheManager().getToken(), "token");
        builder.add(courseId, "courseId");
        builder.add(mContVModel.getConId(), "conId");
        CommonParams params = new CommonParams(builder);
        mContVModel.getUpNextResponse(this, params.getMap());
    }

    /** An up-next row's tap (UpNextItemClickListener): the click is logged and the source labelled. */
    public void handleUpNextClick(int position) {
        new NextItemClickCoroutine(position, this).run();
    }

    /** Lists the up-next contents under the document, as the video screen's setupUpNext; a row opens its content. */
    public void setupUpNext() {
        ArrayList<com.valmerix.datamodels.contentPage.ContentPageList> upNext = mContVModel.getUpNextListResponse().getValue();
        ratingBinding.upNextList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ratingBinding.upNextList.setAdapter(new com.valmerix.adapter.ContentPageAdapter(this, new UpNextItemClickListener(this), upNext));
        int shown = upNext.isEmpty() ? View.GONE : View.VISIBLE;
        ratingBinding.upNextList.setVisibility(shown);
        ratingBinding.viewAllUpNextCard.setVisibility(shown);
        ratingBinding.upnextText.setVisibility(shown);
    }

    /**
     * actionType 1 shares the link, 3 only keeps it; sharingMedium is the link type the API
     * records (12 a content page, 14 a text share).
     */
    public void apiCallForDeepLink(int position, int sharingMedium, int actionType) {
        if (actionType != 3) LoadingDialog.show(this, "Sharing this document...");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(mContVModel.getUserCacheManager() == null ? null : mContVModel.getUserCacheManager().getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(mContVModel.getConId(), "Id");
        builder.add(12, "type");
        builder.add(prefs.getString("catId", ""), "catId");
        builder.add(prefs.getString("catName", ""), "catName");
        builder.add(sharingMedium, "linkType");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().createWebUrl(params.getMap()).enqueue(
                new ResponseResolver<WebUrlResponse>(this, false, true, "CreateWebUrl", params.toString()) {
                    @Override
                    public void success(WebUrlResponse response) {
                        LoadingDialog.dismiss();
                        if (response != null && !TextUtils.isEmpty(response.getUrl())) {
                            mContVModel.setDeepLinkCal(response.getUrl());
                            if (actionType == 1) createShareIntent(position, response.getUrl());
                        } else {
                            new CommonDialog(DocViewerActivity.this).show(null,
                                    getString(R.string.something_went_wrong), "OK", false, () -> { });
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        LoadingDialog.dismiss();
                    }
                });
    }

    /** Position 0 opens the chooser, 1 WhatsApp, 2 Facebook. */
    public void createShareIntent(int position, String url) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this Document: " + url);
        PackageManager pm = getPackageManager();
        if (position == 1) sendIntent.setPackage("com.whatsapp");
        else if (position == 2) sendIntent.setPackage("com.facebook.katana");
        if (sendIntent.resolveActivity(pm) != null) {
            startActivity(position == 0 ? Intent.createChooser(sendIntent, "Share using") : sendIntent);
        } else {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    /** Sends the rating (and the feedback text) for the document's file. */
    public void apiCallForRating(EditText editText, String feedback, boolean showLoader) {
        ContentDetail detail = mContVModel.getGetContentDetailLiveData().getValue();
        if (detail == null || TextUtils.isEmpty(detail.getFileGuid())) return;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(mContVModel.getUserCacheManager() == null ? null : mContVModel.getUserCacheManager().getToken(), "token");
        builder.add(detail.getFileGuid(), "fileGuid");
        builder.add(mContVModel.getContentRating(), "rating");
        builder.add(feedback, "feedback");
        CommonParams params = new CommonParams(builder);
        // The video screen's send thanks the user for a comment, before the server answers.
        if (!TextUtils.isEmpty(feedback) && !isFinishing() && !isDestroyed()) {
            com.valmerix.util.AppPopups.PopupDialogs.INSTANCE.showFeedbackDialog();
        }
        cacheRatingForContent();
        RestClient.getNewApi().updateContentRating(params.getMap()).enqueue(
                new ResponseResolver<Integer>(this, showLoader, "UpdateStudyRating", params.toString()) {
                    @Override
                    public void success(Integer response) {
                        editText.setText("");
                    }

                    @Override
                    public void onError(APIError error) {
                    }
                });
    }

    /** Keeps the given rating with the content's offline copy. */
    public void cacheRatingForContent() {
        ContentDetail detail = mContVModel.getGetContentDetailLiveData().getValue();
        if (detail == null) return;
        detail.setUserRating(String.valueOf(mContVModel.getContentRating()));
        mContVModel.saveContentForOffline(true, this, detail);
    }

    /** Sends the reading time of this document. */
    public void apiCallToSaveTimeSpent(long milliSeconds) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(mContVModel.getConId(), "conId");
        builder.add(milliSeconds, "milliSeconds");
        builder.add("click_src", "clickSrc");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().saveTimeSpentContent(params.getMap()).enqueue(
                new ResponseResolver<ResponseBody>(this, "Content_SaveTimeSpent", params.toString()) {
                    @Override
                    public void success(ResponseBody body) {
                    }

                    @Override
                    public void onError(APIError error) {
                        Log.e(logTag, "save time spent " + error.getMessage());
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        long spent = System.currentTimeMillis() - mContVModel.getStartReadingTime();
        if (mContVModel.getConId() != 0 && spent > 0) {
            new Handler(Looper.getMainLooper()).post(new TimeSpentSaveRunnable(this, spent));
            // The reading time joins the day's streak total, as the video screen's does.
            CommonUtil.updateStreakDay(this, new java.util.Date());
            SharedPreferences streak = getSharedPreferences("pref_streak_cache", MODE_PRIVATE);
            CommonUtil.updateStreakProgress(this, streak.getString("streak_date", null),
                    streak.getLong("streak_duration", 0) + Math.min(spent / 1000, 24 * 3600L));
        }
        mContVModel.setStartReadingTime(System.currentTimeMillis());
    }

    // ---- text to speech: the document's text is read in chunks ----

    public void resetTts(boolean play) {
        stopTts();
        mContVModel.setTts(new TextToSpeech(this, new TtsInitListener(this)));
        currentChunkIndex = 0;
    }

    public void handleTTSLogic() {
        ttsChunks.clear();
        ContentDetail detail = mContVModel.getGetContentDetailLiveData().getValue();
        String text = detail == null ? "" : android.text.Html.fromHtml(String.valueOf(detail.getContent())).toString();
        for (String part : text.split("(?<=[.!?])\\s+")) {
            if (!TextUtils.isEmpty(part.trim())) ttsChunks.add(part);
        }
        startTtsPlayback();
    }

    public void startTtsPlayback() {
        TextToSpeech tts = mContVModel.getTts();
        if (tts == null) return;
        for (int i = currentChunkIndex; i < ttsChunks.size(); i++) {
            tts.speak(ttsChunks.get(i), i == currentChunkIndex ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "chunk" + i);
        }
        // The read-aloud buttons a tap made unclickable take taps again.
        new Handler(Looper.getMainLooper()).post(new ClickableEnabler(this, 0));
    }

    public void stopTts() {
        TextToSpeech tts = mContVModel.getTts();
        if (tts != null) {
            tts.stop();
        }
        new Handler(Looper.getMainLooper()).post(new ClickableEnabler(this, 0));
    }

    public void setIconTint(boolean playing) {
        ttsState = playing ? 1 : 0;
        if (headerBinding != null) {
            headerBinding.fabAudio.setImageResource(playing ? R.drawable.ic_stop_light : R.drawable.ic_play_tts_light);
        }
    }

    /** Without a connection nothing can be loaded or downloaded. */
    public void showNetworkErrorDialog() {
        new CommonDialog(this).show(null, getString(R.string.something_went_wrong), "OK", false, () -> { });
    }

    /** Downloading is part of the paid plans: the payment screen is offered. */
    public void showDownloadUpgradeDialog() {
        showSubscriptionDialog(3, "Unlock Document Download");
    }

    /** Opens the payment screen for a locked feature, naming it as the source. */
    public void showSubscriptionDialog(int feature, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("source", title);
        bundle.putString("courseId", mContVModel.getCourseId());
        bundle.putInt("bundleId", mContVModel.getCurrentBundleId());
        Intent intent = new Intent(this, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showAction(int feature, String title) {
        showSubscriptionDialog(feature, title);
    }

    /** A subscribed user keeps the document for offline reading. */
    public void showSubscribedDialog() {
        downloadDocument();
    }

    /** Where downloadDocument keeps a document's PDF, which the downloads list and loadOnlinePdf read. */
    private java.io.File keptFile(String docUrl) {
        return new java.io.File(getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)
                + "/ValmeRix/." + CommonUtil.Companion.getFileName(docUrl).replace(".pdf", ""));
    }

    /**
     * Keeps the document for offline reading: the page in the offline table and, for a PDF, the
     * file under the app's downloads folder (ValmeRix/.name, as OfflineContentActivity looks for it).
     */
    public void downloadDocument() {
        ContentDetail detail = mContVModel.getGetContentDetailLiveData().getValue();
        if (detail == null) return;
        mContVModel.saveContentForOffline(offlineFlag, this, detail);
        offlineFlag = true;
        final String url = detail.getDocUrl();
        if (!TextUtils.isEmpty(url)) {
            final java.io.File file = keptFile(url);
            new Thread(() -> {
                try (InputStream stream = new URL(url).openStream()) {
                    file.getParentFile().mkdirs();
                    java.nio.file.Files.write(file.toPath(), readAll(stream));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Download document")
                .setMessage(mContVModel.getContentTitle())
                .setPositiveButton("OK", null)
                .create();
        dialog.setOnDismissListener(new DocOfflineDismissListener(this));
        dialog.show();
    }

    /** The daily limit is reached: the document is not shown. */
    public void onTransitionEnd() {
        getViewerBinding().pdfView.setVisibility(View.GONE);
        getViewerBinding().wvDoc.setVisibility(View.GONE);
    }

    /** Shows the referral offer (refer a friend and earn). */
    public void showReferralDemoDialog() {
        com.valmerix.util.LearnEarnUtil.showLearnEarnPopup(prefs);
    }

    /**
     * The report sheet, as the video screen builds it: its Report sends the problem
     * (ProblemReportSubmitListener): the document's (isAnswer false) with the rating call, the app's (true) as feedback.
     */
    public void showReportDetailsBottomSheet(boolean isAnswer, String keyName) {
        com.valmerix.databinding.ProblemReportDialogBinding sheetBinding =
                com.valmerix.databinding.ProblemReportDialogBinding.inflate(getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        sheet.setCanceledOnTouchOutside(true);
        sheet.setContentView(sheetBinding.getRoot());
        sheet.setCancelable(false);
        sheet.setCanceledOnTouchOutside(true);
        if (!isFinishing() && !isDestroyed()) {
            sheet.show();
        }
        if ("App".equals(keyName)) {
            sheetBinding.tvHelpUsCorrect.setText(getString(R.string.please_help_us_to_improve_app));
        } else {
            sheetBinding.tvHelpUsCorrect.setText(getString(R.string.please_help_us_correct_this_) + " " + keyName);
        }
        sheetBinding.tvReport.setOnClickListener(new ProblemReportSubmitListener(sheetBinding, isAnswer, sheet, this));
        sheetBinding.tvCancel.setOnClickListener(v -> sheet.dismiss());
    }

    @Override
    protected void onDestroy() {
        TextToSpeech tts = mContVModel == null ? null : mContVModel.getTts();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /** The page theme the format sheet picked: 1 light (the default), 2 dark. */
    public int backgroundColor = 1;

    /** The text-selection menu of the document page (highlight and undo highlight act on its selection). */
    public static final class HighlightMenuCallback {
        public final android.content.Context context;

        public HighlightMenuCallback(android.content.Context context) {
            this.context = context;
        }
    }

    /** The page of the document being read (0: none yet), kept as the last viewed page. */
    public Integer pageNumber = 0;

    /** Set until the first feedback is sent from the rating panel (course's ClickDispatcher). */
    public boolean isFirstLoad = true;

    public int getCurrentBundleId() {
        return mContVModel.getCurrentBundleId();
    }

    public com.google.firebase.analytics.FirebaseAnalytics getFirebaseAnalytics() {
        return mContVModel.getFirebaseAnalytics();
    }

    /** Shows the rating row of the options panel ("view more" then rate, DialogActionHandler type 3). */
    public void showRatingLayout() {
        if (ratingBinding != null && ratingBinding.getRateLayout() != null) {
            ratingBinding.getRateLayout().getRoot().setVisibility(View.VISIBLE);
        }
    }

    /** 1 while the document is read aloud, else 0 (AudioFocusListener reads it on focus changes). */
    public static int ttsState;
}
