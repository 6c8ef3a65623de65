/*
 * Hosts a screen of four swiped test pages (analysis, unattempted, attempted, recommended) with a
 * header that shows the attempted-test count, plus the purchase flow started from it.
 * paySubscription creates an order, saves its transaction id to preferences and starts a Razorpay
 * UPI-intent payment. Razorpay then calls onPaymentSuccess or onPaymentError, and both report to
 * completePayment. An external gateway's result comes back through onActivityResult with code 101.
 * Its purchase details are read from shared preferences, logged to analytics, and then either
 * confirmed with the server or passed to handlePaymentFailure. The activity's public fields are
 * the shared state that the resolver and callback classes read and write.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.R;
import com.valmerix.adapter.ChapterTitleAdapter;
import com.valmerix.adapterk.TestPagerAdapter;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.databinding.PopupListBinding;
import com.valmerix.databinding.RetryLayoutBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.SubscriptionResponse;
import com.valmerix.datamodels.RazorpayOrderResponse;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.userInfo.AnalysisItem;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.ChapterClickListener;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.fragment.UnAttemptedDismissListener;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.model.FilterCat;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.ui.AnalysisFragNewKot;
import com.valmerix.ui.fragments.BottomSheetDialogFrag;
import com.valmerix.ui.fragments.CategoryFilterDialog;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Receives Razorpay payment callbacks and the results of the day and category filter dialogs. Most
 * state is kept in public fields so that the helper resolvers and callbacks, which are given the
 * activity, can read and change it.
 */
public class RecommendedTestActivity extends InjectableActivity implements PaymentResultListener, CategoryFilterDialog.CategoryFilterListener, BottomSheetDialogFrag.TimeFilterListener {
    /**
     * The three page fragments stay null until the runnable posted in onCreate creates them, so
     * anything that reads them must run after that runnable.
     */
    public RecommendedTestFragment recommendedFragment;
    public AttemptedTestFragment attemptedFragment;
    public UnAttemptedTestFragment unAttemptedFragment;

    public static final int DEFAULT_POSITION = 0;

    /**
     * The root view binding; the pager, the tabs, the header views, the success panel and the
     * payment WebView are all reached through it.
     */
    public RetryLayoutBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * The WebView that Razorpay draws its payment pages into; it is hidden again on payment
     * success, on payment error and on every resume.
     */
    public WebView paymentWebView;
    /**
     * Stays null until a paySubscription order succeeds; activity results and permission results
     * are forwarded to it only when it is set.
     */
    public Razorpay razorpay;
    public int bundleId;
    /**
     * Both ids start empty. transactionId is also written to preferences under
     * "payment_transactionId" and read back from there in the payment callbacks, so the value sent
     * to completePayment is the one saved with the order.
     */
    public String transactionId = "";
    public String orderId = "";
    public String bundleTitle;
    public String bundleImage;
    public String courseId;
    public String catName;
    /**
     * Only 1, 2 and 3 are recognised: they map to Monthly, Annual and Biennial in the analytics
     * bundles and choose the validity text in the gift dialog. This field is set only when a
     * gateway result arrives with code 101.
     */
    public int purchasedType;
    public String currencyType;
    public String inviteToken;
    public String finalAmount;
    public String currencySymbol;
    /**
     * The two bundles are reused and never cleared, so keys from earlier results remain. They are
     * filled on a code-101 result and logged either as a purchase or by handlePaymentFailure.
     */
    public final Bundle paymentBundle = new Bundle();
    public final Bundle fbBundle = new Bundle();
    public String supportNumber;
    /**
     * Replaced on every showProgressDialog call, so dismissProgress can only reach the dialog
     * created most recently.
     */
    public Dialog progressDialog;
    public ViewPager2 viewPager;
    public RecommendedTestActivity currentActivity;
    /**
     * Posted from the filter dialog callbacks with postValue, so the callbacks may come from any
     * thread and observers receive the latest value on the main thread.
     */
    public MutableLiveData<Integer> daysSelected;
    public MutableLiveData<FilterCat> categorySelected;
    public MutableLiveData<CourseDictionary> courseDictionaries;
    public com.facebook.appevents.AppEventsLogger appEventsLogger;
    public FirebaseAnalytics firebaseAnalytics;
    public TruecallerSDK truecallerSdk;

    public SharedPreferences sharedPreferences;
    public ArrayList<Fragment> fragments;
    /**
     * Filled from intent extras in onCreate. They choose the page the pager opens on, and the
     * unattempted page's flag decides whether the chapters header shows.
     */
    public boolean openedAttempted = false;
    public boolean fromRecommendedCourse;
    public boolean hideHeaderOnUnattempted = true;

