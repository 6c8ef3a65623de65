// Stand-in for the PayU India SDK (in.payu:payu-sdk), which no registry here serves: only the members
// the app calls. Nothing reaches PayU: no payment option is ever offered and no payment is made.
package com.payu.india.PostParams;

import com.payu.india.Model.MerchantWebService;
import com.payu.paymentparamhelper.PostData;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Builds the form post of a merchant web service call (key, command, hash, var1..var3). */
public class MerchantWebServicePostParams {
    private final MerchantWebService service;

    public MerchantWebServicePostParams(MerchantWebService service) {
        this.service = service;
    }

    public PostData getMerchantWebServicePostParams() {
        if (service == null || service.getKey() == null || service.getKey().isEmpty()) {
            return new PostData(PostData.MANDATORY_PARAM_MISSING, "Mandatory param key is missing");
        }
        if (service.getCommand() == null || service.getCommand().isEmpty()) {
            return new PostData(PostData.MANDATORY_PARAM_MISSING, "Mandatory param command is missing");
        }
        if (service.getHash() == null || service.getHash().isEmpty()) {
            return new PostData(PostData.MANDATORY_PARAM_MISSING, "Mandatory param hash is missing");
        }
        StringBuilder post = new StringBuilder();
        append(post, "key", service.getKey());
        append(post, "command", service.getCommand());
        append(post, "hash", service.getHash());
        append(post, "var1", service.getVar1());
        append(post, "var2", service.getVar2());
        append(post, "var3", service.getVar3());
        return new PostData(0, post.toString());
    }

    private static void append(StringBuilder post, String key, String value) {
        if (value == null) return;
        if (post.length() > 0) post.append('&');
        post.append(key).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
    }
}
