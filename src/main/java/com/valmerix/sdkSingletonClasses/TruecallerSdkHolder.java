package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.TruecallerSDK;

/** The Truecaller SDK instance the phone-verification screens share. */
public final class TruecallerSdkHolder {
    private TruecallerSdkHolder() {
    }

    public static TruecallerSDK getInstance(Context context) {
        return TruecallerSDK.getInstance();
    }

    public static TruecallerSDK getSdk(Context context) {
        return getInstance(context);
    }
}
