package com.valmerix.activity

import android.webkit.ValueCallback

class JsValueCallback(
    val activity: DocViewerActivity
) : ValueCallback<String> {
    /**
     * A null value throws at the !!.
     */
    override fun onReceiveValue(value: String?) {
        // The cleaned value is not used.
        value!!.replace("\n", "")
    }
}
