/*
 * Network callback for the home activity. When a network becomes available, it broadcasts an
 * intent with the com.valmerix.CONNECTIVITY_CHANGE action and a noConnectivity extra set to true.
 * Losing a network does nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityChangeCallback extends ConnectivityManager.NetworkCallback {
    public final HomeActivity activity;

    @Override
    public final void onAvailable(Network network) {
        Intent intent = new Intent();
        intent.setAction("com.valmerix.CONNECTIVITY_CHANGE");
        intent.putExtra("noConnectivity", true);
        activity.sendBroadcast(intent);
    }

    @Override
    public final void onLost(Network network) {
    }

    public ConnectivityChangeCallback(HomeActivity homeActivity) {
        super();
        this.activity = homeActivity;
    }
}
