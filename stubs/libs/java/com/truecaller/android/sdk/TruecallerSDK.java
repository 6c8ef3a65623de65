// Stand-in for the Truecaller Android SDK 2.x (com.truecaller.android.sdk:truecaller-sdk), which no
// registry here serves: only the members the app calls. There is no Truecaller app to sign in with,
// so the SDK is never usable and every profile request fails.
package com.truecaller.android.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class TruecallerSDK {
    private static TruecallerSDK instance;
    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please call init() on TruecallerSDK first");
        }
        return instance;
    }

    public static void clear() {
        instance = null;
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(FragmentActivity activity) {
        fail();
    }

    public void getUserProfile(Fragment fragment) {
        fail();
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void fail() {
        ITrueCallback callback = scope.callback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED)));
        }
    }
}
