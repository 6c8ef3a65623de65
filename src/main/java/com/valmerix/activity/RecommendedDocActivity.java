/*
 * Hosts a four-tab pager of docs, videos, tests and recommended content, with a header label that
 * shows the user's viewed counts or learning time for the selected tab, and it also runs plan
 * checkout. onCreate reads intent extras and stored categories, fetches recommendations when none
 * were passed, and loads analytics counts that updateLearningTimeLabel turns into the header text.
 * Payments take two paths: startRazorpayPayment creates a server order and prepares a UPI intent
 * checkout whose outcome arrives in onPaymentSuccess or onPaymentError and is confirmed by
 * verifyRazorpayPayment, while request code 101 in onActivityResult restores purchase details from
 * preferences, logs the result and confirms it with fetchTransactionDetails. Failed or cancelled
 * payments go through showPhoneVerification, which collects contact details and records the
 * failure. The transaction id is shared between these paths through a preference key, and the
 * progress dialogs they open are closed again in onResume.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ActivityRecommendedDocBinding;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.datamodels.AnalyticCount;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.GiftDetails;
import com.valmerix.datamodels.RazorpayOrderResponse;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsConstants;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with Razorpay as the PaymentResultListener, so checkout outcomes arrive in
 * onPaymentSuccess and onPaymentError on this activity.
 */
public class RecommendedDocActivity extends AppCompatActivity implements PaymentResultListener {
  public static final int DEFAULT_TAB_INDEX = 0;
  public String bundleTitle;
  public String courseId;
  public String catName;
  /**
   * Plan length code: 1, 2 and 3 map to Monthly, Annual and Biennial in the analytics bundles and
   * pick the validity wording in the gift share text; any other value gets no variant and an empty
   * share text.
   */
  public int purchasedType;
  /**
   * These counters start at zero and are only overwritten by nonzero server values in
   * fetchAnalyticsCounts, so a later zero from the server never clears an earlier count.
   */
  public int testsAttemptedCount;
  public int videosViewedCount;
  /**
   * Learning time in minutes parsed from the server's string; shown as 'N min' when the current
   * tab's own count is zero.
   */
  public int learningTimeMinutes;
  public ActivityRecommendedDocBinding binding;
  public UserCacheManager userCacheManager;
  public FirebaseAnalytics firebaseAnalytics;
  public int docsViewedCount;
  /**
   * JSON copy of recommendedContents, written only after a fetch that returned a non-empty list.
   */
  public String recommendedContentsJson;
  public String enrolledCoursesJson;
  /**
   * Decimal amount kept as a string, read back from preferences when a request 101 result arrives;
   * parsed for the analytics value and for startPurchase's price.
   */
  public String finalAmount;
  public SharedPreferences preferences;
  public Dialog progressDialog;
  /**
   * The WebView Razorpay draws its checkout into; onResume and both payment callbacks hide it
   * again.
   */
  public WebView paymentWebView;
  public int bundleId;
  public com.facebook.appevents.AppEventsLogger facebookLogger;
  /**
   * Sent as the coupon in the purchase analytics bundle and in startPurchase.
   */
  public String inviteToken;
  public String currencySymbol;
  public String supportContactNumber;
  public String currencyType;
  public ArrayList<Content> recommendedContents;

  public String bundleImage;

  /**
   * Tab selection flags from the intent extras 'ShowAll', 'viewed' and 'recommended'.
   */
  public boolean showAll, showViewed, showRecommended;
  /**
   * Analytics parameter bundles filled in onActivityResult and reused by showPhoneVerification
   * when it logs a failure event.
   */
  public final Bundle firebaseBundle = new Bundle();
  public final Bundle facebookBundle = new Bundle();
  /**
   * Server transaction id of the current purchase; it is mirrored in the payment_transactionId
   * preference so the Razorpay callbacks read the same id back.
   */
  public String transactionId = "";
  public TruecallerSDK truecallerSdk;

  public Razorpay razorpay;

  /**
   * Razorpay order id taken from the order response and sent back in verifyRazorpayPayment.
   */
  public String orderId = "";

  /**
   * Categories of interest parsed from the CAT_ARRAYLIST preference, with every 'All Courses'
   * entry removed.
   */
  public ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategories = new ArrayList<>();

  /**
   * isFirstResume lets onResume skip the counts fetch that onCreate already started; showAttempted
   * comes from the 'attempted' extra and selects the Tests tab.
   */
  public boolean isFirstResume, showAttempted = false;
  public UnAttemptedTestFragment unAttemptedTestFragment;

