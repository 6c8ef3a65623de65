// Stand-in for the PayU India SDK (in.payu:payu-sdk), which no registry here serves: only the members
// the app calls. Nothing reaches PayU: no payment option is ever offered and no payment is made.
package com.payu.india.Payu;

import android.content.Context;

public final class Payu {
    private static Payu instance;
    private final Context context;

    private Payu(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Payu setInstance(Context context) {
        instance = new Payu(context);
        return instance;
    }

    public static Payu getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
