/*
 * Runs a subscription purchase screen. It reads category, course, invite and campaign extras from
 * the launching intent, shows any cached plan data at once, then fetches fresh plan data and
 * renders prices, courses, FAQ, wallet balance, offer or renewal timers and referral sections.
 * Tapping a monthly, annual or biennial card sets purchaseType, finalAmount and actualAmount, and
 * startPayment hands these to the payment screen, whose result returns through onActivityResult to
 * log the purchase and show a success or failure panel. Wallet money and coupons rewrite the
 * amounts inside the shared subscriptionData object and then re-click the selected card, so the
 * pay button always reads the latest amount. Help dialogs share the alertDialog and optionsDialog
 * fields, and inner adapters feed the FAQ list, the course grid and the auto-advancing slider.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valmerix.adapter.CouponAdapter;
import com.valmerix.adapter.OptionAdapter;
import com.valmerix.adapter.ReasonAdapter;
import com.valmerix.R;
import com.valmerix.databinding.ReferralFailureBinding;
import com.valmerix.datamodels.Coupon;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Reason;
import com.valmerix.datamodels.ReferralData;
import com.valmerix.datamodels.Slider;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserData;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.listener.ItemClickListener;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.FailureStatusReceiver;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.AppCleaner;
import com.valmerix.util.AppLogger;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ContentLauncher;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.CustomViewPager;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.LatoBoldEditText;
import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;
import com.valmerix.viewmodel.CachedDataViewModel;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * One onClick switch serves every plan card, wallet, referral, contact, share and retry view
 * registered in onCreate, because the activity itself is the click listener. The suppressions
 * cover the locale-free String.format calls and the synchronous commit() calls made when timer
 * data is saved in loadSubscriptionDetails.
 */
