// Stand-in for Razorpay Custom UI (com.razorpay:customui), which no registry here serves: only the
// members the app calls. Nothing is charged: every payment ends as cancelled.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class Razorpay {
    private final Activity activity;
    private String apiKey;
    private WebView webView;
    private RazorpayWebViewClient webViewClient;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Razorpay(Activity activity) {
        this(activity, null);
    }

    public Razorpay(Activity activity, String apiKey) {
        this.activity = activity;
        this.apiKey = apiKey;
    }

    public void changeApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setWebviewClient(RazorpayWebViewClient client) {
        this.webViewClient = client;
        if (webView != null) webView.setWebViewClient(client);
    }

    /**
     * The methods this stand-in offers, in Razorpay's form ("netbanking": bank code to name,
     * "wallet": name to enabled, "emi_plans"): a few banks, no wallet or EMI. A payment through
     * any of them still ends as cancelled (submit).
     */
    public void getPaymentMethods(PaymentMethodsCallback callback) {
        JSONObject banks = new JSONObject();
        try {
            banks.put("HDFC", "HDFC Bank").put("ICIC", "ICICI Bank").put("SBIN", "State Bank of India");
            String methods = new JSONObject().put("netbanking", banks).put("wallet", new JSONObject())
                    .put("emi_plans", new JSONObject()).toString();
            handler.post(() -> callback.onPaymentMethodsReceived(methods));
        } catch (org.json.JSONException e) {
            handler.post(() -> callback.onError(e.getMessage()));
        }
    }

    /** A VPA cannot be checked without the gateway: the check fails. */
    public void isValidVpa(String vpa, ValidateVpaCallback callback) {
        handler.post(callback::onFailure);
    }

    /** Checks that the payload names a payment method; the gateway's own checks are not made. */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        if (payload != null && payload.has("method")) {
            handler.post(listener::onValidationSuccess);
        } else {
            Map<String, String> error = new HashMap<>();
            error.put("field", "method");
            error.put("description", "Payment method is required");
            handler.post(() -> listener.onValidationError(error));
        }
    }

    /** The payment is never made: the listener hears that it was cancelled. */
    public void submit(JSONObject payload, PaymentResultListener listener) {
        handler.post(() -> listener.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onBackPressed() {
    }
}
