/*
 * Logs each JavaScript evaluation result callback without reading the value.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.ValueCallback

class ReceivedValueCallback : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        Log.e("text", "onrecieved")
    }
}
