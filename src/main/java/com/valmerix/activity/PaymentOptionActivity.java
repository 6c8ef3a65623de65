/*
 * Runs a subscription checkout screen. It reads the plan, price, currency and gift details from
 * the launching intent, shows totals and savings, and lists payment methods. Each tap picks a
 * route. Razorpay is used through startRazorPayPayment when the backend's default gateway code for
 * that method is 8; otherwise the route is PayU through fetchPayUBizTransactionId, the Paytm SDK
 * through a backend call, PhonePe through payUtilUseCases, or PayPal. The PayU callbacks
 * onPaymentRelatedDetailsResponse and then onValueAddedServiceApiResponse open PayU's
 * PaymentsActivity, and Razorpay outcomes arrive in onPaymentSuccess or onPaymentError. Public
 * fields such as selectedPaymentType, txnId, paymentParams, payuHashes, finalAmount and
 * currencyType are written by one step and read by the next, so a transaction fetch must come
 * before its callbacks. onActivityResult copies the chosen option label, gift data and txnId into
 * the result and closes the screen.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.fragment.UpiIdBottomSheet;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ActivityPaymentOptionBinding;
import com.valmerix.databinding.CurrencyItemBinding;
import com.valmerix.datamodels.ConversionAmountResponse;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Model.PayuResponse;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Checkout screen, and also the listener for three SDKs: PayU payment details, PayU value-added
 * services, and Razorpay payment results. The activity passes itself wherever a callback target is
 * needed, so those results come back into the methods of this class.
 */
