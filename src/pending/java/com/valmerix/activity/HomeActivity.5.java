package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.R;
import com.valmerix.callback.PaymentCallback;
import com.valmerix.callback.StringCallback;
import com.valmerix.commondialog.PaymentFailureDialogFragment;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.CardPaymentFormBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.DialogFeedbackBinding;
import com.valmerix.databinding.HomeBinding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.databinding.VideoFragmentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.AnalyticsTracker;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Lint is silenced because showRatingDialog saves its counter with commit() rather than apply().
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {
    public static AnalyticsTracker analyticsTracker;
    public UserCacheManager userCacheManager;
    public String adText;
    public com.facebook.appevents.k loggerFacebook;
    public String orderId;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SubscriptionViewModel subscriptionViewModel;
    public PayUtilUseCases payUtilUseCases;
    public String pendingDeepLink;
    public Dialog progressDialog;
    public int lastLevel;
    public int bundleId;
    public HomeBinding binding;
    public int resumeCount;
    public HomeActivity activityContext;
    public String transactionId;
    public String bundleTitle;
    public String failedCourseId;
    public String categoryLabel;
    public int failedPurchaseType;
    public String categoryName;
    public String currency;
    public boolean isBannerShown;
    public String bundleEndDate;
    public String actualAmount;
    public String couponCode;
    public String amount;
    public String currencySymbol;
    public boolean isRefreshNeeded;
    public int failedPopupShownCount;
    public Razorpay razorpay;
    /**
     * Passes this activity both as the host and as the ActionModeCallback that receives screenshot
     * events.
     */
    public final ScreenshotDetectionDelegate screenshotDetectionDelegate = new ScreenshotDetectionDelegate(this, this);
    public int backPressCount = 0;
    /**
     * Locale.US keeps the digits and the AM/PM marker in the same form whatever the device
     * language is.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 33.333 becomes "33.33" and
     * 20.0 becomes "20".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public Long lastBackPressTime = 0L;
    public final Bundle eventParams = new Bundle();
    public final Bundle extrasBundle = new Bundle();

    /**
     * Each call builds a new dialog and overwrites progressDialog, so only the most recent dialog
     * can be reached through the field.
     */
    public final void showProgressDialog() {
        progressDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        final TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
        final TextView progress = progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        progress.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.startSpinning();
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Showing a dialog on a finishing activity can throw a window token error, so the dialog
        // is shown only while the activity is alive.
        if(!isFinishing())
            progressDialog.show();
    }

    /**
     * When switchApp is false, the switch action clicks the drawer's switch-app item. When it is
     * true, the action opens the store page and the texts change to the download wording. If any
     * of the four required views is missing from the layout, a NullPointerException is thrown that
     * names the missing resource.
     */
    public final void showAlreadyInstalledDialog(boolean switchApp) {

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_valmerix_already_installed, null , false);
        // missingId always holds the id of the last lookup, so the exception at the end names the
        // view that was not found.
        int missingId = R.id.tvCancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(dialogView, missingId);
        if(tvCancel!= null) {
            missingId = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(dialogView, missingId);
            if(tvDescription!= null) {
                missingId = R.id.tvSwitchApp;
                TextView tvSwitchApp = (TextView) ViewBindings.findChildViewById(dialogView, missingId);
                if(tvSwitchApp!= null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(dialogView, missingId);
                    if(tvTitle!= null) {
                        // The root of the inflated layout must be a LinearLayout, or this cast
                        // fails.
                        LinearLayout linearLayout = (LinearLayout) dialogView;
                        final com.google.android.material.bottomsheet.h bottomSheetDialog = new com.google.android.material.bottomsheet.h(this);
                        bottomSheetDialog.setContentView(linearLayout);
                        bottomSheetDialog.setCancelable(true);
                        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);

                        tvSwitchApp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!switchApp) {
                                    ((NavDrawerBinding) binding.navDrawer).switchAppItem.performClick();
                                } else {
                                    try {
                                        Intent launchIntent = new Intent();
                                        launchIntent.setAction("android.intent.action.VIEW");
                                        launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                                        // If no app can handle the VIEW intent, the
                                        // ActivityNotFoundException is swallowed and the sheet is
                                        // still dismissed below.
                                        startActivity(launchIntent);
                                    } catch (Exception e) {
                                    }
                                }
                                firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                                bottomSheetDialog.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog));

                        if (switchApp) {
                            tvTitle.setText(getString(R.string.download_the_main_app));
                            tvSwitchApp.setText(getString(R.string.download));
                            tvDescription.setText(getString(R.string.unlock_download_app));

                        }
                        try {
                            // The sheet is shown and the tracker is set only while the activity is
                            // neither destroyed nor finishing.
                            if (!isDestroyed() && !isFinishing()) {
                                bottomSheetDialog.show();
                                analyticsTracker = AnalyticsTracker.SWITCH_OR_DOWNLOAD_APP;

                            }
                        } catch (Exception e) {
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }

    /**
     * The sheet cannot be cancelled, so the user has to press one of the two buttons. Both buttons
     * report the choice to the backend: the "no" button sends true, the "yes" button sends false.
     */
    public final void showNotificationPermissionDialog(String title, String description) {
        analyticsTracker = AnalyticsTracker.NOTIFICATION_PERMISSION_USER;
        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);
        VideoFragmentBinding innerBinding=VideoFragmentBinding.inflateNotificationPermission(getLayoutInflater());
        ((MaterialTextView)innerBinding.progressView).setText(title);
        ((MaterialTextView)innerBinding.listView).setText(description);
        final com.google.android.material.bottomsheet.h  dialog = new  com.google.android.material.bottomsheet.h(R.style.AppBottomSheetDialogTheme2,HomeActivity.this);
        dialog.setContentView(innerBinding.getRoot());

        dialog.setCancelable(false);

        innerBinding.descText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decline flag is stored and the sheet is dismissed only while the activity is
                // alive, but the backend update below runs either way.
                if(!activityContext.isFinishing() && !activityContext.isDestroyed()){
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);
                    androidx.appcompat.graphics.drawable.d.m(prefs, "NOTIF_PERMISSION_DECLINED", true);
                    dialog.dismiss();
                }
                updateBanckendWithNotificationPermission(true);
            }
        });

        innerBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Setting the stored count to 2 marks the prompt as answered.
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);

                    int i = Build.VERSION.SDK_INT;
                    // The per-app notification settings screen with the package extra is used from
                    // API 26 onward. Below API 26 the sheet is only dismissed.
                    if(i >= 26) {
                        startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
                        if(!activityContext.isFinishing() && !activityContext.isDestroyed())
                            dialog.dismiss();
                    }
                    else{
                        if(!activityContext.isFinishing() && !activityContext.isDestroyed())
                            dialog.dismiss();
                    }
                    updateBanckendWithNotificationPermission(false);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        if(!activityContext.isFinishing() && !activityContext.isDestroyed())
            dialog.show();
    }

    /**
     * Nothing happens without a network connection. Otherwise the state of the last failed
     * purchase is reloaded from the failed_* preferences into fields that the payment callback
     * reads later.
     */
    public final void showPaymentFailureDialog() {
        if(!CommonUtil.Companion.isNetworkAvailable(this))
            return;
        prefs.getInt("failed_default_payment_gateway_phonepe", -1);

        prefs.getInt("failed_default_payment_gateway_gpay", -1);

        failedCourseId=prefs.getString("failed_courseid", "");

        prefs.getString("failed_catid", "");
        prefs.getString("failed_cat_name", "");

        failedPurchaseType=prefs.getInt("failed_purchased_type", -1);
        this.currency=prefs.getString("failed_currency_type", "");

        bundleEndDate=prefs.getString("failed_bundle_end_date", "");
        actualAmount=prefs.getString("failed_actual_amount", "");
        couponCode=prefs.getString("failed_invite_token", "");
        amount=prefs.getString("failed_final_amount", "");

        prefs.getString("failed_gift_name", "");
        prefs.getString("failed_gift_email", "");
        prefs.getString("failed_gift_phone", "");

        currencySymbol=prefs.getString("failed_currency_symbol", "");
        // The count only ever rises and is capped at 4. For example, 3 becomes 4, and 4 becomes 5
        // and is then set back to 4, so the stored value is never above 4.
        failedPopupShownCount++;//increment this all the time no matter what.
        if(failedPopupShownCount>3)
            failedPopupShownCount=4;
        prefs.edit().putInt("failed_popup_shown_count", failedPopupShownCount).apply();

        firebaseAnalytics.logEvent("Learn_FailPop_View", null);

        // A missing flag counts as an Indian IP.
        boolean failedPaymentIp=prefs.getBoolean("failed_payment_ip", true);

        analyticsTracker = AnalyticsTracker.PAYMENT_FAILURE;

        // A new PayUtilUseCases is created on every call and replaces the previous one in the
        // field.
        payUtilUseCases = new PayUtilUseCases(activityContext, subscriptionViewModel, this);

        PaymentFailureDialogFragment dialogFragment = new PaymentFailureDialogFragment(payUtilUseCases, this, ((ContentHomeBinding) binding.radioButton).paymentLoader, new PaymentCallback() {
            @Override
            public void onPaymentInitiated(Razorpay razorpay, String orderId, String name, String email, String phone, String keyId, String transactionId) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = keyId;
                HomeActivity.this.orderId = transactionId;

                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.paymentFormLayout.setVisibility(View.VISIBLE);
                LoadingDialog.dismiss();
                TextView textView = ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvMembership;
                textView.setText(String.format(getString(R.string.membership) + " %s", bundleEndDate));

                // Every purchase type other than 1 shows the saved amount together with its
                // percentage. A parse failure, for example on the empty default strings, is caught
                // and only printed.
                if (failedPurchaseType != 1) {
                    try {

                        Log.e("actualAmountSubcourse33", "" + Double.parseDouble(actualAmount));
                        String strikethroughText = String.format("%s%s", currencySymbol, priceFormat.format(Double.parseDouble(actualAmount)));
                        final int strikethroughLength = (strikethroughText != null) ? strikethroughText.length() : 0;
                        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strikethroughText);
                        spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, strikethroughLength - 0, 0);

                        double amount_saved = Double.parseDouble(actualAmount) - Double.parseDouble(amount);
                        // Example: actualAmount "500" and amount "400" give 100 saved, a ratio of
                        // 0.2 and a percentage of 20, which is shown as "₹100 (20%)".
                        double percentage = amount_saved / Double.parseDouble(actualAmount);
                        double percentage_value = percentage * 100;
                        String disc = (priceFormat.format(amount_saved) + " (") + String.format("%s%%", priceFormat.format(percentage_value)) + ")";
                        ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvDiscount.setText(String.format("%s%s", currencySymbol, disc));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    } else {
                        // For type 1, an actual amount of exactly "0" hides the discount views
                        // before any division takes place. A value such as "0.0" does not match
                        // this check and goes to the else branch.
                        if (actualAmount.equalsIgnoreCase("0")) {

                            ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvDiscount.setText("0%");
                            ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvDiscount.setVisibility(View.GONE);
                            ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvDiscountLabel.setVisibility(View.GONE);
                        } else {

                            String strikethroughText = String.format("%s%s", currencySymbol, priceFormat.format(Double.parseDouble(actualAmount)));
                            final int strikethroughLength = (strikethroughText != null) ? strikethroughText.length() : 0;
                            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strikethroughText);
                            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, strikethroughLength - 0, 0);
                            double amount_saved = Double.parseDouble(actualAmount) - Double.parseDouble(amount);
                            double percentage = amount_saved / Double.parseDouble(actualAmount);
                            double percentage_value = percentage * 100;
                            // A percentage of zero hides both the discount and its label instead
                            // of showing "0%".
                            if (percentage_value != 0) {
                                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvDiscount.setText(String.format("%s%%", priceFormat.format(percentage_value)));
                            } else {
                                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvDiscount.setVisibility(View.GONE);
                                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvDiscountLabel.setVisibility(View.GONE);
                            }

                        }
                    }


                if (amount.equalsIgnoreCase("0")) {

                    try {

                        ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvFinalAmount.setText(String.format("%s%s", currencySymbol, priceFormat.format(Double.parseDouble(amount))));
                    } catch (Exception e) {
                    }

                    ((ContentHomeBinding) binding.radioButton).cardPaymentForm.tvFinalAmount.setText(String.format("%s%s", currencySymbol, priceFormat.format(amount)));
                }

                CardPaymentFormBinding cardPaymentForm = ((ContentHomeBinding) binding.radioButton).cardPaymentForm;
                TextInputEditText cardNumberEditText = cardPaymentForm.etCardNumber;
                // The card fields are cleared so that values from an earlier attempt do not stay
                // on the form.
                cardPaymentForm.etCardHolderName.getText().clear();
                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.etExpiryDate.getText().clear();
                cardNumberEditText.getText().clear();
                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.etCvv.getText().clear();
                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.etExpiryDate.setOnKeyListener(null);
                final ExpiryDateFocusListener valueChangeListener = new ExpiryDateFocusListener(HomeActivity.this);
                TextInputEditText dateInputText = ((ContentHomeBinding) binding.radioButton).cardPaymentForm.etExpiryDate;
                dateInputText.setOnFocusChangeListener(valueChangeListener);
                final OpenDatePickerListener openDatePicker = new OpenDatePickerListener(HomeActivity.this);
                dateInputText.setOnClickListener(openDatePicker);

                PaymentUtil paymentUtil = new PaymentUtil(HomeActivity.this);

                cardNumberEditText.addTextChangedListener(new CardNumberWatcher(HomeActivity.this, paymentUtil, cardNumberEditText));

                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.btnPay.setOnClickListener(new PaymentSubmitListener(HomeActivity.this, orderId, phone, email));
            }

            @Override
            public void onPaymentVerified(Razorpay razorpay, String orderId, String paymentId, String signature, String purchaseToken) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = signature;
                HomeActivity.this.orderId = purchaseToken;
            }

            @Override
            public void onActivityOutcome(Intent outcome, String transactionId) {
                HomeActivity.this.transactionId = transactionId;
                try {
                    LoadingDialog.dismiss();
                    PackageManager packageManager = getPackageManager();
                    boolean isPhonePeInstalled = true;
                    try {
                        // Flag 1 is PackageManager.GET_ACTIVITIES. A NameNotFoundException here
                        // means PhonePe is not installed.
                        packageManager.getPackageInfo("com.phonepe.app", 1);
                    } catch (PackageManager.NameNotFoundException e) {
                        isPhonePeInstalled = false;
                    }
                    if(isPhonePeInstalled) {
                        // The outcome intent is launched only when PhonePe is installed, and its
                        // result comes back to onActivityResult with request code 777. Without
                        // PhonePe nothing is launched.
                        HomeActivity.this.startActivityForResult(outcome, 777);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPaymentStatus(String transactionId, String orderId, boolean showLoading) {
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;

                // With showLoading set, the form is hidden behind the loader. If that fails, both
                // views are hidden and the call returns.
                if (showLoading) {
                    try {
                        ((ContentHomeBinding) binding.radioButton).paymentLoader.setVisibility(View.VISIBLE);
                        LoadingDialog.show(HomeActivity.this);
                        ((ContentHomeBinding) binding.radioButton).cardPaymentForm.paymentFormLayout.setVisibility(View.GONE);
                        return;
                    }
                    catch (Exception e) {
                        ((ContentHomeBinding) binding.radioButton).cardPaymentForm.paymentFormLayout.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.radioButton).paymentLoader.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                        return;
                    }
                }
                ((ContentHomeBinding) binding.radioButton).cardPaymentForm.paymentFormLayout.setVisibility(View.GONE);
                ((ContentHomeBinding) binding.radioButton).paymentLoader.setVisibility(View.GONE);
                // The loading dialog is dismissed only while the activity is alive and the dialog
                // is actually showing.
                if(!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
                    LoadingDialog.dismiss();
            }

            @Override
            public void onPaymentError(int i, String response) {
                // Errors are ignored when no Razorpay instance has been stored.
                if (razorpay != null) {
                    ((ContentHomeBinding) binding.radioButton).paymentLoader.setVisibility(View.GONE);

                    try {
                        if(!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
                            LoadingDialog.dismiss();

                        // After an error, the payment is still completed with an empty payment id
                        // whenever a transaction id is known.
                        if (!TextUtils.isEmpty(transactionId)) {
                            completePayment("", orderId);
                        }
                    }catch (Exception e){
                        e.toString();
                    }
                }
            }

            @Override
            public void onPaymentSuccess(String razorpayPaymentID) {
                String paymentId = transactionId;
                ((ContentHomeBinding) binding.radioButton).paymentLoader.setVisibility(View.GONE);

                if(!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
                    LoadingDialog.dismiss();
                // Success hides the loader first and then completes the payment with the Razorpay
                // payment id and the stored orderId.
                completePayment(razorpayPaymentID, orderId);
            }

            @Override
            public void onExternalWallet(String transactionId) {
                HomeActivity.this.transactionId = transactionId;
            }
        });


        Bundle bundle = new Bundle();
        // The fragment reads this flag from its arguments.
        bundle.putBoolean("isIndianIP", failedPaymentIp);
        dialogFragment.setArguments(bundle);
        if (!isFinishing() && !isDestroyed()) {
            prefs.getString("failed_currency_type", "");
            prefs.getString("total_emoney_currency", "₹");
            prefs.getString("failed_currency_symbol", "");
            // The dialog is shown only when the stored symbol of the failed purchase equals the
            // stored currency, which defaults to "₹". When the symbols differ, nothing is shown,
            // although the counter above has already been incremented.
            if (currencySymbol.equalsIgnoreCase(prefs.getString("total_emoney_currency", "₹"))) {
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
            }

        }


    }


    /**
     * The category is broadcast locally and persisted only when it is non-empty.
     */
    @Override
    public final void onResult(String category) {
        ((ContentHomeBinding) binding.radioButton).tvCategoryName.setVisibility(View.VISIBLE);
        categoryName = category;

        if(!TextUtils.isEmpty(categoryName)) {
            Intent intent = new Intent("firstTimeCategoryCourse");
            intent.putExtra("catName", categoryName);
            LocalBroadcastManager.getInstance(this).c(intent);

            prefs.edit().putString("catName", categoryName).apply();
        }

        // An empty category or "0" skips the title lookup, so categoryLabel keeps its previous
        // value.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0"))
            categoryLabel = getCategoryTitle(categoryName);

        ((ContentHomeBinding) binding.radioButton).tvCategoryName.setText(categoryLabel);
        ((ContentHomeBinding) binding.radioButton).tvCategoryName.setEnabled(true);
        if(!TextUtils.isEmpty(categoryName) && (categoryName.contains("Class") || categoryName.contains("class"))) {
            ((NavDrawerBinding) binding.navDrawer).tvChangeExam.setText(R.string.change_add_exam);
        }
        else{
            ((NavDrawerBinding) binding.navDrawer).tvChangeExam.setText(R.string.change_add_exam);
        }
    }

    public final void showRatingDialog(String msg) {
        DialogFeedbackBinding dialogBinding = DialogFeedbackBinding.inflate(activityContext.getLayoutInflater());
        com.google.android.material.bottomsheet.h dialog = new com.google.android.material.bottomsheet.h(activityContext);


        dialogBinding.ratingLayout.setVisibility(View.GONE);
        dialogBinding.likeAppLayout.setVisibility(View.GONE);
        dialogBinding.commentLayout.setVisibility(View.GONE);


        TextView thankYou = dialogBinding.thankYou;
        thankYou.setVisibility(View.VISIBLE);
        if(msg!=null){
            thankYou.setText(msg);
        }
        else
            thankYou.setText(activityContext.getResources().getString(R.string.your_feedback_matters_to_us2));

        dialog.setContentView(dialogBinding.rootLayout);


        // The counter is saved synchronously before the listener is attached, so the listener
        // reads the updated value.
        int ratingDialogCount = prefs.getInt("RATINGDIALOG_COUNT", 0); // 0 for first viewing of dialog
        prefs.edit().putInt("RATINGDIALOG_COUNT", ratingDialogCount + 1).commit();  // increase the count

        dialogBinding.starFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating flow opens only when the stored count equals 3, which is the third
                // time this sheet has been shown. Later showings push the count past 3 and do not
                // open it.
                if (prefs.getInt("RATINGDIALOG_COUNT", 0) == 3) {

                    CommonUtil.Companion.rateApp(HomeActivity.this);
                }

            }
        });

        dialog.show();
        // The sheet closes by itself after 4000 ms.
        new Handler().postDelayed(new DismissListener(dialog), 4000);
    }

    /**
     * For a user whose phone is unverified, the Truecaller profile is requested when the SDK is
     * usable and the number is not already marked as verified. Otherwise PhoneVerifyActivity is
     * opened. The steps below run in every case.
     */
    public final void finishPaymentFlow(String event) {

        final UserProfile profile = userCacheManager.getUserData();
        if (profile != null && !profile.isPhoneVerified()) {
            TruecallerSDK truecallerSDK = TruecallerSdkHolder.getInstance(activityContext);
            if (truecallerSDK.isUsable() && !prefs.getBoolean("number_already_verified", false)) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSDK.getUserProfile(this);
            }
            else
            {
                Intent intent = new Intent(HomeActivity.this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                // A null bundle title is passed as an empty string.
                intent.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
                intent.putExtra("BundleIcon", "");
                startActivity(intent);
            }
        }

        // failed_status is set to true before the payment event is logged.
        HomeActivity.this.prefs.edit().putBoolean("failed_status", true).apply();

        final PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.setBundleDetails(this.bundleId, bundleTitle);
        // The bundle details must be set before the event is logged, because that event carries
        // them together with the transaction id.
        paymentUtil.logPaymentEvent(event, transactionId);

        // The same event name is sent to both analytics loggers, each with its own bundle.
        HomeActivity.this.loggerFacebook.b(event, extrasBundle);
        HomeActivity.this.firebaseAnalytics.logEvent(event, eventParams);

    }
}