  /**
   * Builds the screen in order: binding and loggers, intent extras, stored categories and enrolled
   * courses, the recommendations list (fetched when the extra is empty), the counts request, then
   * the deferred pager setup and the click handlers.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    CommonUtil.Companion.prepareActivity(this);
    binding = ActivityRecommendedDocBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    userCacheManager = new UserCacheManager(this);
    Context context = this;
    facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
    preferences = PreferenceManager.getDefaultSharedPreferences(this);
    String courseContent;
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);
    isFirstResume = true;
    Gson gson = new Gson();
    // The default payload is the JSON text of an empty list, which keeps the fromJson call below
    // valid when no extra is given.
    courseContent = gson.toJson(new ArrayList<>());
    gson.toJson(new ArrayList<>());
    paymentWebView = binding.paymentWebview;
    enrolledCoursesJson = gson.toJson(new ArrayList<>());
    // Enrolled courses come from preferences, falling back to the same empty-array JSON.
    enrolledCoursesJson = preferences.getString("enrolled_course",
            (gson.toJson(new ArrayList<>())));
    if (getIntent().getExtras() != null) {
      courseContent = getIntent().getExtras().getString("recommended_content", (gson.toJson(new ArrayList<>())));
      getIntent().getExtras().getString("trending_content", (gson.toJson(new ArrayList<>())));
      showViewed = getIntent().getExtras().getBoolean("viewed", false);
      getIntent().getExtras().getBoolean("saved", false);
      showRecommended = getIntent().getExtras().getBoolean("recommended", false);
      showAll = getIntent().getExtras().getBoolean("ShowAll", false);
    }
    if (getIntent() != null)
      getIntent().getBooleanExtra("isFromRecommendedCourse", false);
    if (getIntent() != null)
      showAttempted = getIntent().getBooleanExtra("attempted", false);
    // Parsed only when the stored string is non-empty; otherwise userCategories keeps its empty
    // list.
    if (!(preferences.getString("CAT_ARRAYLIST", "")).isEmpty()) {
      String categoriesJson = (preferences.getString("CAT_ARRAYLIST", ""));
      Type categoriesType = new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
      }.getType();
      userCategories = gson.fromJson(categoriesJson, categoriesType);
      new Gson().toJson(userCategories);

      // remove the "All Courses" entries
      for (int i = 0; i < userCategories.size(); i++) {
        // Stepping i back after a removal re-checks the element that shifted into slot i; for [A,
        // All Courses, All Courses, B] both matches are removed, leaving [A, B].
        if (userCategories.get(i).getTitle().equals("All Courses")) {
          userCategories.remove(i);
          i--;
        }
      }
    }
    Type gsonType = new TypeToken<ArrayList<Content>>() {
    }.getType();
    // fromJson returns an empty list for '[]' and null for the text 'null', and both trigger a
    // network fetch; fetchRecommendations is asynchronous, so recommendedContents can still be
    // empty when the posted pager setup runs.
    recommendedContents = gson.fromJson(courseContent, gsonType);
    if (recommendedContents == null || recommendedContents.size() == 0) {
      fetchRecommendations();
    }
    // The header back arrow simply finishes this activity.
    ImageView imgBackHeader = findViewById(R.id.ivBackButton);
    imgBackHeader.setVisibility(View.VISIBLE);
    imgBackHeader.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    ((TextView) findViewById(R.id.tvTitle)).setText(R.string.learn_amp_test);
    // This lambda is replaced by the listener set further down, which also retries the
    // recommendations request.
    binding.llPlaceHolder.tvTryAgain.setOnClickListener(view -> fetchAnalyticsCounts());
    // Starts the header counts request; later refreshes come from onResume and the try-again
    // button.
    fetchAnalyticsCounts();
    // Posting to the main thread's queue runs the pager setup after onCreate has returned and the
    // rest of its setup has run.
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        // The docs screen has no chapters button, so the tests tab's chapter events change nothing here.
        UnAttemptedTestFragment.courseSelectCallback = new com.valmerix.callback.DualActionCallback() {
          @Override
          public void onConfirm() {
          }

          @Override
          public void onCancel() {
          }
        };
        // These static fields are set before the fragment is created, so the new instance, like
        // any other UnAttemptedTestFragment, sees this screen as its source.
        UnAttemptedTestFragment.sourceScreen = "DOCSCREEN";
        unAttemptedTestFragment = new UnAttemptedTestFragment();
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        bundle.putString("recommended_content", gson.toJson(recommendedContents));
        bundle.putString("trending_content", gson.toJson(null));

        // The adding order fixes the tab positions used everywhere else: 0 Docs, 1 Videos, 2
        // Tests, 3 Recommended, matching the cases in updateLearningTimeLabel and the
        // setCurrentItem calls.
        TabPagerAdapter tabPagerAdapter = new com.valmerix.adapter.TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(new AllDocsOfCourses(), "Docs");
        tabPagerAdapter.addFragment(new AllVediosOfCourses(), "Videos");
        tabPagerAdapter.addFragment(unAttemptedTestFragment, "Tests");
        tabPagerAdapter.addFragment(new RecommendedDocFragment(), "Recommended");
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Keeps one page on each side of the current one alive, so neighbouring fragments are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        // Later calls override earlier ones, so the priority is attempted, then viewed, then the
        // rest; with viewed and attempted both true the pager ends on tab 2.
        binding.viewPager.setCurrentItem(0);
        if (showRecommended) {
          binding.viewPager.setCurrentItem(0);
        }
        if (showAll) {
          binding.viewPager.setCurrentItem(0);
        }
        if (showViewed) {
          binding.viewPager.setCurrentItem(1);
        }
        if (showAttempted) {
          binding.viewPager.setCurrentItem(2);
        }

        binding.viewPager.setPageTransformer(false, new ScalePageTransformer());
      }
    });
    // TabLayout follows the pager's adapter, so the tabs are filled in once the posted runnable
    // sets the adapter.
    binding.tabs.setupWithViewPager(binding.viewPager);
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Each page change rewrites the header label for the new tab and logs that tab's view
        // event.
        updateLearningTimeLabel(RecommendedDocActivity.this, position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    PagerAdapter adapter = binding.viewPager.getAdapter();
    if (adapter != null) {
      for (int f = 0; f < binding.tabs.getTabCount(); f++) {
        TabLayout.Tab tab = binding.tabs.getTabAt(f);
        if (tab != null) {
          TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_tab_textview, null);
          tv.setText(adapter.getPageTitle(f));
          tab.setCustomView(tv);
          // View.setTooltipText exists from API 26, hence the version check; long presses on the
          // tab layout are consumed by ItemLongClickListener.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.tabs.setTooltipText(null);
          }
          binding.tabs.setOnLongClickListener(new ItemLongClickListener());
        }
      }
    }
    if (showAll) {
      binding.viewPager.setCurrentItem(0);
    }
    if (showViewed) {
      binding.viewPager.setCurrentItem(1);
    }
    if (recommendedContents != null && recommendedContents.size() != 0) {
      firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);
    }

    // Tapping the learning-time row opens the streak detail screen.
    binding.llLearningTime.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(RecommendedDocActivity.this, StreakDetailActivityNew.class));
      }
    });

    // Both the docs-viewed and the videos-viewed rows jump to position 3, the Recommended tab.
    binding.llDocsViewed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        binding.viewPager.setCurrentItem(3);
      }
    });
    binding.llVideoViewed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        binding.viewPager.setCurrentItem(3);
      }
    });
    binding.llPlaceHolder.tvViewOffline.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(RecommendedDocActivity.this, OfflineContentActivity.class));
      }
    });
    // Retry reloads the counts and, while the list is still empty, the recommendations as well.
    binding.llPlaceHolder.tvTryAgain.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        fetchAnalyticsCounts();
        if (recommendedContents == null || recommendedContents.size() == 0) {
          fetchRecommendations();
        }
      }
    });
    // Leaving after a completed payment hides the success panel and finishes with no exit
    // animation.
    binding.paymentSuccess.btnContinue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        binding.paymentSuccess.rlPaymentSuccess.setVisibility(View.GONE);
        finish();
        overridePendingTransition(0, 0);
      }
    });
  }

  /**
   * Requests the user's counters and copies them into the fields read by updateLearningTimeLabel.
   * The apiKey and the cached token are the only parameters; the reply is handled in the
   * ResponseResolver callbacks below.
   */
  public final void fetchAnalyticsCounts() {
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("3599bc97-63a8-43c1-9e65-80964550677a", "apiKey");
    builder.add(userCacheManager.getToken(), "token");
    final CommonParams commonParams = new CommonParams(builder);
    RestClient.getNewApi().getUserAnalyticsCounts(commonParams.getMap()).enqueue(new ResponseResolver<AnalyticCount>(this, "GetOtherProfileBasicCounts", commonParams.toString()) {
      @Override
      public void success(final AnalyticCount analyticsCounts) {
        // Any success hides the retry placeholder, even when the body is null.
        binding.llPlaceHolder.rlPlaceholder.setVisibility(View.GONE);
        if (analyticsCounts != null) {
          if (analyticsCounts.getTestsAttemptedCount() != 0) {
            testsAttemptedCount = analyticsCounts.getTestsAttemptedCount();
          }
          if (analyticsCounts.getVideosViewedCount() != 0) {
            videosViewedCount = analyticsCounts.getVideosViewedCount();
          }
          if (analyticsCounts.getTotalLearningTime() != null) {
            // Integer.parseInt needs a whole-number string; a value such as '12.5' throws
            // NumberFormatException.
            learningTimeMinutes = Integer.parseInt(analyticsCounts.getTotalLearningTime());
          }
          // The options row is shown only when the docs count is nonzero; in that branch the label
          // is recomputed for whichever tab is current, while the else branch leaves the label as
          // it was.
          if (analyticsCounts.getDocsViewedCount() != 0) {
            docsViewedCount = analyticsCounts.getDocsViewedCount();
            binding.llOptions.setVisibility(View.VISIBLE);
            binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
            updateLearningTimeLabel(RecommendedDocActivity.this, binding.viewPager.getCurrentItem());
          } else {
            binding.llOptions.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onError(APIError error) {
        // An error replaces this screen: ErrorActivity receives the code, message, request
        // parameters and this class name as destination, and this activity finishes.
        startActivity(new Intent(RecommendedDocActivity.this, ErrorActivity.class)
                .putExtra("error_code", error.getCode())
                .putExtra("error_message", error.getMessage())
                .putExtra("screen_name", "RecommendedDocActivity")
                .putExtra("api_name", "GetUserAnalyticsCounts")
                .putExtra("PARAMS", new JSONObject(commonParams.getMap()).toString())
                .putExtra("destination_class", RecommendedDocActivity.class.getName())
        );
        finish();
      }
    });
  }

  /**
   * Loads recommended contents for the user. The list and its JSON copy are replaced only by a
   * non-empty result; an empty result or an error keeps whatever recommendedContents already held.
   */
  public final void fetchRecommendations() {
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("3599bc97-63a8-43c1-9e65-80964550677a", "apiKey");
    final CommonParams commonParams = new CommonParams(builder);
    RestClient.getNewApi().getRecommendations(commonParams.getMap()).enqueue(new ResponseResolver<RecommendationsResponse>(this, "Recommendations", commonParams.toString()) {
      @Override
      public void success(RecommendationsResponse apiResponse) {
        if (apiResponse.getContents() != null && apiResponse.getContents().size() != 0) {
          recommendedContents = apiResponse.getContents();
          recommendedContentsJson = new Gson().toJson(recommendedContents);
        }
      }

      @Override
      public void onError(APIError error) {

      }
    });
  }

  /**
   * Sets the shared header label from the counter that matches the tab position, then logs that
   * tab's view event. For docs, videos and tests: count and time both zero hides the label, a zero
   * count with learning time shows the time, a count of 1 uses the singular string and any other
   * count the plural. Example: position 1 with 0 videos and 45 minutes shows the learning-time
   * text plus '45 min'; with 3 videos it shows '3 ' plus the videos-viewed string.
   */
  public static void updateLearningTimeLabel(RecommendedDocActivity activity, final int position) {
    switch (position) {
      case 0://Docs
        if (activity.docsViewedCount == 0 && activity.learningTimeMinutes == 0) {
          activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
        } else if (activity.docsViewedCount == 0 && activity.learningTimeMinutes > 0) {
          activity.binding.tvDocsViewedDesc.setText(activity.getString(R.string.total_learning_time_small) + " " + activity.learningTimeMinutes + " min");
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
        } else if (activity.docsViewedCount == 1) {
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
          activity.binding.tvDocsViewedDesc.setText(activity.docsViewedCount + " " + activity.getString(R.string.doc_viewed));
        } else {
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
          activity.binding.tvDocsViewedDesc.setText(activity.docsViewedCount + " " + activity.getString(R.string.docs_viewed));
        }
        activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);
        break;
      case 1://Video
        if (activity.videosViewedCount == 0 && activity.learningTimeMinutes == 0) {
          activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
        } else if (activity.videosViewedCount == 0 && activity.learningTimeMinutes > 0) {
          activity.binding.tvDocsViewedDesc.setText(activity.getString(R.string.total_learning_time_small) + " " + activity.learningTimeMinutes + " min");
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
        } else if (activity.videosViewedCount == 1) {
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
          activity.binding.tvDocsViewedDesc.setText(activity.videosViewedCount + " " + activity.getString(R.string.video_viewed));
        } else {
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
          activity.binding.tvDocsViewedDesc.setText(activity.videosViewedCount + " " + activity.getString(R.string.videos_viewed));
        }
        activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllVideos_view", null);
        break;
      case 2://Tests
        if (activity.testsAttemptedCount == 0 && activity.learningTimeMinutes == 0) {
          activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
        } else if (activity.testsAttemptedCount == 0 && activity.learningTimeMinutes > 0) {
          activity.binding.tvDocsViewedDesc.setText(activity.getString(R.string.total_learning_time_small) + " " + activity.learningTimeMinutes + " min");
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
        } else if (activity.testsAttemptedCount == 1) {
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
          activity.binding.tvDocsViewedDesc.setText(activity.testsAttemptedCount + " " + activity.getString(R.string.test_attempted_n));
        } else {
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
          activity.binding.tvDocsViewedDesc.setText(activity.testsAttemptedCount + " " + activity.getString(R.string.tests_attempted_s));
        }
        activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Test_view", null);
        break;
      case 3://Recommend
        // The Recommended tab ignores the counters and depends only on learning time.
        if (activity.learningTimeMinutes == 0) {
          activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
        } else {
          activity.binding.tvDocsViewedDesc.setText(activity.getString(R.string.total_learning_time_small) + " " + activity.learningTimeMinutes + " min");
          activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
        }
        activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_rcmd_view", null);
        break;
      case 4: //Saved
        activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_saved_view", null);
        break;
    }
  }

  /**
   * Builds and shows the gift purchase confirmation. The title uses HTML with the quoted gift
   * title when one is given, otherwise a plain gifted line; the email, phone and code rows come
   * from GiftDetails, and the share text is chosen by activity.purchasedType. The link span, share
   * buttons, done and close handlers are all wired before show().
   */
  public static void showGiftSuccessDialog(RecommendedDocActivity activity, GiftDetails giftDetails, String giftTitle) {
    Dialog dialog = new Dialog(activity);
    DialogGiftSuccessBinding giftBinding = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());
    dialog.setCancelable(true);
    dialog.setContentView(giftBinding.rootLayout);
    TextView titleView = giftBinding.tvGiftTitle;
    if (giftTitle != null && !giftTitle.isEmpty()) {
      titleView.setText(CommonUtil.Companion.fromHtml(String.format(activity.getString(R.string.gift_success)
              + "<b>\u201c%s\u201d</b> " + activity.getString(R.string.to) + " %s!", giftTitle, giftDetails.getGiftName())));
    } else {
      titleView.setText(String.format(activity.getString(R.string.gifted) + " %s!", giftDetails.getGiftName()));
    }
    String emailText = String.format(activity.getString(R.string.email) + ": %s", giftDetails.getGiftEmail());
    giftBinding.tvGiftEmail.setText(emailText);
    String phoneText = String.format(activity.getString(R.string.ph) + ": %s", giftDetails.getGiftPhone());
    giftBinding.tvGiftPhone.setText(phoneText);
    String codeText = String.format(activity.getString(R.string.gifting_code) + ": %s ", giftDetails.getGiftCode());
    giftBinding.tvGiftCode.setText(codeText);

    String shareText;
    // Plan types 1, 2 and 3 differ only when a gift title is present, where they pick validity,
    // validity2 and validity3; without a title each uses validity. Example: type 2 with title
    // 'Maths' formats i_gift, 'Maths', the gift code and the redeem link with the validity2 text.
    // Any other type leaves the share text empty.
    int purchasedType = activity.purchasedType;
    if (purchasedType == 1) {
      if (giftTitle != null && !giftTitle.isEmpty()) {
        shareText = String.format(activity.getString(R.string.i_gift) + " %s "
                + activity.getString(R.string.ur_understanding) + " %s "
                + activity.getString(R.string.validity) + "  %s", giftTitle, giftDetails.getGiftCode(), giftDetails.getRedeemLink());
      } else {
        shareText = String.format(activity.getString(R.string.i_gift_edu)
                + activity.getString(R.string.ur_understanding) + " %s "
                + activity.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getRedeemLink());
      }
    } else if (purchasedType == 2) {
      if (giftTitle != null && !giftTitle.isEmpty()) {
        shareText = String.format(activity.getString(R.string.i_gift) + " %s "
                + activity.getString(R.string.ur_understanding) + " %s "
                + activity.getString(R.string.validity2) + "  %s", giftTitle, giftDetails.getGiftCode(), giftDetails.getRedeemLink());
      } else {
        shareText = String.format(activity.getString(R.string.i_gift_edu)
                + activity.getString(R.string.ur_understanding) + " %s "
                + activity.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getRedeemLink());
      }
    } else if (purchasedType == 3) {
      if (giftTitle != null && !giftTitle.isEmpty()) {
        shareText = String.format(activity.getString(R.string.i_gift) + " %s "
                + activity.getString(R.string.ur_understanding) + " %s "
                + activity.getString(R.string.validity3) + "  %s", giftTitle, giftDetails.getGiftCode(), giftDetails.getRedeemLink());
      } else {
        shareText = String.format(activity.getString(R.string.i_gift_edu)
                + activity.getString(R.string.ur_understanding) + " %s "
                + activity.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getRedeemLink());
      }
    } else {
      shareText = "";
    }

    String shareCodeText = String.format(activity.getString(R.string.share_code) + " %s ", giftDetails.getGiftName());
    giftBinding.tvShareCode.setText(shareCodeText);
    String tellText = String.format(activity.getString(R.string.tell1) + " %s " + activity.getString(R.string.login_email), giftDetails.getGiftName());
    giftBinding.tvTellLogin.setText(tellText);
    String openText = String.format(activity.getString(R.string.open2) + " %s " + activity.getString(R.string.go_subs), giftDetails.getRedeemLink());
    SpannableString spannable = new SpannableString(openText);
    // the text between ':' and "or" opens the gift link
    spannable.setSpan(new GiftCodeClickableSpan(activity, giftDetails), openText.indexOf(":") + 1, openText.indexOf("or"), 33);
    TextView openView = giftBinding.tvOpenLink;
    openView.setText(spannable);
    openView.setMovementMethod(LinkMovementMethod.getInstance());
    // A highlight colour of 0 is fully transparent, so tapping the link leaves no coloured
    // highlight.
    openView.setHighlightColor(0);
    giftBinding.ivShare.setOnClickListener(new com.valmerix.Course.CourseSessionDetailsClickListener(8, activity, shareText));
    giftBinding.ivShareMore.setOnClickListener(new com.valmerix.Course.CourseUtilClickListener(5, activity, shareText));
    giftBinding.btnDone.setOnClickListener(new com.valmerix.Course.DialogContinueListener(3, activity, dialog));
    giftBinding.ivClose.setOnClickListener(new DeleteMediaClickListener(dialog, 5));
    if (dialog.getWindow() != null) {
      // A transparent window background lets only the dialog layout's own shape show.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    dialog.show();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Creates a server-side order for the chosen plan and, for the UPI app options, prepares a
   * Razorpay UPI intent checkout. payment_through picks the PaymentThrough label for values 0 to
   * 6; any other value sends an empty label. The response supplies the transaction id, order id,
   * key id, amount and contact details used below.
   */
  public final void startRazorpayPayment(int payment_through, String course_id, String cat_id, String cat_name, int purchased_type, String discont, String currency_type, int bundleId, String gift_name, String gift_email, String gift_phone) {
    new PaymentUtil(RecommendedDocActivity.this).onPaymentStarted();
    String paymentMode = "";

    switch (payment_through) {
      case 0:
        paymentMode = "Credit/Debit card";
        break;
      case 1:
        paymentMode = "Netbanking";
        break;
      case 2:
        paymentMode = "UPI";
        break;
      case 3:
        paymentMode = "Google Pay";
        break;
      case 4:
        paymentMode = "PhonePe";
        break;
      case 5:
        paymentMode = "Wallets";
        break;
      case 6:
        paymentMode = "Paytm";
        break;
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("3599bc97-63a8-43c1-9e65-80964550677a", "apiKey");
    builder.add(course_id, "CourseId");
    builder.add("", "contentType");
    builder.add("", "ContentId");
    builder.add(cat_id, "CatId");
    builder.add(cat_name, "CatName");
    builder.add(String.valueOf(purchased_type), "PurchasedType");
    builder.add(discont, "ReferralCode");
    builder.add(currency_type, "currencyType");
    builder.add("IN", "counteryCode");
    builder.add(gift_name, "GiftName");
    builder.add(gift_email, "GiftEmail");
    builder.add(gift_phone, "GiftPhn");
    builder.add(String.valueOf(bundleId), "bundleid");
    builder.add(paymentMode, "PaymentThrough");

    final CommonParams commonParams = new CommonParams(builder);

    RestClient.getNewApi().paySubscriptionWithRazorPay(commonParams.getMap()).enqueue(new ResponseResolver<RazorpayOrderResponse>(this, true, true, "Subscription_RazorPay", commonParams.toString()) {

      @Override
      public void success(RazorpayOrderResponse cPayment) {

        // A missing response, an empty amount or an amount of exactly '0' stops here with a toast
        // and no checkout.
        if (cPayment == null || TextUtils.isEmpty(cPayment.getAmount()) || cPayment.getAmount().equals("0")) {
          Toast.makeText(RecommendedDocActivity.this, "data is null", Toast.LENGTH_SHORT).show();
        } else {
          if (!TextUtils.isEmpty(cPayment.getTransactionId()))
            transactionId = cPayment.getTransactionId();
          // Stored so that onPaymentSuccess and onPaymentError read the same id back; if the
          // response has no id, the previous transactionId value is what gets stored.
          preferences.edit().putString("payment_transactionId", transactionId).apply();
          if (!TextUtils.isEmpty(cPayment.getOrderId()))
            orderId = cPayment.getOrderId();
          String key_id = "";
          if (!TextUtils.isEmpty(cPayment.getKeyId()))
            key_id = cPayment.getKeyId();

          String order_id = orderId;
          // A new Razorpay client is built for every order with the key from this response and
          // draws into paymentWebView.
          razorpay = new Razorpay(RecommendedDocActivity.this, key_id);
          razorpay.setWebView(paymentWebView);
          razorpay.setWebviewClient(new RazorpayPageClient(RecommendedDocActivity.this, razorpay));
          razorpay.getPaymentMethods(new PaymentMethodsCallback() {
            @Override
            public void onPaymentMethodsReceived(String s) {

            }

            @Override
            public void onError(String s) {

            }
          });
          razorpay.isValidVpa("demouser@okhdfcbank", new com.razorpay.ValidateVpaCallback() { @Override public void onResponse(org.json.JSONObject response) { } @Override public void onFailure() { } });


          String description = "";
          if (!TextUtils.isEmpty(cPayment.getDescription()))
            description = cPayment.getDescription();
          String amount = "";
          if (!TextUtils.isEmpty(cPayment.getAmount()))
            amount = cPayment.getAmount();
          String userEmail = "";
          if (!TextUtils.isEmpty(cPayment.getEmail()))
            userEmail = cPayment.getEmail();
          String userPhone = "";
          if (!TextUtils.isEmpty(cPayment.getContact()))
            userPhone = cPayment.getContact();

          // Only options 3, 4 and 6 build checkout options in this method; for the other modes the
          // success path ends once the Razorpay client is prepared.
          if (payment_through == 4 || payment_through == 3 || payment_through == 6)// UPI intent apps
          {
            try {
              JSONObject options = new JSONObject();

              if (!TextUtils.isEmpty(currency_type))
                options.put("currency", currency_type.toUpperCase(Locale.ROOT));
              // Example: an amount of '499.5' gives 499.5 × 100 = 49950 after rounding; a
              // non-numeric amount throws NumberFormatException, which the catch below absorbs, so
              // no checkout starts.
              int temp = (int) Math.round(Double.parseDouble(amount) * 100);

              options.put("amount", temp);//amount in the smallest currency unit
              options.put("contact", userPhone);
              options.put("email", userEmail);
              // Each of the three options sets exactly one target UPI app package.
              if (payment_through == 4)//phonepe
                options.put("upi_app_package_name", "com.phonepe.app");
              if (payment_through == 3)//gpay
                options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
              else if (payment_through == 6)//paytm
                options.put("upi_app_package_name", "net.one97.paytm");
              options.put("display_logo", true);
              options.put("description", description);
              options.put("key_id", key_id);
              options.put("method", "upi");
              options.put("_[flow]", "intent");
              options.put("order_id", order_id);

              // The options go to validateFields together with a listener that holds the same
              // options object; the next step happens in that listener.
              razorpay.validateFields(options, new UpiFieldsValidationListener(RecommendedDocActivity.this, options));


            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      }

      @Override
      public void onError(APIError error) {

      }
    });

  }

  /**
   * Forwards permission results to the Razorpay client, when one exists, after the default
   * handling.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (razorpay != null) {
      razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Routes results by request code: anything other than 100 and 101 goes to the Razorpay client
   * when one exists and stops there. 101 carries a payment result handled below, and 100 goes to
   * the Truecaller SDK.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if(requestCode != 101 && requestCode != 100 && razorpay!=null)
    {
      razorpay.onActivityResult(requestCode, resultCode, data);
      return;
    }

    if (requestCode == 101) {
      // Purchase details are read back from the payment_* preference keys; the fields set here
      // feed the analytics bundles below and showPhoneVerification.
      bundleId = preferences.getInt("payment_bundle_id", 0);
      bundleTitle = preferences.getString("payment_bundle_title", "");
      bundleImage = preferences.getString("payment_bundle_image", "");
      preferences.getInt("payment_default_payment_gateway_phonepe", -1);
      preferences.getInt("payment_default_payment_gateway_gpay", -1);
      courseId = preferences.getString("payment_courseid", "");
      preferences.getString("payment_catid", "");
      catName = preferences.getString("payment_cat_name", "");
      purchasedType = preferences.getInt("payment_purchased_type", -1);
      currencyType = preferences.getString("payment_currency_type", "");
      preferences.getString("payment_bundle_end_date", "");
      preferences.getString("payment_actual_amount", "");
      inviteToken = preferences.getString("payment_invite_token", "");
      finalAmount = preferences.getString("payment_final_amount", "");
      preferences.getString("payment_gift_name", "");
      preferences.getString("payment_gift_email", "");
      preferences.getString("payment_gift_phone", "");
      currencySymbol = preferences.getString("payment_currency_symbol", "");
      supportContactNumber = preferences.getString("support_contact_number", "");

      if (data != null && data.getExtras() != null) {
        // The transaction id comes from the 'txnId' extra when present, else from the
        // 'payu_response' JSON, trying its top-level txnid before result.txnid.
        if (data.getExtras().getString("txnId", "") != null && !data.getExtras().getString("txnId", "").isEmpty()) {
          transactionId = data.getExtras().getString("txnId", "");
        } else {
          try {
            if (data.getExtras().getString("payu_response") != null) {
              // A missing 'result' object or txnid key throws JSONException, which is caught and
              // leaves transactionId as it was.
              JSONObject response = new JSONObject(data.getExtras().getString("payu_response"));
              JSONObject result = response.getJSONObject("result");
              if (!TextUtils.isEmpty(response.getString("txnid"))) {
                transactionId = response.getString("txnid");
              } else if (!TextUtils.isEmpty(result.getString("txnid"))) {
                transactionId = result.getString("txnid");
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }


      // Value and currency are added only when present; Double.parseDouble still throws if
      // finalAmount is non-empty but not numeric.
      boolean isEmpty = TextUtils.isEmpty(finalAmount);
      if (!isEmpty) {
        firebaseBundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));
      }
      if (!TextUtils.isEmpty(currencyType)) {
        firebaseBundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
      }
      firebaseBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
      if (!TextUtils.isEmpty(inviteToken)) {
        firebaseBundle.putString(FirebaseAnalytics.Param.COUPON, inviteToken);
      }

      firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);

      //facebook
      facebookBundle.putString("fb_content", bundleTitle);
      if (purchasedType == 1) {
        firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
        facebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
      } else if (purchasedType == 2) {
        firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
        facebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
      } else if (purchasedType == 3) {
        firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
        facebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");

      }
      firebaseBundle.putString("CatName", catName);

      //facebook
      facebookBundle.putString("CatName", catName);

      // RESULT_OK logs the purchase to both analytics services, confirms it with the server and
      // records success; result code 3 and RESULT_CANCELED are both handled as failures with
      // different event names.
      if (resultCode == RESULT_OK) {

        //facebook
        facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase()), facebookBundle);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, firebaseBundle);

        // From API 30 the details are fetched at once; on older versions a loader is shown and the
        // fetch runs after 5000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          fetchTransactionDetails(transactionId, finalAmount, false);
        } else {
          LoadingDialog.showLoader(RecommendedDocActivity.this);
          new Handler().postDelayed(() -> fetchTransactionDetails(transactionId, finalAmount, false), 5000L);
        }
        new PaymentUtil(RecommendedDocActivity.this).onPaymentSucceeded();
      } else if (resultCode == 3) {
        showPhoneVerification("Transaction Failed");
      } else if (resultCode == RESULT_CANCELED) {
        showPhoneVerification("Transaction Cancelled");
      }
    } else if (requestCode == 100) {
      // truecallerSdk is set in onStart, so it exists by the time this result arrives.
      truecallerSdk.onActivityResultObtained(RecommendedDocActivity.this, requestCode, resultCode, data);
    }
  }

  /**
   * Sends the user to contact collection after a failed or cancelled payment and records the
   * failure. A user whose profile is phone-verified, or whose number_already_verified flag is set,
   * goes straight to PhoneVerifyActivity; otherwise the Truecaller profile flow is tried, with
   * PhoneVerifyActivity as the fallback when the SDK is not usable. item names the logged events,
   * such as 'Transaction Failed'.
   */
  public final void showPhoneVerification(String item) {
    UserProfile userProfile = userCacheManager.getUserProfile();
    if ((userProfile != null && userProfile.isPhoneVerified()) || preferences.getBoolean("number_already_verified", false)) {
      Intent intent = new Intent(RecommendedDocActivity.this, PhoneVerifyActivity.class);
      intent.putExtra("isSuccess", false);
      intent.putExtra("header", "Please share your contact details so that we can get back to you");
      intent.putExtra("BundleTitle", (bundleTitle != null && !bundleTitle.isEmpty()) ? bundleTitle : "");
      intent.putExtra("BundleIcon", (bundleImage != null && !bundleImage.isEmpty()) ? bundleImage : "");
      startActivity(intent);
    } else {
      truecallerSdk = TruecallerSdkHolder.getInstance(RecommendedDocActivity.this);
      if (truecallerSdk.isUsable()) {
        firebaseAnalytics.logEvent("Phone_truecaller_view", null);
        truecallerSdk.getUserProfile(RecommendedDocActivity.this);
      } else {
        Intent intent = new Intent(RecommendedDocActivity.this, PhoneVerifyActivity.class);
        intent.putExtra("isSuccess", false);
        intent.putExtra("header", "Please share your contact details so that we can get back to you");
        intent.putExtra("BundleTitle", (bundleTitle != null && !bundleTitle.isEmpty()) ? bundleTitle : "");
        intent.putExtra("BundleIcon", (bundleImage != null && !bundleImage.isEmpty()) ? bundleImage : "");
        startActivity(intent);
      }
    }
    // These steps run on every path: the failed_status flag, the failed bundle and the failure log
    // are written, and item is logged to both analytics services with the bundles filled in
    // onActivityResult.
    preferences.edit().putBoolean("failed_status", true).apply();
    PaymentUtil paymentUtil = new PaymentUtil(RecommendedDocActivity.this);
    paymentUtil.saveFailedBundle(bundleId, bundleTitle);
    paymentUtil.logPaymentFailure(item, transactionId);
    facebookLogger.logEvent(item, facebookBundle);
    firebaseAnalytics.logEvent(item, firebaseBundle);
  }

  /**
   * Asks the server for the outcome of transactionId, marking the payment as made in the app; the
   * reply, with the amount and id, goes to RecommendedDocTransactionResolver. Both the progress
   * dialog and the shared loader are shown first.
   */
  public final void fetchTransactionDetails(String transactionId, final String finalAmount, final boolean
          isRecheck) {
    showProgressDialog();
    LoadingDialog.showLoader(RecommendedDocActivity.this);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("3599bc97-63a8-43c1-9e65-80964550677a", "apiKey");
    builder.add(transactionId, "transactionId");
    builder.add("true", "ispaymentdoneatapp");
    final CommonParams commonParams = new CommonParams(builder);
    RestClient.getNewApi().getTransactionDetailsAfterPayment(commonParams.getMap()).enqueue(new RecommendedDocTransactionResolver(RecommendedDocActivity.this, RecommendedDocActivity.this, commonParams.toString(), finalAmount, transactionId));
  }

  public final void dismissProgress() {
    // The dismiss is skipped while the activity is finishing.
    if (progressDialog != null && !isFinishing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Razorpay success: hides the loader and web view, reloads the transaction id stored when the
   * order was created, and sends the payment id and current orderId for verification.
   */
  @Override
  public void onPaymentSuccess(String razorpayPaymentId) {
    if (!isFinishing() && !isDestroyed() && LoadingDialog.isLoaderShowing()) {
      LoadingDialog.dismissLoader();
    }
    paymentWebView.setVisibility(View.GONE);
    transactionId = preferences.getString("payment_transactionId", "");
    verifyRazorpayPayment(razorpayPaymentId, orderId);
  }

  /**
   * Razorpay failure: after the same cleanup, the order is still verified with an empty payment
   * id, but only when a transaction id was stored.
   */
  @Override
  public void onPaymentError(int code, String response) {
    if (!isFinishing() && !isDestroyed() && LoadingDialog.isLoaderShowing()) {
      LoadingDialog.dismissLoader();
    }
    paymentWebView.setVisibility(View.GONE);
    try {
      transactionId = preferences.getString("payment_transactionId", "");
      if (!TextUtils.isEmpty(transactionId)) {
        verifyRazorpayPayment("", orderId);
      }
      String.valueOf(code);
    } catch (Exception e) {
      e.toString();
    }
  }

  /**
   * Sends the payment id, order id and stored transactionId to the complete-payment call with an
   * empty signature; CompletePaymentResolver handles the reply. onPaymentError reaches here with
   * an empty payment id.
   */
  public final void verifyRazorpayPayment(String payment_id, final String order_id) {
    showProgressDialog();
    if (!isFinishing() && !isDestroyed()) {
      LoadingDialog.showLoader(RecommendedDocActivity.this);
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("3599bc97-63a8-43c1-9e65-80964550677a", "apiKey");
    builder.add(payment_id, "paymentId");
    builder.add(order_id, "orderId");
    builder.add("", "signature");
    builder.add(transactionId, "transactionId");

    final CommonParams commonParams = new CommonParams(builder);
    RestClient.getNewApi().razorPayCompletePaymentApi(commonParams.getMap()).enqueue(new CompletePaymentResolver(RecommendedDocActivity.this, RecommendedDocActivity.this, commonParams.toString()));
  }

  /**
   * Each call builds a new dialog and replaces the field, so dismissProgress reaches only the most
   * recent one. The dialog dims the screen behind it by 0.6 and cannot be cancelled by back or
   * outside taps.
   */
  public final void showProgressDialog() {
    progressDialog = new Dialog(RecommendedDocActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
    progressDialog.setContentView(R.layout.dialog_progress);
    TextView progressText = progressDialog.findViewById(R.id.tvProgress);
    TextView messageText = progressDialog.findViewById(R.id.progress);
    progressText.setText(R.string.loading_);
    messageText.setText("");
    ProgressWheel wheel = progressDialog.findViewById(R.id.progress_wheel);
    wheel.spin();
    Window window = progressDialog.getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();
    wlp.dimAmount = 0.6f;
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    if (!RecommendedDocActivity.this.isFinishing()) {
      progressDialog.show();
    }
  }

  /**
   * Every resume hides the payment web view and both loaders, which covers coming back from a
   * checkout or another screen. The first resume follows onCreate's own counts request, so only
   * later resumes refresh the counts.
   */
  @Override
  public final void onResume() {
    super.onResume();
    paymentWebView.setVisibility(View.GONE);

    dismissProgress();
    if (!isFinishing() && !isDestroyed() && LoadingDialog.isLoaderShowing()) {
      LoadingDialog.dismissLoader();
    }
    if (isFirstResume)
      isFirstResume = false;
    else
      fetchAnalyticsCounts();
  }

  /**
   * Static helper that requests the user's info with user id and token; CourseUserInfoResolver
   * receives the activity and both flags.
   */
  public static void refreshUserInfo(final RecommendedDocActivity activity, final boolean isToUpdateAllCount, final boolean showProgress) {
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("3599bc97-63a8-43c1-9e65-80964550677a", "apiKey");
    builder.add(activity.userCacheManager.getUserId(), "userid");
    builder.add(activity.userCacheManager.getToken(), "token");
    final CommonParams commonParams = new CommonParams(builder);
    RestClient.getNewApi().getUserInfo(commonParams.getMap()).enqueue(new CourseUserInfoResolver(activity, activity, commonParams.toString(), isToUpdateAllCount, showProgress));

  }

  /**
   * The Truecaller instance is fetched on every start, so the request code 100 path in
   * onActivityResult has one.
   */
  @Override
  public final void onStart() {
    super.onStart();
    truecallerSdk = TruecallerSdkHolder.getInstance(RecommendedDocActivity.this);
  }

  /**
   * Returns true to consume the long press, so no further long-click handling runs for the tab
   * layout.
   */
  private class ItemLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
      return true;
    }
  }

  /**
   * A plan bought from a locked content's payment sheet (PaymentOptionsAdapter's flow 8, e.g.
   * PhonePe as option 4): hands over to the payment screen through PaymentUtil, with this screen's
   * coupon and amount; altItemId is not needed there.
   */
  public final void startPurchase(int option, String itemId, String planId, String altPlanId, String planTitle, String planType,
          String altItemId, String sourceScreen, String referenceId, String referenceType, String referenceSource) {
    // An empty finalAmount gives a price of 0.0; otherwise '299.00' becomes 299.0, and a
    // non-numeric value throws NumberFormatException. inviteToken goes through as the coupon.
    double price = TextUtils.isEmpty(finalAmount) ? 0.0d : Double.parseDouble(finalAmount);
    new PaymentUtil(this).startPayment(option, itemId, planId, altPlanId, planTitle, planType, sourceScreen, inviteToken, price,
            referenceId, referenceType, referenceSource);
  }
}
