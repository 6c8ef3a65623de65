/*
 * Wraps a call to d.f as a no-argument function, passing the success callback, false, the failure
 * callback and the completion callback.
 */
package com.microsoft.clarity.util

import com.google.android.play.core.appupdate.d

internal class UpdateInvoker(
    private val onSuccess: () -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val onComplete: () -> Unit) : Function0<Any?> {

    override fun invoke(): Any? {
        return d.f(
            onSuccess,
            false,
            onFailure,
            onComplete
        )
    }
}
