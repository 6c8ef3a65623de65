// Stand-in for Razorpay Custom UI's ValidationListener (com.razorpay:customui, not served here).
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
