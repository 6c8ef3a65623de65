/*
 * Declares a one-method callback that receives two PayuResponse objects at once.
 */
package com.payu.payuui.Calbacks;

import com.payu.india.Model.PayuResponse;

public interface ResponseCallback {
  void onResponse(PayuResponse undefinedOtpResponse, PayuResponse PayuResponse);
}
