/*
 * Adapts a lambda to the platform OnBackInvokedCallback, calling it each time back is invoked.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

internal class c0(onBackInvoked: (() -> Unit)) : OnBackInvokedCallback {
    @JvmField
    val onBackInvoked: (() -> kotlin.Unit)

    init {
        this.onBackInvoked = onBackInvoked
    }

    override fun onBackInvoked() {
        onBackInvoked.invoke()
    }
}