public class PaymentOptionActivity extends Hilt_PaymentOptionActivity
        implements PaymentRelatedDetailsListener, com.payu.india.Interfaces.ValueAddedServiceApiListener, PaymentResultListener {

    /**
     * Set true before the PayU checkout is opened from the PhonePe or Google Pay intent paths, and
     * passed on as the "isStandAlonePhonePeAvailable" extra, including from the wallet list.
     */
    public boolean isPhonePeFlow = false;
    /**
     * Label of the last tapped method. Every result built in onActivityResult and onPaymentError
     * carries it as "paymentOptionInString", but only when it is non-empty.
     */
    public String selectedPaymentLabel = "";
    public String catName, catId;
    public String courseId;
    /**
     * The main list's click handler switches on these exact strings, so renaming an entry here
     * without changing its case label leaves that entry doing nothing beyond the analytics that
     * follow the switch.
     */
    public final String[] paymentOptions = {"Google Pay", "PhonePe", "UPI", "Paytm", "Debit/Credit Card", "Wallets & More"};
    /**
     * The secondary list's handler switches on position rather than text (0 Google Pay, 1 PhonePe,
     * 2 NetBanking), so reordering this array changes which route each row starts. Position 3 is
     * also handled, and onBackPressed triggers it directly.
     */
    public final String[] moreOptions = {"Google Pay", "PhonePe", "NetBanking"};
    /**
     * Razorpay order id sent to completeRazorPayPayment from both onPaymentSuccess and
     * onPaymentError.
     */
    public String lastOrderId = "";
    public WebView webView;

    public int bundleId;
    /**
     * Plan code from the intent. The analytics switches map 1, 2 and 4 to Monthly, Annual and
     * Biennial, and add-to-cart also maps 7, 8 and 9. updatePriceDisplay uses the monthly layout
     * only for 1.
     */
    public int purchaseType;
    public double actualAmount, finalAmount;
    /**
     * isIndianIp defaults to true, so a caller that omits "isIndianIP" gets the domestic layout
     * unless the cached country code says otherwise.
     */
    public boolean isGPayAvailable = false, isIndianIp = true;
    public String txnId, inviteCode;
    public String currencyType, currencySymbol;
    /**
     * Sent as "key_id" in the Razorpay pay-later checkout object.
     */
    public String razorPayKey = "";
    /**
     * Read from the intent with getInt, so only whole amounts arrive here even though the field is
     * a double.
     */
    public double savedAmount;
    public FirebaseAnalytics firebaseAnalytics;
    public com.facebook.appevents.AppEventsLogger facebookLogger;
    public String giftName, giftEmail;
    public String giftPhone = "";
    public TruecallerSDK truecallerSDK;
    public Razorpay razorpayInstance;
    public WalletOptionAdapter walletAdapter;
    public UserProfile currentUserCache;
    /**
     * Per-method gateway codes from the caller. Each click path compares its method's code with 8
     * to decide between Razorpay and the other routes; a null value always picks the non-Razorpay
     * route.
     */
    public SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway;
    public boolean isRazorPaySupported;
    public boolean isPaypalSupported;
    public String planName = "";
    public ArrayList<ConversionAmountResponse.CurrencyOption> banksList;
    public ConversionAmountResponse conversionResponse;
    public String convertedCurrencyType = "";
    public boolean isInternationalUser = false;
    public AlertDialog dialog;
    /**
     * Static, so its value is shared by every instance and outlives a recreated screen. The static
     * PaymentMethodAdapter reads it to choose the arrow drawable for the "More" row.
     */
    public static boolean isMoreOptionsOpen;
    /**
     * Position last tapped in the secondary list; -1 means none. onValueAddedServiceApiResponse
     * treats 0 and 1 as the Google Pay and PhonePe intents, and only onBackPressed resets it to
     * -1, so it keeps steering later PayU callbacks until then.
     */
    public int selectedOptionIndex = -1;
    public PayuConfig payuConfig;
    public PaymentParams paymentParams;
    public PayUtilUseCases payUtilUseCases;
    public ArrayList<PaymentDetails> walletOptions;
    public ListView walletsListView, moreOptionsListView, paymentOptionsListView;
    public PaymentMethodAdapter paymentMethodAdapter, moreOptionsAdapter;
    public ArrayAdapter bankNamesAdapter, cardNamesAdapter, otherBanksAdapter;
    public PayuResponse payuResponse;
    public PayuHashes payuHashes;
    public String subscriptionValidDate;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public ConversionAmountResponse.CurrencyOption selectedBank;
    public SubscriptionViewModel subscriptionViewModel;
    public MainRepository mainRepository;
    public ActivityPaymentOptionBinding binding;
    public String additionalDiscount = "";
    /**
     * Route code of the payment in progress, set by startPhonePePayment, fetchPayUBizTransactionId
     * and startRazorPayPayment before their network calls, so that the later callbacks and the
     * PaymentThrough value can read it.
     */
    public int selectedPaymentType = -1;
    public String pendingAmountText = "";
    public com.payu.payuui.Widget.MonthYearPickerDialog paymentWidget = null;
    public String totalPriceText = "";
    public UserCacheManager userCacheManager;
    /**
     * Formats at most two decimals and drops trailing zeros: 12.50 prints as "12.5" and 12.0 as
     * "12".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    /**
     * Backing lists for the three ArrayAdapters built in onCreate; PaymentMethodsCallback appends
     * to them and then notifies the adapters.
     */
    public final ArrayList<String> optionNamesList = new ArrayList<>();
    public final ArrayList<String> bankNamesList = new ArrayList<>();
    public final ArrayList<String> cardNamesList = new ArrayList<>();
    public final ArrayList<String> otherBanksList = new ArrayList<>();
    public final ArrayList<String> otherBankNamesList = new ArrayList<>();
    public SharedPreferences sharedPreferences;
    public String walletsTitle = "";
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    /**
     * PayU's month-year picker reports through this listener; the result fills the expiry field of
     * the Razorpay card panel.
     */
    public final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // PayU's MonthYearPickerDialog (paymentWidget) passes the picked month (1-12) as
            // monthOfYear and the full year as dayOfMonth; its last two digits make the MM/YY year.
            int shortDay = dayOfMonth % 100;
            binding.llCardRazorPay.expiryInput.setText(monthOfYear + "/" + shortDay);
            if (TextUtils.isEmpty(binding.llCardRazorPay.expiryInput.getText().toString())) {

            }
            if (dayOfMonth == 1 && monthOfYear < 2) {

            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String countryCode = "";
        inviteCode = "";

        // Creating a WebView can throw on devices without a working WebView; the failure leaves
        // webView null, and onResume checks for null before touching it.
        try {
            webView = new WebView(this);
        } catch (Exception e) {

        }

        // The binding is inflated and the picker listener wired before setContentView, so that
        // later findViewById calls and binding lookups see the inflated layout.
        binding = ActivityPaymentOptionBinding.inflate(getLayoutInflater());
        LocalBroadcastManager.getInstance(this);
        paymentWidget = new com.payu.payuui.Widget.MonthYearPickerDialog();
        paymentWidget.setListener(onDateSetListener);
        setContentView(binding.root);

        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        // PayUtilUseCases gets this activity both as its context and as a callback target, and
        // startPhonePePayment later calls it.
        payUtilUseCases = new PayUtilUseCases(this, subscriptionViewModel, this);

        //Initialising PayU Sdk
        com.payu.india.Payu.Payu.setInstance(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Analytics logEvent
        firebaseAnalytics.logEvent("PayScr_view", null);

        //fb
        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
        walletOptions = new ArrayList<>();
        banksList = new ArrayList<>();
        userCacheManager = new UserCacheManager(PaymentOptionActivity.this);
        currentUserCache = userCacheManager.getUserData();
        bankNamesAdapter = new ArrayAdapter<>(this, R.layout.text_view_list_banks_wallet, bankNamesList);
        cardNamesAdapter = new ArrayAdapter<>(this, R.layout.text_view_list_banks_wallet, cardNamesList);
        otherBanksAdapter = new ArrayAdapter<>(this, R.layout.text_view_list_banks_wallet, otherBankNamesList);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PaymentOptionActivity.this);

        // Only non-200 backend-update responses are logged, with status, code and the current
        // txnId; parsing errors are swallowed so analytics can never break the screen.
        subscriptionViewModel.backendUpdateResponse.observe(this, response -> {
            if (response != null) {
                try {
                    if (response.code() != 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "" + response.message());
                        bundle.putString("code", "" + response.code());
                        bundle.putString("txnId", txnId);
                        firebaseAnalytics.logEvent("Pmnt_updateBcknd", bundle);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Without extras every field keeps its declared default: planName stays empty,
        // currencyType stays null and savedAmount stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundleId = bundle.getInt("bundleId", 0);
            purchaseType = bundle.getInt("purchaseType", purchaseType);
            courseId = bundle.getString("courseId", courseId);
            catId = bundle.getString("catId", catId);
            catName = bundle.getString("catName", catName);
            inviteCode = bundle.getString("inviteCode", inviteCode);
            actualAmount = bundle.getDouble("actualAmount", actualAmount);
            finalAmount = bundle.getDouble("finalAmount", finalAmount);
            // The plan label falls back to catName when "plan_name" is absent.
            planName = bundle.getString("plan_name", catName);
            isIndianIp = bundle.getBoolean("isIndianIP", true);
            // The currency code is upper-cased with Locale.ROOT so later case-sensitive
            // comparisons see, for example, "INR" rather than "inr". convertedCurrencyType starts
            // out equal to it.
            currencyType = bundle.getString("currencyType", "inr").toUpperCase(Locale.ROOT);
            convertedCurrencyType = currencyType;
            currencySymbol = bundle.getString("currencySymbol", "\u20b9");
            subscriptionValidDate = bundle.getString("subscriptionValidDate", "");
            giftName = bundle.getString("GiftName");
            giftEmail = bundle.getString("GiftEmail");
            giftPhone = bundle.getString("GiftPhn");
            bundle.getString("bundleTitle", "");
            bundle.getString("bundleImage", "");
            defaultPaymentGateway = (SubscriptionPaymentData.DefaultPaymentGateway) bundle.getSerializable("defaultPaymentGateway");
            isRazorPaySupported = bundle.getBoolean("isRazorPaySupport", true);
            isPaypalSupported = bundle.getBoolean("isPaypalSupport", true);
            additionalDiscount = bundle.getString("additionalDiscount", "");
            razorPayKey = bundle.getString("razorPayKey", "");
            savedAmount = bundle.getInt("savedAmount", 0);
        }
        // replace removes every occurrence of "For", not just the leading one, and keeps the
        // following space: "For 12 months" becomes " 12 months".
        if (!TextUtils.isEmpty(planName) && planName.startsWith("For")) {
            planName = planName.replace("For", "");
        }

        binding.tvCatName.setText(planName + "");
        try {
            final String currency = currencySymbol;
            // stripTrailingZeros together with the "#.##" format turns 499.0 into "499" and 499.5
            // into "499.5" before the currency symbol is prefixed.
            final BigDecimal bigValue = BigDecimal.valueOf(finalAmount).stripTrailingZeros();
            totalPriceText = currency + amountFormat.format(bigValue);
            binding.tvTotal.setText(getString(R.string.total) + ":  " + totalPriceText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(giftEmail)) {
            firebaseAnalytics.logEvent("Popup_gift_payment_view", null);
        }

        // The savings row appears only for plan names shorter than 30 characters with a positive
        // saving, and the cast drops any fraction: a saving of 150 shows as symbol plus "150".
        if (planName.length() < 30 && savedAmount > 0) {
            binding.v2.setVisibility(View.VISIBLE);
            binding.tvSavings.setVisibility(View.VISIBLE);
            binding.tvSavings.setText(getString(R.string.savings) + ": " + currencySymbol + (int) savedAmount);
        }
        // Picks one Facebook event per category name, compared in lower case; any name not listed
        // logs the generic view event, and an empty catName logs nothing.
        if (!TextUtils.isEmpty(catName)) {
            switch (catName.toLowerCase()) {
                case "neet":
                    facebookLogger.logEvent("PayScr_NEET");
                    break;
                case "computer science engineering (cse)":
                    facebookLogger.logEvent("PayScr_GATE_CSE");
                    break;
                case "electrical engineering (ee)":
                    facebookLogger.logEvent("PayScr_GATE_EEE");
                    break;
                case "mechanical engineering":
                    facebookLogger.logEvent("PayScr_GATE_Mech");
                    break;
                case "electronics and communication engineering (ece)":
                    facebookLogger.logEvent("PayScr_GATE_Elec");
                    break;
                case "civil engineering (ce)":
                    facebookLogger.logEvent("PayScr_GATE_Civil");
                    break;
                case "class 10":
                    facebookLogger.logEvent("PayScr_C10");
                    break;
                case "class 9":
                    facebookLogger.logEvent("PayScr_C9");
                    break;
                case "class 8":
                    facebookLogger.logEvent("PayScr_C8");
                    break;
                case "class 7":
                    facebookLogger.logEvent("PayScr_C7");
                    break;
                case "class 6":
                    facebookLogger.logEvent("PayScr_C6");
                    break;
                case "class 5":
                    facebookLogger.logEvent("PayScr_C5");
                    break;
                case "class 4":
                    facebookLogger.logEvent("PayScr_C4");
                    break;
                case "class 3":
                    facebookLogger.logEvent("PayScr_C3");
                    break;
                case "class 2":
                    facebookLogger.logEvent("PayScr_C2");
                    break;
                case "class 1":
                    facebookLogger.logEvent("PayScr_C1");
                    break;
                case "cat":
                    facebookLogger.logEvent("PayScr_CAT");
                    break;
                case "gmat":
                    facebookLogger.logEvent("PayScr_GMAT");
                    break;
                case "clat":
                    facebookLogger.logEvent("PayScr_CLAT");
                    break;
                case "jee":
                    facebookLogger.logEvent("PayScr_JEE");
                    break;
                case "commerce":
                    facebookLogger.logEvent("PayScr_Commerce");
                    break;
                case "mathematics":
                    facebookLogger.logEvent("PayScr_JAM_Maths");
                    break;
                case "chemistry":
                    facebookLogger.logEvent("PayScr_JAM_Chem");
                    break;
                case "physics":
                    facebookLogger.logEvent("PayScr_JAM_Phy");
                    break;
                case "humanities":
                    facebookLogger.logEvent("PayScr_Humanities");
                    break;
                case "upsc":
                    facebookLogger.logEvent("PayScr_UPSC");
                    break;
                default:
                    facebookLogger.logEvent("PayScr_View");
                    break;
            }
        }
        // Category id "31" logs its event in addition to whatever the name switch logged, so that
        // event can fire twice on one screen view.
        if (!TextUtils.isEmpty(catId) && catId.equalsIgnoreCase("31")) {
            facebookLogger.logEvent("PayScr_Humanities");
        }
        walletsListView = findViewById(R.id.lvWallets);
        walletAdapter = new WalletOptionAdapter(walletOptions);
        walletsListView.setAdapter(walletAdapter);
        // The lists sit inside a scroll view, so each one's height is recomputed from its rows
        // after the adapter is set and again whenever rows change.
        ViewUtils.setListViewHeight(walletsListView);

        // Wallet tap: the bank code is looked up by position in payuResponse.getCashCard(), put
        // into paymentParams with the PayU hash, turned into "CASH" post data and sent to PayU's
        // PaymentsActivity. paymentParams and payuConfig must already be set by the earlier
        // transaction fetch; request code 101 returns to onActivityResult.
        walletsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                walletAdapter.notifyDataSetChanged();
                if (payuHashes != null) {
                    paymentParams.setHash(payuHashes.getPaymentHash());
                }

                if (position != -1) {
                    PostData postData;
                    String bankCode = "";
                    if (payuResponse != null) {
                        ArrayList<PaymentDetails> wallets = payuResponse.getCashCard();

                        if (wallets != null && wallets.get(position) != null) {
                            bankCode = wallets.get(position).getBankCode();
                        }
                    }
                    paymentParams.setBankCode(bankCode);
                    postData = null;
                    try {
                        postData = new com.payu.india.PostParams.PaymentPostParams(paymentParams, "CASH").getPaymentPostParams();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // payuConfig gets new data only when building the post data succeeded with
                    // code 0.
                    if (postData != null && postData.getCode() == 0) {
                        payuConfig.setData(postData.getResult());
                    }

                    Intent intent = new Intent(PaymentOptionActivity.this, PaymentsActivity.class);
                    intent.putExtra("payuConfig", payuConfig);
                    intent.putExtra("isStandAlonePhonePeAvailable", isPhonePeFlow);
                    intent.putExtra("isPaymentByPhonePe", false);
                    startActivityForResult(intent, 101);
                }
            }
        });


        // Add-to-cart is logged once per screen creation, only for plan codes 1, 2, 4, 7, 8 and 9;
        // other codes log nothing.
        switch (purchaseType) {
            case 2:
                logAddToCartEvent("Annual", finalAmount);
                break;
            case 1:
                logAddToCartEvent("Monthly", finalAmount);
                break;
            case 4:
                logAddToCartEvent("Biennial", finalAmount);
                break;
            case 7:
                logAddToCartEvent("Year3 ", finalAmount);
                break;
            case 8:
                logAddToCartEvent("Year4 ", finalAmount);
                break;
            case 9:
                logAddToCartEvent("Year5 ", finalAmount);
                break;
        }
        // The short, non-daylight name of the device time zone, compared below with "GMT+05:30".
        String zoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);

        paymentOptionsListView = findViewById(R.id.lvPaymentOptions);

        // A copy of paymentOptions, so removing entries never alters the shared array and the
        // click handler reads the same list the adapter shows.
        final ArrayList<String> optionsList = new ArrayList<>(Arrays.asList(paymentOptions));
        // International rule: a non-Indian IP always counts as international. Otherwise the cached
        // profile's country code decides, and any value other than "91" or "+91" is international.
        // A missing profile or empty code keeps the user domestic.
        if (!isIndianIp) {
            isInternationalUser = true;
        } else if (userCacheManager.getUserData() != null && !TextUtils.isEmpty(userCacheManager.getUserData().getCountryCode())) {
            countryCode = userCacheManager.getUserData().getCountryCode();
            isInternationalUser = !(countryCode.equalsIgnoreCase("91") || countryCode.equalsIgnoreCase("+91"));
        }
        if (zoneName.equalsIgnoreCase("GMT+05:30") && (countryCode.equals("91") || countryCode.equals("+91"))) {
            optionsList.remove("PayPal/International Cards");
        }
        paymentMethodAdapter = new PaymentMethodAdapter(PaymentOptionActivity.this, optionsList);
        paymentOptionsListView.setAdapter(paymentMethodAdapter);
        ViewUtils.setListViewHeight(paymentOptionsListView);
        // Main list tap: the row is disabled for 3 s, the cached user is refreshed, the label
        // picks the route, and the checkout event is logged afterwards whatever route ran.
        paymentOptionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                disableButtonClick(parent);
                currentUserCache = userCacheManager.getUserData();
                paymentMethodAdapter.notifyDataSetChanged();
                selectedPaymentLabel = optionsList.get(position);
                switch (selectedPaymentLabel) {
                    case "PayPal/International Cards":
                        firebaseAnalytics.logEvent("PayScr_paypal", null);
                        updatePriceDisplay(PaymentOptionActivity.this, convertedCurrencyType, currencyType);
                        break;
                    case "Paytm":
                        if (!TextUtils.isEmpty(giftEmail)) {
                            firebaseAnalytics.logEvent("Popup_gift_payment_paytm_click", null);
                        } else {
                            firebaseAnalytics.logEvent("PayScr_Paytm", null);
                        }
                        // Paytm: when the payment gate passes, gateway code 8 sends the payment to
                        // Razorpay with route 6; otherwise the backend's paytmSdkPayment call is
                        // made and PaytmResponseObserver handles its reply on the main thread.
                        if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getPaytmGateway() == 8) {
                                startRazorPayPayment(PaymentOptionActivity.this, 6);
                                break;
                            }
                            LoadingDialog.show(PaymentOptionActivity.this);

                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCacheManager.getAuthTokenManualInjec(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            builder.add(courseId, "CourseId");
                            builder.add("", "contentType");
                            builder.add("", "ContentId");
                            builder.add(catId, "CatId");
                            builder.add(catName, "CatName");
                            builder.add(purchaseType, "PurchasedType");
                            builder.add(inviteCode, "ReferralCode");
                            builder.add(giftName, "GiftName");
                            builder.add(giftEmail, "GiftEmail");
                            builder.add(giftPhone, "GiftPhn");
                            builder.add(bundleId, "bundleid");
                            CommonParams commonParams = new CommonParams(builder);
                            commonParams.getMap().toString();
                            RestClient.getRxApi().paytmSdkPayment(commonParams.getMap())
                                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new PaytmResponseObserver(PaymentOptionActivity.this));
                        }
                        break;

                    case "Google Pay":
                        if (!TextUtils.isEmpty(giftEmail)) {
                            firebaseAnalytics.logEvent("Popup_gift_payment_gpay_click", null);
                        } else {
                            firebaseAnalytics.logEvent("PayScr_Gpay", null);
                        }
                        if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                            // Without the Google Pay app installed, the tap falls back to the
                            // plain UPI route and consults the UPI gateway code instead of the
                            // Google Pay one.
                            if (!CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.google.android.apps.nbu.paisa.user")) {
                                //fire upi (intent)
                                firebaseAnalytics.logEvent("PayScr_UPI", null);

                                if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway() == 8) {
                                    startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_UPI);
                                    break;
                                }
                                fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_UPI);
                            } else {
                                if (defaultPaymentGateway != null && defaultPaymentGateway.getGpayGateway() == 8) {
                                    startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_GPAY);
                                    break;
                                }
                                fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_GPAY);
                            }
                        }
                        break;

                    case "PhonePe":
                        if (!TextUtils.isEmpty(giftEmail)) {
                            firebaseAnalytics.logEvent("Popup_gift_payment_phonepe_click", null);
                        } else {
                            firebaseAnalytics.logEvent("PayScr_PhonePe", null);
                        }
                        if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                            // PhonePe mirrors Google Pay: with the app missing it uses the UPI
                            // route; with it present it uses Razorpay when the PhonePe gateway
                            // code is 8, else startPhonePePayment, and any exception there is only
                            // printed.
                            if (!CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.phonepe.app")) {
                                firebaseAnalytics.logEvent("PayScr_UPI", null);
                                //fire upi (intent)
                                if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway() == 8) {
                                    startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_UPI);
                                    break;
                                }
                                fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_UPI);
                            } else {
                                try {
                                    if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePeGateway() == 8) {
                                        startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_PHONEPE);
                                        break;
                                    }
                                    startPhonePePayment(PaymentOptionActivity.this);
                                } catch (Exception buildPaymentException) {
                                    buildPaymentException.printStackTrace();
                                }
                            }
                        }
                        break;

                    case "UPI":
                        if (!TextUtils.isEmpty(giftEmail)) {
                            firebaseAnalytics.logEvent("Popup_gift_payment_upi_click", null);
                        } else {
                            firebaseAnalytics.logEvent("PayScr_UPI", null);
                        }
                        if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway() == 8) {
                                startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_UPI);
                                break;
                            }
                            fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_UPI);
                        }
                        break;

                    case "Debit/Credit Card":
                        if (!TextUtils.isEmpty(giftEmail)) {
                            firebaseAnalytics.logEvent("Popup_gift_payment_card_click", null);
                        } else {
                            firebaseAnalytics.logEvent("PayScr_DebitCredit", null);
                        }
                        // The card route is the only main-list route that starts without the
                        // canProceedWithPayment check.
                        if (defaultPaymentGateway != null && defaultPaymentGateway.getCardGateway() == 8) {
                            startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_CARD);
                            break;

                        }
                        fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_CARD);
                        break;

                    case "Wallets & More":

                        if (!TextUtils.isEmpty(giftEmail)) {
                            firebaseAnalytics.logEvent("Popup_gift_payment_wallets_more_click", null);
                        } else {
                            firebaseAnalytics.logEvent("PayScr_Others", null);
                        }
                        // The loading dialog and the delayed runnable start before the gate is
                        // checked; only the switch to the secondary list depends on it.
                        LoadingDialog.show(PaymentOptionActivity.this);
                        new Handler().postDelayed(new DelayedWalletsRunnable(), 200L);
                        if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                            paymentOptionsListView.setVisibility(View.GONE);
                            binding.llPaymentOptions2.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // Initiated-checkout is logged for plan codes 1, 2 and 4 only, and runs even when
                // the payment gate stopped the route above.
                switch (purchaseType) {
                    case 2:
                        logInitiatedCheckoutEvent("Annual", finalAmount);
                        break;
                    case 1:
                        logInitiatedCheckoutEvent("Monthly", finalAmount);
                        break;
                    case 4:
                        logInitiatedCheckoutEvent("Biennial", finalAmount);
                        break;
                }
            }
        });

        // Secondary list shown under "Wallets & More"; it reuses PaymentMethodAdapter for its
        // icons.
        moreOptionsListView = findViewById(R.id.lvPaymentOptions2);
        ArrayList<String> moreOptionsList = new ArrayList<>(Arrays.asList(moreOptions));
        moreOptionsAdapter = new PaymentMethodAdapter(PaymentOptionActivity.this, moreOptionsList);
        moreOptionsListView.setAdapter(moreOptionsAdapter);
        ViewUtils.setListViewHeight(moreOptionsListView);

        // When PayPal is supported, the international price view is refreshed and the PayPal order
        // request is sent. Otherwise the tap goes through the payment gate to Razorpay with route
        // 0, showing the loading dialog first.
        binding.cvPaypal.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public final void onClick(View v) {
                disableButtonClick(v);

                selectedPaymentLabel = "PayPal";
                if (isPaypalSupported) {
                    firebaseAnalytics.logEvent("PayScr_Others_paypal", null);
                    updatePriceDisplay(PaymentOptionActivity.this, convertedCurrencyType, currencyType);
                    startPayPalPayment(PaymentOptionActivity.this);
                } else {
                    if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                        LoadingDialog.show(PaymentOptionActivity.this);
                        startRazorPayPayment(PaymentOptionActivity.this, 0);
                    }
                }
            }
        });

        // The wallets header toggles the list through the static isMoreOptionsOpen flag and swaps
        // the arrow drawable. PayU wallets are fetched only on the first opening, while
        // walletOptions is still empty; later openings reuse the loaded rows.
        binding.llWalletsTtile.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (walletsListView.getVisibility() == View.VISIBLE) {
                }
                if (!isMoreOptionsOpen) {
                    binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.drawable.ic_arrow_up_2,
                            0);
                    isMoreOptionsOpen = true;
                    walletsListView.setVisibility(View.VISIBLE);
                    if (walletOptions.size() == 0) {
                        fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_WALLET);
                    }
                } else {
                    binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.drawable.ic_arrow_down_grey,
                            0);
                    isMoreOptionsOpen = false;
                    walletsListView.setVisibility(View.GONE);
                }
            }
        });

        binding.cvPayLater.setOnClickListener(new PayLaterClickListener());

        // Each pay-later row starts a Razorpay order with a negative route code (-1, -2, -3), with
        // no canProceedWithPayment check.
        binding.llSimplPayLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                disableButtonClick(v);
                startRazorPayPayment(PaymentOptionActivity.this, -1);
            }
        });

        binding.llLazyPayLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                disableButtonClick(v);
                startRazorPayPayment(PaymentOptionActivity.this, -2);
            }
        });

        binding.llICICIBankPayLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                disableButtonClick(v);
                startRazorPayPayment(PaymentOptionActivity.this, -3);
            }
        });

        // Secondary list tap: the position is stored in selectedOptionIndex before the switch,
        // because onValueAddedServiceApiResponse later reads it to choose between the PhonePe and
        // Google Pay intents.
        moreOptionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userCacheManager.getUserData();
                moreOptionsAdapter.notifyDataSetChanged();
                selectedOptionIndex = position;
                switch (selectedOptionIndex) {
                    case 0:
                        firebaseAnalytics.logEvent("PayScr_Others_Gpay", null);
                        if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getGpayGateway() == 8) {
                                startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_GPAY);
                                break;
                            }
                            fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_GPAY);
                        }
                        break;

                    case 1:
                        firebaseAnalytics.logEvent("PayScr_Others_PhonePe", null);
                        if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                            try {
                                if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePeGateway() == 8) {
                                    startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_PHONEPE);
                                    break;
                                }
                                startPhonePePayment(PaymentOptionActivity.this);
                            } catch (Exception e) {
                                // Here a failure to start PhonePe falls back to Razorpay's PhonePe
                                // route, unlike the main list, which only prints the exception.
                                startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_PHONEPE);
                            }
                        }
                        break;

                    case 2:
                        firebaseAnalytics.logEvent("PayScr_NetBanking", null);
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getNetBankingGateway() == 8) {
                                if (CommonUtil.Companion.canProceedWithPayment(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                                    startRazorPayPayment(PaymentOptionActivity.this, AppConstants.PAYMENT_NET_BANKING);
                                }
                                fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_NET_BANKING);
                        }
                        else{
                            fetchPayUBizTransactionId(PaymentOptionActivity.this, AppConstants.PAYMENT_NET_BANKING);
                        }
                        break;

                    // Position 3 toggles the wallets list. A fetch with route 5 runs only when the
                    // list was hidden, and closing just hides it. onBackPressed triggers this case
                    // to close the list.
                    case 3:
                        firebaseAnalytics.logEvent("PayScr_Others_more", null);
                        if (!isMoreOptionsOpen) {
                            isMoreOptionsOpen = true;
                            if (walletsListView.getVisibility() != View.VISIBLE) {
                                walletsListView.setVisibility(View.VISIBLE);
                                fetchPayUBizTransactionId(PaymentOptionActivity.this, 5);
                            }
                        } else {
                            isMoreOptionsOpen = false;
                            if (walletsListView.getVisibility() == View.VISIBLE) {
                                walletsListView.setVisibility(View.GONE);
                            }
                        }
                }
            }
        });

        // International users get the conversion request, click listeners on every card of the
        // international layout, and a screen that shows that layout while hiding the main scroll
        // view.
        if (isInternationalUser) {
            fetchConvertedAmount(finalAmount);
            binding.llInternational.cvPaypal.setOnClickListener(new PayPalClickListener(this));
            binding.llInternational.tvCurrency.setOnClickListener(new CurrencyClickListener(this));
            binding.llInternational.tvOtherOptions.setOnClickListener(new OtherPaymentOptionClickListener(this));
            binding.llInternational.cvCard.setOnClickListener(new CardClickListener(this));
            binding.llInternational.cvNetBanking.setOnClickListener(new NetBankingClickListener(this));
            binding.llInternational.cvOtherPaymentOption.setOnClickListener(new OtherPaymentCardClickListener(this));
            binding.llInternational.cvUPI.setOnClickListener(new UpiPaymentClickListener(this));
            int offset;
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // Offset is 20 % of the screen height minus 48 dp: on a 2000 px tall screen where 48
            // dp is 144 px, (2000 - 144) * 0.20 gives 371 px.
            offset = (int) ((double) (height - ViewUtils.dpToPixels(48, PaymentOptionActivity.this)) * 0.20);
            LinearLayout.LayoutParams llParamsRl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin8 = ViewUtils.dpToPixels(8, PaymentOptionActivity.this);
            llParamsRl.setMargins(margin8, offset, margin8, margin8);
            binding.llInternational.root.setVisibility(View.VISIBLE);
            firebaseAnalytics.logEvent("Sub_intrnl_scr_view", null);
            binding.mScroll.setVisibility(View.GONE);

        }
    }


    /**
     * Builds a Razorpay pay-later checkout. The amount is multiplied by 100 before rounding, so
     * 499.5 becomes 49950.
     */
    public static void startPayLaterCheckout(PaymentOptionActivity activity, String mobileNumber, String emailid, String bankname, String orderId) {
        try {
            JSONObject checkoutObject = new JSONObject();
            // The order currency follows currencyType, which updatePriceDisplay overwrites with
            // the selected bank's currency after a currency pick.
            checkoutObject.put("currency", activity.currencyType);
            checkoutObject.put("amount", (int) Math.round(activity.finalAmount * 100));
            checkoutObject.put("contact", mobileNumber);
            checkoutObject.put("email", emailid);
            checkoutObject.put("display_logo", true);
            checkoutObject.put("order_id", orderId);
            checkoutObject.put("key_id", activity.razorPayKey);
            checkoutObject.put("method", "paylater");
            checkoutObject.put("provider", bankname);

            // Requires razorpayInstance to be set. The object is validated first, and
            // validateRazorPayFields submits it only on success; any exception while building it
            // is printed and no checkout starts.
            activity.validateRazorPayFields(checkoutObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the Paytm SDK's result bundle to the backend under the same key names, sending ""
     * for any key the bundle lacks. PaytmSdkResponseResolver handles the reply and gets the
     * request text for its logging.
     */
    public static void sendPaytmSdkResponse(PaymentOptionActivity activity, Bundle bundle) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getAuthTokenManualInjec(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(bundle.get("BANKNAME") == null ? "" : bundle.get("BANKNAME"), "BANKNAME");
        builder.add(bundle.get("BANKTXNID") == null ? "" : bundle.get("BANKTXNID"), "BANKTXNID");
        builder.add(bundle.get("CHECKSUMHASH") == null ? "" : bundle.get("CHECKSUMHASH"), "CHECKSUMHASH");
        builder.add(bundle.get("CURRENCY") == null ? "" : bundle.get("CURRENCY"), "CURRENCY");
        builder.add(bundle.get("GATEWAYNAME") == null ? "" : bundle.get("GATEWAYNAME"), "GATEWAYNAME");
        builder.add(bundle.get("MID") == null ? "" : bundle.get("MID"), "MID");
        builder.add(bundle.get("ORDERID") == null ? "" : bundle.get("ORDERID"), "ORDERID");
        builder.add(bundle.get("PAYMENTMODE") == null ? "" : bundle.get("PAYMENTMODE"), "PAYMENTMODE");
        builder.add(bundle.get("RESPCODE") == null ? "" : bundle.get("RESPCODE"), "RESPCODE");
        builder.add(bundle.get("RESPMSG") == null ? "" : bundle.get("RESPMSG"), "RESPMSG");
        builder.add(bundle.get("STATUS") == null ? "" : bundle.get("STATUS"), "STATUS");
        builder.add(bundle.get("TXNAMOUNT") == null ? "" : bundle.get("TXNAMOUNT"), "TXNAMOUNT");
        builder.add(bundle.get("TXNDATE") == null ? "" : bundle.get("TXNDATE"), "TXNDATE");
        builder.add(bundle.get("TXNID") == null ? "" : bundle.get("TXNID"), "TXNID");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().subscriptionResponseFromPayTmSDK(commonParams.getMap())
                .enqueue(new PaytmSdkResponseResolver(activity, activity, commonParams.toString()));
    }

    /**
     * Reports the PayU transaction to the backend. PaymentThrough is derived from
     * selectedPaymentType, so that field must still hold the current route when this runs. The
     * analytics bundle, whose txnId is prefixed with "__", is handed to both ErrorMapper and
     * BackendUpdateObserver.
     */
    public static void updateBackendForPaymentDetails2(PaymentOptionActivity activity) {
        final Bundle params = new Bundle();
        params.putString("txnId", "__" + activity.txnId);
        params.putString("bundleId", "" + activity.bundleId);
        params.putString("purchaseTYpe", "" + activity.purchaseType);
        params.putString("CourseId", activity.courseId);
        params.putString("screen", "paymentOption");
        String paymentThr = CommonUtil.Companion.getPaymentThrough(activity.selectedPaymentType);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getAuthTokenManualInjec(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.txnId, "txnid");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(paymentThr, "PaymentThrough");

        //gifting
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        builder.add(activity.bundleId, "bundleid");
        CommonParams commonParams = new CommonParams(builder);

        commonParams.getMap().toString();
        RestClient.getRxApiWithTimeout().updateBackendForPaymentDetails(commonParams.getMap())
                .doOnError(new ErrorMessageConsumer())
                .onErrorResumeNext(new ErrorMapper(params))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BackendUpdateObserver(params));
    }

    /**
     * Requests a PayPal order with the same purchase fields as the Razorpay order, minus
     * PaymentThrough. "counteryCode" (the backend's key, spelled as it stands) is "US" for
     * international users and "IN" otherwise.
     */
    public static void startPayPalPayment(PaymentOptionActivity activity) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getAuthTokenManualInjec(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(activity.currencyType,"currencyType");
        builder.add(activity.isInternationalUser?"US":"IN","counteryCode");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        builder.add(activity.bundleId, "bundleid");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().paySubscriptionWithPayPal(commonParams.getMap())
                .enqueue(new SubscriptionPaymentCallback(activity, activity, commonParams.toString()));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Disables the view and posts a runnable that re-enables it after 3000 ms, so a second tap
     * within that time cannot start another payment. A Handler failure is ignored and the view is
     * left disabled.
     */
    public final void disableButtonClick(View v) {
        v.setEnabled(false);
        v.setClickable(false);
        try {
            new Handler().postDelayed(new ReEnableViewRunnable(v), 3000L);
        } catch (Exception e) {

        }
    }

    /**
     * Asks the backend to convert the amounts from currencyType into convertedCurrencyType. On
     * success the response is kept, banksList is replaced only when the returned list is
     * non-empty, and the price view is refreshed when an actual amount came back. Errors are
     * ignored, so the last prices stay on screen.
     */
    public final void fetchConvertedAmount(double finalAmount) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getAuthTokenManualInjec(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(currencyType, "oldcurrencyType");
        builder.add(convertedCurrencyType, "newcurrencyType");
        builder.add(String.valueOf(finalAmount), "finalAmount");
        builder.add(String.valueOf(actualAmount), "showingAmount");
        builder.add(additionalDiscount, "additionalDiscount");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getConvertionAmount(commonParams.getMap())
                .enqueue(new ResponseResolver<ConversionAmountResponse>(this, true, true,
                "GetConvertionAmountv1", commonParams.toString()) {
            @Override
            public void success(ConversionAmountResponse convertionAmount) {
                convertionAmount.getActualAmount();
                conversionResponse = convertionAmount;
                if (convertionAmount.getCurrencyList().size() != 0) {
                    banksList.clear();
                    banksList.addAll(conversionResponse.getCurrencyList());
                }
                if (convertionAmount.getActualAmount() != null) {
                    updatePriceDisplay(PaymentOptionActivity.this, convertedCurrencyType, currencyType);
                }

            }

            @Override
            public final void onError(final APIError error) {

            }
        });
    }

    /**
     * Refreshes the international price card from the activity's fields. It first picks the
     * visible options, then applies the selected bank's currency, amount and symbol, then the
     * conversion response's actual amount and discount, and finally writes the strike price,
     * discount percentage and total.
     */
    public static void updatePriceDisplay(PaymentOptionActivity activity, String convertedCurrencyType, String currencyType) {
        // INR, taken from the converted currency or, when that is empty, the base one, shows the
        // other-options block and hides PayPal; any other currency shows only PayPal.
        if (!TextUtils.isEmpty(convertedCurrencyType) && convertedCurrencyType.equalsIgnoreCase("inr")) {
            activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
            activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
            activity.binding.llInternational.cvPaypal.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(convertedCurrencyType) && !TextUtils.isEmpty(currencyType)
                && currencyType.equalsIgnoreCase("inr")) {
            activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
            activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
            activity.binding.llInternational.cvPaypal.setVisibility(View.GONE);
        } else {
            activity.binding.llInternational.cvPaypal.setVisibility(View.VISIBLE);
            activity.binding.llInternational.llOtherOptions.setVisibility(View.GONE);
            activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
        }
        // A picked bank overrides currency, amount and symbol. parseDouble throws
        // NumberFormatException if the bank's amount text is not numeric.
        if (activity.selectedBank != null) {
            activity.currencyType = activity.selectedBank.getCurrencyType();
            activity.finalAmount = Double.parseDouble(activity.selectedBank.getAmount());
            activity.currencySymbol = activity.selectedBank.getSymbol();
        }
        int size = activity.getResources().getDimensionPixelSize(R.dimen.font_custom);
        String text = "<b>Total &nbsp;&nbsp; </b> <font color='#C0C1C3'><u>" + activity.currencyType + "</u></font>";

        Spanned bText = CommonUtil.Companion.fromHtml(text);
        SpannableString word = new SpannableString(bText);
        // After fromHtml the first five characters are "Total", and only they get the custom size.
        word.setSpan(new AbsoluteSizeSpan(size), 0, 5, 0);

        activity.binding.llInternational.tvCurrency.setText(word);

        if (activity.conversionResponse != null) {
            activity.actualAmount = Double.parseDouble(activity.conversionResponse.getActualAmount());
            activity.additionalDiscount = activity.conversionResponse.getAdditionalDiscount();
        }
        // Non-monthly plans: the actual price is struck through and the saving is (actual - final)
        // / actual * 100, so 1000 and 750 print as "25%".
        if (activity.purchaseType != 1) {
            String amountText = String.format("%s%s", activity.currencySymbol, activity.priceFormat.format(activity.actualAmount));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(amountText);
            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, amountText.length(), 0);
            activity.binding.llInternational.tvPackagePrice.setText(spannableStringBuilder);
            double percentSaved = ((activity.actualAmount - activity.finalAmount) / activity.actualAmount * 100);
            if (!TextUtils.isEmpty(activity.additionalDiscount)) {
                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.VISIBLE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.VISIBLE);
                activity.binding.llInternational.tvAdditionalDiscount.setText(String.format("%s%s", activity.currencySymbol, activity.additionalDiscount));
            } else {
                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);
            }
            activity.binding.llInternational.tvOfferDiscount.setText(String.format("%s%%", activity.priceFormat.format(percentSaved)));
        } else {
            // Monthly plan with no actual price: the final amount is shown plainly and the
            // discount views are hidden.
            if (activity.actualAmount == 0.0) {
                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);
                String finalAmountText = String.format("%s%s", activity.currencySymbol, activity.priceFormat.format(activity.finalAmount));

                activity.binding.llInternational.tvPackagePrice.setText(finalAmountText);
                activity.binding.llInternational.tvOfferDiscount.setText("0%");
                activity.binding.llInternational.tvOfferDiscount.setVisibility(View.GONE);
            } else {
                double percentSaved;
                int wholePercentSaved;
                String aText = String.format("%s%s", activity.currencySymbol, activity.priceFormat.format(activity.actualAmount));
                int strike_length = 0;
                if (aText != null) {
                    strike_length = aText.length();
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(aText);
                spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, strike_length, 0);
                activity.binding.llInternational.tvPackagePrice.setText(spannableStringBuilder);

                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);

                // Monthly plan with a discount: for actual 1000, final 700 and additionalDiscount
                // "100", finalAmount becomes 800; 1000 <= 800 is false, so percentSaved is 20,
                // wholePercentSaved is (1000 - 800) / 1000 * 100 = 20, and "20%" is shown. A
                // non-numeric discount makes Double.valueOf throw.
                double additionalD, finalAmount = activity.finalAmount;
                if (!TextUtils.isEmpty(activity.additionalDiscount)) {
                    additionalD = Double.valueOf(activity.additionalDiscount);
                    finalAmount = Double.parseDouble(activity.additionalDiscount) + activity.finalAmount;
                } else {
                    additionalD = 0.0;
                }
                // When the discount would push the sum to the actual price or above, the
                // comparison falls back to the plain final amount.
                if (activity.actualAmount <= finalAmount) {
                    finalAmount = activity.finalAmount;
                }
                percentSaved = (activity.actualAmount - finalAmount) / activity.actualAmount * 100;
                wholePercentSaved = (int) ((activity.actualAmount - (additionalD + activity.finalAmount)) / activity.actualAmount * 100);

                // percentSaved only decides visibility; the text shows the int-truncated
                // wholePercentSaved, so 19.8 displays as "19%".
                if (percentSaved != 0) {
                    activity.binding.llInternational.tvOfferDiscount.setText(String.format("%s%%", Integer.valueOf(wholePercentSaved)));
                } else {
                    activity.binding.llInternational.tvOfferDiscount.setVisibility(View.GONE);
                }
            }
        }
        activity.binding.llInternational.tvTotal.setText(String.format("%s%s", activity.currencySymbol, activity.priceFormat.format(activity.finalAmount)));
    }

    /**
     * Logs Facebook's initiated-checkout event with the plan label and order value; the currency
     * is always reported as INR.
     */
    public final void logInitiatedCheckoutEvent(String planName, double ordervalue) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content", "AcmeApp Plus");
        parameters.putString("fb_content_id", "");
        parameters.putString("fb_content_type", planName);
        parameters.putInt("fb_num_items", 1);
        parameters.putString("fb_payment_info_available", "0");
        parameters.putString("fb_currency", "INR");
        facebookLogger.logEvent("fb_mobile_initiated_checkout", ordervalue, parameters);

    }

    /**
     * Logs Facebook's add-to-cart event; like the checkout event it always reports INR.
     */
    public final void logAddToCartEvent(String planName, double orderValue) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content", "Acmeapp Plus");
        parameters.putString("fb_content_id", "");
        parameters.putString("fb_content_type", planName);
        parameters.putString("fb_currency", "INR");
        facebookLogger.logEvent("fb_mobile_add_to_cart", orderValue, parameters);
    }

    /**
     * Adapter for the currency list; each row shows one conversion option and a radio button for
     * the selected one.
     */
    public final class BankListAdapter extends RecyclerView.Adapter {
        public final ArrayList<ConversionAmountResponse.CurrencyOption> banks;

        public BankListAdapter(ArrayList<ConversionAmountResponse.CurrencyOption> banks) {
            this.banks = banks;
            this.currencyList = banks;
        }

        // The names the currency row listener (CurrencyRowClickListener) uses: the screen and the
        // listed currencies.
        public final PaymentOptionActivity activity = PaymentOptionActivity.this;
        public final ArrayList<ConversionAmountResponse.CurrencyOption> currencyList;

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Both typefaces are loaded from assets on every bind.
            BankViewHolder viewHolder = (BankViewHolder) holder;
            PaymentOptionActivity activity = PaymentOptionActivity.this;
            Typeface typefaceB = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
            // The bound row; selectedBank changes only on a row tap (CurrencyRowClickListener).
            ConversionAmountResponse.CurrencyOption currency = banks.get(position);

            // Marks as selected every option whose code matches convertedCurrencyType, or
            // currencyType when nothing has been converted yet. This loop only ever sets the flag
            // to true and never clears it.
            if (activity.convertedCurrencyType.isEmpty()) {
                for (int i = 0; i < banks.size(); i++) {
                    if (banks.get(i).getCurrencyCode().equalsIgnoreCase(activity.currencyType)) {
                        banks.get(i).setSelected(true);
                    }
                }
            } else {
                for (int i = 0; i < banks.size(); i++) {
                    if (banks.get(i).getCurrencyCode().equalsIgnoreCase(activity.convertedCurrencyType)) {
                        banks.get(i).setSelected(true);
                    }
                }
            }

            CurrencyItemBinding binding = viewHolder.binding;
            // The row text reads like " USD - US Dollar ($12.5)": type, name, then symbol and
            // amount in brackets.
            if (currency.isSelected()) {
                ((RadioButton) binding.radioButton).setChecked(true);
                ((TextView) binding.fullName).setTypeface(typefaceB);
            } else {
                ((RadioButton) binding.radioButton).setChecked(false);
                ((TextView) binding.fullName).setTypeface(typeface);
            }

            ((TextView) binding.fullName).setText(String.format(" %s - %s (%s%s)",
                    currency.getCurrencyType(), currency.getCurrencyName(),
                    currency.getSymbol(), currency.getAmount()));

            ((LinearLayout) binding.layoutOptions).setOnClickListener(new CurrencyRowClickListener(this, viewHolder));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CurrencyItemBinding binding = CurrencyItemBinding.inflate(LayoutInflater.from(PaymentOptionActivity.this), (RecyclerView) parent);
            return new BankViewHolder(binding);
        }

        @Override
        public final int getItemCount() {
            // A null list counts as empty.
            if (banks == null) {
                return 0;
            }
            return banks.size();
        }

        public final class BankViewHolder extends RecyclerView.ViewHolder {
            public final CurrencyItemBinding binding;

            public BankViewHolder(CurrencyItemBinding b) {
                super((LinearLayout) b.rootLayout);
                this.binding = b;
            }
        }
    }

    @Override
    public final void onValueAddedServiceApiResponse(final PayuResponse payuResponse) {

        if (this.payuResponse != null) {
            // PhonePe path: the stored hash goes into paymentParams, "PPINTENT" post data is
            // built, and PayU's checkout opens with request code 101.
            if (selectedOptionIndex == 1 || selectedPaymentType == AppConstants.PAYMENT_PHONEPE) {
                LoadingDialog.dismiss();
                PostData postData = null;
                // set payu hash
                if (payuHashes != null) {
                    paymentParams.setHash(payuHashes.getPaymentHash());
                }
                isPhonePeFlow = true;
                try {
                    postData = (new com.payu.india.PostParams.PaymentPostParams(paymentParams, "PPINTENT")).getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (postData != null && postData.getCode() == 0) {
                    payuConfig.setData(postData.getResult());
                }
                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", payuConfig);
                intent.putExtra("isStandAlonePhonePeAvailable", isPhonePeFlow);
                intent.putExtra("isPaymentByPhonePe", true);
                startActivityForResult(intent, 101);
                return;
            } else {
                // Google Pay path: the same steps with "TEZ" post data and the Google Pay extras.
                if (selectedOptionIndex == 0 || selectedPaymentType == AppConstants.PAYMENT_GPAY) {
                    LoadingDialog.dismiss();
                    PostData postData = null;
                    // set payu hash
                    if (payuHashes != null) {
                        paymentParams.setHash(payuHashes.getPaymentHash());
                    }
                    isPhonePeFlow = true;
                    try {
                        postData = (new com.payu.india.PostParams.PaymentPostParams(paymentParams, "TEZ")).getPaymentPostParams();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (postData != null && postData.getCode() == 0) {
                        payuConfig.setData(postData.getResult());
                    }
                    Intent intent = new Intent(this, PaymentsActivity.class);
                    intent.putExtra("payuConfig", payuConfig);
                    intent.putExtra("isStandAloneGpayAvailable", isGPayAvailable);
                    intent.putExtra("isPaymentByGPay", true);
                    startActivityForResult(intent, 101);
                } else if (selectedPaymentType == AppConstants.PAYMENT_UPI) {
                    // UPI (also Google Pay and PhonePe without their apps): the UPI id is asked
                    // for in the sheet, whose callback opens the PayU checkout with it.
                    LoadingDialog.dismiss();
                    if (payuHashes != null) {
                        paymentParams.setHash(payuHashes.getPaymentHash());
                    }
                    new UpiIdBottomSheet(true, paymentParams, new UpiPaymentCallback(this, paymentParams.getPhone(), paymentParams.getEmail(), txnId))
                            .show(getSupportFragmentManager(), "UpiIdBottomSheet");
                }
            }
        }
    }

    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
        LoadingDialog.dismiss();
        this.payuResponse = payuResponse;
        // Wallets are added only while the list is empty, so later fetches do not duplicate rows;
        // the two PhonePe entries are dropped by name before the rows are added.
        if (walletOptions.size() == 0) {
            ArrayList<PaymentDetails> tempList = this.payuResponse.getCashCard();
            if (tempList != null) {
                Iterator<PaymentDetails> iterator = tempList.iterator();
                while (iterator.hasNext()) {
                    PaymentDetails paymentDetail = iterator.next();
                    if (paymentDetail.getBankName().equalsIgnoreCase("PhonePe Intent")) {
                        iterator.remove();
                    } else if (paymentDetail.getBankName().equalsIgnoreCase("PhonePe/BHIM UPI")) {
                        iterator.remove();
                    }
                }

                walletOptions.addAll(tempList);
                walletAdapter.notifyDataSetChanged();
                ViewUtils.setListViewHeight(walletsListView);
            }
        }

        MerchantWebService merchantWebService = new MerchantWebService();
        merchantWebService.setKey(paymentParams.getKey());
        merchantWebService.setCommand("vas_for_mobile_sdk");
        merchantWebService.setHash(payuHashes.getVasForMobileSdkHash());
        merchantWebService.setVar1("default");
        merchantWebService.setVar2("default");
        merchantWebService.setVar3("default");
        PostData postData = (new com.payu.india.PostParams.MerchantWebServicePostParams(merchantWebService)).getMerchantWebServicePostParams();

        // Post-data code 0 means the request was built; any other code shows its result text as a
        // toast and the value-added-services step is skipped.
        if (postData.getCode() == 0) {
            payuConfig.setData(postData.getResult());
            new com.payu.india.Tasks.ValueAddedServiceTask(this).execute(new PayuConfig[]{payuConfig});
        } else {
            Toast.makeText(this, postData.getResult(), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * List adapter for PayU wallet rows; it shows each entry's bank name with an icon matched by
     * exact name.
     */
    public final class WalletOptionAdapter extends BaseAdapter {

        public final ArrayList<PaymentDetails> wallets;

        public WalletOptionAdapter(ArrayList<PaymentDetails> wallets) {
            this.wallets = wallets;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PaymentOptionActivity.this)
                        .inflate(R.layout.item_view_wallet_option, parent, false);
            }
            TextView tvOption = convertView.findViewById(R.id.tvOption);
            ImageView ivOption = convertView.findViewById(R.id.ivOptions);

            // Each row's name is also logged at error level on every bind.
            final String name = wallets.get(position).getBankName();

            tvOption.setText(name);

            Log.e("name_option", "getView: " + name);

            // Names not listed below keep resource 0, which is then passed to setImageResource.
            int res = 0;
            if (name.equalsIgnoreCase("Airtel Payments Bank")) {
                res = R.drawable.ic_airtel;
            } else if (name.equalsIgnoreCase("Amazon Pay")) {
                res = R.drawable.ic_amazon_pay;
            } else if (name.equalsIgnoreCase("HDFC Bank - PayZapp")) {
                res = R.drawable.ic_pay_zapp;
            } else if (name.equalsIgnoreCase("Mobikwik wallet")) {
                res = R.drawable.ic_mobikwik;
            } else if (name.equalsIgnoreCase("OlaMoney(Postpaid+Wallet)")) {
                res = R.drawable.ic_olamoney;
            } else if (name.equalsIgnoreCase("Pay with Rewards")) {
                res = R.drawable.ic_paywith_rewards;
            } else if (name.equalsIgnoreCase("Paytm")) {
                res = R.drawable.ic_paytm;
            } else if (name.equalsIgnoreCase("Freecharge PayLater | UPI | Wallet")) {
                res = R.drawable.ic_freecharge;
            } else if (name.equalsIgnoreCase("Jio Money")) {
                res = R.drawable.ic_jio_money;
            } else if (name.equalsIgnoreCase("YES PAY Wallet")) {
                res = R.drawable.ic_wallet;
            } else if (name.equalsIgnoreCase("Bajaj Pay")) {
                res = R.drawable.ic_bajaj_pay;
            }
            ivOption.setImageResource(res);

            return convertView;
        }

        @Override
        public final int getCount() {
            return (wallets == null) ? 0 : wallets.size();
        }

        @Override
        public final Object getItem(int position) {
            return wallets.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }
    }

    /**
     * Static list adapter for the payment-method rows of both lists; it matches icons by label and
     * shows the chevron or the expand arrow.
     */
    public static final class PaymentMethodAdapter extends BaseAdapter {

        public final Activity activity;
        public final ArrayList<String> options;

        public PaymentMethodAdapter(Activity activity, ArrayList<String> options) {
            this.activity = activity;
            this.options = options;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_payment_option, parent, false);
            }
            TextView tvOption = convertView.findViewById(R.id.tvOption);
            ImageView ivOption = convertView.findViewById(R.id.ivOptions);
            String name = "";
            // A position past the end leaves the name empty, so onBackPressed's getView(3, ...)
            // call on the three-entry secondary list gets an empty row instead of an exception.
            try {
                name = options.get(position);
            } catch (Exception e) {

            }

            tvOption.setText(name);

            int res = 0;
            // Exact matches are tested first, then the contains checks in this order, so the first
            // rule that fits wins: "UPI" gets the UPI icon and "Wallets & More" the wallet icon.
            if (name.equalsIgnoreCase("Debit/Credit Card")) {
                res = R.drawable.ic_debit_card;
            } else if (name.equalsIgnoreCase("NetBanking")
                    || name.equalsIgnoreCase("Other Payment Methods")) {
                res = R.drawable.ic_netbanking;
            } else if (name.equalsIgnoreCase("PayPal/International Cards")) {
                res = R.drawable.ic_paypal;
            } else if (name.equalsIgnoreCase("Paytm")) {
                res = R.drawable.ic_paytm;
            } else if (name.equalsIgnoreCase("PhonePe")) {
                res = R.drawable.ic_phonepe;
            } else if (name.contains("Google Pay")) {
                res = R.drawable.ic_gpay_new_small;
            } else if (name.contains("UPI")) {
                res = R.drawable.ic_upi;
            } else if (name.contains("Wallets")) {
                res = R.drawable.ic_wallet;
            } else if (name.contains("EMI")) {
                res = R.drawable.ic_emi;
            } else if (name.contains("Pay Later")) {
                res = R.drawable.ic_pay_later;
            }
            // The "More" row hides its icon and shows an up or down arrow from the static
            // isMoreOptionsOpen flag; every other row gets its icon and a next-arrow.
            if (name.equals("More")) {
                if (!isMoreOptionsOpen) {
                    ivOption.setVisibility(View.GONE);
                    tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
                } else {
                    ivOption.setVisibility(View.GONE);
                    tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_2, 0);
                }
            } else {
                ivOption.setImageResource(res);
                tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_grey2, 0);
            }

            return convertView;
        }

        @Override
        public final int getCount() {
            return (options == null) ? 0 : options.size();
        }

        @Override
        public final Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

    }

    /**
     * Starts the PhonePe route through payUtilUseCases. The route code and loading dialog are set
     * before the payment gate is checked. The amount is cast to int, so 499.99 is sent as 499, and
     * the cached profile must exist for its phone number to be read.
     */
    public static void startPhonePePayment(PaymentOptionActivity activity) {
        activity.selectedPaymentType = AppConstants.PAYMENT_PHONEPE;
        LoadingDialog.show(activity);
        activity.firebaseAnalytics.logEvent("PayScr_PhonePe", null);
        activity.userCacheManager.getUserData();
        if (CommonUtil.Companion.canProceedWithPayment(activity.sharedPreferences, activity.userCacheManager, activity)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(activity.userCacheManager.getAuthTokenManualInjec(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(activity.userCacheManager.getUserData().getPhoneNumber(), "phonenumber");
            builder.add((int) activity.finalAmount, "amount");
            CommonParams commonParams = new CommonParams(builder);
            commonParams.getMap().toString();
            activity.payUtilUseCases.initiatePhonePePayment(commonParams.getMap(), new PaymentOptionCallback(activity));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 777) {
            if (data == null) {
                data = new Intent();
            }
            if (!TextUtils.isEmpty(selectedPaymentLabel)) {
                data.putExtra("paymentOptionInString", selectedPaymentLabel);
            }
            if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
            if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
            if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
            data.putExtra("txnId_Edu", txnId);
            setResult(resultCode, data);
            finish();
        } else {
            if (requestCode != 101 && requestCode != 100) {
                if (razorpayInstance != null) {
                    razorpayInstance.onActivityResult(requestCode, resultCode, data);
                    return;
                }

            }
            if (requestCode == 101) {
                // Result code 0 (cancelled) returns the label and gift data but no txnId; every
                // other result code also carries txnId.
                if (resultCode == 0) {
                    if (data == null) {       // user pressed back button on checkout screen
                        data = new Intent();
                    }
                    if (!TextUtils.isEmpty(selectedPaymentLabel)) {
                        data.putExtra("paymentOptionInString", selectedPaymentLabel);
                    }
                    if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
                    if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
                    if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
                } else {
                    if (data == null) {
                        data = new Intent();

                    }
                    if (!TextUtils.isEmpty(selectedPaymentLabel)) {
                        data.putExtra("paymentOptionInString", selectedPaymentLabel);
                    }
                    if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
                    if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
                    if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
                    data.putExtra("txnId_Edu", txnId);
                }
                setResult(resultCode, data);
                finish();
            } else if (requestCode == 102) {
                if (data == null) {
                    data = new Intent();
                }
                data.putExtra("bundleId", bundleId);

                if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
                if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
                if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
                setResult(resultCode, data);
                finish();
            } else {
                try {
                    // Truecaller gets the result only when its SDK reports itself usable; any
                    // exception is printed and the screen stays open.
                    if (requestCode == 100) {
                        truecallerSDK = TruecallerSdkHolder.getInstance(this);
                        if (truecallerSDK.isUsable()) {
                            truecallerSDK.onActivityResultObtained(this, requestCode, resultCode, data);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Tells the backend how a Razorpay payment ended. The signature is sent empty and the current
     * txnId goes as transactionId. The loading dialog stays up until RazorPayCompleteResolver
     * handles the reply, which also receives the success flag.
     */
    public final void completeRazorPayPayment(String paymentId, String orderId, boolean paymentSuccessful) {
        LoadingDialog.show(PaymentOptionActivity.this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getAuthTokenManualInjec(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(paymentId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        builder.add(txnId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getNewApi().razorPayCompletePaymentApi(commonParams.getMap())
                .enqueue(new RazorPayCompleteResolver(
                PaymentOptionActivity.this, this, paymentSuccessful, commonParams.toString()));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Razorpay asks for its own permissions, so results are forwarded to it when an instance
        // exists.
        if (razorpayInstance != null) {
            razorpayInstance.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onBackPressed() {
        if (binding.llUPIRazorPay.getRoot().getVisibility() == View.VISIBLE) {
            binding.llUPIRazorPay.getRoot().setVisibility(View.GONE);
        } else if (binding.llCardRazorPay.root.getVisibility() == View.VISIBLE) {
            binding.llCardRazorPay.root.setVisibility(View.GONE);
        } else if (walletsListView.getVisibility() == View.VISIBLE) {
            // Closes the wallets list by simulating a tap on secondary position 3, which toggles
            // isMoreOptionsOpen back and hides the list.
            moreOptionsListView.performItemClick(moreOptionsAdapter.getView(3, null, null), 3, 3);
            walletAdapter.notifyDataSetChanged();
        } else if (binding.llPaymentOptions2.getVisibility() == View.VISIBLE) {
            paymentOptionsListView.setVisibility(View.VISIBLE);
            binding.llPaymentOptions2.setVisibility(View.GONE);
            // Clearing the index stops a later PayU callback from treating a new route as the
            // Google Pay or PhonePe intent.
            selectedOptionIndex = -1;
            moreOptionsAdapter.notifyDataSetChanged();
        } else {
            setResult(500);
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from an external payment app hides the Razorpay web view and any leftover
        // loading dialog, and rereads the cached user, which may have changed meanwhile.
        binding.paymentWebview.setVisibility(View.GONE);

        if (!isFinishing() && !isDestroyed()) {
            if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
        }
        if (userCacheManager != null) {
            currentUserCache = userCacheManager.getUserData();
        }
        if (webView != null) {
            webView.resumeTimers();

            // WebView.onResume is called reflectively; any failure is only printed.
            try {
                Class.forName("android.webkit.WebView")
                        .getMethod("onResume", new Class[0])
                        .invoke(webView, (Object[]) null);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses the alert dialog and the shared loading dialog so neither outlives the screen.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        LoadingDialog.dismiss();
    }

    @Override
    public void onPaymentError(int code, String response) {
        binding.paymentWebview.setVisibility(View.GONE);

        try {
            if (!isFinishing() && !isDestroyed()) {
                if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
            }
            completeRazorPayPayment("", lastOrderId, false);
            String.valueOf(code);

            binding.paymentWebview.setVisibility(View.GONE);
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(selectedPaymentLabel)) {
                intent.putExtra("paymentOptionInString", selectedPaymentLabel);
            }
            intent.putExtra("txnId_Edu", txnId);
            setResult(3, intent);
            finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        if (!isFinishing() && !isDestroyed()) {
            if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
        }
        binding.netBankingAvailableOptionsList.setVisibility(View.GONE);
        completeRazorPayPayment(razorpayPaymentId, lastOrderId, true);
    }

    /**
     * First step of every PayU route. It records the route code, then asks the backend for a
     * transaction id, and PayUBizTransactionObserver receives the route, device info, email and
     * phone. The cached profile must exist, since its email and phone are read without a null
     * check.
     */
    public static void fetchPayUBizTransactionId(PaymentOptionActivity activity, int paymentType) {
        activity.selectedPaymentType = paymentType;
        String deviceInfo = CommonUtil.Companion.getDeviceInfo(activity);
        String userEmail = activity.userCacheManager.getUserData().getEmail();
        String phoneNumber = activity.userCacheManager.getUserData().getPhoneNumber();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getAuthTokenManualInjec(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.finalAmount, "amount");
        builder.add(activity.bundleId, "bundleid");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.catId, "CatId");
        builder.add(activity.inviteCode, "ReferralCode");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.getMap().toString();
        RestClient.getRxApi().getPayUBizTransactionID(commonParams.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PayUBizTransactionObserver(
                        activity, paymentType, deviceInfo, userEmail, phoneNumber));

    }

    /**
     * Requests a Razorpay order for the chosen route. The route code is stored first so
     * PaymentThrough and later callbacks agree, and RazorpayOrderResolver receives the route with
     * the backend reply.
     */
    public static void startRazorPayPayment(PaymentOptionActivity activity, int paymentType) {
        activity.selectedPaymentType = paymentType;
        String paymentThr = CommonUtil.Companion.getPaymentThrough(paymentType);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getAuthTokenManualInjec(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(activity.currencyType,"currencyType");
        builder.add(activity.isInternationalUser?"US":"IN","counteryCode");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        builder.add(activity.bundleId, "bundleid");
        builder.add(paymentThr, "PaymentThrough");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getNewApi().paySubscriptionWithRazorPay(commonParams.getMap())
                .enqueue(new RazorpayOrderResolver(activity, activity,
                commonParams.toString(), paymentType));
    }

    /**
     * Second Razorpay step: on validation success the web view is shown, the card and UPI panels
     * are hidden, the loading dialog is shown and the checkout is submitted with this activity as
     * the result listener. On failure the dialog is dismissed and the field description is shown
     * as a toast.
     */
    public final void validateRazorPayFields(final JSONObject checkoutObject) {
        razorpayInstance.validateFields(checkoutObject, new ValidationListener() {
            @Override
            public final void onValidationSuccess() {
                try {
                    checkoutObject.toString();
                    binding.paymentWebview.setVisibility(View.VISIBLE);
                    binding.llCardRazorPay.root.setVisibility(View.GONE);
                    binding.llUPIRazorPay.getRoot().setVisibility(View.GONE);
                    LoadingDialog.show(PaymentOptionActivity.this);
                    razorpayInstance.submit(checkoutObject, PaymentOptionActivity.this);

                } catch (Exception e) {
                    // If submitting throws, the web view and both panels are hidden, but the
                    // loading dialog shown just before stays on screen.
                    e.getMessage();
                    binding.paymentWebview.setVisibility(View.GONE);
                    Log.e("com.example", "Exception: ", e);
                    binding.llCardRazorPay.root.setVisibility(View.GONE);
                    binding.llUPIRazorPay.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public final void onValidationError(Map<String, String> error) {
                if (!isFinishing() && !isDestroyed()) {
                    if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
                }
                Log.d("com.example", "Validation failed: " + error.get("field") + " " + error.get("description"));
                Toast.makeText(PaymentOptionActivity.this, "" + error.get("description"), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Bank codes of Razorpay's netbanking list (PaymentMethodsCallback fills it beside bankNamesList). */
    public final ArrayList<String> bankNames = new ArrayList<>();

    /** Razorpay's payment methods for the screen's bank, wallet and EMI lists. */
    public static final class PaymentMethodsCallback implements com.razorpay.PaymentMethodsCallback {
        public final PaymentOptionActivity activity;

        public PaymentMethodsCallback(PaymentOptionActivity paymentOptionActivity) {
            this.activity = paymentOptionActivity;
        }

        @Override
        public final void onError(String error) {
        }

        @Override
        public void onPaymentMethodsReceived(String result) {
            PaymentOptionActivity paymentOptionActivity = this.activity;
            paymentOptionActivity.getClass();
            try {
                JSONObject paymentMethods = new JSONObject(result);
                JSONObject netbanking = paymentMethods.getJSONObject("netbanking");
                JSONObject wallets = paymentMethods.getJSONObject("wallet");
                JSONObject emiPlans = paymentMethods.getJSONObject("emi_plans");
                Iterator<String> bankKeys = netbanking.keys();
                while (bankKeys.hasNext()) {
                    String bankCode = bankKeys.next();
                    paymentOptionActivity.bankNames.add(bankCode);
                    try {
                        paymentOptionActivity.bankNamesList.add(netbanking.getString(bankCode));
                    } catch (org.json.JSONException e) {
                        Log.d("Reading Banks List", "" + e.getMessage());
                    }
                }
                Iterator<String> walletKeys = wallets.keys();
                while (walletKeys.hasNext()) {
                    String walletKey = walletKeys.next();
                    try {
                        if (wallets.getBoolean(walletKey)) {
                            paymentOptionActivity.cardNamesList.add(walletKey);
                        }
                    } catch (org.json.JSONException e) {
                        Log.d("Reading Wallets List", "" + e.getMessage());
                    }
                }
                Iterator<String> emiKeys = emiPlans.keys();
                while (emiKeys.hasNext()) {
                    String emiKey = emiKeys.next();
                    paymentOptionActivity.otherBankNamesList.add(emiKey);
                    try {
                        // getJSONObject throws for a key whose value is not an object, so only
                        // object-valued EMI plans reach otherBanksList.
                        if (emiPlans.getJSONObject(emiKey) != null) {
                            paymentOptionActivity.otherBanksList.add(emiKey);
                        }
                    } catch (org.json.JSONException e) {
                        Log.d("Reading Wallets List", "" + e.getMessage());
                    }
                }
                // The adapters are notified only after all three lists are filled, so the views
                // refresh once.
                ArrayAdapter bankNamesAdapter = paymentOptionActivity.bankNamesAdapter;
                if (bankNamesAdapter != null) {
                    bankNamesAdapter.notifyDataSetChanged();
                }
                ArrayAdapter cardNamesAdapter = paymentOptionActivity.cardNamesAdapter;
                if (cardNamesAdapter != null) {
                    cardNamesAdapter.notifyDataSetChanged();
                }
                ArrayAdapter otherBanksAdapter = paymentOptionActivity.otherBanksAdapter;
                if (otherBanksAdapter != null) {
                    otherBanksAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Log.e("Parsing Result", "" + e.getMessage());
            }
        }
    }
}
