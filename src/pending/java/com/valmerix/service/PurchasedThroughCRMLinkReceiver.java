package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told of a membership bought through a CRM link while the app is in the background. The
 * "offline_subscription__recieved" flag is already stored; this passes the in-app
 * "purchased_broadcast" on to the screens that listen for it.
 */
public class PurchasedThroughCRMLinkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent("purchased_broadcast").setPackage(context.getPackageName()));
    }
}
