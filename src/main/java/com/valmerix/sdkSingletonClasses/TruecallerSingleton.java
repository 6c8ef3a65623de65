/*
 * Same as TruecallerSdkHolder.getInstance: returns the shared Truecaller SDK, initialising it on
 * first use.
 */
package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.TruecallerSDK;

public final class TruecallerSingleton {
    private TruecallerSingleton() {
    }

    public static TruecallerSDK getInstance(Context context) {
        return TruecallerSdkHolder.getInstance(context);
    }
}