    /**
     * Static so that resolvers and delayed runnables can call it with the activity. It sends the
     * user id and token and passes showLoader and finishActivity on to UserInfoResolver unchanged.
     */
    public static void fetchUserInfo(RecommendedTestActivity recommendedTestActivity, boolean showLoader, boolean finishActivity) {

        CommonParams.Builder builder = new CommonParams.Builder();
        // CommonParams.Builder.put takes the value first and the key second, the same order used
        // by every request in this class.
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(recommendedTestActivity.userCacheManager.getUserId(), "userid");
        builder.put(recommendedTestActivity.userCacheManager.getToken(), "token");

        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getUserInfo(commonParams.getMap()).enqueue(new UserInfoResolver(recommendedTestActivity, recommendedTestActivity, commonParams.toString(), showLoader, finishActivity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = RetryLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentActivity = this;
        long time = System.currentTimeMillis();
        viewPager = binding.viewPager;
        userCacheManager = new UserCacheManager(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        appEventsLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
        daysSelected = new MutableLiveData<>();
        categorySelected = new MutableLiveData<>();
        courseDictionaries = new MutableLiveData<>();

        // The payment WebView is the layout's loadingLayout view, so Razorpay renders inside this
        // screen rather than in a separate window.
        paymentWebView = binding.loadingLayout;

        // "attempted" opens the attempted page (2). "isFromRecommendedCourse" moves the pager to
        // page 1 after the pager is set up, so it wins when both extras are set.
        if (getIntent() != null) {
            openedAttempted = getIntent().getBooleanExtra("attempted", false);
            fromRecommendedCourse = getIntent().getBooleanExtra("isFromRecommendedCourse", false);
        }

        Gson gson = new Gson();
        ArrayList<Object> arrayList = new ArrayList<>();
        gson.toJson(arrayList);
        if (getIntent().getExtras() != null) {
            getIntent().getParcelableArrayListExtra("recommended_test");
        }

        // The placeholder's two actions open the join-course screen and the offline downloads
        // screen.
        binding.placeholderAnimation.placeholderText.setOnClickListener(v ->
                startActivity(new Intent(this, JoinNewCourseActivity.class)));

        binding.placeholderAnimation.viewDownloadsCard.setOnClickListener(v ->
                        startActivity(new Intent(RecommendedTestActivity.this, OfflineContentActivity.class)));

        // Opens the chapter picker of the unattempted tests tab as a dialog below the header.
        binding.placeholderText.setOnClickListener(v -> {
            // Nothing is shown once the activity is finishing or destroyed, so no dialog is
            // attached to a dead window.
            if (!isFinishing() && !isDestroyed()) {
                UnAttemptedTestFragment fragment = unAttemptedFragment;
                View anchor = binding.placeholderText;
                // Works only while the fragment is attached, because requireContext on a detached
                // fragment throws IllegalStateException.
                if (fragment.isAdded()) {
                    FirebaseAnalytics fragmentAnalytics = fragment.analytics;
                    if (fragmentAnalytics != null) {
                        fragmentAnalytics.logEvent("LearnScr_headerTestScr_chapters_click", null);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    PopupListBinding popupBinding = PopupListBinding.inflate(LayoutInflater.from(fragment.activity));
                    builder.setView(popupBinding.getRoot());
                    // The adapter shares the fragment's chapter list, names and current index, and
                    // routes taps through ChapterClickListener back to that fragment.
                    ChapterTitleAdapter adapter = new ChapterTitleAdapter(fragment.testsByCategory,
                            fragment.chapterNames, fragment.activity, fragment.currentIndex,
                            new ChapterClickListener(fragment));
                    RecyclerView recyclerView = (RecyclerView) popupBinding.rvChapters;
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));
                    adapter.setHasStableIds(true);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(true);
                    // The dialog is stored in the fragment's alertDialog so the fragment's own
                    // listeners can reach it. Its window attributes are edited before it is shown.
                    WindowManager.LayoutParams attributes = (fragment.alertDialog = builder.create())
                            .getWindow().getAttributes();
                    attributes.gravity = Gravity.BOTTOM;
                    // With bottom gravity, y is the distance from the bottom edge: a header pivotY
                    // of 60 gives 60 + 140 = 200 pixels.
                    attributes.y = (int) (anchor.getPivotY() + 140.0F);
                    // Calls the callback that the posted setup in onCreate installs for this
                    // screen.
                    UnAttemptedTestFragment.courseSelectCallback.onConfirm();
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    // The list height follows the chapter count: 11 or more gives 1000 pixels, 5
                    // to 10 gives 600, and fewer than 5 wraps its content (so 7 gives 600 and 3
                    // wraps).
                    if (fragment.testsByCategory.size() > 10) {
                        layoutParams.height = 1000;
                    } else if (fragment.testsByCategory.size() < 5) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        layoutParams.height = 600;
                    }
                    recyclerView.setLayoutParams(layoutParams);
                    fragment.alertDialog.setOnDismissListener(new UnAttemptedDismissListener(fragment));
                    adapter.notifyDataSetChanged();
                    fragment.alertDialog.show();
                    // The background inset and dim are applied after show, when the window exists.
                    // The transparent 70-pixel inset leaves a margin on every side, and the
                    // content behind is dimmed to 0.25.
                    if (fragment.alertDialog.getWindow() != null) {
                        ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
                        InsetDrawable inset = new InsetDrawable(transparent, 70);
                        fragment.alertDialog.getWindow().setBackgroundDrawable(inset);
                        fragment.alertDialog.getWindow().setDimAmount(0.25F);
                    }
                    // The list scrolls to the current chapter only when that index is inside the
                    // list, so a stale index is ignored.
                    if (fragment.currentIndex < fragment.testsByCategory.size()) {
                        recyclerView.scrollToPosition(fragment.currentIndex);
                    }
                }
            }
        });


        // Hides the success panel and closes the screen with no exit animation.
        binding.successLayout.continueButton.setOnClickListener(view -> {
            binding.successLayout.getRoot().setVisibility(View.GONE);
            finish();
            overridePendingTransition(0, 0);
        });
        // The toolbar back arrow is made visible and behaves like the system back button; the
        // title is set to the take-a-test text.
        ImageView iv = findViewById(R.id.ivBackButton);
        iv.setVisibility(View.VISIBLE);
        iv.setOnClickListener(v -> onBackPressed());
        ((TextView)findViewById(R.id.tvTitle)).setText(R.string.take_a_test);
        new Handler().post(() ->{
            // The static callback and source screen are set before the fragment is created, so the
            // new fragment sees them.
            UnAttemptedTestFragment.courseSelectCallback = new RecommendedTestCallback(RecommendedTestActivity.this);
            UnAttemptedTestFragment.sourceScreen = "TESTACTIVITY";
            unAttemptedFragment = new UnAttemptedTestFragment();
            AnalysisFragNewKot analyticsFragment = new AnalysisFragNewKot();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_NOT_SHOW_TOP", true);
            analyticsFragment.setArguments(bundle);
            attemptedFragment = AttemptedTestFragment.newInstance(0);
            recommendedFragment = new RecommendedTestFragment();
            fragments = new ArrayList<>();
            // The page order is analysis 0, unattempted 1, attempted 2, recommended 3. The tab
            // titles array and the onPageSelected switch depend on this same order.
            fragments.add(analyticsFragment);
            fragments.add(unAttemptedFragment);
            fragments.add(attemptedFragment);
            fragments.add(recommendedFragment);
            TestPagerAdapter adapter = new TestPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle());
            binding.viewPager.setAdapter(adapter);
            // A limit of 4 keeps all four pages alive while the user swipes between them.
            binding.viewPager.setOffscreenPageLimit(4);
            if (openedAttempted) binding.viewPager.setCurrentItem(2);
            else binding.viewPager.setCurrentItem(0);
            binding.viewPager.setPageTransformer(new ViewPagerPageTransformer());

            CustomTabLayout tabLayout = (CustomTabLayout) binding.customTabLayout;
            binding.placeholderImage.setVisibility(View.GONE);
            // Attach TabLayoutMediator to the ViewPager2
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(new String[]{"Analysis", "Unattempted", "Attempted", "Recommended"}[position]));
            mediator.attach();
            if (fromRecommendedCourse) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        // Registered in onCreate before the posted runnable sets the adapter, so the first page
        // selection is also logged.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager2's first child is its inner RecyclerView; the over-scroll glow is
                // turned off for it during every scroll.
                RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                if (recyclerView != null) {
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The chapters header shows only on the unattempted page, and only while
                // hideHeaderOnUnattempted is false. Every page also logs its own view event.
                switch (position) {
                    case 0: {
                        binding.placeholderText.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_analysis_view", null);
                        break;
                    }
                    case 1: {
                        if(hideHeaderOnUnattempted)
                            binding.placeholderText.setVisibility(View.GONE);
                        else
                            binding.placeholderText.setVisibility(View.VISIBLE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_view", null);
                        break;
                    }
                    case 2: {
                        binding.placeholderText.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_attempted_view", null);
                        break;
                    }
                    case 3: {
                        binding.placeholderText.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_TestHeader_recommended_view", null);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs on every resume and through successCallback. It loads the analysis items and writes the
     * attempted-test count into the header.
     */
    public void fetchAnalysis() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(userCacheManager.getToken(), "token");
        builder.put(userCacheManager.getUserId(), "userid");


        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getAnalysis(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<AnalysisItem>>(RecommendedTestActivity.this, "UserProfile_Analysis", commonParams.toString()) {
            @Override
            public void onError(APIError error) {
                // Any error shows the placeholder. A network error shows the no-internet layout;
                // any other error puts its message into that layout's text but keeps the layout
                // hidden.
                binding.placeholderAnimation.rootLayout.setVisibility(View.VISIBLE);
                if (error.isNetworkError()) {
                    binding.placeholderAnimation.noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.placeholderAnimation.noInternetText.setText(error.getMessage());
                    binding.placeholderAnimation.noInternetLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void success(ArrayList<AnalysisItem> data) {
                binding.placeholderAnimation.rootLayout.setVisibility(View.GONE);
                // The placeholder is hidden first, so an empty or null list leaves a bare header.
                if (data == null || data.size() == 0) return;
                for (AnalysisItem analysisItem : data) {
                    // The title is matched ignoring case. Every matching item sets the text and
                    // schedules its own animation.
                    if (analysisItem.getTitle().equalsIgnoreCase("Tests Attempted")) {
                        binding.placeholderLoadingText.setVisibility(View.INVISIBLE);
                        // "--" hides the count card. Any other value is shown with the
                        // attempted-by-you text after it, so "12" shows as "12 " followed by that
                        // string.
                        if (analysisItem.getValue().equals("--")) {
                            binding.tryAgainCard.setVisibility(View.GONE);
                        } else if (analysisItem.getValue().equals("1")) {
                            binding.placeholderLoadingText.setText(analysisItem.getValue() + " " + getString(R.string.attempted_by_u));
                        } else {
                            binding.placeholderLoadingText.setText(analysisItem.getValue() + " " + getString(R.string.attempted_by_u));
                        }
                        AnimatorSet leftToRightAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_left_to_right);
                        leftToRightAnimator.setTarget(binding.tryAgainCard);
                        // The slide animation and the text appear 400 ms after the result arrives,
                        // while the text stays invisible until then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                leftToRightAnimator.start();
                                binding.placeholderLoadingText.setVisibility(View.VISIBLE);
                            }
                        }, 400);
                    }
                }
            }
        });
    }

    /**
     * Shows both the progress dialog and LoadingDialog, then asks for the transaction's details,
     * flagged as paid in the app. The amount and the id are passed to TransactionDetailsResolver2.
     */
    public void fetchTransactionDetails(String transactionId, String amount, boolean showPaymentDailog) {
        showProgressDialog();
        LoadingDialog.show(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put(userCacheManager.getToken(), "token");
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(transactionId, "transactionId");
        builder.put("true", "ispaymentdoneatapp");
        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getTransactionDetailsAfterPayment(commonParams.getMap()).enqueue(new TransactionDetailsResolver2(this, this, commonParams.toString(), amount, transactionId));
    }

    public void dismissProgress() {
        // Skipped while the activity is finishing, and safe to call before any dialog exists.
        if(progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        // A new dialog is made on every call, full-screen and translucent, with a spinning wheel
        // and the loading text.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
        TextView progress = progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        progress.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);

        progressWheel.spin();
        Window dialogWindow = progressDialog.getWindow();

        WindowManager.LayoutParams lp = null;
        lp = dialogWindow.getAttributes();
        // The window is dimmed to 0.6 behind the dialog, and back or outside taps cannot close it.
        // It is shown only if the activity is not finishing.
        lp.dimAmount = 0.6f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) progressDialog.show();
    }


    /**
     * The purchasedType, currencyType and bundleId parameters shadow the fields of the same names,
     * so the request uses the arguments and leaves those fields unchanged.
     */
    public void paySubscription(int paymentType, final String CourseId,
                                String contentId, String contentType, int purchasedType,
                                String ReferralCode, String currencyType, int bundleId, String giftName, String giftEmail, String giftPhn) {
        PaymentUtil paymentUtil = new PaymentUtil(this);
        // The stored payment data in PaymentUtil is reset before a new order is made.
        paymentUtil.reset();
        // A paymentType outside 0 to 6 leaves PaymentThrough empty.
        String paymentThrough = "";
        switch (paymentType) {
            // subscription payment option 0 - credit/debit card, 1- Net Banking, 2 - Upi, 3 - GPAY, 4 - PHONEPE, 5 - wallets, 6- paytm
            case 0:
                paymentThrough = "Credit/Debit card";
                break;
            case 1:
                paymentThrough = "Netbanking";
                break;
            case 2:
                paymentThrough = "UPI";
                break;
            case 3:
                paymentThrough = "Google Pay";
                break;
            case 4:
                paymentThrough = "PhonePe";
                break;
            case 5:
                paymentThrough = "Wallets";
                break;
            case 6:
                paymentThrough = "Paytm";
                break;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put(userCacheManager.getToken(), "token");
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(CourseId, "CourseId");
        // contentType and ContentId are sent empty. The contentId argument is sent as CatId and
        // contentType as CatName, and the country code is always "IN".
        builder.put("", "contentType");
        builder.put("", "ContentId");
        builder.put(contentId, "CatId");
        builder.put(contentType, "CatName");
        builder.put(purchasedType, "PurchasedType");
        builder.put(ReferralCode, "ReferralCode");
        builder.put(currencyType, "currencyType");
        builder.put("IN", "counteryCode");
        builder.put(giftName, "GiftName");
        builder.put(giftEmail, "GiftEmail");
        builder.put(giftPhn, "GiftPhn");
        builder.put(bundleId, "bundleid");
        builder.put(paymentThrough, "PaymentThrough");

        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().paySubscriptionWithRazorPay(commonParams.getMap()).enqueue(new ResponseResolver<RazorpayOrderResponse>(this, true, true, "Subscription_RazorPay", commonParams.toString()) {
            @Override
            public void success(RazorpayOrderResponse data) {
                // The payment goes ahead only for a non-empty amount other than the exact string
                // "0", so "0.00" still passes. Any other case shows a toast.
                if (data != null && !TextUtils.isEmpty(data.getAmount()) && !data.getAmount().equals("0")) {

                    // If the response has no transaction or order id, the value left over from an
                    // earlier order stays in the field.
                    if (!TextUtils.isEmpty(data.getTransactionId())) {
                        transactionId = data.getTransactionId();
                    }

                    // Storing transaction id in shared preferences.
                    sharedPreferences.edit().putString("payment_transactionId", transactionId).apply();

                    if (!TextUtils.isEmpty(data.getOrderId())) {
                        orderId = data.getOrderId();
                    }

                    String key = "";
                    if (!TextUtils.isEmpty(data.getKeyId())) {
                        key = data.getKeyId();
                    }

                    // Initializing razor pay web view and payment configuration.
                    razorpay = new Razorpay(RecommendedTestActivity.this, key);
                    razorpay.setWebView(paymentWebView);
                    // RazorpayPageListener is set as the WebView client, so it receives the page
                    // events of the payment WebView.
                    razorpay.setWebviewClient(new RazorpayPageListener(RecommendedTestActivity.this, razorpay));

                    razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                        @Override
                        public void onPaymentMethodsReceived(String s) {

                        }

                        @Override
                        public void onError(String s) {

                        }
                    });

                    razorpay.isValidVpa("sampleuser@okhdfcbank", new com.razorpay.ValidateVpaCallback() { @Override public void onResponse(org.json.JSONObject response) { } @Override public void onFailure() { } });

                    // Missing response fields become empty strings, so the payment options never
                    // hold null.
                    String description = !TextUtils.isEmpty(data.getDescription()) ? data.getDescription() : "";
                    String amount = !TextUtils.isEmpty(data.getAmount()) ? data.getAmount() : "";
                    String email = !TextUtils.isEmpty(data.getEmail()) ? data.getEmail() : "";
                    String contact = !TextUtils.isEmpty(data.getContact()) ? data.getContact() : "";

                    // Only types 3, 4 and 6 build UPI-intent options and start validation here;
                    // each of them pins one UPI app package.
                    if (paymentType == 4 || paymentType == 3 || paymentType == 6) {
                        try {
                            JSONObject options = new JSONObject();
                            // Upper-casing uses Locale.ROOT so the device locale cannot change the
                            // letters of the currency code.
                            if (!TextUtils.isEmpty(currencyType))
                                options.put("currency", currencyType.toUpperCase(Locale.ROOT));
                            // The amount is multiplied by 100 before rounding: "499.50" gives
                            // 49950 paise, so the fraction is kept.
                            options.put("amount", (int) Math.round(Double.parseDouble(amount) * 100));

                            options.put("contact", contact);
                            options.put("email", email);

                            if(paymentType == 4)
                                options.put("upi_app_package_name", "com.phonepe.app");     // FOR PHONEPE
                            else if(paymentType == 3)
                                options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");  // FOR GPAY
                            else if(paymentType == 6)
                                options.put("upi_app_package_name", "net.one97.paytm");     // FOR PAYTM

                            options.put("display_logo", true);

                            options.put("description", description);
                            options.put("key_id", key);

                            // The "upi" method together with the "intent" flow hands the payment
                            // to the pinned UPI app; the order id ties it to the order created
                            // above.
                            options.put("method", "upi");
                            options.put("_[flow]","intent");
                            options.put("order_id", orderId);

                            // The result of validation goes to RazorpayValidateListener together
                            // with the same options object.
                            razorpay.validateFields(options, new RazorpayValidateListener(RecommendedTestActivity.this, options));

                        } catch(Exception e) {
                            // Any failure, such as a non-numeric amount throwing
                            // NumberFormatException in parseDouble, is printed and starts no
                            // payment.
                            e.printStackTrace();
                        }
                    }

                } else
                    Toast.makeText(RecommendedTestActivity.this, "data is null", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(APIError error) {

            }
        });
    }

    public void handlePaymentFailure(String status) {
        // Java reads the condition as (profile present and verified) or the stored
        // "number_already_verified" flag. Either one opens PhoneVerifyActivity directly with the
        // bundle title and icon, and a null title or icon is sent as empty text.
        UserProfile userProfile = userCacheManager.getUserProfile();

        if (userProfile != null && userProfile.isPhoneVerified() || sharedPreferences.getBoolean("number_already_verified", false)) {
            Intent intent = new Intent(this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            String bundleTitle = this.bundleTitle;
            intent.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
            String bundleImage = this.bundleImage;
            intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
            startActivity(intent);
        }
        else {
            // When Truecaller is not usable, the same PhoneVerifyActivity intent is used. Its
            // profile result comes back through onActivityResult with code 100.
            truecallerSdk = TruecallerSdkHolder.getInstance(this);
            if (truecallerSdk.isUsable()) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSdk.getUserProfile(this);
            }
            else {
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                String bundleTitle = this.bundleTitle;
                intent.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
                String bundleImage = this.bundleImage;
                intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
                startActivity(intent);
            }
        }

        // Runs on every path: it marks the failure, saves the bundle and transaction in
        // PaymentUtil, and logs the status text as the event name to both analytics services.
        sharedPreferences.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.saveBundle(bundleId, bundleTitle);
        paymentUtil.saveTransaction(status, transactionId);
        appEventsLogger.logEvent(status, fbBundle);
        firebaseAnalytics.logEvent(status, paymentBundle);
    }

    @Override
    public void onItemClickOfDays(int position) {
        Log.d("Recommand", "onItemClickOfDays: "+position);
        daysSelected.postValue(position);
    }

    @Override
    public void onItemClickOfCategory(int position, int previousPosition, String cat) {
        Log.d("Recommand", "onItemClickOfCatogary: ");

        // FilterCat takes position, category and then the previous position, which is a different
        // order from this method's parameters.
        categorySelected.postValue(new FilterCat(position,cat,previousPosition));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 101 is the external gateway result and 100 is Truecaller. Every other code
        // goes to Razorpay, but only after an order has created it.
        if (requestCode != 101 && requestCode != 100 && razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, data);
        }
        if(requestCode == 101) {
            int paymentPaymentPhonepe = sharedPreferences.getInt("payment_default_payment_gateway_phonepe", -1);
            int paymentPaymentGpay = sharedPreferences.getInt("payment_default_payment_gateway_gpay", -1);
            // Every purchase detail is read back from preferences, so these fields end up holding
            // what the paying screen saved, whatever they held before.
            bundleId = sharedPreferences.getInt("payment_bundle_id", 0);
            bundleTitle = sharedPreferences.getString("payment_bundle_title", "");
            bundleImage = sharedPreferences.getString("payment_bundle_image", "");
            courseId = sharedPreferences.getString("payment_courseid", "");
            String catId = sharedPreferences.getString("payment_catid", "");
            catName = sharedPreferences.getString("payment_cat_name", "");
            purchasedType = sharedPreferences.getInt("payment_purchased_type", -1);
            currencyType = sharedPreferences.getString("payment_currency_type", "");
            String endDate = sharedPreferences.getString("payment_bundle_end_date", "");
            String actualAmount = sharedPreferences.getString("payment_actual_amount", "");
            inviteToken = sharedPreferences.getString("payment_invite_token", "");
            finalAmount = sharedPreferences.getString("payment_final_amount", "");
            String giftName = sharedPreferences.getString("payment_gift_name", "");
            String giftEmail = sharedPreferences.getString("payment_gift_email", "");
            String giftPhn = sharedPreferences.getString("payment_gift_phone", "");
            currencySymbol = sharedPreferences.getString("payment_currency_symbol", "");
            supportNumber = sharedPreferences.getString("support_contact_number", "");

            // A non-empty "txnId" extra replaces the transaction id; otherwise the current field
            // value is kept.
            if (data != null && data.getExtras() != null && data.getExtras().getString("txnId", "") != null && !TextUtils.isEmpty(data.getExtras().getString("txnId", ""))) {
                transactionId = data.getExtras().getString("txnId", "");
            }

            // The amount and currency are added only when set. A non-numeric finalAmount throws
            // NumberFormatException here.
            if (!TextUtils.isEmpty(finalAmount)) paymentBundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));
            if (!TextUtils.isEmpty(currencyType)) paymentBundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
            paymentBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
            if (!TextUtils.isEmpty(inviteToken)) paymentBundle.putString(FirebaseAnalytics.Param.COUPON, inviteToken);
            paymentBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
            fbBundle.putString("fb_content", bundleTitle);

            // Purchase types 1, 2 and 3 set the Monthly, Annual or Biennial variant; any other
            // type adds no variant.
            switch (purchasedType) {
                case 1: {
                    paymentBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                    fbBundle.putString("fb_content_type", "Monthly");

                    break;
                }
                case 2: {
                    paymentBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                    fbBundle.putString("fb_content_type", "Annual");
                    break;
                }

                case 3: {
                    paymentBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                    fbBundle.putString("fb_content_type", "Biennial");
                    break;
                }
            }

            paymentBundle.putString("CatName", catName);
            fbBundle.putString("CatName", catName);

            if (resultCode == RESULT_OK) {
                // Logging the purchase needs finalAmount to be numeric and currencyType to be a
                // valid ISO 4217 code. Currency.getInstance throws IllegalArgumentException for
                // anything else.
                appEventsLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase()), fbBundle);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, paymentBundle);

                // From Android 11 (API 30) the details are fetched at once. Older versions show
                // the loader and fetch the user info 5,000 ms later, with finishActivity set to
                // true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fetchTransactionDetails(transactionId, finalAmount, false);
                }
                else {
                    LoadingDialog.show(RecommendedTestActivity.this);
                    new Handler().postDelayed(
                            () -> fetchUserInfo( RecommendedTestActivity.this, false, true), 5_000);
                }
                new PaymentUtil(this).clear();

            } else if(resultCode == RESULT_CANCELED){
                 handlePaymentFailure( "Transaction Cancelled");
            } else if(resultCode == 3) {
                handlePaymentFailure( "Transaction Failed");
            }
        } else if (requestCode == 100) {
            truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

@Override
public void onPaymentSuccess(String razorpayPaymentId) {
    if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
        LoadingDialog.dismiss();

    paymentWebView.setVisibility(View.GONE);
    transactionId = sharedPreferences.getString("payment_transactionId", "");

    completePayment(razorpayPaymentId, orderId);
}

/**
 * Shows both loaders, then reports the payment and order ids with an empty signature and the
 * current transactionId. RazorpayCompleteResolver handles the answer.
 */
public void completePayment(String paymentId, String orderId) {
    showProgressDialog();
    if(!isFinishing() && !isDestroyed())
        LoadingDialog.show(this);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.put(userCacheManager.getToken(), "token");
    builder.put("YOUR_API_KEY", "apiKey");

    builder.put(paymentId, "paymentId");
    builder.put(orderId, "orderId");
    builder.put("", "signature");
    builder.put(transactionId, "transactionId");

    final CommonParams commonParams = new CommonParams(builder);
    RestClient.getNewApi().razorPayCompletePaymentApi(commonParams.getMap()).enqueue(new RazorpayCompleteResolver(this, this, commonParams.toString()));

}

    @Override
    public void onPaymentError(int code, String response) {
        paymentWebView.setVisibility(View.GONE);

        if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
            LoadingDialog.dismiss();

        try {
            // When an order's transaction id was saved, the error is still reported through
            // completePayment with an empty payment id. Any exception on the way is caught and
            // dropped.
            transactionId = sharedPreferences.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId)) {
                completePayment("", orderId);
            }
            String errorCode = String.valueOf(code);
        } catch (Exception e) {
            String error=e.toString();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The 1 ms post runs this after onResume returns. It hides the payment view, closes any
        // leftover loaders and reloads the analysis on every resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                paymentWebView.setVisibility(View.GONE);
                dismissProgress();
                if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
                    LoadingDialog.dismiss();
                fetchAnalysis();
            }
        }, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarded only after an order has created razorpay.
        if(razorpay != null)
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched again on every start, so handlePaymentFailure is not the only place that sets
        // truecallerSdk.
        truecallerSdk = TruecallerSdkHolder.getInstance(this);
    }

    /**
     * Static and driven by the given activity: it fills a gift-success dialog from the transaction
     * details and builds the share text from activity.purchasedType and giftTo.
     */
    public static void showGiftDialog(RecommendedTestActivity activity, TransactionDetails transactionDetails, String giftTo) {

        final Dialog dialog = new Dialog(activity);
        DialogGiftSuccessBinding dialogBinding = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView(dialogBinding.getRoot());

        TextView tvSubscriptionGiftedTo = dialogBinding.tvSubscriptionGiftedTo;
        // A non-empty giftTo is shown in bold between curly quotes through HTML; otherwise only
        // the recipient name is formatted.
        if (giftTo != null && !giftTo.isEmpty()) {
            String s = String.format(activity.getString(R.string.gift_success) + "<b>\u201c%s\u201d</b> " + activity.getString(R.string.to) + " %s!", giftTo, transactionDetails.getRecipientName());
            tvSubscriptionGiftedTo.setText(CommonUtil.Companion.fromHtml(s));
        } else {
            tvSubscriptionGiftedTo.setText(String.format(activity.getString(R.string.gifted) + " %s!", transactionDetails.getRecipientName()));

        }
        String email = String.format(activity.getString(R.string.email) + ": %s", transactionDetails.getEmail());
        String phNo = String.format(activity.getString(R.string.ph) + ": %s", transactionDetails.getPhone());
        String gift_code = String.format(activity.getString(R.string.gifting_code) + ": %s ", transactionDetails.getCode());
        dialogBinding.tvGiftedToEmail.setText(email);
        dialogBinding.tvGiftedToPhone.setText(phNo);
        dialogBinding.tvUseCode.setText(gift_code);

        String unique_code_msg = "";
        // The share message depends on the purchase type (1, 2 or 3), each with its own validity
        // text when giftTo is set. The un-named branches all use the first validity text, and any
        // other type leaves the message empty.
        switch (activity.purchasedType) {
            case 1:
                if (giftTo != null && !giftTo.isEmpty()) {
                    unique_code_msg = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", giftTo, transactionDetails.getCode(), transactionDetails.getValidity());
                } else {
                    unique_code_msg = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", transactionDetails.getCode(), transactionDetails.getValidity());
                }

                break;
            case 2:
                if (giftTo != null && !giftTo.isEmpty()) {
                    unique_code_msg = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity2) + "  %s", giftTo, transactionDetails.getCode(), transactionDetails.getValidity());
                } else {
                    unique_code_msg = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", transactionDetails.getCode(), transactionDetails.getValidity());
                }

                break;

            case 3:
                if (giftTo != null && !giftTo.isEmpty()) {
                    unique_code_msg = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity3) + "  %s", giftTo, transactionDetails.getCode(), transactionDetails.getValidity());
                } else {
                    unique_code_msg = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", transactionDetails.getCode(), transactionDetails.getValidity());
                }
                break;
        }

        String share_code = String.format(activity.getString(R.string.share_code) + " %s ", transactionDetails.getRecipientName());
        dialogBinding.tvShareCode.setText(share_code);
        String login_with_email = String.format(activity.getString(R.string.tell1) + " %s " + activity.getString(R.string.login_email), transactionDetails.getRecipientName());
        dialogBinding.tvLoginWithEmail.setText(login_with_email);
        String open_app = String.format(activity.getString(R.string.open2) + " %s " + activity.getString(R.string.go_subs), transactionDetails.getValidity());
        SpannableString text = new SpannableString(open_app);
        // The link covers the text from just after the first colon up to the first "or". Both must
        // be present with the colon first, or setSpan throws IndexOutOfBoundsException.
        text.setSpan(new TransactionLinkSpan(activity, transactionDetails), open_app.indexOf(":") + 1, open_app.indexOf("or"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) dialogBinding.tvVisitApp).setText(text);
        ((TextView) dialogBinding.tvVisitApp).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) dialogBinding.tvVisitApp).setHighlightColor(Color.TRANSPARENT);


        String shareText = unique_code_msg;
        ImageView ivWhatsApp = (ImageView) dialogBinding.ivWhatsapp;
        // Sends the share text to one fixed messaging package; if that app is missing,
        // ActivityNotFoundException is caught and a toast is shown.
        ivWhatsApp.setOnClickListener(v -> {
            String whatsappPackage = "com.whatsapp";
            Intent msg = new Intent(Intent.ACTION_SEND);
            msg.setType("text/plain");
            msg.putExtra(Intent.EXTRA_TEXT, shareText);
            msg.putExtra(Intent.EXTRA_TITLE, shareText);
            msg.setPackage(whatsappPackage);
            try {
                activity.startActivity(msg);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(activity, "WhatsApp is not installed on your phone", Toast.LENGTH_SHORT).show();
            }

        });
        ImageView ivShare = (ImageView) dialogBinding.ivShare;
        // Offers the same text through the system chooser, with no chooser title.
        ivShare.setOnClickListener(view -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.putExtra(Intent.EXTRA_TITLE, shareText);
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            activity.startActivity(shareIntent);
        });
        Button btnContinue = (Button) dialogBinding.btnContinue;
        // Continue closes both the dialog and the activity, while the close icon dismisses only
        // the dialog.
        btnContinue.setOnClickListener(view -> {
            dialog.dismiss();
            activity.finish();
        });
        ImageView ivClose = (ImageView) dialogBinding.ivClose;
        ivClose.setOnClickListener(view -> dialog.dismiss());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }


    /** Support numbers for the purchase success panel; with none set a placeholder number shows. */
    public String contactNumber, displayContactNumber;

    /** Runs once the purchase success panel shows: the analysis is loaded again with the new plan. */
    public final Runnable successCallback = this::fetchAnalysis;

    /**
     * A successful payment answer that carries no user: the user is fetched again so the bought
     * content unlocks (own content and partner courses alike).
     */
    public static void updatePurchaseState(RecommendedTestActivity activity, boolean ownContent, boolean partnerCourse) {
        // The two flags are not read. The user info is fetched without a loader and with
        // finishActivity set to false, so the screen stays open.
        fetchUserInfo(activity, false, false);
    }
    // The chapters button's state for RecommendedTestCallback: the screen as a context, and whether
    // the user hid the button.
    public final android.content.Context context = this;
    public boolean chaptersHidden;
}