@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity extends AppCompatActivity implements View.OnClickListener{

  // Set once in onCreate and sent by saveSubscriptionEvent as pageOpenDateTime with every tracked
  // event. The field is static, so a second instance of this screen overwrites the value for both
  // instances.
  private static long pageOpenTime;
  // Supplies the token and user id for every request, and the cached user record that is checked
  // for mobile verification and coupon code.
  UserSession sessionManager;
  private LinearLayout monthlyPlan, monthlyPlan2, annualPlan, annualPlan2, biennialPlan, biennialPlan2, courseSection;
  private RelativeLayout placeholderLayout, proceedLayout;
  private CardView proceedCard, viewAllCard, viewMoreCard;
  private TextView monthlyPrice, annualPrice, biennialPrice, monthlyCostPrice, annualCostPrice, biennialCostPrice;
  private TextView monthlyPriceSecondary, annualPriceSecondary, biennialPriceSecondary, monthlyCostPriceSecondary, annualCostPriceSecondary, biennialCostPriceSecondary;
  private TextView payNow, payNowText, applyReferral, applyReferral2, viewAllText, popularText, popularText2;
  private TextView placeholderText;
  private ImageView placeholderImage;
  private Button okButton, retryButton;
  private ArrayList<Slider> sliders;
  // Stays -1 until a plan card is tapped. The monthly handler sets 1, annual sets 2 and biennial
  // sets 4. startPayment sends this value and uses it to pick the end date: 1 picks monthly, 2
  // picks yearly, and any other value picks biennial.
  private int purchaseType = -1;
  // Amount charged for the selected plan. It is copied from subscriptionData when a card is
  // clicked and re-read whenever wallet or coupon handling re-clicks the card. It is reported to
  // analytics after payment.
  private double finalAmount = 0.0;
  private TextView categoryTitle, successTxnId, successAmount, walletAmount3;
  private TextView failureTxnId, failureAmount, monthlyOffer2;
  private View successView, failureView, renewView;
  private ArrayList<Course> courses;
  private CourseAdapter courseAdapter;
  private RecyclerView coursesRecycler, reasonsRecycler, referralRecycler;
  // Each defaults to "0" when the extra is absent. The load success callback replaces catId and
  // catName with server values only while they are empty or "0".
  private String catId, catName, courseId;
  // Per-plan validity end dates from the server. startPayment forwards one of them as
  // subscriptionValidDate.
  String monthlyEndDate, yearlyEndDate, biYearlyEndDate;
  // A value of "1" makes every successful load open a "Facing Problems?" dialog offering call and
  // email.
  private String contactUsFlag;
  // Used only for subscribed users: after rendering, the page scrolls to the referral section.
  private boolean scrollToPlans;
  private TextView callButton;
  private TextView mailText;
  private TextView whatsAppButton;
  private TextView contactUsButton;
  private ProgressWheel progressWheel, progressWheelSmall;
  // Holds the plan data now on screen, taken from the cache or the server. applyWalletBalance and
  // applyReferralCode overwrite its amounts in place. After either runs, the object no longer
  // matches the cached JSON, so the next fetch re-renders.
  private SubscriptionPaymentData subscriptionData;
  private boolean isAlreadySubscribed;
  FirebaseAnalytics analytics;
  private AppEventsLogger fbLogger;
  private NestedScrollView mainScroll;
  private LinearLayout timerLayout, successLayout, infinityLayout, walletLayout, wallet3Layout, shareLayout;
  // Holds either the offer countdown or the renewal countdown. A new offer timer cancels the old
  // one first. onDestroy cancels whichever timer is stored.
  private CountDownTimer countDownTimer;
  private LinearLayout reasonsLayout, whatYouGetLayout, referralSection;
  private NonScrollExpandableListView faqList;
  private FaqExpandableAdapter faqAdapter;
  private ArrayList<String> faqQuestions;
  // Set once a coupon succeeds. From then on applyWalletBalance stops after relabelling its
  // buttons, so wallet prices never overwrite coupon prices.
  private boolean couponApplied = false;
  // faqCollapsed limits the page FAQ to six groups and fades the sixth, which then has no child.
  // coursesSeen lets the course-section event fire only once.
  private boolean faqCollapsed, coursesSeen;
  // Money saved by wallet balance on each plan, computed as old amount minus the after-wallet
  // amount. walletSavingsValue copies the value for the plan that is selected and feeds the
  // savings dialog.
  double walletSavingsValue = 0.0;
  double biYearlySavings = 0.0;
  double yearlySavings = 0.0;
  double monthlySavings = 0.0;
  private LinearLayout dotsLayout;
  // Taken from the payment screen's result extras. If a result carries no extras, the value from
  // the previous attempt is kept. It is also sent as OrderId when a payment is reported as
  // cancelled.
  private String txnId;
  private CustomViewPager viewPager;
  // A non-empty loaderText switches loadSubscriptionDetails to a branded two-line loader and
  // delays coupon application by three seconds. currencyType falls back to "INR" in
  // renderSubscriptionData.
  private String loaderText, currencyType;
  private String shareText = "";
  private TextView monthlyMessage, annualMessage, biennialMessage, monthlyShortMessage, annualShortMessage, biennialShortMessage;
  private TextView monthlyMessage2, annualMessage2, biennialMessage2, monthlyShortMessage2, annualShortMessage2, biennialShortMessage2;
  private TextView monthlyOffer, timerText, userJoinedText, timeLeftText, alsoIncludedText;
  private TextView successStatement, failureStatement, infinityMessage, infinityMessage2, extendMessage;
  private TextView shareButton2, walletAmount;
  private TextView referralMessage, unlockMessage, unlockMessage2, validMessage, validMessage2, newMessage, renewText;
  private TextView unlockTitleTop, walletAmount2, daysText, hoursText, minutesText, secondsText;
  private TextView applyWallet, applyWallet3;
  // validCouponCode mirrors the "valid_coupon_code" preference, which is reapplied after each
  // load. nextClassName is set only for "Class N" categories where N is 11 or less.
  private String inviteCode, validCouponCode, nextClassName;
  // Showing (pre-discount) amount of the selected plan, forwarded to the payment screen next to
  // finalAmount.
  private double actualAmount;
  // Order matters. Index 3 sends the user straight to payment, and every other index opens the
  // feedback dialog with the hint at the same index in cancelReasonHints.
  final String[] cancelReasons = new String[]{
          "I want something else", "I am not able to afford this", "I will buy later", "Show me the payment options",
          "Other Reasons"
  };
  // Parallel to cancelReasons. Entry 3 is empty because that reason never opens the feedback
  // dialog.
  final String[] cancelReasonHints = new String[]{
          "What else do you need?",
          "What amount are you able to afford?",
          "Prices might rise soon! Any idea by when will you buy?",
          "",
          "Please specify your reason so that we can help you serve better\u2026"
  };
  // Each scroll band is logged at most once per activity instance.
  private boolean scroll25Tracked, scroll50Tracked, scroll100Tracked;
  // Shared slots for dialogs. Each new dialog overwrites the field, so a later dismiss() acts on
  // the dialog created last.
  AlertDialog alertDialog, optionsDialog;
  // Time of the last ACTION_DOWN on the video, used to tell a tap from a drag or long press.
  private long touchDownTime;
  public Dialog offerDialog;
  // Set after a problem report gets status 200. It stops the back-press feedback prompt from
  // appearing again.
  private boolean paymentIssueSubmitted = false;
  private WebView webView;
  // Semicolon-joined campaign values sent as the "url" parameter of the plan request.
  private String pageSourceTags;
  private SharedPreferences prefs;
  // Created on the main thread in onCreate. It runs the slider loop, and onDestroy removes that
  // loop from it.
  private Handler handler;
  // Formats prices with at most one decimal and no trailing zero, so 499.0 prints as "499" and
  // 1299.5 as "1299.5".
  private DecimalFormat priceFormat = new DecimalFormat("#.#");
  // Advances one slide every 4000 ms and wraps to the first. With five slides, page 4 goes back to
  // 0.
  private Runnable sliderRunnable = new Runnable() {
    @Override
    public void run() {
      int nextPage = viewPager.getCurrentItem();
      if(nextPage <sliders.size()-1)
        viewPager.setCurrentItem(++nextPage);
      else
        viewPager.setCurrentItem(0);
      // The runnable posts itself again, so the loop runs until onDestroy removes it from the
      // handler.
      handler.postDelayed(sliderRunnable, 4000);
    }
  };

  // Returns the asset manager of the activity's resources. Typeface.createFromAsset in
  // loadSubscriptionDetails reads its fonts from here.
  @Override
  public AssetManager getAssets() {
    return getResources().getAssets();
  }

  // Request 100 is the payment screen launched by startPayment. Request 555 only restarts payment
  // when it returns RESULT_OK. Analytics bundles are built before the result code is checked, so
  // every outcome uses the same values.
  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100) {
      // With no extras the previous txnId stays, and that value is what gets logged and displayed.
      if (data != null && data.getExtras() != null)
        txnId = data.getExtras().getString("txnId", "");
      Bundle bundle = new Bundle();
      Bundle fbBundle = new Bundle();
      bundle.putDouble(FirebaseAnalytics.Param.VALUE, finalAmount);
      // currencyType is set by renderSubscriptionData. It is uppercased because
      // Currency.getInstance needs an ISO code such as "INR" and throws IllegalArgumentException
      // otherwise.
      bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
      bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnId);
      if (!TextUtils.isEmpty(inviteCode))
        bundle.putString(FirebaseAnalytics.Param.COUPON, inviteCode);
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "StudyApp Infinity");
      fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "StudyApp Infinity");
      // Values other than 1, 2 and 3 add no item variant or content type.
      switch (purchaseType) {
        case 1:
          bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
          fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
          break;
        case 2:
          bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
          fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
          break;
        case 3:
          bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
          fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
          break;
        default:
      }
      bundle.putString("CatName", catName);
      fbBundle.putString("CatName", catName);
      // Fallback number shown in the success or failure statement when the server data has no
      // contact number.
      String contactNumber = "5550100123";
      if (subscriptionData != null && !TextUtils.isEmpty(subscriptionData.getContactNumber()))
        contactNumber = subscriptionData.getContactNumber();
      // RESULT_OK is success, 3 is failure and RESULT_CANCELED is cancellation. Any other code
      // only builds the bundles.
      if (resultCode == Activity.RESULT_OK) {
        // The purchase goes to both analytics back ends with finalAmount, the amount of the plan
        // selected when payment started.
        fbLogger.logPurchase(BigDecimal.valueOf(finalAmount), Currency.getInstance(currencyType.toUpperCase()), fbBundle);
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
        Toast.makeText(this, "Transaction Successful", Toast.LENGTH_LONG).show();
        successTxnId.setText(String.format("Transaction Id: %s", txnId));
        successAmount.setText(String.format("Amount: %s%s", subscriptionData.getShowCurrencySymbol(), finalAmount));
        successStatement.setText(AppUtils.fromHtml(getString(R.string.success_statement, contactNumber)));
        successView.setVisibility(View.VISIBLE);
        payNow.setVisibility(View.GONE);
        // After success: the user record is refreshed, a content_purchased broadcast goes out, and
        // the 15-minute reminder set by startPayment is cancelled.
        refreshUserInfo();
        broadcastContentPurchased();
        Bundle successScreenBundle = new Bundle();
        successScreenBundle.putString("CatName", catName);
        analytics.logEvent("Success_Screen_Visit", successScreenBundle);
        cancelPaymentReminder();
        // A user without a verified mobile number is sent to phone verification on top of the
        // success panel.
        final UserData user = sessionManager.getUserData();
        if (user != null && !user.isMobileVerified()) {
          Intent phoneIntent = new Intent(this, PhoneVerifyActivity.class);
          phoneIntent.putExtra("isSuccess", true);
          phoneIntent.putExtra("header", "Please share your contact details to receive the confirmation message");
          startActivity(phoneIntent);
        }
      } else if (resultCode == 3) {
        final UserData user = sessionManager.getUserData();
        if (user != null && !user.isMobileVerified()) {
          Intent phoneIntent = new Intent(this, PhoneVerifyActivity.class);
          phoneIntent.putExtra("isSuccess", false);
          phoneIntent.putExtra("header", "Please share your contact details so that we can get back to you");
          startActivity(phoneIntent);
        }
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        failureTxnId.setText(String.format("Transaction Id: %s", txnId));
        failureAmount.setText(String.format("Amount: %s%s", subscriptionData.getShowCurrencySymbol(), finalAmount));
        failureStatement.setText(AppUtils.fromHtml(getString(R.string.failure_statement, contactNumber)));
        failureView.setVisibility(View.VISIBLE);
        payNow.setVisibility(View.GONE);
        reportPaymentCancelled("Transaction Failed");
        // Persisted flag. FailureStatusReceiver is scheduled next and may read it.
        prefs.edit().putBoolean("failed_status", true).apply();
        scheduleFailureAlarm();
      } else if (resultCode == Activity.RESULT_CANCELED) {
        final UserData user = sessionManager.getUserData();
        if (user != null && !user.isMobileVerified()) {
          Intent phoneIntent = new Intent(this, PhoneVerifyActivity.class);
          phoneIntent.putExtra("isSuccess", false);
          phoneIntent.putExtra("header", "Please share your contact details so that we can get back to you");
          startActivity(phoneIntent);
        }
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        failureTxnId.setText(String.format("Transaction Id: %s", txnId));
        failureAmount.setText(String.format("Amount: %s%s", subscriptionData.getShowCurrencySymbol(), finalAmount));
        failureStatement.setText(AppUtils.fromHtml(getString(R.string.failure_statement, contactNumber)));
        failureView.setVisibility(View.VISIBLE);
        payNow.setVisibility(View.GONE);
        reportPaymentCancelled("Transaction Cancelled");
        prefs.edit().putBoolean("failed_status", true).apply();
        scheduleFailureAlarm();
      }
    } else if (requestCode == 555) {
      if (resultCode == Activity.RESULT_OK) {
        // The 555 request is another screen that returns OK when payment may go ahead, so the
        // stored selection is reused unchanged.
        startPayment();
      }
    }
  }

  // position indexes both cancelReasons and cancelReasonHints, and callers pass only values other
  // than 3. The dialog cannot be cancelled by tapping outside.
  private void showFeedbackDialog(final int position) {
    final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_answer, null);
    final EditText input = dialogView.findViewById(R.id.etUserInput);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setIcon(R.drawable.ic_valmerix_50dp);
    builder.setTitle(R.string.valmerix);
    builder.setCancelable(false);
    builder.setMessage(cancelReasonHints[position]);
    builder.setView(dialogView);
    // No listener is set here. The show listener created below receives the input field and reason
    // index.
    builder.setPositiveButton(R.string.submit, null);
    builder.setNegativeButton(R.string.skip, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Skip closes the whole screen, not just the dialog.
        finish();
        alertDialog.dismiss();
      }
    });
    alertDialog = builder.create();
    alertDialog.setOnShowListener(new FeedbackDialogShowListener(this, input, position));
    // Showing a dialog on a finishing or destroyed activity throws, so the state is checked first
    // and any exception is logged.
    try {
      if (!isFinishing() && !isDestroyed())
        alertDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Sends the two step values and the comment to the payment-problem endpoint. Both FAQ and
  // contact dialogs call it with 4 and 0. showConnect only chooses the acknowledgement text.
  final void submitProblem(final int stepOneValue, final int stepTwoValue, String comment, boolean showConnect) {
    final CommonParams commonParams = new CommonParams.Builder()
            .add(sessionManager.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(stepOneValue, "stepOneValue")
            .add(stepTwoValue, "stepTwoValue")
            .add(comment, "textData")
            .build();
    RestClient.getNewApiInterface()
            .submitProblemDuringPayment(commonParams.getMap())
            .enqueue(new ResponseResolver<StatusMessage>(this, true, true,
                    "FacingProblemDuringPayment", commonParams.toString()) {
              @Override
              public void success(final StatusMessage statusMessage) {
                // Both help dialogs close on any successful reply, even when the status is not
                // 200.
                if (alertDialog != null)
                  alertDialog.dismiss();
                if (optionsDialog != null)
                  optionsDialog.dismiss();
                // Only status 200 counts as submitted. Every other status clears the flag, so the
                // back-press prompt can appear again.
                if (statusMessage.getStatus() == 200) {
                  paymentIssueSubmitted = true;
                  String message = "We will contact you as soon as possible";
                  if (showConnect)
                    message = "We have received your request and we will be sending you an update on your registered mobile number shortly";
                  AlertDialogHelper.getInstance(SubscriptionPaymentActivity.this)
                          .show("Issue Submitted", message, getString(R.string.okay_got_it), false, new AlertDialogHelper.AlertCallback() {
                            @Override
                            public void onAcknowledged() {
                            }
                          });
                } else
                  paymentIssueSubmitted = false;
              }

              @Override
              public void failure(APIError error) {
                paymentIssueSubmitted = false;
              }
            });
  }

  // showConnect picks the header and the problem list: purchase problems or payment-option
  // problems. Tapping a row records its index and relabels the submit button. Cancelling the
  // dialog reopens the "Need help?" dialog through contactUsButton.
  private void showContactDialog(final boolean showConnect) {
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_contact_us, null);
    final LinearLayout layoutDetails = view.findViewById(R.id.llBankDetails);
    final EditText input = view.findViewById(R.id.etComment);
    final TextView submit = view.findViewById(R.id.tvSubmitProblem);
    final TextView header = view.findViewById(R.id.tvHeader);
    final TextView subHeader = view.findViewById(R.id.tvSubHeader);
    final TextView common = view.findViewById(R.id.tvExtraCharges);
    final TextView callWhatsApp = view.findViewById(R.id.tvCallWhatsApp);
    final TextView checkFaq = view.findViewById(R.id.tvCheckFaq);
    ListView listView = view.findViewById(R.id.lvOptions);
    subHeader.setText("Please select a problem:");
    final String[] problems;
    if (showConnect) {
      header.setText("Not able to Purchase Infinity");
      problems = getResources().getStringArray(R.array.infinity_problems);
    } else {
      header.setText("Facing problem with Payment Options");
      problems = getResources().getStringArray(R.array.payment_option_problems);
    }
    // A one-element array lets the row listener store the tapped index where the submit listener
    // can read it later.
    final int[] pos = new int[1];
    final OptionAdapter adapter = new OptionAdapter(this, new ArrayList<>(Arrays.asList(problems)), true);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        pos[0] = position;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        submit.setVisibility(View.VISIBLE);
        // Rows 0, 3 and 4 submit a problem. Row 1 offers bank details and row 2 a COD option, and
        // only row 2 shows the extra-charges note.
        switch (position) {
          case 0:
          case 3:
          case 4:
            submit.setText(R.string.submit_problem);
            common.setVisibility(View.GONE);
            break;
          case 1:
            submit.setText("Get Bank Details");
            common.setVisibility(View.GONE);
            break;
          case 2:
            submit.setText("Get COD Option");
            common.setVisibility(View.VISIBLE);
            break;
          default:
            break;
        }
      }
    });
    // The listener gets the shared pos array, so it acts on whichever row was tapped last.
    submit.setOnClickListener(new ContactUsOptionClickListener(this, pos,
            listView, input, checkFaq, subHeader, header, submit, showConnect, layoutDetails, callWhatsApp, problems));
    checkFaq.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        optionsDialog.dismiss();
        showFaqDialog();
      }
    });
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(view);
    builder.setCancelable(true);
    optionsDialog = builder.create();
    // Cancelling returns to the "Need help?" list instead of closing help.
    optionsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        contactUsButton.performClick();
      }
    });
    try {
      if (!isFinishing() && !isDestroyed())
        optionsDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Builds the FAQ dialog from the questions and answers arrays, adjusted for the current
  // category. It reassigns the activity's faqQuestions and faqAdapter fields, which the page's
  // view-more handler also reads. Needs subscriptionData to be loaded.
  private void showFaqDialog() {
    final View view = LayoutInflater.from(this).inflate(R.layout.dialog_infinity_faq, null);
    final NonScrollExpandableListView faqList = view.findViewById(R.id.elvFrequentQuestions);
    final LinearLayout layoutComment = view.findViewById(R.id.llDifferentQuestion);
    final TextView submitProblem = view.findViewById(R.id.tvSubmitProblem);
    final TextView askDifferent = view.findViewById(R.id.tvAskDifferent);
    final TextView checkFaq = view.findViewById(R.id.tvCheckFaq);
    final EditText etComment = view.findViewById(R.id.etComment);

    final String[] questions = getResources().getStringArray(R.array.questions);
    final String[] answers = getResources().getStringArray(R.array.answers);
    faqQuestions = new ArrayList<>(Arrays.asList(questions));
    final ArrayList<String> ans = new ArrayList<>(Arrays.asList(answers));
    // Category "0" means no category, so the category-specific fourth entry is dropped. Otherwise
    // the fixed word in that question and answer becomes the category name. Both arrays need at
    // least four entries.
    if (subscriptionData.getCatName().equalsIgnoreCase("0")) {
      faqQuestions.remove(3);
      ans.remove(3);
    } else {
      String getQues = faqQuestions.get(3);
      faqQuestions.set(3, getQues.replaceAll("NEET", subscriptionData.getCatName()));

      String getAns = ans.get(3);
      ans.set(3, getAns.replaceAll("NEET", subscriptionData.getCatName()));
    }
    // Adds a "what is included" question whose answer is an HTML bullet list. The adapter later
    // turns each "\n" into <br>.
    if (subscriptionData.getWhatYouGet() != null && subscriptionData.getWhatYouGet().size() != 0) {
      faqQuestions.add(String.format("What all is included for %s under StudyApp Infinity?", subscriptionData.getCatName()));
      StringBuilder answer = new StringBuilder();
      answer.append("<ul>");
      for (String temp : subscriptionData.getWhatYouGet()) {
        answer.append("<li>&nbsp;");
        answer.append(temp);
        answer.append("\n\n</li>");
      }
      ans.add(answer.toString());
    }
    // Full copies kept before filtering, because the search rewrites faqQuestions and ans in place
    // and the adapter holds those same lists.
    final ArrayList<String> tempQues = new ArrayList<>(faqQuestions);
    final ArrayList<String> tempAns = new ArrayList<>(ans);
    faqAdapter = new FaqExpandableAdapter(faqQuestions, ans, true);
    faqList.setAdapter(faqAdapter);
    faqAdapter.setGroupCount(faqQuestions.size());
    final EditText search = view.findViewById(R.id.etSearch);
    search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        final String text = editable.toString().trim();
        if (!TextUtils.isEmpty(text)) {
          faqQuestions.clear();
          ans.clear();
          for (int i = 0; i < tempQues.size(); i++) {
            String ques = tempQues.get(i);
            if (ques.toLowerCase().contains(text.toLowerCase())) {
              faqQuestions.add(ques);
              String answer = tempAns.get(i);
              ans.add(answer);
            }
          }
          faqAdapter.notifyDataSetChanged();
        } else {
          faqQuestions.clear();
          faqQuestions.addAll(tempQues);
          ans.clear();
          ans.addAll(tempAns);
          faqAdapter.notifyDataSetChanged();
        }
      }
    });
    // Switches to the free-text box and restores the full list, so returning through checkFaq
    // shows every question.
    askDifferent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        faqList.setVisibility(View.GONE);
        search.setVisibility(View.GONE);
        askDifferent.setVisibility(View.GONE);
        layoutComment.setVisibility(View.VISIBLE);
        search.setText("");
        faqQuestions.clear();
        faqQuestions.addAll(tempQues);
        ans.clear();
        ans.addAll(tempAns);
        faqAdapter.notifyDataSetChanged();
      }
    });
    // A blank comment is not sent. The user is asked to explain instead.
    submitProblem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!TextUtils.isEmpty(etComment.getText().toString().trim())) {
          submitProblem(4, 0, etComment.getText().toString().trim(), false);
        } else
          Toast.makeText(SubscriptionPaymentActivity.this, "Please explain your problem", Toast.LENGTH_LONG).show();
      }
    });
    // Returns from the comment box to the searchable list. Text typed in the comment box stays.
    checkFaq.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        search.setVisibility(View.VISIBLE);
        faqList.setVisibility(View.VISIBLE);
        askDifferent.setVisibility(View.VISIBLE);
        layoutComment.setVisibility(View.GONE);
      }
    });
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(view);
    builder.setCancelable(true);
    optionsDialog = builder.create();
    // Cancelling returns to the "Need help?" list.
    optionsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        contactUsButton.performClick();
      }
    });
    try {
      if (!isFinishing() && !isDestroyed())
        optionsDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // With no extras the screen shows an error and finishes at once. Otherwise it reads extras,
  // builds the layout and listeners, then either handles a payment return URI or shows cached data
  // and fetches fresh data.
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Recorded before anything else, so tracked events carry the time the screen opened.
    pageOpenTime = System.currentTimeMillis();
    fbLogger = AppEventsLogger.newLogger(this);
    analytics = FirebaseAnalytics.getInstance(this);
    prefs = PreferenceManager.getDefaultSharedPreferences(this);
    courses = new ArrayList<>();
    handler = new Handler();
    sessionManager = new UserSession(this);
    // The early return keeps the rest of setup from reading null extras.
    if (getIntent().getExtras() == null){
      Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    catId = getIntent().getExtras().getString("catId", "0");
    catName = getIntent().getExtras().getString("catName", "0");
    courseId = getIntent().getExtras().getString("courseId", "0");
    scrollToPlans = getIntent().getExtras().getBoolean("scrollTo", false);
    inviteCode = getIntent().getExtras().getString("inviteCode", "");
    String source = getIntent().getExtras().getString("url", "");
    String utmSource = getIntent().getExtras().getString("source", "");
    String utmMedium = getIntent().getExtras().getString("medium", "");
    String utmCampaign = getIntent().getExtras().getString("campaign", "");
    String utmReferrer = getIntent().getExtras().getString("referrer", "");
    String utmTerm = getIntent().getExtras().getString("ad_text", "");
    String utmContent = getIntent().getExtras().getString("id", "");
    loaderText = getIntent().getExtras().getString("loader", "");
    getIntent().getExtras().getBoolean("apply_emoney");
    contactUsFlag = getIntent().getExtras().getString("contactUs", "0");
    // Each non-empty value is followed by ";" in fixed order. For example, source "ads" plus
    // campaign "spring" gives "ads;spring;".
    StringBuilder tags = new StringBuilder();
    if (!TextUtils.isEmpty(source))
      tags.append(source).append(";");
    if (!TextUtils.isEmpty(utmSource))
      tags.append(utmSource).append(";");
    if (!TextUtils.isEmpty(utmMedium))
      tags.append(utmMedium).append(";");
    if (!TextUtils.isEmpty(utmCampaign))
      tags.append(utmCampaign).append(";");
    if (!TextUtils.isEmpty(utmReferrer))
      tags.append(utmReferrer).append(";");
    if (!TextUtils.isEmpty(utmTerm))
      tags.append(utmTerm).append(";");
    if (!TextUtils.isEmpty(utmContent))
      tags.append(utmContent).append(";");
    pageSourceTags = tags.toString();
    // Fullscreen is set for this screen and cleared in onDestroy.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // If the layout with the web view cannot be inflated, a variant without it is used. webView is
    // then null, and every later use checks for that.
    try {
      setContentView(R.layout.activity_subscription_payment);
    }
    catch (InflateException exc){
      setContentView(R.layout.activity_subscription_payment_no_webview);
    }
    mainScroll = findViewById(R.id.mScroll);
    // Logs 25, 50 and 100 percent scroll bands once each, reveals the floating proceed bar once
    // the referral line is visible, and logs the course section once.
    mainScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Percentage is scrollY over the scrollable range. Content 3000 px in a 1000 px view gives
        // a range of 2000, so scrollY 600 is 30% and falls in the 25 band. When content fits, the
        // range is 0, the result is NaN or infinity, and no band matches.
        int height = v.getChildAt(0).getHeight() - v.getHeight();
        double percentage = scrollY / (double) height * 100;
        if (percentage >= 25 && percentage < 50) {
          if (!scroll25Tracked) {
            analytics.logEvent("Subscription_Screen_25_Scroll", null);
            scroll25Tracked = true;
          }
        } else if (percentage >= 50 && percentage < 100) {
          if (!scroll50Tracked) {
            analytics.logEvent("Subscription_Screen_50_Scroll", null);
            scroll50Tracked = true;
          }
        } else if (percentage == 100) {
          if (!scroll100Tracked) {
            analytics.logEvent("Subscription_Screen_100_Scroll", null);
            scroll100Tracked = true;
          }
        }
        AppLogger.debug("tvApplyReferral", "visible");
        // getLocalVisibleRect overwrites the rect with the view's visible part and returns whether
        // any part is on screen. The hit rect only serves as the output buffer.
        Rect scrollBounds = new Rect();
        mainScroll.getHitRect(scrollBounds);
        // The proceed bar is only ever shown here, never hidden again by scrolling.
        if (applyReferral.getLocalVisibleRect(scrollBounds)) {
          proceedLayout.setVisibility(View.VISIBLE);
          proceedCard.setVisibility(View.VISIBLE);
        }
        if (courseSection.getLocalVisibleRect(scrollBounds)) {
          if (!coursesSeen) {
            analytics.logEvent("Sub_courses_for_you", null);
            coursesSeen = true;
          }
        }
      }
    });
    viewAllCard = findViewById(R.id.cvViewAll);
    viewMoreCard = findViewById(R.id.cvViewmore1);
    // Result panels, shown after payment or a return URI, and the renewal panel, shown to members
    // close to their end date.
    successView = findViewById(R.id.paymentSuccess);
    failureView = findViewById(R.id.paymentFailure);
    renewView = findViewById(R.id.renew);
    Button okButton1 = findViewById(R.id.btnContinue);
    coursesRecycler = findViewById(R.id.rvCategoryCourses);
    // Nested scrolling is turned off so these lists scroll with the outer NestedScrollView instead
    // of on their own.
    coursesRecycler.setNestedScrollingEnabled(false);
    reasonsRecycler = findViewById(R.id.rvReasons);
    reasonsRecycler.setNestedScrollingEnabled(false);
    referralRecycler = findViewById(R.id.rvReferral);
    referralRecycler.setNestedScrollingEnabled(false);
    RecyclerView referredUsers = findViewById(R.id.rvReferredUsers);
    referredUsers.setNestedScrollingEnabled(false);
    RecyclerView rvWhatYouGet = findViewById(R.id.rvWhatYouGet);
    rvWhatYouGet.setNestedScrollingEnabled(false);
    faqList = findViewById(R.id.elvFrequentQuestions);
    // btnOk doubles as the retry button after a failed first load.
    okButton = findViewById(R.id.btnOk);
    retryButton = findViewById(R.id.btnRetry);
    placeholderLayout = findViewById(R.id.rlPlaceholder);
    proceedLayout = findViewById(R.id.rlProceedToPay);
    proceedCard = findViewById(R.id.cvProceedToPay);
    placeholderText = findViewById(R.id.tvPlaceholder);
    placeholderImage = findViewById(R.id.ivPlaceholder);
    progressWheel = findViewById(R.id.progress_wheel);
    progressWheelSmall = findViewById(R.id.progress_wheel_small);
    monthlyPlan = findViewById(R.id.llMonthly);
    infinityLayout = findViewById(R.id.llInfinityMessage);
    monthlyPlan2 = findViewById(R.id.llMonthly2);
    annualPlan = findViewById(R.id.llAnnual);
    annualPlan2 = findViewById(R.id.llAnnual2);
    biennialPlan = findViewById(R.id.llBiennial);
    biennialPlan2 = findViewById(R.id.llBiennial2);
    courseSection = findViewById(R.id.llCategoryCourses);
    referralSection = findViewById(R.id.llReferralProcess);
    reasonsLayout = findViewById(R.id.llReasons);
    whatYouGetLayout = findViewById(R.id.llWhatYouGet);
    walletLayout = findViewById(R.id.llWallet);
    LinearLayout llVideo = findViewById(R.id.llVideo);
    successLayout = findViewById(R.id.llSuccessMessage);
    LinearLayout llWallet2 = findViewById(R.id.llWallet2);
    wallet3Layout = findViewById(R.id.llWallet3);
    shareLayout = findViewById(R.id.llShare2);
    dotsLayout = findViewById(R.id.layoutDots);
    monthlyPrice = findViewById(R.id.tvMonthlyPrice);
    annualPrice = findViewById(R.id.tvAnnualPrice);
    biennialPrice = findViewById(R.id.tvBiennialPrice);
    monthlyCostPrice = findViewById(R.id.tvMonthlyCostPrice);
    annualCostPrice = findViewById(R.id.tvAnnualCostPrice);
    biennialCostPrice = findViewById(R.id.tvBiennialCostPrice);
    monthlyPriceSecondary = findViewById(R.id.tvMonthlyPrice2);
    annualPriceSecondary = findViewById(R.id.tvAnnualPrice2);
    biennialPriceSecondary = findViewById(R.id.tvBiennialPrice2);
    monthlyCostPriceSecondary = findViewById(R.id.tvMonthlyCostPrice2);
    annualCostPriceSecondary = findViewById(R.id.tvAnnualCostPrice2);
    biennialCostPriceSecondary = findViewById(R.id.tvBiennialCostPrice2);
    payNow = findViewById(R.id.tvPayNow);
    payNowText = findViewById(R.id.tvPayNowText);
    TextView proceedToPayment = findViewById(R.id.proceedToPayment);
    popularText = findViewById(R.id.tvPopular);
    popularText2 = findViewById(R.id.tvPopular2);
    categoryTitle = findViewById(R.id.tvCategory);
    successTxnId = findViewById(R.id.tvSuccessTxnId);
    successAmount = findViewById(R.id.tvSuccessAmount);
    failureTxnId = findViewById(R.id.tvFailureTxnId);
    failureAmount = findViewById(R.id.tvFailureAmount);
    unlockMessage = findViewById(R.id.tvUnlockMessage);
    unlockMessage2 = findViewById(R.id.tvUnlockMessage2);
    infinityMessage = findViewById(R.id.tvInfinityMessage);
    validMessage = findViewById(R.id.tvValidMessage);
    infinityMessage2 = findViewById(R.id.tvInfinityMessage2);
    validMessage2 = findViewById(R.id.tvValidMessage2);
    unlockTitleTop = findViewById(R.id.tvUnlockTitleTop);
    extendMessage = findViewById(R.id.tvExtendMessage);
    timerText = findViewById(R.id.tvTimer);
    userJoinedText = findViewById(R.id.tvUserJoined);
    applyReferral = findViewById(R.id.tvApplyReferral);
    applyReferral2 = findViewById(R.id.tvApplyReferral2);
    viewAllText = findViewById(R.id.tvViewAll);
    referralMessage = findViewById(R.id.tvReferralMessage);
    applyWallet = findViewById(R.id.tvApplyWallet);
    applyWallet3 = findViewById(R.id.tvApplyWallet3);
    walletAmount = findViewById(R.id.tvWalletAmount);
    callButton = findViewById(R.id.tvCall);
    mailText = findViewById(R.id.tvMail);
    whatsAppButton = findViewById(R.id.tvWhatsApp);
    final TextView call2 = findViewById(R.id.tvCall2);
    final TextView whatsapp2 = findViewById(R.id.tvWhatsApp2);
    alsoIncludedText = findViewById(R.id.tvAlsoIncluded);
    monthlyShortMessage = findViewById(R.id.tvMonthlyShortMessage);
    annualShortMessage = findViewById(R.id.tvAnnualShortMessage);
    biennialShortMessage = findViewById(R.id.tvBiennialShortMessage);
    monthlyMessage = findViewById(R.id.tvMonthlyMessage);
    annualMessage = findViewById(R.id.tvAnnualMessage);
    biennialMessage = findViewById(R.id.tvBiennialMessage);
    monthlyOffer = findViewById(R.id.tvMonthlyOffer);
    monthlyShortMessage2 = findViewById(R.id.tvMonthlyShortMessage2);
    annualShortMessage2 = findViewById(R.id.tvAnnualShortMessage2);
    biennialShortMessage2 = findViewById(R.id.tvBiennialShortMessage2);
    monthlyMessage2 = findViewById(R.id.tvMonthlyMessage2);
    annualMessage2 = findViewById(R.id.tvAnnualMessage2);
    biennialMessage2 = findViewById(R.id.tvBiennialMessage2);
    monthlyOffer2 = findViewById(R.id.tvMonthlyOffer2);
    newMessage = findViewById(R.id.tvNewMessage);
    successStatement = findViewById(R.id.tvSuccessStatement);
    failureStatement = findViewById(R.id.tvFailureStatement);
    TextView shareButton = findViewById(R.id.tvShare1);
    TextView referral2 = findViewById(R.id.tvShare3);
    TextView whatsapp = findViewById(R.id.tvWhatsApp1);
    TextView whatsApp2 = findViewById(R.id.tvWhatsApp3);
    walletAmount2 = findViewById(R.id.tvWalletAmount2);
    timeLeftText = findViewById(R.id.tvTimeLeft);
    renewText = findViewById(R.id.tvRenew);
    shareButton2 = findViewById(R.id.tvShare2);
    TextView refer2 = findViewById(R.id.tvRefer);
    TextView claim = findViewById(R.id.tvClaim);
    contactUsButton = findViewById(R.id.tvContactUs);
    daysText = findViewById(R.id.tvDays);
    hoursText = findViewById(R.id.tvHours);
    minutesText = findViewById(R.id.tvMinutes);
    secondsText = findViewById(R.id.tvSeconds);
    timerLayout = findViewById(R.id.llTimer);
    walletAmount3 = findViewById(R.id.tvWalletAmount3);
    webView = findViewById(R.id.wvVideo);
    // Setup is skipped when the layout without a web view was used.
    if (webView != null) {
      // Both overloads return true, so the video frame never navigates to tapped links. The
      // request overload serves API 24 and later, and the String overload serves older releases.
      webView.setWebViewClient(new WebViewClient() {

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
          return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
      });
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setSupportZoom(true);
      webView.getSettings().setDisplayZoomControls(false);
      webView.getSettings().setBuiltInZoomControls(true);
      webView.setScrollbarFadingEnabled(true);
      // A touch that lifts within the platform tap timeout counts as a video tap and is tracked.
      // Returning the view's own result lets the web view still handle the touch.
      webView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
          if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
          } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // A touch held longer than the tap timeout, such as a scroll or long press, is not
            // logged.
            if (currentTime - touchDownTime < ViewConfiguration.getTapTimeout()) {
              analytics.logEvent("Sub_video_what_is_valmerix_infinity", null);
              saveSubscriptionEvent("What is StudyApp Infinity", "Sub_video_what_is_valmerix_infinity");
            }
          }
          return v.onTouchEvent(motionEvent);
        }
      });
    }
    viewPager = findViewById(R.id.viewPager);
    sliders = new ArrayList<>();
    // Fixed slides. updateDots and the slider runnable both rely on this list having at least one
    // entry.
    sliders.add(new Slider(R.mipmap.toi, "\"Your Personal Teacher is here\"", ""));
    sliders.add(new Slider(R.mipmap.gp, "Winner of Google Award for Best App\n(Learning and Education).", ""));
    sliders.add(new Slider(R.mipmap.dp, "\"Website for all your Study needs\"", ""));
    sliders.add(new Slider(R.mipmap.fbp, "Winner of Prestigious Awards and selected in exclusive programs by Facebook, Amazon, IBM and others", ""));
    sliders.add(new Slider(R.mipmap.mn, "Fastest Growing EdTech Platform with 5 Mn Users and 300Mn+ Visits", ""));
    SliderPagerAdapter mCustomPagerAdapter = new SliderPagerAdapter(sliders);
    viewPager.setAdapter(mCustomPagerAdapter);
    // Keeps up to three pages on each side alive, so nearby slides are not inflated again while
    // swiping.
    viewPager.setOffscreenPageLimit(3);
    // Draws the dots for the first page; later pages are drawn by the listener below.
    updateDots(0);
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        updateDots(position);
      }
    });
    // auto start of viewpager
    handler.postDelayed(sliderRunnable, 4000);
    //listeners
    okButton.setOnClickListener(this);
    // Top and bottom copies of each plan card share one handler, which selects both copies
    // together.
    biennialPlan.setOnClickListener(this);
    biennialPlan2.setOnClickListener(this);
    monthlyPlan.setOnClickListener(this);
    monthlyPlan2.setOnClickListener(this);
    annualPlan.setOnClickListener(this);
    annualPlan2.setOnClickListener(this);
    proceedCard.setOnClickListener(this);
    applyReferral.setOnClickListener(this);
    applyReferral2.setOnClickListener(this);
    claim.setOnClickListener(this);
    refer2.setOnClickListener(this);
    okButton1.setOnClickListener(this);
    applyWallet.setOnClickListener(this);
    applyWallet3.setOnClickListener(this);
    callButton.setOnClickListener(this);
    mailText.setOnClickListener(this);
    call2.setOnClickListener(this);
    whatsAppButton.setOnClickListener(this);
    whatsapp2.setOnClickListener(this);
    shareButton.setOnClickListener(this);
    referral2.setOnClickListener(this);
    whatsapp.setOnClickListener(this);
    whatsApp2.setOnClickListener(this);
    viewAllCard.setOnClickListener(this);
    contactUsButton.setOnClickListener(this);
    viewMoreCard.setOnClickListener(this);

    // A data URI means the screen was opened by a payment return link. Success paths hold the
    // transaction id at segment 3 and the amount at segment 5, and failure paths at segments 1 and
    // 3. Shorter paths throw IndexOutOfBoundsException.
    if (getIntent().getData() != null) {
      final Uri uri = getIntent().getData();
      final List<String> segments = uri.getPathSegments();
      AppLogger.info(SubscriptionPaymentActivity.class.getSimpleName(), "PayPal return: " + uri.toString());
      // In this branch no cached or fresh plan data is loaded, so subscriptionData stays null
      // until retry.
      if (segments.get(0).equalsIgnoreCase("success")) {
        final UserData user = sessionManager.getUserData();
        if (user != null && !user.isMobileVerified()) {
          Intent phoneIntent = new Intent(this, PhoneVerifyActivity.class);
          phoneIntent.putExtra("isSuccess", true);
          phoneIntent.putExtra("header", "Please share your contact details to receive the confirmation message");
          startActivity(phoneIntent);
        }
        String txnId = segments.get(3);
        String amount = segments.get(5);
        Toast.makeText(this, "Transaction Successful", Toast.LENGTH_LONG).show();
        successTxnId.setText(String.format("Transaction Id: %s", txnId));
        // The amount is shown with a fixed rupee sign, because no server currency symbol is loaded
        // in this branch.
        successAmount.setText(String.format("Amount: \u20B9%s", amount));
        successStatement.setText(AppUtils.fromHtml(getString(R.string.success_statement, "5550100123")));
        successView.setVisibility(View.VISIBLE);
        payNow.setVisibility(View.GONE);
        refreshUserInfo();
        broadcastContentPurchased();
        cancelPaymentReminder();
      } else if (segments.get(0).equalsIgnoreCase("failure")) {
        final UserData user = sessionManager.getUserData();
        if (user != null && !user.isMobileVerified()) {
          Intent phoneIntent = new Intent(this, PhoneVerifyActivity.class);
          phoneIntent.putExtra("isSuccess", false);
          phoneIntent.putExtra("header", "Please share your contact details so that we can get back to you");
          startActivity(phoneIntent);
        }
        String txnId = segments.get(1);
        String amount = segments.get(3);
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        prefs.edit().putBoolean("failed_status", true).apply();
        scheduleFailureAlarm();
        failureTxnId.setText(String.format("Transaction Id: %s", txnId));
        failureAmount.setText(String.format("Amount: \u20B9%s", amount));
        failureStatement.setText(AppUtils.fromHtml(getString(R.string.failure_statement, "5550100123")));
        failureView.setVisibility(View.VISIBLE);
        reportPaymentCancelled("Transaction Failed");
        // Retry hides the failure panel and loads the plans again.
        retryButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            failureView.setVisibility(View.GONE);
            loadSubscriptionDetails();
          }
        });
      }
    } else {
      // Uses the same "infinity_data" key that loadSubscriptionDetails writes with saveToCache. A
      // cached copy is rendered first, then a fresh fetch starts. Each change of the cached value
      // starts another fetch.
      CachedDataViewModel mViewModel = new CachedDataViewModel(this);
      mViewModel.setKey("infinity_data");
        mViewModel.getData().observe(this, new Observer<SubscriptionPaymentData>() {
          @Override
          public void onChanged(SubscriptionPaymentData response) {
            if (response != null) {
              subscriptionData = response;
              renderSubscriptionData(subscriptionData);
            }
            loadSubscriptionDetails();
          }
        });
    }
    // Fetches the user's own coupon code only when none is stored yet.
    if(sessionManager.getUserData() == null || TextUtils.isEmpty(sessionManager.getUserData().getCouponCode())) {
      fetchUserCoupon();
    }
    // Clears any scheduled notification alarms sent to MyNotificationPublisher.
    cancelNotifications();
    // Read at the end of onCreate. The load success callback that uses it runs only after onCreate
    // returns.
    validCouponCode = prefs.getString("valid_coupon_code", "");
  }

  // Reuses this instance: it scrolls to the top, re-reads extras when present (otherwise keeps the
  // old values) and reloads. The activity's getIntent() still returns the first intent.
  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    if (mainScroll != null)
      mainScroll.smoothScrollTo(0, 0);
    if (intent.getExtras() != null) {
      catId = intent.getExtras().getString("catId", "0");
      catName = intent.getExtras().getString("catName", "0");
      courseId = intent.getExtras().getString("courseId", "0");
      scrollToPlans = intent.getExtras().getBoolean("scrollTo", false);
      inviteCode = intent.getExtras().getString("inviteCode", "");
      String source = intent.getExtras().getString("url", "");
      String utmSource = intent.getExtras().getString("source", "");
      String utmMedium = intent.getExtras().getString("medium", "");
      String utmCampaign = intent.getExtras().getString("campaign", "");
      String utmReferrer = intent.getExtras().getString("referrer", "");
      String utmTerm = intent.getExtras().getString("ad_text", "");
      String utmContent = intent.getExtras().getString("id", "");
      loaderText = intent.getExtras().getString("loader", "");
      intent.getExtras().getBoolean("apply_emoney");
      contactUsFlag = intent.getExtras().getString("contactUs", "0");
      StringBuilder tags = new StringBuilder();
      if (!TextUtils.isEmpty(source))
        tags.append(source).append(";");
      if (!TextUtils.isEmpty(utmSource))
        tags.append(utmSource).append(";");
      if (!TextUtils.isEmpty(utmMedium))
        tags.append(utmMedium).append(";");
      if (!TextUtils.isEmpty(utmCampaign))
        tags.append(utmCampaign).append(";");
      if (!TextUtils.isEmpty(utmReferrer))
        tags.append(utmReferrer).append(";");
      if (!TextUtils.isEmpty(utmTerm))
        tags.append(utmTerm).append(";");
      if (!TextUtils.isEmpty(utmContent))
        tags.append(utmContent).append(";");
      pageSourceTags = tags.toString();
    }
    loadSubscriptionDetails();
  }

  // Schedules one broadcast to FailureStatusReceiver 3,600,000 ms (one hour) from now.
  private void scheduleFailureAlarm() {
    final Intent intent = new Intent(this, FailureStatusReceiver.class);
    final Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(System.currentTimeMillis() + (3600000));
    // Request code -273 with FLAG_UPDATE_CURRENT names one pending intent. It is cancelled before
    // being set again, so repeated failures leave only the latest alarm.
    PendingIntent pintent = PendingIntent.getBroadcast(this, -273, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    if (alarm != null) {
      alarm.cancel(pintent);
      alarm.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pintent);
    }
  }

  // Sent only within this app's process, to receivers registered for "content_purchased".
  private void broadcastContentPurchased() {
    final Intent intent = new Intent("content_purchased");
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  // Fetches the user record after a purchase or gift code and saves it. Failures are ignored, so
  // the stored record stays unchanged.
  private void refreshUserInfo() {
    final CommonParams commonParams = new CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(sessionManager.getUserId(), "userid")
            .add(sessionManager.getToken(), "token")
            .build();
    RestClient.getNewApiInterface()
            .getUserInfo(commonParams.getMap())
            .enqueue(new ResponseResolver<UserData>(this, "GetUserInfo", commonParams.toString()) {
              @Override
              public void success(UserData userData) {
                if (userData != null) {
                  // Forced to subscribed because this runs only right after a purchase or gift
                  // code.
                  if (!userData.isSubscribed())
                    userData.setSubscribed(true);
                  sessionManager.saveUserData(userData);
                }
              }

              @Override
              public void failure(APIError error) {
              }
            });
  }

  // Saves the returned message as the user's coupon code, but only when it is non-empty and a user
  // record exists.
  private void fetchUserCoupon(){
    final CommonParams commonParams = new CommonParams.Builder()
            .add(sessionManager.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey")
            .build();
    RestClient.getNewApiInterface()
            .getUserSpecificCouponCode(commonParams.getMap())
            .enqueue(new ResponseResolver<StatusMessage>(this, "GetUserSpecificCouponCode", commonParams.toString()) {
              @Override
              public void success(StatusMessage response) {
                if(!TextUtils.isEmpty(response.getMessage())){
                  UserData userData = sessionManager.getUserData();
                  if(userData != null){
                    userData.setCouponCode(response.getMessage());
                    sessionManager.saveUserData(userData);
                  }
                }
              }

              @Override
              public void failure(APIError error) {
              }
            });
  }

  // Fire-and-forget tracking call, and both callbacks ignore the reply. The category comes from
  // the "catId" preference, not the catId field.
  private void saveSubscriptionEvent(final String actionText, final String actionType) {
    // Page open time in US 12-hour form "MM/dd/yyyy hh:mm:ss a", so the server sees the same
    // format on any device locale.
    String date = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new Date(pageOpenTime));
    final CommonParams commonParams = new CommonParams.Builder()
            .add(sessionManager.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(actionText, "actionText")
            .add(actionType, "actionType")
            .add(prefs.getString("catId", "0"), "catId")
            .add(date, "pageOpenDateTime")
            .build();
    RestClient.getNewApiInterface()
            .saveSubscriptionPageEvents(commonParams.getMap())
            .enqueue(new ResponseResolver<StatusMessage>(this, "SaveSubscriptioPageEvent", commonParams.toString()) {
              @Override
              public void success(StatusMessage response) {
              }

              @Override
              public void failure(APIError error) {
              }
            });
  }

  // Reports the current txnId as OrderId with the given reason. The reply is ignored.
  private void reportPaymentCancelled(String reason) {
    final CommonParams commonParams = new CommonParams.Builder()
            .add(sessionManager.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(txnId, "OrderId")
            .add(reason, "Message")
            .build();
    RestClient.getNewApiInterface()
            .paymentCancelledByUser(commonParams.getMap())
            .enqueue(new ResponseResolver<StatusMessage>(this, "CancelledPaymentByUser", commonParams.toString()) {
              @Override
              public void success(StatusMessage response) {
              }

              @Override
              public void failure(APIError error) {
              }
            });
  }

  // Shows the branded loader when loaderText is set, or the generic loader when nothing is
  // rendered yet. Otherwise it refreshes quietly. Then it fetches plans, and on success renders,
  // reapplies codes, applies wallet money and may open the contact dialog.
  private void loadSubscriptionDetails() {
    if (!TextUtils.isEmpty(loaderText)) {
      placeholderLayout.setVisibility(View.VISIBLE);
      placeholderImage.getLayoutParams().width = DeviceUtils.dpToPixels(this, 220);
      placeholderImage.getLayoutParams().height = DeviceUtils.dpToPixels(this, 138);
      placeholderImage.setImageResource(R.mipmap.ic_infinity_newer);
      Typeface typefaceLatoRegular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
      Typeface typefaceLatoBlack = Typeface.createFromAsset(getAssets(), "fonts/Lato-Black.ttf");
      SpannableString loaderSpan = new SpannableString(loaderText);
      // loaderText must contain "\n", because indexOf returns -1 otherwise and setSpan throws.
      // "Hello\nLoading" makes "Hello" bold at double size and the rest regular.
      loaderSpan.setSpan(new CustomTypefaceSpan("", typefaceLatoBlack), 0, loaderText.indexOf("\n"), 0);
      loaderSpan.setSpan(new CustomTypefaceSpan("", typefaceLatoRegular), loaderText.indexOf("\n"), loaderText.length(), 0);
      loaderSpan.setSpan(new RelativeSizeSpan(2f), 0, loaderText.indexOf("\n"), 0);
      placeholderText.setText(loaderSpan);
      placeholderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
      progressWheelSmall.setVisibility(View.VISIBLE);
      progressWheelSmall.spin();
    } else if (subscriptionData == null){
      placeholderLayout.setVisibility(View.VISIBLE);
      placeholderText.setText(AppUtils.getLoadingMessage(this));
      progressWheel.setVisibility(View.VISIBLE);
      progressWheel.spin();
    }
    final CommonParams commonParams = new CommonParams.Builder()
            .add(sessionManager.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(catId, "catid")
            .add(catName, "catname")
            .add(courseId, "course")
            .add(pageSourceTags, "url")
            .build();
    AppLogger.debug("apiCallForSubscriptionData: catID", catId + "");
    AppLogger.debug("apiCallForSubscriptionData: catName", catName + "");
    AppLogger.debug("apiCallForSubscriptionData: courseId", courseId + "");
    AppLogger.debug("apiCallForSubscriptionData:url ", pageSourceTags + "");
    RestClient.getNewApiInterface()
            .getSubscriptionDetails(commonParams.getMap())
            .enqueue(new ResponseResolver<SubscriptionPaymentData>(this, "GetSubscriptionDetails", commonParams.toString()) {
              @Override
              public void success(final SubscriptionPaymentData subscriptionPaymentData) {
                // Only the generic wheel is stopped here. The small wheel of the branded loader
                // stops after the three-second delay below.
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                // Server values fill in only missing or "0" category fields, so an explicit
                // category from the intent wins.
                if (subscriptionPaymentData.getCatId() != 0 && (TextUtils.isEmpty(catId) || catId.equalsIgnoreCase("0")) ) {
                  catId = String.valueOf(subscriptionPaymentData.getCatId());
                }
                // The screen-view event is logged only when the category name first comes from the
                // server.
                if (!TextUtils.isEmpty(subscriptionPaymentData.getCatName()) && !subscriptionPaymentData.getCatName().equalsIgnoreCase("0") && (TextUtils.isEmpty(catName) || catName.equalsIgnoreCase("0"))) {
                  catName = subscriptionPaymentData.getCatName();
                  AppUtils.setScreenName(SubscriptionPaymentActivity.this, "Subscription: " + catName);
                  Bundle screenViewBundle = new Bundle();
                  screenViewBundle.putString("CategoryName", catName);
                  analytics.logEvent("Subscription_Screen_View", screenViewBundle);
                }
                final Gson gson = new Gson();
                // Equal JSON skips storing and rendering, so a fetch identical to the cache does
                // not rebuild the views. A null subscriptionData serialises to "null", so the
                // first fetch always renders. Data changed by wallet or coupon also differs.
                if(!gson.toJson(subscriptionData).equals(gson.toJson(subscriptionPaymentData))) {
                  // Stores the remaining offer seconds and when they were fetched. With no timer
                  // both are reset. commit() writes synchronously.
                  if (subscriptionPaymentData.isShowTimer()) {
                    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                    Date date = new Date(System.currentTimeMillis());
                    long secondsRemaining = (long) subscriptionPaymentData.getRemainingSeconds();
                    prefs.edit().putLong("infinity_time_long", secondsRemaining).commit();
                    prefs.edit().putString("infinity_time_date", dateFormat.format(date)).commit();
                  } else {
                    prefs.edit().putLong("infinity_time_long", 0).commit();
                    prefs.edit().putString("infinity_time_date", "").commit();
                  }
                  AppUtils.saveToCache(SubscriptionPaymentActivity.this, "infinity_data", gson.toJson(subscriptionPaymentData));
                  subscriptionData = subscriptionPaymentData;
                  renderSubscriptionData(subscriptionPaymentData);
                }
                // With the branded loader, codes are applied after 3000 ms, the same delay
                // renderSubscriptionData uses to hide the loader.
                if (!TextUtils.isEmpty(loaderText)) {
                  new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      progressWheelSmall.setVisibility(View.GONE);
                      progressWheelSmall.stopSpinning();
                      // An invite code from the intent wins. A saved coupon is reapplied only for
                      // users who are not subscribed.
                      if (!TextUtils.isEmpty(inviteCode)) {
                        applyReferralCode(inviteCode);
                      } else if(!TextUtils.isEmpty(validCouponCode) && !subscriptionPaymentData.isAlreadySubscribed()){
                        applyReferralCode(validCouponCode);
                      }
                    }
                  }, 3000);
                } else {
                  if (!TextUtils.isEmpty(inviteCode)) {
                    applyReferralCode(inviteCode);
                  } else if(!TextUtils.isEmpty(validCouponCode) && !subscriptionPaymentData.isAlreadySubscribed()){
                    applyReferralCode(validCouponCode);
                  }
                }
                if(subscriptionPaymentData.isAlreadySubscribed()){
                  final String endDate = subscriptionPaymentData.getSubscriptionEndDate();
                  prefs.edit().putString("infinity_end_date", endDate).apply();
                }
                // Runs at once, even while coupon application waits three seconds, so wallet
                // prices are applied first and a coupon later replaces them.
                applyWalletBalance(true);
                // The contact prompt opens after every successful load while the flag is "1".
                if (!TextUtils.isEmpty(contactUsFlag) && contactUsFlag.equalsIgnoreCase("1")) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(SubscriptionPaymentActivity.this);
                  builder.setTitle("Facing Problems?");
                  builder.setMessage("Get in touch with us and we'll help you");
                  builder.setNegativeButton(R.string.call_us, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      callButton.performClick();
                    }
                  });
                  builder.setPositiveButton(R.string.email_us, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      mailText.performClick();
                    }
                  });
                  builder.setCancelable(true);
                  alertDialog = builder.create();
                  try {
                    if (!isFinishing() && !isDestroyed())
                      alertDialog.show();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }

              @Override
              public void failure(APIError error) {
                // With nothing rendered, the server error replaces the loader and btnOk becomes a
                // retry button. Otherwise the last data is rendered again.
                if (subscriptionData == null) {
                  placeholderText.setText(error.getMessage());
                  okButton.setText(getString(com.payu.phonepe.R.string.retry));
                  okButton.setVisibility(View.VISIBLE);
                  progressWheel.stopSpinning();
                  progressWheel.setVisibility(View.GONE);
                  progressWheelSmall.stopSpinning();
                  progressWheelSmall.setVisibility(View.GONE);
                } else {
                  renderSubscriptionData(subscriptionData);
                }
                // Cleared so a retry uses the generic loader.
                loaderText = "";
              }
            });
  }

  // Sends the code with the current category. The reply is a gift code (free membership), an
  // applied discount, or a rejection. Any exception while handling the reply shows a generic error
  // dialog.
  private void applyReferralCode(final String code) {
    final CommonParams commonParams = new CommonParams.Builder()
            .add(sessionManager.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(code, "ReferralCode")
            .add(catId, "categoryId")
            .build();
    RestClient.getNewApiInterface()
            .applyReferral(commonParams.getMap())
            .enqueue(new ResponseResolver<ReferralData>(this, true, true, "ApplyReferral", commonParams.toString()) {
              @Override
              public void success(final ReferralData response) {
                try {
                  // Gift code: a non-cancellable dialog. Its button reloads the plans, refreshes
                  // the user and broadcasts the purchase.
                  if (response.isGiftSubCodeApplied()) {
                    analytics.logEvent("Sub_offer_applied_popup_view", null);
                    View dialogView = LayoutInflater.from(SubscriptionPaymentActivity.this).inflate(R.layout.dialog_custom_alert, null);
                    TextView title = dialogView.findViewById(com.payu.phonepe.R.id.message);
                    title.setText("Gift code applied. You are now a member of StudyApp Infinity.");
                    Button btnPositive = dialogView.findViewById(R.id.btnPositive);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SubscriptionPaymentActivity.this);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setView(dialogView);
                    // show() returns the dialog, which is stored so the button can dismiss it.
                    alertDialog = alertDialogBuilder.show();
                    btnPositive.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        loadSubscriptionDetails();
                        refreshUserInfo();
                        broadcastContentPurchased();
                        alertDialog.dismiss();
                      }
                    });
                  } else if (response.isCodeApplied()) {
                    // A saved coupon replayed while the yearly price already equals the minimum
                    // payable amount adds nothing. For example, yearly 999 with minimum 999 drops
                    // the saved code and stops quietly.
                    if (validCouponCode.equalsIgnoreCase(code) && subscriptionData.getOneYearAmount() == response.getInfinityOfferPrice().getYearlyMinPayAmount()) {
                      prefs.edit().remove("valid_coupon_code").apply();
                      return;
                    }
                    // Saved so the next load reapplies this code.
                    prefs.edit().putString("valid_coupon_code", code).apply();
                    inviteCode = code;
                    couponApplied = true;
                    applyReferral.setText(AppUtils.fromHtml("</b></font>" + code.toUpperCase() + " (Coupon Applied) <font color='#000000'><b>"));
                    applyReferral2.setText(AppUtils.fromHtml("</b></font>" + code.toUpperCase() + " (Coupon Applied) <font color='#000000'><b>"));
                    // With wallet money, the server's after-money prices are used. Each must be
                    // non-empty, not "0" and numeric, and biennial also needs a nonzero current
                    // amount. Without wallet money, the offer prices are used and higher old
                    // prices are struck through.
                    if (!TextUtils.isEmpty(subscriptionData.getTotalEmoney()) &&
                            !subscriptionData.getTotalEmoney().equalsIgnoreCase("0") &&
                            AppUtils.isNumeric(subscriptionData.getTotalEmoney())) {

                      if (subscriptionData.getBiYearlySubscriptionAmount() != 0 &&
                              !TextUtils.isEmpty(response.getInfinityOfferPrice().getFinalBiYearlyPriceAfterUseEmoney()) &&
                              !response.getInfinityOfferPrice().getFinalBiYearlyPriceAfterUseEmoney().equalsIgnoreCase("0") &&
                              AppUtils.isNumeric(response.getInfinityOfferPrice().getFinalBiYearlyPriceAfterUseEmoney())) {
                        subscriptionData.setBiYearlySubscriptionAmount(Double.parseDouble(response.getInfinityOfferPrice().getFinalBiYearlyPriceAfterUseEmoney()));
                        biennialPlan.setVisibility(View.VISIBLE);
                        biennialPlan2.setVisibility(View.VISIBLE);
                        biennialPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), response.getInfinityOfferPrice().getFinalBiYearlyPriceAfterUseEmoney()));
                        biennialPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), response.getInfinityOfferPrice().getFinalBiYearlyPriceAfterUseEmoney()));
                      } else {
                        biennialPlan.setVisibility(View.GONE);
                        biennialPlan2.setVisibility(View.GONE);
                      }

                      if (!TextUtils.isEmpty(response.getInfinityOfferPrice().getFinalYearlyPriceAfterUseEmoney()) &&
                              !response.getInfinityOfferPrice().getFinalYearlyPriceAfterUseEmoney().equalsIgnoreCase("0") &&
                              AppUtils.isNumeric(response.getInfinityOfferPrice().getFinalYearlyPriceAfterUseEmoney())) {
                        subscriptionData.setOneYearAmount(Double.parseDouble(response.getInfinityOfferPrice().getFinalYearlyPriceAfterUseEmoney()));
                        annualPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), response.getInfinityOfferPrice().getFinalYearlyPriceAfterUseEmoney()));
                        annualPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), response.getInfinityOfferPrice().getFinalYearlyPriceAfterUseEmoney()));
                      }

                      if (!TextUtils.isEmpty(response.getInfinityOfferPrice().getFinalMonthlyPriceAfterUseEmoney()) &&
                              !response.getInfinityOfferPrice().getFinalMonthlyPriceAfterUseEmoney().equalsIgnoreCase("0") &&
                              AppUtils.isNumeric(response.getInfinityOfferPrice().getFinalMonthlyPriceAfterUseEmoney())) {
                        subscriptionData.setOneMonthAmount(Double.parseDouble(response.getInfinityOfferPrice().getFinalMonthlyPriceAfterUseEmoney()));
                        monthlyPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), response.getInfinityOfferPrice().getFinalMonthlyPriceAfterUseEmoney()));
                        monthlyPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), response.getInfinityOfferPrice().getFinalMonthlyPriceAfterUseEmoney()));
                      }
                      applyWallet.setText(R.string.applied);
                      applyWallet3.setText(R.string.applied);
                    }else {
                      AppLogger.debug("valmerixMoney is 0", "true");
                      // Prices before the coupon, read before they are overwritten below, so they
                      // can be struck through.
                      double biYearlyPrice = subscriptionData.getBiYearlySubscriptionAmount();
                      double yearlyPrice = subscriptionData.getOneYearAmount();
                      AppLogger.debug("biYearlyCourseCostPriceWithoutAnyOffer2", subscriptionData.getBiYearlySubscriptionAmount() + "");
                      AppLogger.debug("AfterUseMoney2", subscriptionData.getFinalBiYearlyPriceAfterUseEmoney() + "");
                      AppLogger.debug("yearlyMoney2", response.getInfinityOfferPrice().getYearlyprice() + "");
                      // For example, a yearly price of 1499 against an offer of 999 shows 1499
                      // struck through and 999 as the price.
                      if (yearlyPrice != 0 &&
                              yearlyPrice > response.getInfinityOfferPrice().getYearlyprice()) {
                        String price = subscriptionData.getShowCurrencySymbol() + priceFormat.format(yearlyPrice);
                        SpannableString spanString = new SpannableString(price);
                        spanString.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                        annualCostPrice.setText(spanString);
                        annualCostPriceSecondary.setText(spanString);
                      }
                      if (biYearlyPrice != 0 && biYearlyPrice > response.getInfinityOfferPrice().getBiyearlyprice()) {
                        String price = subscriptionData.getShowCurrencySymbol() + priceFormat.format(biYearlyPrice);
                        SpannableString spanString = new SpannableString(price);
                        spanString.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                        biennialCostPrice.setText(spanString);
                        biennialCostPriceSecondary.setText(spanString);
                      }
                      annualPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(response.getInfinityOfferPrice().getYearlyprice())));
                      annualPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(response.getInfinityOfferPrice().getYearlyprice())));
                      monthlyPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(response.getInfinityOfferPrice().getMonthlyprice())));
                      monthlyPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(response.getInfinityOfferPrice().getMonthlyprice())));

                      // Biennial stays hidden when the plan had no biennial amount. Its amount is
                      // then left unchanged.
                      if (subscriptionData.getBiYearlySubscriptionAmount() != 0) {
                        subscriptionData.setBiYearlySubscriptionAmount(response.getInfinityOfferPrice().getBiyearlyprice());
                        biennialPlan.setVisibility(View.VISIBLE);
                        biennialPlan2.setVisibility(View.VISIBLE);
                        biennialPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(response.getInfinityOfferPrice().getBiyearlyprice())));
                        biennialPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(response.getInfinityOfferPrice().getBiyearlyprice())));
                      } else {
                        biennialPlan.setVisibility(View.GONE);
                        biennialPlan2.setVisibility(View.GONE);
                      }

                      // The new amounts are written back so the card click below copies them into
                      // finalAmount.
                      subscriptionData.setOneYearAmount(response.getInfinityOfferPrice().getYearlyprice());
                      subscriptionData.setOneMonthAmount(response.getInfinityOfferPrice().getMonthlyprice());
                    }
                    // The selected card is clicked again so the pay button shows the new price.
                    // Both copies are clicked, so plan analytics fire twice. For subscribed users
                    // the inner test fails, so the annual card is clicked.
                    if (!monthlyPlan.isSelected() && !monthlyPlan2.isSelected()) {
                      if (!annualPlan.isSelected() && !annualPlan2.isSelected() && !isAlreadySubscribed) {
                        if (biennialPlan.isSelected() || biennialPlan2.isSelected()) {
                          biennialPlan.performClick();
                          biennialPlan2.performClick();
                        }
                      } else {
                        annualPlan.performClick();
                        annualPlan2.performClick();
                      }
                    } else {
                      monthlyPlan.performClick();
                      monthlyPlan2.performClick();
                    }
                    View view = View.inflate(SubscriptionPaymentActivity.this, R.layout.dialog_coupon_applied, null);
                    TextView tgvCouponName = view.findViewById(R.id.tvCouponName);
                    TextView tvCouponDiscount = view.findViewById(R.id.tvCouponDiscount);
                    TextView tvMessage = view.findViewById(R.id.tvMessage);
                    TextView tvSavings = view.findViewById(R.id.tvSavings);
                    TextView btnOkay = view.findViewById(R.id.tvOkay);
                    // A server message wins. Otherwise, a price at the minimum or a coupon
                    // discount of 5 or less shows the "Multiple Offers" text. Otherwise the code
                    // and discount are shown. For example, coupon 300 with total 450 gives savings
                    // 150, so 450 is shown with the 150 money line.
                    double discount = response.getInfinityOfferPrice().getYearlyCouponDiscount();
                    String message = "";
                    if (!TextUtils.isEmpty(response.getMessage())) {
                      tvSavings.setVisibility(View.GONE);
                      tgvCouponName.setVisibility(View.GONE);
                      tvCouponDiscount.setVisibility(View.GONE);
                      message = response.getMessage();
                    } else if (subscriptionData.getOneYearAmount() == response.getInfinityOfferPrice().getYearlyMinPayAmount() || discount <= 5) {
                      tvSavings.setVisibility(View.GONE);
                      tgvCouponName.setText("Multiple Offers applied!");
                      tvCouponDiscount.setVisibility(View.GONE);
                      message = "We have auto detected best offers and clubbed them together to give you the maximum discount possible. You have now reached the minimum price possible.";
                    } else {
                      tgvCouponName.setText(String.format("Code %s applied!", code.toUpperCase()));
                      double savings = response.getInfinityOfferPrice().getYearlyTotalDiscount() - discount;
                      if (savings < 0)
                        savings = 0;
                      if (savings == 0) {
                        tvCouponDiscount.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(discount)));
                      } else {
                        discount = response.getInfinityOfferPrice().getYearlyTotalDiscount();
                        tvCouponDiscount.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(discount)));
                        tvSavings.setText(String.format("Total Savings with this coupon\n(includes %s%s StudyApp money)", subscriptionData.getShowCurrencySymbol(), priceFormat.format(savings)));
                      }
                    }
                    // The button repeats the pay-bar price and plan text. Tapping it logs the
                    // event and clicks payNow.
                    btnOkay.setText(payNow.getText() + " " + payNowText.getText());
                    btnOkay.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        analytics.logEvent("Sub_offer_applied_popup_join_click", null);
                        payNow.performClick();
                        offerDialog.dismiss();
                      }
                    });
                    if (!TextUtils.isEmpty(message)) {
                      tvMessage.setVisibility(View.VISIBLE);
                      tvMessage.setText(AppUtils.fromHtml(message));
                    } else
                      tvMessage.setVisibility(View.GONE);
                    // Stored in offerDialog so the button handler and onDestroy can dismiss it.
                    offerDialog = new Dialog(SubscriptionPaymentActivity.this);
                    offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    offerDialog.setContentView(view);
                    offerDialog.setCancelable(true);
                    if (offerDialog.getWindow() != null)
                      offerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    try {
                      if (!isFinishing() && !isDestroyed()) {
                        analytics.logEvent("Sub_offer_applied_popup_view", null);
                        offerDialog.show();
                      }
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                    applyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);
                    applyReferral2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);

                  } else {
                    // A rejected code that matches the saved coupon is dropped quietly, so a stale
                    // code shows no error each time the screen opens.
                    if (prefs.getString("valid_coupon_code","").equalsIgnoreCase(code)) {
                      prefs.edit().remove("valid_coupon_code").apply();
                      return;
                    }
                    analytics.logEvent("Sub_offer_applied_popup_failure", null);
                    final Dialog dialog = new Dialog(SubscriptionPaymentActivity.this);
                    final ReferralFailureBinding binding = ReferralFailureBinding.inflate(getLayoutInflater());
                    dialog.setCancelable(true);
                    dialog.setContentView(binding.getRoot());
                    binding.tvMessage.setText("The referral code you are applying has either expired or is invalid.");
                    binding.btnOkay.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        dialog.dismiss();
                      }
                    });
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    applyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    applyReferral2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                  }
                } catch (Exception e) {
                  final AlertDialog.Builder builder = new AlertDialog.Builder(SubscriptionPaymentActivity.this);
                  builder.setTitle(R.string.error);
                  builder.setMessage(R.string.something_went_wrong);
                  builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      dialog.dismiss();
                    }
                  });
                  alertDialog = builder.create();
                  try {
                    if (!isFinishing() && !isDestroyed())
                      alertDialog.show();
                  } catch (Exception exx) {
                    exx.printStackTrace();
                  }
                }
              }

              @Override
              public void failure(APIError error) {
              }
            });
  }

  // Rebuilds every dot on each call and colours the one at position red. position must be below
  // sliders.size().
  private void updateDots(int position) {
    TextView[] dots;
    dots = new TextView[sliders.size()];
    dotsLayout.removeAllViews();
    for (int i = 0; i < dots.length; i++) {
      dots[i] = new TextView(this);
      dots[i].setText(AppUtils.fromHtml("&#9675;"));
      dots[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
      dots[i].setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray));
      dots[i].setPadding(0, 0, 7, 0);
      dotsLayout.addView(dots[i]);
    }
    if (dots.length > 0)
      dots[position].setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.red));
  }

  // If the method cannot be found or invoked, the error is only logged, so onPause still pauses
  // the timers.
  private void pauseWebView() {
    try {
      // WebView.onPause is called reflectively
      final Class[] argClasses = new Class[]{};
      final Method pause = Class.forName("android.webkit.WebView").getMethod("onPause", argClasses);
      final Object[] argObjects = new Object[]{};
      pause.invoke(webView, argObjects);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // An open options dialog steps back to the "Need help?" list. Members leave normally. Others
  // have their presses counted in a preference that survives restarts.
  @Override
  public void onBackPressed() {
    if (optionsDialog != null && optionsDialog.isShowing()) {
      optionsDialog.dismiss();
      contactUsButton.performClick();
    } else {
      if (!isAlreadySubscribed) {
        // Counts 0 to 4 exit and increment. At 5 the prompt shows and the count becomes 6, then 10
        // prompts next. The prompt is skipped while a result panel is showing or after a problem
        // report.
        long backPressed = prefs.getLong("infinity_back_pressed", 0);
        // every fifth back press asks what is stopping the user from joining
        if (backPressed > 0 && backPressed % 5 == 0 && successView.getVisibility() == View.GONE && failureView.getVisibility() == View.GONE && !paymentIssueSubmitted) {
          prefs.edit().putLong("infinity_back_pressed", backPressed + 1).apply();
          View headerView = LayoutInflater.from(this).inflate(R.layout.dialog_title, null);
          TextView header = headerView.findViewById(R.id.tvHeader);
          header.setText("Facing Problems in Joining Infinity?");
          TextView subHeader = headerView.findViewById(R.id.tvSubHeader);
          subHeader.setText("Please select a reason stopping you");
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setCustomTitle(headerView);
          builder.setCancelable(false);
          OptionAdapter adapter = new OptionAdapter(this, new ArrayList<>(Arrays.asList(cancelReasons)), true);
          builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Reason 3 clicks payNow. The others open the feedback dialog with the matching
              // hint.
              if (which > -1 && which < cancelReasons.length) {
                alertDialog.dismiss();
                if (which == 3) {
                  payNow.performClick();
                } else {
                  showFeedbackDialog(which);
                }
              }
            }
          });
          alertDialog = builder.create();
          try {
            if (!isFinishing() && !isDestroyed())
              alertDialog.show();
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          prefs.edit().putLong("infinity_back_pressed", backPressed + 1).apply();
          super.onBackPressed();
        }
      } else
        super.onBackPressed();
    }
  }

  // Resets the plan selection and rebuilds the contact buttons, FAQ, course grid, wallet line and
  // prices. It then selects a default card and shows either the offer timer (non-members) or the
  // membership and renewal views (members). Zero monthly or yearly amounts show an error instead.
  private void renderSubscriptionData(SubscriptionPaymentData listData) {
    isAlreadySubscribed = listData.isAlreadySubscribed();
    currencyType = !TextUtils.isEmpty(listData.getShowCurrencyType()) ? listData.getShowCurrencyType() : "INR";
    retryButton.setOnClickListener(this);
    courses.clear();
    annualPlan.setSelected(false);
    monthlyPlan.setSelected(false);
    biennialPlan.setSelected(false);
    annualPlan2.setSelected(false);
    monthlyPlan2.setSelected(false);
    biennialPlan2.setSelected(false);
    // The invite amount is saved for use outside this screen.
    prefs.edit().putString("invite_amount", listData.getInviteAmount()).apply();
    if (!TextUtils.isEmpty(listData.getContactNumber()))
      callButton.setVisibility(View.VISIBLE);
    else
      callButton.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(listData.getWhatsAppNumber()))
      whatsAppButton.setVisibility(View.VISIBLE);
    else
      whatsAppButton.setVisibility(View.GONE);
    // The FAQ is built in the same way as the FAQ dialog, but only when the server sent courses,
    // and it starts collapsed when there are more than six questions.
    if (listData.getCatCourseElasticList() != null && listData.getCatCourseElasticList().size() != 0) {
      final String[] questions = getResources().getStringArray(R.array.questions);
      final String[] answers = getResources().getStringArray(R.array.answers);
      faqQuestions = new ArrayList<>(Arrays.asList(questions));
      final ArrayList<String> ans = new ArrayList<>(Arrays.asList(answers));
      if (listData.getCatName().equalsIgnoreCase("0")) {
        faqQuestions.remove(3);
        ans.remove(3);
      } else {
        String getQues = faqQuestions.get(3);
        faqQuestions.set(3, getQues.replaceAll("NEET", listData.getCatName()));

        String getAns = ans.get(3);
        ans.set(3, getAns.replaceAll("NEET", listData.getCatName()));
      }
      if (listData.getWhatYouGet() != null && listData.getWhatYouGet().size() != 0) {
        faqQuestions.add(String.format("What all is included for %s under StudyApp Infinity?", listData.getCatName()));
        StringBuilder answer = new StringBuilder();
        answer.append("<ul>");
        for (String temp : listData.getWhatYouGet()) {
          answer.append("<li>&nbsp;");
          answer.append(temp);
          answer.append("\n\n</li>");
        }
        ans.add(answer.toString());
      }
      faqAdapter = new FaqExpandableAdapter(faqQuestions, ans, false);
      faqList.setAdapter(faqAdapter);
      // For example, twelve questions show six groups. The sixth group fades and cannot expand
      // until the view-more card is tapped.
      if (faqQuestions.size() > 6) {
        faqCollapsed = true;
        faqAdapter.setGroupCount(6);
      } else {
        faqCollapsed = false;
        faqAdapter.setGroupCount(faqQuestions.size());
      }
      faqAdapter.notifyDataSetChanged();
      courseSection.setVisibility(View.VISIBLE);
      categoryTitle.setText(String.format("%s Courses for you under\nStudyApp Infinity", listData.getCatName()));
      // A fixed tile is added after the server's courses and is counted in the nine-item limit
      // below.
      listData.getCatCourseElasticList().add(new Course("And 450+ courses of other categories",
              "https://lh3.googleusercontent.com/-G5e0hIS4Pr4/W2RQV0yvofI/AAAAAAAAmw8/nwtnxdRq4DMg7p8WSKvhPAI5FMSIgeaqQCL0BGAYYCw/h152/2018-08-03.png",
              0, 0, 0));
      courses.addAll(listData.getCatCourseElasticList());
      courseAdapter = new CourseAdapter(courses, new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          // Checks the position, which may be -1 for a detached row. Courses without an id are
          // ignored.
          if (position >= 0 && position < courses.size()) {
            Course course = courses.get(position);
            if (TextUtils.isEmpty(course.getCourseId()))
              return;
            ContentLauncher.openCourse(SubscriptionPaymentActivity.this, course.getCourseId());
          }
        }
      });
      // Up to nine courses (three rows of three) are shown. For example, fourteen courses show
      // nine and "View 5 more".
      int numberOfItems = 9;
      if (courses.size() <= 9) {
        numberOfItems = courses.size();
        viewAllCard.setVisibility(View.GONE);
      } else {
        viewAllText.setText(String.format("View %s more", courses.size() - 9));
        viewAllCard.setVisibility(View.VISIBLE);
      }
      courseAdapter.setItemCount(numberOfItems);
      GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
      coursesRecycler.setLayoutManager(layoutManager);
      coursesRecycler.setAdapter(courseAdapter);
    } else {
      courseSection.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(listData.getCatName()) && !listData.getCatName().equalsIgnoreCase("0")) {
      try {
        String name = listData.getCatName();
        // "Class 9" parses to 9, so nextClassName is "Class 10". "Class 12" and other names hide
        // the line. A second word that is not a number throws and is caught, which also hides the
        // line.
        if (name.contains("Class") && name.split(" ").length > 1) {
          int number = Integer.parseInt(name.split(" ")[1]);
          if (number <= 11) {
            nextClassName = "Class " + (number + 1);
            alsoIncludedText.setText(String.format("*Unlocks all Courses for %s as well", nextClassName));
            alsoIncludedText.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Builds a search URI with the next class name as a path segment and a "course"
                // fragment.
                Uri uri = new Uri.Builder()
                        .scheme("https")
                        .authority("studyapp.example")
                        .appendPath("search")
                        .appendPath(nextClassName)
                        .fragment("course").build();
                AppUtils.openUri(uri, SubscriptionPaymentActivity.this);
              }
            });
          } else {
            alsoIncludedText.setVisibility(View.GONE);
          }
        } else
          alsoIncludedText.setVisibility(View.GONE);
      } catch (Exception e) {
        e.printStackTrace();
        alsoIncludedText.setVisibility(View.GONE);
      }
    } else {
      unlockMessage.setText(R.string.unlock_all_message);
      unlockMessage2.setText(R.string.unlock_all_message);
    }
    // The wallet line is shown only for a non-empty, non-"0", numeric balance, which is also saved
    // to preferences.
    if (!TextUtils.isEmpty(listData.getTotalEmoney()) &&
            !listData.getTotalEmoney().equalsIgnoreCase("0") &&
            AppUtils.isNumeric(listData.getTotalEmoney())) {
      prefs.edit().putString("total_emoney", listData.getTotalEmoney()).apply();
      walletLayout.setVisibility(View.VISIBLE);
      wallet3Layout.setVisibility(View.VISIBLE);
      walletAmount.setText(String.format("%s%s", listData.getShowCurrencySymbol(), listData.getTotalEmoney()));
      walletAmount2.setText(String.format("%s%s", listData.getShowCurrencySymbol(), listData.getTotalEmoney()));
      walletAmount3.setText(String.format("%s%s", listData.getShowCurrencySymbol(), listData.getTotalEmoney()));
      walletAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);
      walletAmount3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);
    } else {
      walletLayout.setVisibility(View.GONE);
      wallet3Layout.setVisibility(View.GONE);
    }
    // The price block needs both a monthly and a yearly amount. Otherwise the screen shows the
    // error placeholder.
    if (listData.getOneMonthAmount() != 0 && listData.getOneYearAmount() != 0) {
      annualPrice.setText(String.format("%s%s", listData.getShowCurrencySymbol(), priceFormat.format(listData.getOneYearAmount())));
      annualPriceSecondary.setText(String.format("%s%s", listData.getShowCurrencySymbol(), priceFormat.format(listData.getOneYearAmount())));
      monthlyPrice.setText(String.format("%s%s", listData.getShowCurrencySymbol(), priceFormat.format(listData.getOneMonthAmount())));
      monthlyPriceSecondary.setText(String.format("%s%s", listData.getShowCurrencySymbol(), priceFormat.format(listData.getOneMonthAmount())));
      if (listData.getBiYearlySubscriptionAmount() != 0) {
        biennialPlan.setVisibility(View.VISIBLE);
        biennialPlan2.setVisibility(View.VISIBLE);
        biennialPrice.setText(String.format("%s%s", listData.getShowCurrencySymbol(), priceFormat.format(listData.getBiYearlySubscriptionAmount())));
        biennialPriceSecondary.setText(String.format("%s%s", listData.getShowCurrencySymbol(), priceFormat.format(listData.getBiYearlySubscriptionAmount())));
      } else {
        biennialPlan.setVisibility(View.GONE);
        biennialPlan2.setVisibility(View.GONE);
      }
      // A list price is struck through only when it is higher than the charged amount. For
      // example, showing 2999 and charging 1999 strikes "₹2999". These lines always use the rupee
      // sign.
      if (listData.getBiYearlySubscriptionShowingAmount() != 0 && listData.getBiYearlySubscriptionShowingAmount() > listData.getBiYearlySubscriptionAmount()) {
        String price = "\u20B9" + priceFormat.format(listData.getBiYearlySubscriptionShowingAmount());
        SpannableString spanString = new SpannableString(price);
        spanString.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
        biennialCostPrice.setText(spanString);
        biennialCostPriceSecondary.setText(spanString);
      }
      if (listData.getOneMonthShowingAmount() != 0 && listData.getOneMonthShowingAmount() > listData.getOneMonthAmount()) {
        String price = "\u20B9" + priceFormat.format(listData.getOneMonthShowingAmount());
        SpannableString spanString = new SpannableString(price);
        spanString.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
        monthlyCostPrice.setText(spanString);
        monthlyCostPriceSecondary.setText(spanString);
      }
      if (listData.getOneYearShowingAmount() != 0 && listData.getOneYearShowingAmount() > listData.getOneYearAmount()) {
        String price = "\u20B9" + priceFormat.format(listData.getOneYearShowingAmount());
        SpannableString spanString = new SpannableString(price);
        spanString.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
        annualCostPrice.setText(spanString);
        annualCostPriceSecondary.setText(spanString);
      }
      if (!TextUtils.isEmpty(listData.getMonthlyOffer())) {
        monthlyOffer.setText(listData.getMonthlyOffer());
        monthlyOffer.setVisibility(View.VISIBLE);
        monthlyOffer2.setText(listData.getMonthlyOffer());
        monthlyOffer2.setVisibility(View.VISIBLE);
      } else {
        monthlyOffer.setVisibility(View.GONE);
        monthlyOffer2.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(listData.getMonthlySTypeMessage())) {
        monthlyShortMessage.setText(listData.getMonthlySTypeMessage());
        monthlyShortMessage2.setText(listData.getMonthlySTypeMessage());
      }
      if (!TextUtils.isEmpty(listData.getYearlySTypeMessage())) {
        annualShortMessage.setText(listData.getYearlySTypeMessage());
        annualShortMessage2.setText(listData.getYearlySTypeMessage());
      }
      if (!TextUtils.isEmpty(listData.getBiyearlySTypeMessage())) {
        biennialShortMessage.setText(listData.getBiyearlySTypeMessage());
        biennialShortMessage2.setText(listData.getBiyearlySTypeMessage());
      }
      if (!TextUtils.isEmpty(listData.getMonthlyMessage())) {
        monthlyMessage.setText(listData.getMonthlyMessage());
        monthlyMessage2.setText(listData.getMonthlyMessage());
      }
      if (!TextUtils.isEmpty(listData.getYearlyMessage())) {
        annualMessage.setText(listData.getYearlyMessage());
        annualMessage2.setText(listData.getYearlyMessage());
      }
      if (!TextUtils.isEmpty(listData.getBiyearlyMessage())) {
        biennialMessage.setText(String.format("%s", listData.getBiyearlyMessage()));
        biennialMessage2.setText(String.format("%s", listData.getBiyearlyMessage()));
        AppLogger.debug("getBiyearlyMessageLine2", listData.getBiyearlyMessage());
      }
      // "Class" categories default to the top biennial card, others to the top annual card. The
      // click also logs a plan event and saves a tracking call on every render.
      if (!TextUtils.isEmpty(subscriptionData.getCatName()) && subscriptionData.getCatName().contains("Class")) {
        final String description = !TextUtils.isEmpty(listData.getBiyearlyMessageLine2()) ? listData.getBiyearlyMessageLine2() : "";
        biennialPlan.performClick();
        popularText.setText(String.format("Popular now among %s students \u30fb  %s", subscriptionData.getCatName(), description));
        popularText.setVisibility(View.VISIBLE);
        popularText2.setText(String.format("Popular now among %s students \u30fb %s", subscriptionData.getCatName(), description));
        popularText2.setVisibility(View.VISIBLE);
      } else {
        popularText.setVisibility(View.GONE);
        popularText2.setVisibility(View.GONE);
        annualPlan.performClick();
      }
      monthlyEndDate = listData.getMonthlyEndDate();
      yearlyEndDate = listData.getYearlyEndDate();
      biYearlyEndDate = listData.getBiYearlyEndDate();
      if (!isAlreadySubscribed) {
        successLayout.setVisibility(View.GONE);
        referralSection.setVisibility(View.GONE);
        if (listData.getJoinedInLastOneHour() != 0) {
          userJoinedText.setVisibility(View.VISIBLE);
          userJoinedText.setText(String.format(Locale.ENGLISH, "%d users joined in the last hour", listData.getJoinedInLastOneHour()));
        } else
          userJoinedText.setVisibility(View.GONE);
        // The branded loader stays 3000 ms longer, then hides and clears loaderText.
        if (!TextUtils.isEmpty(loaderText)) {
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              placeholderLayout.setVisibility(View.GONE);
              loaderText = "";
            }
          }, 3000);
        } else {
          placeholderLayout.setVisibility(View.GONE);
        }
        // The countdown shows only when the offer ends within 172,800 s (48 hours). When it
        // finishes, the plans reload.
        if (listData.isShowTimer() && listData.getRemainingSeconds() <= 172800) {
          timerLayout.setVisibility(View.VISIBLE);
          if (countDownTimer != null)
            countDownTimer.cancel();
          countDownTimer = new CountDownTimer(1000L * (long) listData.getRemainingSeconds(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
              // Whole hours, then leftover minutes and seconds. For example, 3,725,000 ms prints
              // "01h 02m 05s" after the offer name. Hours can reach 48.
              String text = String.format(Locale.ENGLISH, "%s ending in %02dh %02dm %02ds", listData.getYearlyOffer(),
                      TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                      TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                              TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                      TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                              TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
              );
              timerText.setText(text);
            }

            @Override
            public void onFinish() {
              loadSubscriptionDetails();
            }
          }.start();
        } else
          timerLayout.setVisibility(View.GONE);
      } else {
        // For members, the in-memory user record is marked subscribed and a purchase broadcast is
        // sent.
        if(sessionManager.getUserData() != null && !sessionManager.getUserData().isSubscribed()){
          sessionManager.getUserData().setSubscribed(true);
          broadcastContentPurchased();
        }
        referralSection.setVisibility(View.VISIBLE);
        setupReferral(listData);
        reasonsLayout.setVisibility(View.GONE);
        whatYouGetLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
        if (scrollToPlans) {
          // Posted so layout has finished. The target is the section's top plus its grandparent's
          // top.
          mainScroll.post(new Runnable() {
            @Override
            public void run() {
              int scrollY = ((View) referralSection.getParent().getParent()).getTop() + referralSection.getTop();
              mainScroll.smoothScrollTo(0, scrollY);
            }
          });
        }
        userJoinedText.setVisibility(View.GONE);
        extendMessage.setVisibility(View.VISIBLE);
        infinityMessage.setText(AppUtils.fromHtml("You are now an<font color='#C19E3A'><br>StudyApp Infinity<br></font>member."));
        infinityMessage2.setText(AppUtils.fromHtml("You are now an<font color='#C19E3A'><br>StudyApp Infinity<br></font>member."));
        infinityLayout.setVisibility(View.VISIBLE);
        validMessage.setText("Valid till " + listData.getSubscriptionEndDate());
        validMessage2.setText("Valid till " + listData.getSubscriptionEndDate());
        unlockMessage.setVisibility(View.GONE);
        unlockMessage2.setVisibility(View.GONE);
        unlockTitleTop.setVisibility(View.GONE);
        newMessage.setText(AppUtils.fromHtml("StudyApp wishes you a great result in the upcoming exam. If you face any problems - feel free to mail us on <b>support@studyapp.example</b>"));
        successLayout.setVisibility(View.VISIBLE);
        final String endDate = listData.getSubscriptionEndDate();
        if(!TextUtils.isEmpty(endDate)) {
          try {
            // The end date is parsed as "MMM dd, yyyy" in the default locale. days is the whole
            // number of remaining days, rounded down. A date already passed gives a negative
            // count, which also passes the 20-day test.
            DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            long currentDate = System.currentTimeMillis();
            final Date date = dateFormat.parse(endDate);
            final long timeRemaining = date.getTime() - currentDate;
            int days = (int) (timeRemaining / 86400000L);
            if (days <= 20) {
              renewView.setVisibility(View.VISIBLE);
              shareLayout.setVisibility(View.VISIBLE);
              shareButton2.setVisibility(View.VISIBLE);
              renewText.setVisibility(View.GONE);
              successLayout.setVisibility(View.GONE);

              unlockMessage.setVisibility(View.GONE);
              unlockMessage2.setVisibility(View.GONE);
              // Counts down to the end date and shows days, hours, minutes and seconds in separate
              // fields.
              countDownTimer = new CountDownTimer(timeRemaining, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                  final String day = getString(R.string.time_left_format, TimeUnit.MILLISECONDS.toDays(timeRemaining), "Days");
                  daysText.setText(day);
                  final String hour = getString(R.string.time_left_format, (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                          TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(timeRemaining))), "Hours");
                  hoursText.setText(hour);
                  final String minute = getString(R.string.time_left_format, (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                          TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), "Minutes");
                  minutesText.setText(minute);
                  final String seconds = getString(R.string.time_left_format_without_colon, (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                          TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))), "Seconds");
                  secondsText.setText(seconds);
                }

                @Override
                public void onFinish() {
                  daysText.setText(getString(R.string.time_left_format, 0, "Days"));
                  hoursText.setText(getString(R.string.time_left_format, 0, "Hours"));
                  minutesText.setText(getString(R.string.time_left_format, 0, "Minutes"));
                  secondsText.setText(getString(R.string.time_left_format_without_colon, 0, "Seconds"));
                }
              }.start();
              // Reopens this screen with the same category and a renew-reminder source, so the
              // renewal is tracked as a campaign.
              renewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  AppUtils.trackEvent(SubscriptionPaymentActivity.this, "Learn Tab Renew Reminder");
                  Bundle bundle = new Bundle();
                  bundle.putString("catId", catId);
                  bundle.putString("catName", catName);
                  bundle.putString("courseId", "0");
                  bundle.putString("source", "Learn Tab Renew Reminder");
                  bundle.putString("ad_text", timeLeftText.getText().toString());
                  Intent intent = new Intent(SubscriptionPaymentActivity.this, SubscriptionPaymentActivity.class);
                  intent.putExtras(bundle);
                  if (androidx.core.content.ContextCompat.checkSelfPermission(SubscriptionPaymentActivity.this, "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED)
                    intent.setFlags(131072);
                  startActivity(intent);
                }
              });
            } else {
              renewView.setVisibility(View.GONE);
            }
          } catch (Exception e) {
            e.printStackTrace();
            renewView.setVisibility(View.GONE);
          }
        }
      }
    } else {
      // Shown when the monthly or yearly amount is zero.
      placeholderLayout.setVisibility(View.VISIBLE);
      placeholderText.setText(R.string.something_went_wrong);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnOk:
        loadSubscriptionDetails();
        break;
      // Closes this screen with RESULT_OK and no transition animation.
      case R.id.btnContinue: {
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0,0);
        break;
      }
      // Tracks the tap, applies wallet money silently (toast only), then starts payment.
      case R.id.btnRetry:
      case R.id.cvProceedToPay: {
        if (view.getId() == R.id.tvPayNow)
          analytics.logEvent("Sub_bottom_join_for_floating_click", null);
        saveSubscriptionEvent(payNow.getText().toString(), "Sub_bottom_join_for_floating_click");
        applyWalletBalance(false);
        // Payment is blocked only when a card is selected but its amount is 0. With no card chosen
        // (purchaseType -1), payment starts with the default values.
        if (finalAmount == 0 && purchaseType != -1) {
          Toast.makeText(SubscriptionPaymentActivity.this, "Please select an option first", Toast.LENGTH_LONG).show();
        } else {
          startPayment();
        }
        break;
      }
      // Selects both monthly cards, copies the monthly amounts, and builds the pay-bar label.
      case R.id.llMonthly:
      case R.id.llMonthly2: {
        popularText.setVisibility(View.INVISIBLE);
        popularText2.setVisibility(View.INVISIBLE);
        if (view.getId() == R.id.llMonthly)
          analytics.logEvent("Sub_plan_monthly", null);
        else
          analytics.logEvent("Sub_plan_monthly_end", null);
        saveSubscriptionEvent(monthlyMessage.getText().toString(), "Sub_plan_monthly");
        annualPlan2.setSelected(false);
        annualPlan.setSelected(false);
        monthlyPlan.setSelected(true);
        biennialPlan2.setSelected(false);
        biennialPlan.setSelected(false);
        monthlyPlan2.setSelected(true);
        finalAmount = subscriptionData != null ? subscriptionData.getOneMonthAmount() : 0;
        actualAmount = subscriptionData != null ? subscriptionData.getOneMonthShowingAmount() : 0;
        String shortOffer = "For 1 Month plan";
        // A server short message containing "Till" or "till" becomes "… plan". Exactly "monthly"
        // keeps "For 1 Month plan". Any other message leaves the label null, so it is blank.
        if (subscriptionData != null && !TextUtils.isEmpty(subscriptionData.getMonthlySTypeMessage())) {
          String subOffer = subscriptionData.getMonthlySTypeMessage();
          if (subOffer.contains("Till") || subOffer.contains("till")) {
            shortOffer = subOffer + " plan";
          } else if (subOffer.equalsIgnoreCase("monthly")) {
            shortOffer = "For 1 Month plan";
          } else
            shortOffer = null;
        }
        // Needs subscriptionData to be loaded; the cards become active once prices are rendered.
        String price = subscriptionData.getShowCurrencySymbol() + priceFormat.format(finalAmount);
        payNow.setText(price);
        payNowText.setText(shortOffer);
        purchaseType = 1;
        // With a coupon applied, the monthly card shows the monthly warning and drops the tick.
        // Selecting another card restores both.
        if (!TextUtils.isEmpty(inviteCode) && couponApplied) {
          applyReferral.setText(R.string.referral_code_monthly_warning);
          applyReferral2.setText(R.string.referral_code_monthly_warning);
          applyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
          applyReferral2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        unlockMessage.setText(String.format("Unlimited Tests, Videos and\nNotes for %s", catName));
        unlockMessage2.setText(String.format("Unlock all that you need for %s", catName));
        break;
      }
      // Selects both annual cards and copies the yearly amounts.
      case R.id.llAnnual:
      case R.id.llAnnual2: {
        popularText.setVisibility(View.INVISIBLE);
        popularText2.setVisibility(View.INVISIBLE);
        if (view.getId() == R.id.llAnnual)
          analytics.logEvent("Sub_plan_yearly", null);
        else
          analytics.logEvent("Sub_plan_yearly_end", null);
        analytics.logEvent("Sub_plan_yearly", null);
        saveSubscriptionEvent(annualMessage.getText().toString(), "Sub_plan_yearly");
        monthlyPlan2.setSelected(false);
        monthlyPlan.setSelected(false);
        annualPlan.setSelected(true);
        biennialPlan2.setSelected(false);
        biennialPlan.setSelected(false);
        annualPlan2.setSelected(true);
        finalAmount = subscriptionData != null ? subscriptionData.getOneYearAmount() : 0;
        actualAmount = subscriptionData != null ? subscriptionData.getOneYearShowingAmount() : 0;
        String shortOffer = annualShortMessage.getText().toString();
        // "yearly" in any case becomes the one-year string. Otherwise a leading "For " is removed
        // and added back, so "For 12 Months" becomes "For 12 Months plan".
        shortOffer = shortOffer.equalsIgnoreCase("yearly") ? getString(R.string.one_year) : shortOffer.replace("For ", "");
        shortOffer = "For " + shortOffer + " plan";
        String price = subscriptionData.getShowCurrencySymbol() + priceFormat.format(finalAmount);
        payNow.setText(price);
        payNowText.setText(shortOffer);
        purchaseType = 2;
        if (!TextUtils.isEmpty(inviteCode) && couponApplied) {
          applyReferral.setText(AppUtils.fromHtml("</b></font>" + inviteCode.toUpperCase() + " (Coupon Applied) <font color='#000000'><b>"));
          applyReferral2.setText(AppUtils.fromHtml("</b></font>" + inviteCode.toUpperCase() + " (Coupon Applied) <font color='#000000'><b>"));
          applyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);
          applyReferral2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);
        }
        unlockMessage.setText(String.format("Unlimited Tests, Videos and\nNotes for %s", catName));
        unlockMessage2.setText(String.format("Unlock all that you need for %s", catName));
        final double finalPrice = Double.parseDouble(subscriptionData.getFinalYearlyPriceAfterUseEmoney());
        final double totalEmoney = Double.parseDouble(subscriptionData.getTotalEmoney());
        final double oneYearAmount = subscriptionData.getOneYearAmount();
        AppLogger.debug("OneYearAmount", subscriptionData.getOneYearAmount() + "");
        AppLogger.debug("Emoney", subscriptionData.getTotalEmoney() + "");
        AppLogger.debug("FinalAmount", subscriptionData.getFinalYearlyPriceAfterUseEmoney() + "");
        break;
      }
      // Selects both biennial cards, copies the biennial amounts and sets purchaseType 4.
      case R.id.llBiennial:
      case R.id.llBiennial2: {
        popularText.setVisibility(View.VISIBLE);
        popularText2.setVisibility(View.VISIBLE);
        if (view.getId() == R.id.llBiennial)
          analytics.logEvent("Sub_plan_biyearly", null);
        else
          analytics.logEvent("Sub_plan_biyearly_end", null);
        saveSubscriptionEvent(biennialMessage.getText().toString(), "Sub_plan_biyearly");
        monthlyPlan.setSelected(false);
        annualPlan.setSelected(false);
        biennialPlan.setSelected(true);
        monthlyPlan2.setSelected(false);
        annualPlan2.setSelected(false);
        biennialPlan2.setSelected(true);
        finalAmount = subscriptionData != null ? subscriptionData.getBiYearlySubscriptionAmount() : 0;
        actualAmount = subscriptionData != null ? subscriptionData.getBiYearlySubscriptionShowingAmount() : 0;
        String text = biennialShortMessage.getText().toString().replace("For ", "");
        String price = subscriptionData.getShowCurrencySymbol() + priceFormat.format(finalAmount);
        text = "For " + text + " plan";
        payNow.setText(price);
        payNowText.setText(text);
        purchaseType = 4;
        if (!TextUtils.isEmpty(inviteCode) && couponApplied) {
          applyReferral.setText(AppUtils.fromHtml("</b></font>" + inviteCode.toUpperCase() + " (Coupon Applied) <font color='#000000'><b>"));
          applyReferral2.setText(AppUtils.fromHtml("</b></font>" + inviteCode.toUpperCase() + " (Coupon Applied) <font color='#000000'><b>"));
          applyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);
          applyReferral2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_tick_15dp, 0, 0, 0);
        }
        // The next class is named only for "Class" categories other than Class 12 that have a
        // parsed next class.
        if (TextUtils.isEmpty(nextClassName) || TextUtils.isEmpty(catName) || !catName.contains("Class") || catName.equalsIgnoreCase("Class 12")) {
          unlockMessage.setText(String.format("Unlimited Tests, Videos and\nNotes for %s", catName));
          unlockMessage2.setText(String.format("Unlock all that you need for %s", catName));
        } else {
          unlockMessage.setText(String.format("Unlimited Tests, Videos and\nNotes for %s and %s", catName, nextClassName));
          unlockMessage2.setText(String.format("Unlock all that you need for %s", catName, nextClassName));
        }
        break;
      }
      // Applies wallet money and shows the savings dialog when savings are positive.
      case R.id.tvApplyWallet:
      case R.id.llWallet3:
      case R.id.tvApplyWallet3:
      case R.id.llWallet:
        applyWalletBalance(true);
        break;
      case R.id.tvApplyReferral:
      case R.id.tvApplyReferral2: {
        // With monthly selected, only the referral-failure layout is shown and no code can be
        // entered.
        if (monthlyPlan.isSelected() || monthlyPlan2.isSelected()) {
          final Dialog dialog = new Dialog(SubscriptionPaymentActivity.this);
          final ReferralFailureBinding binding = ReferralFailureBinding.inflate(getLayoutInflater());
          dialog.setCancelable(true);
          dialog.setContentView(binding.getRoot());
          binding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dialog.dismiss();
            }
          });
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          dialog.show();
        } else {
          if (view.getId() == R.id.tvApplyReferral)
            analytics.logEvent("Sub_input_have_a_referral_code", null);
          else
            analytics.logEvent("Sub_input_have_a_referral_code_end", null);
          saveSubscriptionEvent(applyReferral.getText().toString(), "Sub_input_have_a_referral_code");
          View couponDialogView = View.inflate(this, R.layout.dialog_apply_coupon, null);
          final LatoBoldEditText etCoupon = couponDialogView.findViewById(R.id.etCoupon);
          final TextView editText = couponDialogView.findViewById(R.id.tvOR);
          final RecyclerView recyclerView = couponDialogView.findViewById(R.id.rvCoupons);
          recyclerView.setLayoutManager(new LinearLayoutManager(this));
          // Fetches coupons for the current currency. An empty list or a failed request hides both
          // the list and the "OR" divider.
          CommonParams commonParams = new CommonParams.Builder()
                  .add(sessionManager.getToken(), "token")
                  .add("YOUR_API_KEY", "apiKey")
                  .add(subscriptionData.getShowCurrencyType(), "currentCurrencyType")
                  .build();
          RestClient.getNewApiInterface()
                  .getAvailableCoupons(commonParams.getMap())
                  .enqueue(new ResponseResolver<ArrayList<Coupon>>(SubscriptionPaymentActivity.this, "getAvailableCouponsDetails", commonParams.toString()) {
                    @Override
                    public void success(final ArrayList<Coupon> list) {
                      if (list.size() != 0) {
                        editText.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(new CouponAdapter(SubscriptionPaymentActivity.this, list, new ItemClickListener() {
                          @Override
                          public void onItemClick(View view, int position) {
                            if (position > -1 && position < list.size()) {
                              String text = list.get(position).getCouponCode();
                              applyReferralCode(text);
                              // The coupon dialog is stored in alertDialog before this request
                              // answers, so this call closes it.
                              alertDialog.dismiss();
                            }
                          }
                        }));
                      } else {
                        editText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                      }
                    }

                    @Override
                    public void failure(APIError error) {
                      editText.setVisibility(View.GONE);
                      recyclerView.setVisibility(View.GONE);
                    }
                  });
          couponDialogView.findViewById(R.id.tvApplyCoupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The code is trimmed, and an empty entry is ignored.
              final String couponName = etCoupon.getText().toString().trim();
              if (!TextUtils.isEmpty(couponName)) {
                alertDialog.dismiss();
                applyReferralCode(couponName);
                analytics.logEvent("Sub_input_have_a_referral_code_apply", null);
              }
            }
          });
          AlertDialog.Builder builder = new AlertDialog.Builder(SubscriptionPaymentActivity.this);
          builder.setView(couponDialogView);
          builder.setCancelable(true);
          alertDialog = builder.create();
          try {
            if (!isFinishing() && !isDestroyed())
              alertDialog.show();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      }
      case R.id.tvMail: {
        saveSubscriptionEvent(mailText.getText().toString(), "Sub_contact_us_email");
        // Opens the mail app only if some app can handle mailto links.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@studyapp.example"));
        if (intent.resolveActivity(getPackageManager()) != null)
          startActivity(intent);
        break;
      }
      case R.id.tvCall:
      case R.id.tvCall2: {
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        // Uses the server contact number, or the fallback number.
        intent.setData(Uri.parse("tel:" + ((subscriptionData != null && !TextUtils.isEmpty(subscriptionData.getContactNumber())) ?
                subscriptionData.getContactNumber() : "5550100123")));
        if (intent.resolveActivity(getPackageManager()) != null)
          startActivity(intent);
        break;
      }
      case R.id.tvWhatsApp:
      case R.id.tvWhatsApp2: {
        saveSubscriptionEvent(whatsAppButton.getText().toString(), "Sub_contact_us_whatsapp");
        final Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
        // Opens a chat link for the server number, or the fallback. A toast is shown when no app
        // can open it.
        whatsAppIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + ((subscriptionData != null && !TextUtils.isEmpty(subscriptionData.getWhatsAppNumber())) ?
                subscriptionData.getWhatsAppNumber() : "915550100123")));
        if (whatsAppIntent.resolveActivity(getPackageManager()) != null) {
          startActivity(whatsAppIntent);
        } else
          Toast.makeText(this, "Please install WhatsApp to use this", Toast.LENGTH_LONG).show();
        break;
      }
      case R.id.tvShare1:
      case R.id.tvShare3: {
        // Builds share text from the member's referral code and opens the system chooser.
        String referText = "I just joined StudyApp Infinity! You should try it too. You can also use my code " + subscriptionData.getReferralCode() +
                " for a sweet discount as well. https://studyapp.example/Subscription?invite=" + subscriptionData.getReferralCode();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, referText);
        startActivity(Intent.createChooser(share, "Share using"));
        break;
      }
      case R.id.tvWhatsApp1:
      case R.id.tvWhatsApp3: {
        String shareText = "I just joined StudyApp Infinity! You should try it too. You can also use my code " + subscriptionData.getReferralCode() +
                " for a sweet discount as well. https://studyapp.example/Subscription?invite=" + subscriptionData.getReferralCode();
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // Targets WhatsApp directly. If it cannot resolve the intent, a toast is shown.
        whatsappIntent.setPackage("com.whatsapp");
        if (whatsappIntent.resolveActivity(getPackageManager()) != null)
          startActivity(whatsappIntent);
        else
          Toast.makeText(this, "Please install WhatsApp to use this", Toast.LENGTH_LONG).show();
        break;
      }
      // Shows every course and hides the "View more" card.
      case R.id.cvViewAll: {
        courseAdapter.setItemCount(courses.size());
        courseAdapter.notifyDataSetChanged();
        viewAllCard.setVisibility(View.GONE);
        analytics.logEvent("Sub_view_more_btn", null);
        saveSubscriptionEvent(getString(R.string.view_more), "Sub_view_more_btn");
        break;
      }
      // Expands the page FAQ to every question. Clearing faqCollapsed also lets the sixth group
      // expand again.
      case R.id.cvViewmore1: {
        viewMoreCard.setVisibility(View.GONE);
        faqCollapsed = false;
        faqAdapter.setGroupCount(faqQuestions.size());
        faqAdapter.notifyDataSetChanged();
        break;
      }
      // Sends a referral-reward claim. A toast shows whether the server returned status 200.
      case R.id.tvClaim: {
        CommonParams commonParams = new CommonParams.Builder()
                .add(sessionManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getNewApiInterface()
                .claimForReferral(commonParams.getMap())
                .enqueue(new ResponseResolver<StatusMessage>(this, true, true, "ClaimForReferral", commonParams.toString()) {
                  @Override
                  public void success(StatusMessage response) {
                    if (response.getStatus() == 200) {
                      Toast.makeText(SubscriptionPaymentActivity.this, "We have received your request and will contact you soon", Toast.LENGTH_LONG).show();
                    } else
                      Toast.makeText(SubscriptionPaymentActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void failure(APIError error) {
                  }
                });
        break;
      }
      // Fetches the user's code and shares an install link with the code as the referrer. An empty
      // code shows an error.
      case R.id.tvRefer: {
        CommonParams commonParams = new CommonParams.Builder()
                .add(sessionManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getNewApiInterface()
                .getUserSpecificCouponCode(commonParams.getMap())
                .enqueue(new ResponseResolver<StatusMessage>(this, true, true, "GetUserSpecificCouponInstallLink", commonParams.toString()) {
                  @Override
                  public void success(StatusMessage response) {
                    if(!TextUtils.isEmpty(response.getMessage())){
                      shareText = "Hey, I am using the StudyApp app for learning videos, tests & discussions. I am sure you would love it too! " +
                              "It will be fun together, just try it out: https://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer="+ response.getMessage() ;
                      Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                      sharingIntent.setType("text/plain");
                      sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                      startActivity(Intent.createChooser(sharingIntent, "Share using"));
                    }else{
                      Toast.makeText(SubscriptionPaymentActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                  }

                  @Override
                  public void failure(APIError error) {
                  }
                });

        break;
      }
      case R.id.tvContactUs: {
        View contactDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_contact_us, null);
        final EditText input = contactDialogView.findViewById(R.id.etComment);
        final TextView submit = contactDialogView.findViewById(R.id.tvSubmitProblem);
        final TextView header = contactDialogView.findViewById(R.id.tvHeader);
        final TextView subHeader = contactDialogView.findViewById(R.id.tvSubHeader);
        final TextView checkFaq = contactDialogView.findViewById(R.id.tvCheckFaq);
        final ListView listView = contactDialogView.findViewById(R.id.lvOptions);
        header.setText("Need help?");
        subHeader.setText("Please select a problem:");
        final String[] needHelp = getResources().getStringArray(R.array.need_help);
        listView.setAdapter(new OptionAdapter(this, new ArrayList<>(Arrays.asList(needHelp)), true));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            // 0 opens purchase problems, 1 opens payment-option problems, 2 opens the FAQ, and 3
            // switches to a free-text box in the same dialog.
            switch (position) {
              case 0:
                alertDialog.dismiss();
                showContactDialog(true);
                break;
              case 1:
                alertDialog.dismiss();
                showContactDialog(false);
                break;
              case 2:
                alertDialog.dismiss();
                showFaqDialog();
                break;
              case 3:
                listView.setVisibility(View.GONE);
                input.setVisibility(View.VISIBLE);
                checkFaq.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
                subHeader.setVisibility(View.GONE);
                header.setText("How can we help you?");
                break;
              default:
                break;
            }
            Bundle bundle = new Bundle();
            // Logs the text of the tapped option.
            bundle.putString("Option", needHelp[position]);
            analytics.logEvent("Sub_contact_us_popup_click", bundle);
          }
        });
        submit.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(input.getText().toString().trim())) {
              submitProblem(4, 0, input.getText().toString().trim(), false);
            } else
              Toast.makeText(SubscriptionPaymentActivity.this, "Please explain your problem", Toast.LENGTH_LONG).show();
          }
        });
        checkFaq.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            alertDialog.dismiss();
            showFaqDialog();
          }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contactDialogView);
        builder.setCancelable(true);
        alertDialog = builder.create();
        // Back in text mode returns to the option list; otherwise it closes the dialog. Returning
        // true for every key stops the dialog's default key handling.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
          @Override
          public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
              if (input.getVisibility() == View.VISIBLE) {
                header.setText("Need help?");
                subHeader.setText("Please select a problem:");
                subHeader.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                input.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
                checkFaq.setVisibility(View.GONE);
              } else {
                alertDialog.dismiss();
              }
            }
            return true;
          }
        });
        try {
          if (!isFinishing() && !isDestroyed()) {
            analytics.logEvent("Sub_contact_us_popup_view", null);
            alertDialog.show();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      default:
        break;
    }
  }

  // Fills the member referral section with the invite code and amount, and a list of steps that
  // pairs each string with its icon. The icon array needs at least as many entries as the string
  // array.
  private void setupReferral(SubscriptionPaymentData listData) {
    referralMessage.setText(AppUtils.fromHtml("Share your invite code <b>" + listData.getReferralCode() + "</b><br>Earn Rs " + listData.getInviteAmount() + " for every friend you invite"));
    final String[] referralStrings = getResources().getStringArray(R.array.referral_string);
    final TypedArray referralIcons = getResources().obtainTypedArray(R.array.referral_icons);
    final int[] icons = new int[referralIcons.length()];
    for (int i = 0; i < referralIcons.length(); i++) {
      icons[i] = referralIcons.getResourceId(i, 0);
    }
    final ArrayList<Reason> reasons = new ArrayList<>();
    // The fixed "20" in the second and third strings becomes the invite amount. For example, with
    // "50", "Earn Rs 20" reads "Earn Rs 50".
    referralStrings[1] = referralStrings[1].replace("20", listData.getInviteAmount());
    referralStrings[2] = referralStrings[2].replace("20", listData.getInviteAmount());
    for (int i = 0; i < referralStrings.length; i++)
      reasons.add(new Reason(icons[i], referralStrings[i]));
    // The typed array is recycled once the resource ids have been copied out.
    referralIcons.recycle();
    referralRecycler.setLayoutManager(new LinearLayoutManager(this));
    ReasonAdapter reasonAdapter = new ReasonAdapter(this, reasons);
    referralRecycler.setAdapter(reasonAdapter);
  }

  // With a valid balance, the wallet buttons read "applied". Without a coupon, each plan takes its
  // after-money price and its savings are recorded. The selected card is then re-clicked, and a
  // savings dialog (showOffer) or a toast follows.
  private void applyWalletBalance(boolean showOffer) {
    if (subscriptionData == null || TextUtils.isEmpty(subscriptionData.getTotalEmoney()) ||
            subscriptionData.getTotalEmoney().equalsIgnoreCase("0") || !AppUtils.isNumeric(subscriptionData.getTotalEmoney()))
      return;
    applyWallet.setText(R.string.applied);
    applyWallet3.setText(R.string.applied);
    if (couponApplied)
      return;
    if (subscriptionData.getBiYearlySubscriptionAmount() != 0 &&
            !TextUtils.isEmpty(subscriptionData.getFinalBiYearlyPriceAfterUseEmoney()) &&
            !subscriptionData.getFinalBiYearlyPriceAfterUseEmoney().equalsIgnoreCase("0") &&
            AppUtils.isNumeric(subscriptionData.getFinalBiYearlyPriceAfterUseEmoney())) {
      // For example, a biennial price of 3499 with an after-money price of 3199 gives savings of
      // 300.
      biYearlySavings = subscriptionData.getBiYearlySubscriptionAmount() - Double.parseDouble(subscriptionData.getFinalBiYearlyPriceAfterUseEmoney());
      subscriptionData.setBiYearlySubscriptionAmount(Double.parseDouble(subscriptionData.getFinalBiYearlyPriceAfterUseEmoney()));
      biennialPlan.setVisibility(View.VISIBLE);
      biennialPlan2.setVisibility(View.VISIBLE);
      biennialPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), subscriptionData.getFinalBiYearlyPriceAfterUseEmoney()));
      biennialPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), subscriptionData.getFinalBiYearlyPriceAfterUseEmoney()));
    } else {
      biennialPlan.setVisibility(View.GONE);
      biennialPlan2.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(subscriptionData.getFinalYearlyPriceAfterUseEmoney()) &&
            !subscriptionData.getFinalYearlyPriceAfterUseEmoney().equalsIgnoreCase("0") &&
            AppUtils.isNumeric(subscriptionData.getFinalYearlyPriceAfterUseEmoney())) {
      // Savings are worked out before the amount is overwritten. A second call therefore finds the
      // amounts already reduced, gets 0, and shows no dialog.
      yearlySavings = subscriptionData.getOneYearAmount() - Double.parseDouble(subscriptionData.getFinalYearlyPriceAfterUseEmoney());
      subscriptionData.setOneYearAmount(Double.parseDouble(subscriptionData.getFinalYearlyPriceAfterUseEmoney()));
      annualPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), subscriptionData.getFinalYearlyPriceAfterUseEmoney()));
      annualPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), subscriptionData.getFinalYearlyPriceAfterUseEmoney()));
    }

    if (!TextUtils.isEmpty(subscriptionData.getFinalMonthlyPriceAfterUseEmoney()) &&
            !subscriptionData.getFinalMonthlyPriceAfterUseEmoney().equalsIgnoreCase("0") &&
            AppUtils.isNumeric(subscriptionData.getFinalMonthlyPriceAfterUseEmoney())) {
      monthlySavings = subscriptionData.getOneMonthAmount() - Double.parseDouble(subscriptionData.getFinalMonthlyPriceAfterUseEmoney());
      subscriptionData.setOneMonthAmount(Double.parseDouble(subscriptionData.getFinalMonthlyPriceAfterUseEmoney()));
      monthlyPrice.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), subscriptionData.getFinalMonthlyPriceAfterUseEmoney()));
      monthlyPriceSecondary.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), subscriptionData.getFinalMonthlyPriceAfterUseEmoney()));
    }
    // Re-clicks the selected card so finalAmount picks up the new price, then takes that plan's
    // savings. With no card selected, the previous savings value stays.
    if (!monthlyPlan.isSelected() && !monthlyPlan2.isSelected()) {
      if (!annualPlan.isSelected() && !annualPlan2.isSelected()) {
        if (biennialPlan.isSelected() || biennialPlan2.isSelected()) {
          biennialPlan.performClick();
          biennialPlan2.performClick();
          walletSavingsValue = biYearlySavings;
        }
      } else {
        annualPlan.performClick();
        annualPlan2.performClick();
        walletSavingsValue = yearlySavings;
      }
    } else {
      monthlyPlan.performClick();
      monthlyPlan2.performClick();
      walletSavingsValue = monthlySavings;
    }
    if(showOffer) {
      if (walletSavingsValue <= 0)
        return;
      showWalletAppliedDialog(walletSavingsValue);
    }else{
      Toast.makeText(this, "StudyApp Money applied!", Toast.LENGTH_LONG).show();
    }
  }

  // Reuses the coupon-applied layout to show the wallet savings. Its button repeats the pay-bar
  // text and clicks payNow.
  private void showWalletAppliedDialog(double walletSavings) {
    View view = View.inflate(this, R.layout.dialog_coupon_applied, null);
    TextView tgvCouponName = view.findViewById(R.id.tvCouponName);
    TextView tvCouponDiscount = view.findViewById(R.id.tvCouponDiscount);
    TextView tvMessage = view.findViewById(R.id.tvMessage);
    TextView tvSavings = view.findViewById(R.id.tvSavings);
    TextView btnOkay = view.findViewById(R.id.tvOkay);
    tvMessage.setVisibility(View.GONE);
    tgvCouponName.setText("StudyApp Money applied!");
    tvCouponDiscount.setText(String.format("%s%s", subscriptionData.getShowCurrencySymbol(), priceFormat.format(walletSavings)));
    tvSavings.setText("saved by applying StudyApp Money");
    btnOkay.setText(payNow.getText() + " " + payNowText.getText());
    btnOkay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        payNow.performClick();
        offerDialog.dismiss();
      }
    });
    offerDialog = new Dialog(SubscriptionPaymentActivity.this);
    offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    offerDialog.setContentView(view);
    offerDialog.setCancelable(true);
    if (offerDialog.getWindow() != null)
      offerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    try {
      if (!isFinishing() && !isDestroyed())
        offerDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Replaces any open options dialog with a call-or-chat chooser. Each button delegates to the
  // page's own call or chat handler. Cancelling reopens "Need help?".
  final void showCallWhatsAppDialog() {
    if (optionsDialog != null && optionsDialog.isShowing()) {
      optionsDialog.dismiss();
    }
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_call_whatsapp, null);
    LinearLayout layout = dialogView.findViewById(R.id.llTitle);
    // 15 dp padding on the start, top and end, and none at the bottom.
    int padding = DeviceUtils.dpToPx(15);
    layout.setPaddingRelative(padding, padding, padding, 0);
    final TextView call = dialogView.findViewById(R.id.tvCall2);
    final TextView whatsapp = dialogView.findViewById(R.id.tvWhatsApp2);
    call.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        optionsDialog.dismiss();
        callButton.performClick();
      }
    });
    whatsapp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        optionsDialog.dismiss();
        whatsAppButton.performClick();
      }
    });
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(dialogView);
    builder.setCancelable(true);
    optionsDialog = builder.create();
    optionsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        contactUsButton.performClick();
      }
    });
    try {
      if (!isFinishing() && !isDestroyed())
        optionsDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Recreates the pending intents with request codes 373 to 377 for MyNotificationPublisher, so
  // AlarmManager.cancel matches them. The match compares component and request code, not extras.
  private void cancelNotifications() {
    final Intent intent = new Intent(this, MyNotificationPublisher.class);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 373, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, 374, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, 375, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    PendingIntent pendingIntent3 = PendingIntent.getBroadcast(this, 376, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    PendingIntent pendingIntent4 = PendingIntent.getBroadcast(this, 377, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    if (manager != null) {
      manager.cancel(pendingIntent);
      manager.cancel(pendingIntent1);
      manager.cancel(pendingIntent2);
      manager.cancel(pendingIntent3);
      manager.cancel(pendingIntent4);
    }
  }

  private void cancelPaymentReminder() {
    final Intent reminderIntent = new Intent(this, MyNotificationPublisher.class);
    // Request code 1140 matches the reminder scheduled in startPayment.
    PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(this, 1140, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    if (alarmManager != null)
      alarmManager.cancel(reminderPendingIntent);
  }

  // Sends the selection to the payment screen as request 100. It then sets a reminder for 15
  // minutes later that reopens this screen.
  private void startPayment() {
    Intent intent = new Intent(this, PaymentOptionActivity.class);
    intent.putExtra("catId", catId);
    intent.putExtra("catName", catName);
    intent.putExtra("courseId", courseId);
    intent.putExtra("purchaseType", purchaseType);
    intent.putExtra("inviteCode", inviteCode);
    intent.putExtra("finalAmount", finalAmount);
    intent.putExtra("actualAmount", actualAmount);
    AppLogger.debug("purchaseType>", purchaseType + "");
    // 1 sends the monthly end date and 2 the yearly one. Every other value, including 4 and -1,
    // sends the biennial one.
    if (purchaseType == 1) {
      intent.putExtra("subscriptionValidDate", monthlyEndDate);
      AppLogger.debug("EndDate>", monthlyEndDate + "");
    } else if (purchaseType == 2) {
      intent.putExtra("subscriptionValidDate", yearlyEndDate);
      AppLogger.debug("EndDate>", yearlyEndDate + "");
    } else {
      intent.putExtra("subscriptionValidDate", biYearlyEndDate);
      AppLogger.debug("EndDate>", biYearlyEndDate + "");
    }
    startActivityForResult(intent, 100);
    try {
      Calendar cal = Calendar.getInstance();
      // 15 × 60 × 1000 = 900,000 ms. The existing alarm is cancelled first, so only the latest
      // reminder stays.
      cal.setTimeInMillis(System.currentTimeMillis()+(15*60*1000));
      Intent snoozeIntent = new Intent(this, SubscriptionPaymentActivity.class);
      Intent reminderIntent = new Intent(this, MyNotificationPublisher.class);
      reminderIntent.putExtra("catId", catId);
      reminderIntent.putExtra("catName", catName);
      reminderIntent.putExtra("intent", snoozeIntent);
      reminderIntent.putExtra("title", "Smarter Learning = Smarter You \uD83D\uDE0E");
      reminderIntent.putExtra("text", "Don't let the offer go. Tap to complete your purchase now.");
      reminderIntent.putExtra("icon", R.mipmap.notification_large);
      reminderIntent.putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1140);
      PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(this, 1140, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
      if (alarmManager != null) {
        alarmManager.cancel(reminderPendingIntent);
        alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), reminderPendingIntent);
      }
    }
    catch (Exception e){
    }
  }

  // Keeps the caller's lists, not copies, so in-place edits show after notifyDataSetChanged. When
  // useAllQuestions is set, the group count follows the list; otherwise the caller sets it.
  private class FaqExpandableAdapter extends BaseExpandableListAdapter {
    private ArrayList<String> questions;
    private ArrayList<String> answers;
    private boolean useAllQuestions;
    int groupCount;

    FaqExpandableAdapter(ArrayList<String> questions, ArrayList<String> answers, boolean useAllQuestions) {
      this.questions = questions;
      this.answers = answers;
      this.useAllQuestions = useAllQuestions;
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
      // Each group has one child: the answer at the group's own index. childPosition is ignored.
      return answers.get(groupPosition);
    }

    @Override
    public String getGroup(int groupPosition) {
      return questions.get(groupPosition);
    }

    public void setGroupCount(final int groupCount) {
      this.groupCount = groupCount;
    }

    @Override
    public long getGroupId(int groupPosition) {
      return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      View convertView1 = convertView;
      if (convertView1 == null) {
        convertView1 = LayoutInflater.from(SubscriptionPaymentActivity.this).inflate(R.layout.item_view_faq_answer, parent, false);
      }
      TextView tvAnswer = convertView1.findViewById(R.id.tvFaqAnswer);
      String answer = getChild(groupPosition, childPosition);
      // Newlines become <br> before the HTML is parsed. If parsing fails, the raw text is shown,
      // and links in answers are clickable.
      answer = answer.replaceAll("\n", "<br>");
      try {
        Spanned s = AppUtils.fromHtml(answer);
        tvAnswer.setText(AppUtils.trimSpanned(s, 0, s.length()));
      } catch (Exception e) {
        tvAnswer.setText(answer);
      }
      tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
      return convertView1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      // In collapsed page mode the sixth group, the last one visible, has no child, so it cannot
      // expand.
      return (faqCollapsed && groupPosition == 5 && !useAllQuestions) ? 0 : 1;
    }

    @Override
    public int getGroupCount() {
      return useAllQuestions ? (questions == null ? 0 : questions.size()) : groupCount;
    }

    @Override
    public boolean hasStableIds() {
      return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      View convertView1 = convertView;
      if (convertView1 == null) {
        convertView1 = LayoutInflater.from(SubscriptionPaymentActivity.this).inflate(R.layout.item_view_faq_group, parent, false);
      }
      FrameLayout frameLayout = convertView1.findViewById(R.id.rlParent);
      CardView cardView = convertView1.findViewById(R.id.mCardView);
      // Recycled views carry the fade, so the else branch clears it again for other rows.
      if (faqCollapsed && groupPosition == 5 && !useAllQuestions) {
        frameLayout.setEnabled(false);
        frameLayout.setForeground(androidx.core.content.ContextCompat.getDrawable(SubscriptionPaymentActivity.this, R.drawable.ic_white_gradient));
      } else {
        frameLayout.setEnabled(true);
        frameLayout.setForeground(null);
      }
      TextView tvQuestion = convertView1.findViewById(R.id.tvFaqQuestion);
      String question = getGroup(groupPosition);
      tvQuestion.setText(question);
      ImageView imageView = convertView1.findViewById(R.id.ivArrow);
      // Indexes 0 to 11 map to fixed event names; others log an empty name. This runs whenever an
      // expanded row is bound, so a redraw can log it again.
      if (isExpanded) {
        imageView.setImageResource(R.drawable.ic_keyboard_arrow_up_20dp_orange);
        String faqValue = "";
        switch (groupPosition) {
          case 0:
            faqValue = "Sub_faq_what_is_valmerix_infinity";
            break;
          case 1:
            faqValue = "Sub_faq_is_there_a_limit";
            break;
          case 2:
            faqValue = "Sub_faq_what_is_level_of";
            break;
          case 3:
            faqValue = "Sub_faq_does_valmerix_offer";
            break;
          case 4:
            faqValue = "Sub_faq_will_all_of_the_courses";
            break;
          case 5:
            faqValue = "Sub_faq_do_i_need_to_buy";
            break;
          case 6:
            faqValue = "Sub_faq_should_i_join";
            break;
          case 7:
            faqValue = "Sub_faq_which_all_payment";
            break;
          case 8:
            faqValue = "Sub_faq_i_wasnt_able_to";
            break;
          case 9:
            faqValue = "Sub_faq_can_valmerix_be_used";
            break;
          case 10:
            faqValue = "Sub_faq_why_are_we_charging";
            break;
          case 11:
            faqValue = "Sub_faq_what_all_is_included";
            break;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("Question", faqValue);
        analytics.logEvent("Sub_faq", bundle);
        saveSubscriptionEvent(question, faqValue);
      } else {
        imageView.setImageResource(R.drawable.ic_arrow_down_orange);
      }
      return convertView1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
      return false;
    }
  }

  // itemCount is kept apart from the list size so the grid can show only the first rows.
  // setItemCount must not exceed courses.size().
  private class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    private ItemClickListener clickListener;
    private ArrayList<Course> courses;
    private int itemCount;

    CourseAdapter(ArrayList<Course> courses, ItemClickListener itemClickListener) {
      this.courses = courses;
      this.clickListener = itemClickListener;
      this.itemCount = courses == null ? 0 : courses.size();
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
      Course appCourse = courses.get(position);
      // Image loading is skipped once the activity is finishing.
      if (!isFinishing())
        Glide.with(SubscriptionPaymentActivity.this)
                .load(appCourse.getImage())
                .centerCrop()
                .placeholder(R.mipmap.no_image_icon)
                .into(holder.courseImage);
      holder.titleView.setText(appCourse.getTitle());
      // Reuses the shared "includes" text with its "Includes: " prefix removed.
      String subTitle = AppUtils.getIncludesText(String.valueOf(appCourse.getDocCount()),
              String.valueOf(appCourse.getQuizCount()),
              String.valueOf(appCourse.getVidCount())).replace("Includes: ", "");
      holder.courseCountView.setText(subTitle);
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_view_course_vertical, parent, false);
      final CourseViewHolder holder = new CourseViewHolder(view);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position can be -1 for a row being removed. The page's listener checks it against
          // the bounds.
          clickListener.onItemClick(v, holder.getAdapterPosition());
        }
      });
      return holder;
    }

    public void setItemCount(final int itemCount) {
      this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
      return itemCount;
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

      TextView titleView, courseCountView;
      ImageView courseImage;

      CourseViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tvTitle);
        courseCountView = itemView.findViewById(R.id.tvCourseCount);
        CardView cardView = itemView.findViewById(R.id.mCardView);
        courseImage = itemView.findViewById(R.id.ivCourseImage);
      }
    }
  }

  // Each page view is inflated when needed and removed when destroyed. The view itself is the key
  // object, which isViewFromObject compares by identity.
  private class SliderPagerAdapter extends PagerAdapter {
    private ArrayList<Slider> slides;

    SliderPagerAdapter(ArrayList<Slider> slides) {
      this.slides = slides;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public int getCount() {
      return slides.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View item = LayoutInflater.from(SubscriptionPaymentActivity.this).inflate(R.layout.item_view_about_slider, container, false);
      TextView tvAbout = item.findViewById(R.id.tvAbout);
      ImageView ivAbout = item.findViewById(R.id.ivAbout);
      final Slider slide = slides.get(position);
      tvAbout.setText(slide.getMainText());
      if (!isFinishing())
        Glide.with(SubscriptionPaymentActivity.this).load(slide.getImageResource()).into(ivAbout);
      container.addView(item);
      return item;
    }

  }

  @Override
  public void onDestroy() {
    // Stops the slider loop so it does not keep this activity alive after it is destroyed.
    handler.removeCallbacks(sliderRunnable);
    if (countDownTimer != null)
      countDownTimer.cancel();
    if (offerDialog != null)
      offerDialog.dismiss();
    if(alertDialog != null)
      alertDialog.dismiss();
    if(optionsDialog != null)
      optionsDialog.dismiss();
    AppCleaner.clear();
    // Clears the fullscreen flag that onCreate set.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (webView != null) {
      // pauseTimers pauses timers for every web view in the process, and onResume resumes them.
      pauseWebView();
      webView.pauseTimers();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (webView != null) {
      webView.resumeTimers();
      webView.onResume();
    }
  }

  // ---- what the merged listeners' subscription branches read ----

  /** The "have a referral code" dialog, when open. */
  public Dialog referralDialog;

  public FirebaseAnalytics getFirebaseAnalytics() {
    // Same instance used by this screen's own event logging.
    return analytics;
  }

  /** Applies a typed referral code (the second value, the loader flag of another build, is not needed here). */
  public void applyReferralCode(String code, String showLoader) {
    // The second argument is ignored.
    applyReferralCode(code);
  }

  /** A referral that makes the plan free: the screen reloads, the user is refreshed and the purchase announced. */
  public void applyFreePlan() {
    // Same steps as the gift-code button: reload the plans, refresh the user, then broadcast the
    // purchase.
    loadSubscriptionDetails();
    refreshUserInfo();
    broadcastContentPurchased();
  }

  /** A referral-code answer's handler of another build, reaching the screen through [outer]. */
  public static final class ReferralCodeResolver {
    public final SubscriptionPaymentActivity outer;

    public ReferralCodeResolver(SubscriptionPaymentActivity outer) {
      // Holds the activity so the handler can reach its public members.
      this.outer = outer;
    }
  }

  /** The price format, for the coupon list of the coupon dialog (ListItemClickListener mode 0). */
  public DecimalFormat getPriceFormat() {
    // The shared "#.#" format, so listed coupon prices match the page.
    return priceFormat;
  }

  /** The coupon dialog while it is open (null before the first one). */
  public AlertDialog getCouponDialog() {
    // Returns the shared alertDialog field, which holds whichever dialog was created last.
    return alertDialog;
  }

  /** A coupon picked from the dialog's list is applied as a referral code, as a typed one is. */
  public void applyCoupon(String code, String minPurchase) {
    // minPurchase is ignored. The code goes through the same request and reply handling as a typed
    // code.
    applyReferralCode(code);
  }
}
