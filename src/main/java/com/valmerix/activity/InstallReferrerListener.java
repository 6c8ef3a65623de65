package com.valmerix.activity;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Reads the install referrer once the client connects, keeps it on the splash screen for
 * sendUserData and stores it under install_referrer, then closes the connection it owns.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final SplashActivity activity;
    public final InstallReferrerClient referrerClient;

    public InstallReferrerListener(SplashActivity activity, InstallReferrerClient referrerClient) {
        this.activity = activity;
        this.referrerClient = referrerClient;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                activity.referrer = referrer;
                activity.prefs.edit().putString("install_referrer", referrer).apply();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        referrerClient.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
