// Stand-in for Razorpay Custom UI's ValidateVpaCallback (com.razorpay:customui, not served here).
package com.razorpay;

import org.json.JSONObject;

public interface ValidateVpaCallback {
    void onResponse(JSONObject response);

    void onFailure();
}
