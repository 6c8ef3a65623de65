/*
 * BroadcastReceiver whose onReceive has an empty body, so each delivered intent is ignored.
 */
package com.valmerix.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ResultBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) { }
}
