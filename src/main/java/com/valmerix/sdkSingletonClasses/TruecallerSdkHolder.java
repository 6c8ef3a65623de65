package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

/** The Truecaller SDK instance the phone-verification screens share. */
public final class TruecallerSdkHolder {
    private TruecallerSdkHolder() {
    }

    public static TruecallerSDK getInstance(Context context) {
        // The SDK must be initialised once before use; the first screen to ask does it.
        try {
            TruecallerSDK.getInstance();
        } catch (RuntimeException notInitialised) {
            TruecallerSDK.init(new TruecallerSdkScope.Builder(context.getApplicationContext(), null).build());
        }
        return TruecallerSDK.getInstance();
    }

    public static TruecallerSDK getSdk(Context context) {
        return getInstance(context);
    }
}
