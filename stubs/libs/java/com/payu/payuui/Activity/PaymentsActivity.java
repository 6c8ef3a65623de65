// Stand-in for the PayU sample UI's PaymentsActivity (com.payu.payuui, a source module that no registry
// serves): it would post the payment to PayU in a WebView. PayU cannot be reached, so it ends at once
// as cancelled, with no result data.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.os.Bundle;

public class PaymentsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
