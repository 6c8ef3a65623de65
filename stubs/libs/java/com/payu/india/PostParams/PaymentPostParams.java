// Stand-in for the PayU India SDK (in.payu:payu-sdk), which no registry here serves: only the members
// the app calls. Nothing reaches PayU: no payment option is ever offered and no payment is made.
package com.payu.india.PostParams;

import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Builds the form post of a payment of the given mode (CASH, PPINTENT, TEZ, UPI, ...). */
public class PaymentPostParams {
    private final PaymentParams params;
    private final String paymentMode;

    public PaymentPostParams(PaymentParams params, String paymentMode) {
        this.params = params;
        this.paymentMode = paymentMode;
    }

    public PostData getPaymentPostParams() {
        String[][] mandatory = {{"key", params.getKey()}, {"txnid", params.getTxnId()}, {"amount", params.getAmount()},
                {"productinfo", params.getProductInfo()}, {"firstname", params.getFirstName()},
                {"email", params.getEmail()}, {"surl", params.getSurl()}, {"furl", params.getFurl()},
                {"hash", params.getHash()}};
        StringBuilder post = new StringBuilder();
        for (String[] field : mandatory) {
            if (field[1] == null || field[1].isEmpty()) {
                return new PostData(PostData.MANDATORY_PARAM_MISSING, "Mandatory param " + field[0] + " is missing");
            }
            append(post, field[0], field[1]);
        }
        append(post, "phone", params.getPhone());
        append(post, "udf1", params.getUdf1());
        append(post, "udf2", params.getUdf2());
        append(post, "udf3", params.getUdf3());
        append(post, "udf4", params.getUdf4());
        append(post, "udf5", params.getUdf5());
        append(post, "user_credentials", params.getUserCredentials());
        append(post, "pg", paymentMode);
        append(post, "bankcode", params.getBankCode() != null ? params.getBankCode() : paymentMode);
        append(post, "vpa", params.getVpa());
        return new PostData(0, post.toString());
    }

    private static void append(StringBuilder post, String key, String value) {
        if (value == null) return;
        if (post.length() > 0) post.append('&');
        post.append(key).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
    }
}
