package com.valmerix.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;

/**
 * Payment helpers of the plan and card screens: card type from the number, the bundle being
 * bought (kept until the payment ends, also when it fails), payment events and the payment screen.
 */
public class PaymentUtil {
    public static final String PREF_BUNDLE_ID = "payment_bundle_id";
    public static final String PREF_BUNDLE_TITLE = "payment_bundle_title";
    public static final String PREF_FAILED_BUNDLE_ID = "payment_failed_bundle_id";
    public static final String PREF_FAILED_BUNDLE_TITLE = "payment_failed_bundle_title";
    public static final String PREF_LAST_TRANSACTION = "payment_last_transaction";
    public static final String PREF_LAST_STATUS = "payment_last_status";

    private final Context context;
    private final SharedPreferences prefs;

    public PaymentUtil(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The card network from the number's first digits (IIN ranges): VISA, MASTERCARD, AMEX, RUPAY,
     * MAES (Maestro, the code the card number watchers read), DINERS, DISCOVER, JCB; null when the
     * digits match none.
     */
    public static String getCardType(String number) {
        if (number == null) {
            return null;
        }
        String n = number.replaceAll("\\D", "");
        if (n.isEmpty()) {
            return null;
        }
        if (n.matches("^3[47].*")) return "AMEX";
        if (n.matches("^3(0[0-5]|[68]).*")) return "DINERS";
        if (n.matches("^35(2[89]|[3-8]).*")) return "JCB";
        if (n.matches("^(6011|64[4-9]).*")) return "DISCOVER";
        if (n.matches("^(60|65|81|82|508|353|356).*")) return "RUPAY";
        if (n.matches("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720)).*")) return "MASTERCARD";
        if (n.matches("^(50|5[6-9]|6[0-9]).*")) return "MAES";
        if (n.startsWith("4")) return "VISA";
        return null;
    }

    public static String getIssuer(String number) {
        return getCardType(number);
    }

    /** The icon shown in the card number field. */
    public int getCardIcon(String cardType) {
        return R.drawable.ic_debit_card;
    }

    public int getIssuerIcon(String issuer) {
        return getCardIcon(issuer);
    }

    // ---- the bundle being bought ----

    public void setBundleDetails(Object bundleId, String title) {
        prefs.edit().putString(PREF_BUNDLE_ID, String.valueOf(bundleId)).putString(PREF_BUNDLE_TITLE, title).apply();
    }

    public void saveBundle(Object bundleId, String title) {
        setBundleDetails(bundleId, title);
    }

    /** A failed payment's bundle, offered again later. */
    public void saveFailedBundle(Object bundleId, String title) {
        prefs.edit().putString(PREF_FAILED_BUNDLE_ID, String.valueOf(bundleId)).putString(PREF_FAILED_BUNDLE_TITLE, title).apply();
    }

    public void setFailedBundle(Object bundleId, String title) {
        saveFailedBundle(bundleId, title);
    }

    public void saveTransaction(String status, String transactionId) {
        prefs.edit().putString(PREF_LAST_STATUS, status).putString(PREF_LAST_TRANSACTION, transactionId).apply();
    }

    /** A payment ended: the bundle in progress is forgotten. */
    public void reset() {
        prefs.edit().remove(PREF_BUNDLE_ID).remove(PREF_BUNDLE_TITLE).apply();
        AppConstants.paymentInProgress = false;
    }

    public void resetPaymentState() {
        reset();
    }

    /** A payment screen was opened: a payment is in progress until it ends. */
    public void onPaymentStarted() {
        AppConstants.paymentInProgress = true;
    }

    public void markPaymentStarted() {
        onPaymentStarted();
    }

    public void onPaymentSucceeded() {
        reset();
    }

    public void onPaymentCompleted() {
        reset();
    }

    public void markPaymentCompleted() {
        reset();
    }

    public void clear() {
        reset();
    }

    // ---- events ----

    public void logPaymentEvent(String event, String transactionId) {
        CommonUtil.Companion.logEvent(context, TextUtils.isEmpty(event) ? "Payment" : event, transactionId, null);
    }

    public void logPaymentFailure(String event, String transactionId) {
        saveTransaction(event, transactionId);
        logPaymentEvent(event, transactionId);
    }

    public void logFailure(String event, String paymentMethod) {
        CommonUtil.Companion.logEvent(context, TextUtils.isEmpty(event) ? "Payment" : event, paymentMethod, null);
    }

    /** Tells the user how the payment ended and logs it with where it started. */
    public void showTransactionStatus(String status, String source) {
        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
        logFailure(status, source);
    }

    public void reportTransactionStatus(String status, String paymentRef) {
        showTransactionStatus(status, paymentRef);
    }

    /**
     * Opens the payment screen for a subscription plan paid with PayPal (the plans screen's PayPal
     * option): course, bundle and plan, the coupon, the plan's purchase type and currency, and the
     * gift recipient when the plan is a gift.
     */
    public void startPayment(String courseId, int bundleId, String planId, String couponCode, int purchaseType,
                             String currencyType, String giftName, String giftEmail, String giftPhone, String planType) {
        AppConstants.paymentInProgress = true;
        Intent intent = new Intent().setClassName(context, "com.valmerix.activity.PaymentOptionActivity");
        intent.putExtra("purchaseType", purchaseType);
        intent.putExtra("bundleId", bundleId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("inviteCode", couponCode);
        intent.putExtra("currencyType", currencyType);
        intent.putExtra("isPaypalSupport", true);
        intent.putExtra("planType", planType);
        intent.putExtra("planId", planId);
        intent.putExtra("GiftName", giftName);
        intent.putExtra("GiftEmail", giftEmail);
        intent.putExtra("GiftPhn", giftPhone);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the payment screen for a plan: the option (payment mode), item and plan ids, title and
     * type, the source screen, coupon, price and the reference the purchase is for.
     */
    public void startPayment(int option, Object itemId, Object planId, Object altPlanId, String planTitle, Object planType,
                             String source, String couponCode, double price, Object referenceId, Object referenceType,
                             Object referenceSource) {
        AppConstants.paymentInProgress = true;
        setBundleDetails(itemId, planTitle);
        CommonUtil.Companion.setPaymentSource(context, source);
        Intent intent = new Intent().setClassName(context, "com.valmerix.activity.PaymentOptionActivity");
        intent.putExtra("purchaseType", option);
        intent.putExtra("bundleId", parseInt(itemId));
        intent.putExtra("courseId", String.valueOf(planId));
        intent.putExtra("plan_name", planTitle);
        intent.putExtra("bundleTitle", planTitle);
        intent.putExtra("inviteCode", couponCode);
        intent.putExtra("actualAmount", price);
        intent.putExtra("finalAmount", price);
        intent.putExtra("source", source);
        intent.putExtra("planType", String.valueOf(planType));
        intent.putExtra("altPlanId", String.valueOf(altPlanId));
        intent.putExtra("referenceId", String.valueOf(referenceId));
        intent.putExtra("referenceType", String.valueOf(referenceType));
        intent.putExtra("referenceSource", String.valueOf(referenceSource));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static int parseInt(Object value) {
        try {
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    /** The screen this helper works for, when it was made with one. */
    public android.app.Activity getActivity() {
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }
}
