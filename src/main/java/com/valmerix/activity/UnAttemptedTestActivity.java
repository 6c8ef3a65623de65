/*
 * Lists the user's courses that have tests, loads the unattempted tests of a tapped course, and
 * runs subscription payments through Razorpay, then follows up on the result. onCreate binds the
 * views and the course adapter and starts loadCoursesWithTests; a course tap calls
 * loadUnAttemptedTests, whose answer goes to UnAttemptedTestsObserver on the main thread. For a
 * payment, startSubscriptionPayment asks the server for an order and sets up a UPI intent
 * checkout, and the Razorpay callbacks then call completeRazorpayPayment. A result for request 101
 * reads the purchase back from shared preferences, logs analytics, and either fetches the
 * transaction details or records a failure. The fields transactionId and orderId, with the
 * "payment_transactionId" preference, carry state between these steps.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.Course.ClickActionListener;
import com.valmerix.Course.DialogContinueListener;
import com.valmerix.R;
import com.valmerix.adapter.ChapterTitleAdapter;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.databinding.PopupListBinding;
import com.valmerix.databinding.SecondaryProgressBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.PaymentOrder;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements PaymentResultListener so that Razorpay reports checkout outcomes back to this
 * activity through onPaymentSuccess and onPaymentError.
 */
public class UnAttemptedTestActivity extends BaseActivity implements PaymentResultListener {
    /**
     * Both bundles are filled in onActivityResult and reused by handlePaymentFailure for its
     * failure events. Keys from an earlier result stay in them unless a later one overwrites them.
     */
    public final Bundle purchaseParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public SecondaryProgressBinding binding;
    public ArrayList<Course> courses;
    public Button okButton;
    public ProgressWheel progressWheel;
    public CourseAdapter courseAdapter;
    public ListView coursesListView;
    public LinearLayout noInternetLayout;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public TextView retryText;
    public CardView retryCard;
    public ExpandableListView testsList;
    public ArrayList<Test> tests;
    public UserCacheManager userCache;
    public Razorpay razorpay;
    public WebView paymentWebView;
    public Dialog progressDialog;
    public FirebaseAnalytics analytics;
    /**
     * Starts empty and changes only when an order response carries a non-empty order id. It is
     * then passed as the order id to completeRazorpayPayment from both Razorpay callbacks.
     */
    public String orderId = "";
    public SharedPreferences prefs;
    public com.facebook.appevents.AppEventsLogger facebookLogger;
    /**
     * inviteToken, finalAmount, bundleTitle, bundleImage, catName, courseId and currencyType are
     * restored from "payment_" preferences in onActivityResult. transactionId is also set from the
     * order response and read back from preferences in the Razorpay callbacks.
     */
    public String inviteToken, finalAmount, transactionId, bundleTitle, bundleImage, catName, courseId, currencyType;
    /**
     * purchasedType 1, 2 and 3 select the Monthly, Annual and Biennial analytics variants in
     * onActivityResult and the validity wording in showGiftDialog. Other values match none of
     * these cases.
     */
    public int bundleId, purchasedType;
    public AlertDialog popupDialog = null;
    /**
     * Its size sets the chapter popup height and bounds the scroll target in showPopupWindow.
     */
    public HashMap<String, ArrayList<Test>> chapterTests;
    public final ArrayList<String> chapterNames = new ArrayList<>();
    /**
     * Passed to ChapterTitleAdapter as the current choice. The popup scrolls to it only while it
     * is smaller than chapterTests.size().
     */
    public int selectedChapterIndex = 0;
    public com.valmerix.adapter.UnAttemptedTestsAdapter testsAdapter;
    /**
     * Static, so the activity is passed in explicitly. Builds the request from the cached token
     * and the given course id and logs an analytics event naming the API and user id. The answer
     * is then handed to UnAttemptedTestsObserver together with the same course id.
     */
    public static void loadUnAttemptedTests(UnAttemptedTestActivity activity, String id) {
        String url = "getUnAttemptedTestWithCourseId";
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add( "YOUR_API_KEY", "apiKey");
        builder.add( activity.userCache.getToken(), "token");
        builder.add( id, "courseId");
        final CommonParams commonParams = new CommonParams(builder);
        final Bundle bundle = new Bundle();
        bundle.putString("apiname", url);
        bundle.putString("useridd", "" + activity.userCache.getUserId());
        // Logged before the request is sent, so an event is recorded for every attempt, whether or
        // not the call succeeds.
        activity.analytics.logEvent("UnattemptedTestActivity", bundle);

        // The network call runs on the RxJava io scheduler and its result is delivered on the
        // Android main thread, so the observer can update views directly.
        RestClient.getRxApi().getUnAttemptedTestWithCourseId(commonParams.toMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UnAttemptedTestsObserver(activity, id));
    }
    // Shows the confirmation dialog after a subscription has been gifted, with share options for the gift code.
    public static void showGiftDialog(UnAttemptedTestActivity activity, com.valmerix.datamodels.TransactionDetails transactionDetails, String courseName) {
        final Dialog dialog = new Dialog(activity);
        DialogGiftSuccessBinding b = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView(b.getRoot());

        // With a non-empty course name, the headline is HTML with the name in bold and quotes.
        // Otherwise a plain "gifted" line with only the recipient's name is shown.
        if(courseName != null && !courseName.isEmpty()) {
            b.tvSubscriptionGiftedTo.setText(CommonUtil.Companion.fromHtml(String.format(activity.getString(R.string.gift_success) + "<b>“%s”</b> to %s!", courseName, transactionDetails.getGiftName())));
        }
        else {
            b.tvSubscriptionGiftedTo.setText(String.format(activity.getString(R.string.gifted) + " %s!",  transactionDetails.getGiftName()));
        }
        b.tvGiftedToEmail.setText(String.format(activity.getString(R.string.email) + ": %s", transactionDetails.getGiftEmail()));
        b.tvGiftedToPhone.setText(String.format(activity.getString(R.string.ph) + ": %s", transactionDetails.getGiftPhone()));
        b.tvUseCode.setText(String.format(activity.getString(R.string.gifting_code) + ": %s ", transactionDetails.getGiftCode()));
        StringBuilder shareMessage = new StringBuilder();
        // purchasedType picks the validity wording of the share text. A value other than 1, 2 or 3
        // leaves shareMessage empty, so both share buttons get an empty string.
        switch (activity.purchasedType) {
            case 1:
                if (courseName != null && !courseName.isEmpty())
                    shareMessage.append(String.format("I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of StudyHub Premium.  %s", courseName, transactionDetails.getGiftCode(), transactionDetails.getGiftLink()));
                else
                    shareMessage.append(String.format("I am gifting you StudyHub Premium for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of StudyHub Premium.  %s", transactionDetails.getGiftCode(), transactionDetails.getGiftLink()));
                break;
            case 2:
                if (courseName != null && !courseName.isEmpty())
                    shareMessage.append(String.format("I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 1 Year and be a part of StudyHub Premium.  %s", courseName, transactionDetails.getGiftCode(), transactionDetails.getGiftLink()));
                else
                    shareMessage.append(String.format("I am gifting you StudyHub Premium for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of StudyHub Premium.  %s", transactionDetails.getGiftCode(), transactionDetails.getGiftLink()));
                break;
            case 3:
                if (courseName != null && !courseName.isEmpty())
                    shareMessage.append(String.format("I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 2 Years and be a part of StudyHub Premium.  %s", courseName, transactionDetails.getGiftCode(), transactionDetails.getGiftLink()));
                else
                    shareMessage.append(String.format("I am gifting you StudyHub Premium for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of StudyHub Premium.  %s", transactionDetails.getGiftCode(), transactionDetails.getGiftLink()));
                break;
        }

        b.tvShareCode.setText(String.format("Share this code with %s ", transactionDetails.getGiftName()));
        b.tvLoginWithEmail.setText(String.format("1. Tell %s to Login to StudyHub with their email id  ", transactionDetails.getGiftName()));

        // The part between the first ':' and the first "or" is made clickable. For "2. Open the
        // link: L or go…", the span runs from the space after the colon up to just before "or",
        // which covers the link L.
        String sourceString = String.format("2. Open the link: %s or go to subscription page on the app", transactionDetails.getGiftLink());
        SpannableString ss = new SpannableString(sourceString);
        ss.setSpan(new GiftLinkSpan(activity,transactionDetails), sourceString.indexOf(":") + 1, sourceString.indexOf("or"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) b.tvVisitApp).setText(ss);
        ((TextView) b.tvVisitApp).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) b.tvVisitApp).setHighlightColor(Color.TRANSPARENT);
        // Both share icons receive the same message text built in the switch above.
        b.ivShare.setOnClickListener(new MultiActionClickListener2(3, activity, shareMessage.toString()));
        b.ivWhatsapp.setOnClickListener(new ClickActionListener(3, activity, shareMessage.toString()));
        b.btnContinue.setOnClickListener(new DialogContinueListener(2, activity, dialog));
        b.ivClose.setOnClickListener(new MultiClickListener(dialog, 3));
        // The window can be null, so it is checked. The transparent background lets the gift
        // layout's own shape show without the default dialog frame.
        if(dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    /**
     * Sends the cached user id and token and enqueues the call asynchronously. The two flags are
     * passed unchanged to CourseUserInfoResolver, which handles the answer.
     */
    public static void fetchUserInfo(UnAttemptedTestActivity activity, boolean isTrueCallerSuccess, boolean CallFromHome) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add( "YOUR_API_KEY", "apiKey");
        builder.add( activity.userCache.getUserId(), "userid");
        builder.add( activity.userCache.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getUserInfo(commonParams.toMap()).enqueue(new CourseUserInfoResolver(activity, activity, commonParams.toString(), isTrueCallerSuccess, CallFromHome));
    }
    public final void loadCoursesWithTests() {
        // Resets the screen to a loading state before each request: the ok button and no-internet
        // layout are hidden, so a retry does not show a stale error.
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingMessage(UnAttemptedTestActivity.this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add( "YOUR_API_KEY", "apiKey");
        builder.add( userCache.getToken(), "token");

        final CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().getCoursesWithTests(params.toMap()).enqueue(new ResponseResolver<ArrayList<Course>>(this, "Testing_CourseHasTest", params.toString()) {
            @Override
            public void success(ArrayList<Course> courses) {
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                // A non-empty list replaces the contents of the existing courses list in place.
                // courseAdapter was built around this same list object in onCreate, so assigning a
                // new list would leave the adapter showing the old one.
                if (courses.size() != 0) {
                    placeholderLayout.setVisibility(View.GONE);
                    UnAttemptedTestActivity.this.courses.clear();
                    UnAttemptedTestActivity.this.courses.addAll(courses);
                    courseAdapter.notifyDataSetChanged();
                } else {
                    // An empty result shows the retry card, which opens JoinNewCourseActivity,
                    // along with the "join a new course" message.
                    retryCard.setVisibility(View.VISIBLE);
                    retryText.setText(getString(R.string.join_new_courses));
                    placeholderLayout.setVisibility(View.VISIBLE);
                    placeholderText.setText(getString(R.string.join_new_course_message));
                }
            }

            @Override
            public void onError(APIError error) {
                // Network errors show the no-internet layout, whose try-again text calls
                // loadCoursesWithTests again. Other errors show the server message with a
                // Retry-labelled ok button. The spinner is stopped in both cases.
                placeholderLayout.setVisibility(View.VISIBLE);
                if (error.isNetworkError()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    placeholderText.setText(error.getErrorMessage());
                    noInternetLayout.setVisibility(View.GONE);
                    okButton.setText(getString(R.string.retry));
                    okButton.setVisibility(View.VISIBLE);
                }
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Marks the payment as started, asks the server for a Razorpay order, and, for UPI intent
     * modes, validates the checkout options. The gift fields go into the request unchanged.
     */
    public final void startSubscriptionPayment(int paymentMode, String courseId, String contentId, String contentType, int purchasedType, String inviteToken, String currencyType, int bundleId, String giftName, String giftEmail, String giftPhone) {
        new PaymentUtil(UnAttemptedTestActivity.this).markPaymentStarted();
        String payment;
        // Modes 0 to 6 map to the gateway labels sent as PaymentThrough. Any other mode sends an
        // empty label.
        switch (paymentMode) {
            case 0:
                payment = "Credit/Debit card";
                break;
            case 1:
                payment = "Netbanking";
                break;
            case 2:
                payment = "UPI";
                break;
            case 3:
                payment = "Google Pay";
                break;
            case 4:
                payment = "PhonePe";
                break;
            case 5:
                payment = "Wallets";
                break;
            case 6:
                payment = "Paytm";
                break;
            default:
                payment = "";
                break;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add( userCache.getToken(), "token");
        builder.add( "YOUR_API_KEY", "apiKey");
        builder.add( courseId, "CourseId");
        // contentType and ContentId are always sent empty. The contentId argument travels as CatId
        // and contentType as CatName.
        builder.add( "", "contentType");
        builder.add( "", "ContentId");
        builder.add( contentId, "CatId");
        builder.add( contentType, "CatName");
        builder.add( purchasedType, "PurchasedType");
        builder.add( inviteToken, "ReferralCode");
        builder.add( currencyType, "currencyType");
        builder.add( "IN", "counteryCode");
        builder.add( giftName, "GiftName");
        builder.add( giftEmail, "GiftEmail");
        builder.add( giftPhone, "GiftPhn");
        builder.add( bundleId, "bundleid");
        builder.add( payment, "PaymentThrough");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().paySubscriptionWithRazorPay(commonParams.toMap()).enqueue(new ResponseResolver<com.valmerix.datamodels.RazorpayOrderResponse>(this, true, true, "Subscription_RazorPay", commonParams.toString()) {
            @Override
            public void success(com.valmerix.datamodels.RazorpayOrderResponse data) {
                // An order response that is null, has no amount, or has the amount "0" only shows
                // a toast; no checkout starts.
                if (data == null || TextUtils.isEmpty(data.getAmount()) || data.getAmount().equals("0")) {
                    Toast.makeText(UnAttemptedTestActivity.this, "data is null", Toast.LENGTH_SHORT).show();
                } else {
                    // If the response has no transaction id, the previous transactionId is kept.
                    // Either way it is saved to preferences, because onPaymentSuccess and
                    // onPaymentError read it from there, not from the field.
                    if (!TextUtils.isEmpty(data.getTransactionId())) {
                        transactionId = data.getTransactionId();
                    }
                    prefs.edit().putString("payment_transactionId", transactionId).apply();
                    if (!TextUtils.isEmpty(data.getOrderId())) {
                        orderId = data.getOrderId();
                    }
                    String keyId = "";
                    if (!TextUtils.isEmpty(data.getKeyId())) {
                        keyId = data.getKeyId();
                    }
                    // A new Razorpay instance is made for each order, with the key from the
                    // response, or an empty key if none came. It is attached to paymentWebView and
                    // its client before any checkout call.
                    razorpay = new Razorpay(UnAttemptedTestActivity.this, keyId);
                    razorpay.setWebView(paymentWebView);
                    razorpay.setWebviewClient(new PaymentWebViewClient(UnAttemptedTestActivity.this, razorpay));
                    razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                        @Override
                        public void onPaymentMethodsReceived(String paymentMethods) {}

                        @Override
                        public void onError(String error) {}
                    });
                    razorpay.isValidVpa("example@okhdfcbank", new com.razorpay.ValidateVpaCallback() { @Override public void onResponse(org.json.JSONObject response) { } @Override public void onFailure() { } });

                    // Missing fields become empty strings, so the JSON options below never receive
                    // null.
                    String desc = !TextUtils.isEmpty(data.getDescription()) ? data.getDescription() : "";
                    String amt = !TextUtils.isEmpty(data.getAmount()) ? data.getAmount() : "";
                    String emailId = !TextUtils.isEmpty(data.getEmail()) ? data.getEmail() : "";
                    String phone = !TextUtils.isEmpty(data.getContact()) ? data.getContact() : "";

                    // PhonePe, Google Pay and Paytm go straight to the UPI app through an intent flow
                    if (paymentMode == 4 || paymentMode == 3 || paymentMode == 6) {
                        try {
                            JSONObject options = new JSONObject();
                            // Currency is added only when set, upper-cased with Locale.ROOT so the
                            // result does not depend on the device language.
                            if (!TextUtils.isEmpty(currencyType)) {
                                options.put("currency", currencyType.toUpperCase(Locale.ROOT));
                            }
                            // The parsed amount is multiplied by 100 and then rounded to an int.
                            // So "499.50" is sent as 49950. amt is empty only if the amount was
                            // empty, and that case was rejected above.
                            options.put("amount", (int) Math.round(Double.parseDouble(amt) * 100));
                            options.put("contact", phone);
                            options.put("email", emailId);
                            // Each of the three modes names the package of the UPI app to open.
                            // Only these modes reach this block.
                            if (paymentMode == 4) {
                                options.put("upi_app_package_name", "com.phonepe.app");
                            } else if (paymentMode == 3) {
                                options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                            } else if (paymentMode == 6) {
                                options.put("upi_app_package_name", "net.one97.paytm");
                            }
                            options.put("display_logo", true);
                            options.put("description", desc);
                            options.put("key_id", keyId);
                            options.put("method", "upi");
                            // Together with method "upi", this asks Razorpay for the intent flow,
                            // which hands the payment to the chosen app.
                            options.put("_[flow]", "intent");
                            options.put("order_id", orderId);

                            // Razorpay checks the fields first; ValidateFieldsCallback receives
                            // the same options object.
                            razorpay.validateFields(options, new ValidateFieldsCallback(UnAttemptedTestActivity.this, options));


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
     * Shows both the progress dialog and LoadingDialog, then asks the server for the transaction
     * details, marking the payment as done in the app. The answer goes to
     * TransactionDetailsResolver together with the amount and transaction id.
     */
    public final void fetchTransactionDetails(String txnID, String amount, boolean isAutoFetchCompatible) {
        showProgress();
        LoadingDialog.show(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add( userCache.getToken(), "token");
        builder.add( "YOUR_API_KEY", "apiKey");
        builder.add( txnID, "transactionId");
        builder.add( "true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getTransactionDetailsAfterPayment(commonParams.toMap()).enqueue(new TransactionDetailsResolver(this, this, commonParams.toString(), amount, txnID));
    }
    public final void dismissProgress() {
        // progressDialog is null until showProgress first runs. Dismissing is skipped while the
        // activity is finishing.
        if (progressDialog != null && !UnAttemptedTestActivity.this.isFinishing())
            progressDialog.dismiss();
    }
    public final void showProgress() {
        // A new dialog is built on every call and stored in progressDialog, which dismissProgress
        // and stopLoading close.
        progressDialog = new Dialog(UnAttemptedTestActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView msg = progressDialog.findViewById(R.id.tvProgress);
        TextView msg2 = progressDialog.findViewById(R.id.progress);
        msg.setText(R.string.loading_);
        msg2.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.spin();
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // dimAmount only has an effect together with FLAG_DIM_BEHIND, which is added on the next
        // line.
        wlp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Showing a dialog for an activity that is finishing can fail, so the show is skipped
        // then.
        if (!UnAttemptedTestActivity.this.isFinishing())
            progressDialog.show();
    }
    /**
     * First asks a user with a profile but an unverified phone for contact details: through
     * Truecaller if it is usable, otherwise through PhoneVerifyActivity with the bundle title and
     * icon. Then, in every case, it sets failed_status, saves the failed bundle and logs the event
     * to PaymentUtil, Facebook and Firebase.
     */
    public final void handlePaymentFailure(String failureEvent) {
        com.valmerix.datamodels.UserProfile userProfile = userCache.getUserProfile();
        if (userProfile != null && !userProfile.isPhoneVerified()) {
            if (TruecallerSDK.getInstance().isUsable()) {
                analytics.logEvent("Phone_truecaller_view", null);
                TruecallerSDK.getInstance().getUserProfile(UnAttemptedTestActivity.this);
            } else {
                Intent intent = new Intent(UnAttemptedTestActivity.this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", (bundleTitle == null ? "" : bundleTitle));
                intent.putExtra("BundleIcon", (bundleImage == null ? "" : bundleImage));
                startActivity(intent);
            }
        }
        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(UnAttemptedTestActivity.this);
        paymentUtil.saveFailedBundle(bundleId, bundleTitle);
        paymentUtil.logPaymentFailure(failureEvent, transactionId);
        // The event parameters are the ones last filled in onActivityResult, so they may be empty
        // when no payment result has arrived yet.
        facebookLogger.logEvent(failureEvent, facebookParams);
        analytics.logEvent(failureEvent, purchaseParams);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the payment result handled here, and 100 is passed to Truecaller. Other
        // codes go to Razorpay when it exists. With razorpay null, any other code matches neither
        // inner branch and is ignored.
        if (requestCode == 101 || requestCode == 100 || razorpay == null) {
            if (requestCode == 101) {
                // Purchase details are read from preferences, not fields, so they are available
                // even if this activity was recreated while the payment screen was in front.
                bundleId = prefs.getInt("payment_bundle_id", 0);
                bundleTitle = prefs.getString("payment_bundle_title", "");
                bundleImage = prefs.getString("payment_bundle_image", "");
                int phonePeEnabled = prefs.getInt("payment_default_payment_gateway_phonepe", -1);
                int gpayEnabled = prefs.getInt("payment_default_payment_gateway_gpay", -1);
                String keyContained = "payment_";
                courseId = prefs.getString(keyContained + "courseid", "");
                String catId = prefs.getString(keyContained + "catid", "");
                catName = prefs.getString(keyContained + "cat_name", "");
                purchasedType = prefs.getInt(keyContained + "purchased_type", -1);
                currencyType = prefs.getString(keyContained + "currency_type", "");
                String bundleEndDate = prefs.getString(keyContained + "bundle_end_date", "");
                String actualAmount = prefs.getString(keyContained + "actual_amount", "");
                inviteToken = prefs.getString(keyContained + "invite_token", "");
                finalAmount = prefs.getString(keyContained + "final_amount", "");
                String giftName = prefs.getString(keyContained + "gift_name", "");
                String giftEmail = prefs.getString(keyContained + "gift_email", "");
                String giftPhone = prefs.getString(keyContained + "gift_phone", "");
                String currencySymbol = prefs.getString(keyContained + "currency_symbol", "");
                String supportNo = prefs.getString("support_contact_number", "");


                // A non-empty txnId extra in the result replaces transactionId; otherwise the
                // current value is kept.
                if (data != null && data.getExtras() != null && data.getExtras().getString("txnId", "") != null && !data.getExtras().getString("txnId", "").isEmpty())
                    transactionId = data.getExtras().getString("txnId", "");

                // finalAmount is parsed as a double for the value, so "499" is logged as 499.0.
                // The currency is upper-cased to match the purchase event.
                if (!TextUtils.isEmpty(finalAmount))
                    purchaseParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));
                if (!TextUtils.isEmpty(currencyType))
                    purchaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
                purchaseParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
                if (!TextUtils.isEmpty(inviteToken))
                    purchaseParams.putString(FirebaseAnalytics.Param.COUPON, inviteToken);
                purchaseParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);

                facebookParams.putString("fb_content", bundleTitle);
                // The default of -1 read from preferences matches no case, so no variant is added
                // then.
                switch (purchasedType) {
                    case 1:
                        purchaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                        facebookParams.putString("fb_content_type", "Monthly");
                        break;
                    case 2:
                        purchaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                        facebookParams.putString("fb_content_type", "Annual");
                        break;
                    case 3:
                        purchaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                        facebookParams.putString("fb_content_type", "Biennial");
                        break;
                }
                purchaseParams.putString("CatName", catName);
                facebookParams.putString("CatName", catName);

                // RESULT_OK logs a purchase. A result code of 3 and RESULT_CANCELED (0) each
                // record a failure with their own event name. Any other result code does neither.
                if (resultCode == Activity.RESULT_OK) {
                    facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase()), facebookParams);
                    analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, purchaseParams);
                    // On API 30 and above the details are fetched at once. Below that,
                    // LoadingDialog is shown and the fetch waits 5000 ms on a main-thread Handler.
                    if (Build.VERSION.SDK_INT >= 30) {
                        fetchTransactionDetails(transactionId, finalAmount, false);
                    } else {
                        LoadingDialog.show(this);
                        Handler handler = new Handler();
                        handler.postDelayed(() -> fetchTransactionDetails(transactionId, finalAmount, false), 5000);
                    }
                    // Runs right away, before any delayed fetch has started.
                    new PaymentUtil(UnAttemptedTestActivity.this).markPaymentCompleted();
                } else if (resultCode == 3) {
                    handlePaymentFailure("Transaction Failed");
                } else if (resultCode == 0) {
                    handlePaymentFailure("Transaction Cancelled");
                }
            } else if (requestCode == 100) {
                TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
            }
        } else {
            razorpay.onActivityResult(requestCode, resultCode, data);
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public final void onBackPressed() {
        // While the placeholder shows, back leaves the screen. From the tests list, back returns
        // to the course list instead.
        if (placeholderLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }else if (testsList.getVisibility() == View.GONE && placeholderLayout.getVisibility() == View.VISIBLE) {
            placeholderLayout.setVisibility(View.GONE);
        } else if (testsList.getVisibility() == View.VISIBLE) {
            testsList.setVisibility(View.GONE);
            coursesListView.setVisibility(View.VISIBLE);
        } else super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before any findViewById call, because those
        // views only exist after setContentView.
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(UnAttemptedTestActivity.this);
        binding = SecondaryProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        courses = new ArrayList<>();
        chapterTests = new HashMap<>();
        analytics = FirebaseAnalytics.getInstance(UnAttemptedTestActivity.this);
        prefs = PreferenceManager.getDefaultSharedPreferences(UnAttemptedTestActivity.this);
        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(UnAttemptedTestActivity.this);
        ImageView backIcon = UnAttemptedTestActivity.this.findViewById(R.id.ivBackButton);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches onBackPressed: from the tests list it returns to the course list, and
                // anywhere else it finishes.
                if (testsList.getVisibility() == View.VISIBLE) {
                    testsList.setVisibility(View.GONE);
                    coursesListView.setVisibility(View.VISIBLE);
                }
                else
                    finish();
            }
        });
        TextView titleTxt = UnAttemptedTestActivity.this.findViewById(R.id.tvTitle);
        titleTxt.setText(getString(R.string.my_unattempted_test));
        userCache = new UserCacheManager(UnAttemptedTestActivity.this);
        tests = new ArrayList<>();
        okButton = UnAttemptedTestActivity.this.findViewById(R.id.btnOk);
        testsList = UnAttemptedTestActivity.this.findViewById(R.id.elvTests);
        coursesListView = UnAttemptedTestActivity.this.findViewById(R.id.lvCourses);
        paymentWebView = binding.paymentWebview;
        // The adapter keeps the courses list created above; loadCoursesWithTests later refills
        // that same list.
        courseAdapter = new CourseAdapter(UnAttemptedTestActivity.this, courses, true);
        courseAdapter.itemClickListener = new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                courses.get(position).getTitle();
                // Only valid positions load tests, using that course's id.
                if (-1 < position && position < courses.size()) {
                    loadUnAttemptedTests(UnAttemptedTestActivity.this, courses.get(position).getCourseId());
                }
            }
        };
        coursesListView.setAdapter(courseAdapter);
        retryText = UnAttemptedTestActivity.this.findViewById(R.id.tvRetry);
        retryCard = UnAttemptedTestActivity.this.findViewById(R.id.cvRetry);
        retryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens JoinNewCourseActivity with all courses shown and no default selection.
                Bundle bundle = new Bundle();
                bundle.putBoolean("default_selection", false);
                bundle.putBoolean("show_all_courses", true);
                UnAttemptedTestActivity.this.startActivity(new Intent(UnAttemptedTestActivity.this, JoinNewCourseActivity.class).putExtras(bundle));
            }
        });
        progressWheel = UnAttemptedTestActivity.this.findViewById(R.id.progress_wheel);
        placeholderLayout = UnAttemptedTestActivity.this.findViewById(R.id.rlPlaceholder);
        placeholderText = UnAttemptedTestActivity.this.findViewById(R.id.tvPlaceholder);
        noInternetLayout = UnAttemptedTestActivity.this.findViewById(R.id.llNoInternet);
        TextView tryAgainText = UnAttemptedTestActivity.this.findViewById(R.id.tvTryAgain);
        tryAgainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCoursesWithTests();
            }
        });
        // Runs only after the progress, placeholder and no-internet views are found, because
        // loadCoursesWithTests uses all of them at once.
        loadCoursesWithTests();

        binding.paymentSuccess.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the success panel and closes the screen with no exit animation.
                binding.paymentSuccess.root.setVisibility(View.GONE);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        binding.tvChapterMenu.setOnClickListener(view -> showPopupWindow(binding.tvChapterMenu));
    }
    @Override
    public void onPaymentError(int errorCode, String response) {
        // Hides the payment web view and closes LoadingDialog while the activity is still alive.
        paymentWebView.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed()) {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
        }
        try {
            // With a saved transaction id, the server gets a completion call with an empty payment
            // id and the current orderId. Without one nothing is sent. Exceptions are caught and
            // dropped.
            transactionId = prefs.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId))
                completeRazorpayPayment("", orderId);

            String.valueOf(errorCode);
        } catch (Exception e) {
            e.toString();
        }
    }
    @Override
    public void onPaymentSuccess(String paymentId) {
        paymentWebView.setVisibility(View.GONE);
        // The id is read from the preference written by startSubscriptionPayment.
        // completeRazorpayPayment is always called with Razorpay's payment id.
        transactionId = prefs.getString("payment_transactionId", "");
        if (!isFinishing() && !isDestroyed()) {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
        }
        completeRazorpayPayment(paymentId, orderId);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Runs every time the screen returns, for example after an external UPI app. It hides the
        // web view and closes both kinds of progress dialog.
        paymentWebView.setVisibility(View.GONE);
        this.dismissProgress();
        if (!isFinishing() && !isDestroyed()) {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
        }
    }
    public void showPopupWindow(final View anchorView) {
        if (analytics != null) {
            analytics.logEvent("LearnScr_headerTestScr_chapters_click", null);
        }
        // Builds a chapter picker dialog around a RecyclerView of chapter titles. The adapter gets
        // the chapter map, the names, the current index and ItemClickDispatcher2.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        PopupListBinding b = PopupListBinding.inflate(LayoutInflater.from(this));
        builder.setView(b.getRoot());

        ChapterTitleAdapter adapter = new ChapterTitleAdapter(
                chapterTests,
                chapterNames,
                this,
                selectedChapterIndex,
                new ItemClickDispatcher2(UnAttemptedTestActivity.this, 1));
        b.recyclerView.setLayoutManager(new LinearLayoutManager(UnAttemptedTestActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter.setHasStableIds(true);
        b.recyclerView.setAdapter(adapter);
        b.recyclerView.setHasFixedSize(true);
        popupDialog = builder.create();
        WindowManager.LayoutParams wmlp = popupDialog.getWindow().getAttributes();

        wmlp.gravity = Gravity.BOTTOM;
        // Offset from the bottom edge is the anchor's pivotY plus 140 px; an anchor with pivotY 30
        // gives y = 170.
        wmlp.y = (int) (anchorView.getPivotY() + 140);
        ViewGroup.LayoutParams layoutparams = b.recyclerView.getLayoutParams();
        // More than 10 chapters give a fixed 1000 px list and fewer than 5 wrap the content. From
        // 5 to 10, for example 7, the list is 600 px.
        if (chapterTests.size() > 10) {
            layoutparams.height = 1000;
        } else if (chapterTests.size() < 5) {
            layoutparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutparams.height = 600;
        }
        b.recyclerView.setLayoutParams(layoutparams);
        // PopupDismissListener is told when the dialog closes, whether by a choice or by
        // dismissal.
        popupDialog.setOnDismissListener(new PopupDismissListener(UnAttemptedTestActivity.this));

        adapter.notifyDataSetChanged();
        popupDialog.show();

        // Set after show, when the window exists. The transparent 70 px inset leaves a margin on
        // every side, and the dim is lighter than the default.
        if (popupDialog.getWindow() != null) {
            Drawable back = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable inset = new InsetDrawable(back, 70);
            popupDialog.getWindow().setBackgroundDrawable(inset);
            popupDialog.getWindow().setDimAmount(0.25f);
        }
        // Skips the scroll when the index is not below chapterTests.size(), such as 0 with no
        // chapters.
        if (selectedChapterIndex < chapterTests.size())
            b.recyclerView.scrollToPosition(selectedChapterIndex);
    }
    /**
     * Shows LoadingDialog if the activity is alive, plus the progress dialog. It then reports the
     * payment id, order id, an empty signature and the current transactionId to the server.
     * RazorpayCompleteResolver handles the answer.
     */
    public final void completeRazorpayPayment(String razorpayPaymentID, String razorpayOrderID) {
        if (!isFinishing() && !isDestroyed()) {
            LoadingDialog.show(this);
        }
        showProgress();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add( userCache.getToken(), "token");
        builder.add( "YOUR_API_KEY", "apiKey");
        builder.add( razorpayPaymentID, "paymentId");
        builder.add( razorpayOrderID, "orderId");
        builder.add( "", "signature");
        builder.add( transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().razorPayCompletePaymentApi(commonParams.toMap()).enqueue(new RazorpayCompleteResolver(UnAttemptedTestActivity.this, UnAttemptedTestActivity.this, commonParams.toString()));
    }


    // What the payment answer (TransactionDetailsResolver) reads on this screen.
    public final android.content.Context context = this;

    /** Support numbers for the purchase success panel; with none set a placeholder number shows. */
    public String userPhoneNumber, supportNumber;

    /**
     * Closes only progressDialog; LoadingDialog is left as it is.
     */
    public final void stopLoading() {
        dismissProgress();
    }

    /** A bought plan opens the locked tests: the list is loaded again. */
    public final void refreshPurchasedContent() {
        loadCoursesWithTests();
    }

    /** A payment answer with an error: recorded and shown as a failed payment. */
    public static void showPaymentError(UnAttemptedTestActivity activity, com.valmerix.datamodels.TransactionDetails details, String bundleTitle) {
        // Records the failure under "Transaction Failed" with the purchase parameters last set in
        // onActivityResult.
        activity.handlePaymentFailure("Transaction Failed");
    }

    /** A payment answer without the user: the user is fetched again. */
    public static void fetchUserInfo(UnAttemptedTestActivity activity, String userId, String token) {
        // Delegates with both flags false. The three-argument version reads the user id and token
        // from userCache.
        fetchUserInfo(activity, false, false);
    }
}
