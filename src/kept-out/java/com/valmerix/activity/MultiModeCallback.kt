/*
 * Adapts Rx errors and reacts to feature toggles, with the constructor's mode choosing the branch
 * in both apply and d. apply turns an incoming throwable into a failing Observable, replacing a
 * TimeoutException with a plain Exception that carries a fixed message. In d, mode 0 registers
 * further callbacks keyed by report kind, among them a mode 2 instance of this class, so enabling
 * that kind later runs the final branch here. Mode 2 installs a default uncaught exception handler
 * and uploads stored CrashShield reports in one batch.
 */
package com.valmerix.activity

import android.util.Log
import com.valmerix.util.FeatureEnabledCallback
import com.facebook.GraphRequest
import io.reactivex.rxjava3.functions.Function
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeoutException

class MultiModeCallback(val mode: Int) : Function<Any, Any>, com.facebook.internal.r.a_2 {

    /**
     * Every mode maps the throwable the same way. The caller must pass a Throwable, since the cast
     * throws ClassCastException otherwise, and the result is always an error Observable, never a
     * value.
     */
    override fun apply(t: Any): Any {
        when (mode) {
            0 -> {
                val e = t as Throwable
                // Only TimeoutException is replaced: its instance and stack trace are dropped, and
                // subscribers see the message "API request timed out" instead.
                return if (e is TimeoutException) {
                    io.reactivex.rxjava3.core.Observable.error<Any>(Exception("API request timed out"))
                } else {
                    io.reactivex.rxjava3.core.Observable.error<Any>(e)
                }
            }

            else -> {
                val error = t as Throwable
                return if (error is TimeoutException) {
                    io.reactivex.rxjava3.core.Observable.error<Any>(Exception("API request timed out"))
                } else {
                    io.reactivex.rxjava3.core.Observable.error<Any>(error)
                }
            }
        }
    }

    /**
     * Every branch does nothing when enabled is false.
     */
    override fun d(enabled: Boolean) {
        when (mode) {
            0 -> {
                // Registers the crash, error and ANR report callbacks with the feature manager
                if (enabled && com.facebook.e0.b()) {
                    // The mode 2 instance created here is the one whose d later runs the else
                    // branch below.
                    com.facebook.internal.r.a(MultiModeCallback(2), com.facebook.internal.r.b.CrashReport)
                    com.facebook.internal.r.a(FeatureEnabledCallback(3), com.facebook.internal.r.b.ErrorReport)
                    com.facebook.internal.r.a(com.facebook.l(1), com.facebook.internal.r.b.AnrReport)
                }
            }

            1 -> {
                if (enabled) {
                    // The body is skipped when this check returns true. Any throwable from the two
                    // calls is handed to a_2.a together with the class instead of escaping d.
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.i::class.java)) {
                        try {
                            com.facebook.appevents.iap.i.b_4.set(true)
                            com.facebook.appevents.iap.i.a()
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.iap.i::class.java, e)
                        }
                    }
                }
            }

            else -> {
                if (enabled) {
                    // Holding the lock makes the check of c_3 and its assignment a single step, so
                    // concurrent calls install at most one handler; later calls only log a
                    // warning.
                    synchronized(com.facebook.internal.instrument.crashreport.c.b_4) {
                        if (com.facebook.e0.b()) {
                            com.facebook.internal.instrument.crashreport.c.a_2.a()
                        }
                        if (com.facebook.internal.instrument.crashreport.c.c_3 != null) {
                            Log.w("com.facebook.internal.instrument.crashreport.c", "Already enabled!")
                        } else {
                            // Wrap the current default handler so that it still gets called
                            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val crashHandler = com.facebook.internal.instrument.crashreport.c(defaultUncaughtExceptionHandler)
                            // c_3 is set before the handler is installed, so any later call sees
                            // it non-null and leaves the existing chain untouched.
                            com.facebook.internal.instrument.crashreport.c.c_3 = crashHandler
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                        }
                    }
                    if (com.facebook.internal.r.c(com.facebook.internal.r.b.CrashShield)) {
                        _COROUTINE.a_2.f = true
                        if (com.facebook.e0.b() && !com.facebook.internal.x0.x()) {
                            val reportDir: File? = androidx.compose.foundation.gestures.k0.N()
                            val files: Array<File> = if (reportDir == null) {
                                arrayOf()
                            } else {
                                // A missing directory and a null listFiles result both yield an
                                // empty array, so the loop and the upload are skipped.
                                reportDir.listFiles(com.facebook.internal.instrument.d()) ?: arrayOf()
                            }
                            val requests = ArrayList<GraphRequest>()
                            for (reportFile in files) {
                                val report = com.facebook.internal.instrument.b(reportFile)
                                // Only reports passing b() are sent. A JSONException while
                                // building the body drops just that report, and the loop carries
                                // on.
                                if (report.b()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", report.toString())
                                        val path = String.format("%s/instruments", *arrayOf<Any?>(com.facebook.n.b()))
                                        requests.add(
                                            GraphRequest.c.h(
                                                null, path, params,
                                                com.facebook.internal.instrument.a_2(report)
                                            )
                                        )
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // With no requests, nothing is batched or sent; otherwise all requests
                            // go out together on the executor from n.d().
                            if (!requests.isEmpty()) {
                                val batch = com.facebook.r(requests)
                                com.facebook.internal.y0.e(batch)
                                com.facebook.q(batch).executeOnExecutor(com.facebook.n.d())
                            }
                        }
                        // This flag is set whenever CrashShield is on, even when the upload block
                        // above was skipped.
                        com.facebook.internal.instrument.crashshield.a_2.b_4 = true
                    }
                    if (com.facebook.internal.r.c(com.facebook.internal.r.b.ThreadCheck)) {
                        com.facebook.internal.instrument.threadcheck.a_2.a
                    }
                }
            }
        }
    }

}
