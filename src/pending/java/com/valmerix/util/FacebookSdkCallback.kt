package com.valmerix.util

import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import java.io.File
import org.json.JSONArray
import org.json.JSONException

class FacebookSdkCallback(
    private val tag: Int
) : OnCompleteListener<Void>, com.facebook.internal.r.a_2, TransportScheduleCallback {
    override fun d(isAllowed: Boolean) {
        when (tag) {
            1 -> {
                if (isAllowed) {
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.p::class.java)) {
                        try {
                            com.facebook.internal.w.f.add(com.facebook.appevents.o())
                            com.facebook.internal.w.c()
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.p::class.java, e)
                        }
                    }
                }
            }
            2 -> {
                if (isAllowed) {
                    val tag = com.facebook.appevents.cloudbridge.d.b
                    try {
                        val onCompletedCallback = com.facebook.appevents.cloudbridge.c()
                        val request =
                            GraphRequest(
                                null,
                                "/cloudbridge_settings" + com.facebook.n.b(),
                                null,
                                HttpMethod.GET,
                                onCompletedCallback
                            )

                        com.facebook.internal.m0.d.b(
                            LoggingBehavior.APP_EVENTS, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request
                        )
                        request.d()
                    } catch (ex: JSONException) {
                        com.facebook.internal.m0.d.b(
                            LoggingBehavior.APP_EVENTS,
                            tag as String,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            com.google.android.play.core.appupdate.d.H(ex)
                        )
                    }
                }

            }
            else -> {
                if (isAllowed) {
                    if (com.facebook.e0.b() && !com.facebook.internal.x0.x()) {
                        val listener = com.facebook.internal.instrument.errorreport.c()

                        val reportsDir = androidx.compose.foundation.gestures.k0.N()

                        val validReportFiles =
                            if (reportsDir == null) arrayOf<File>() else reportsDir.listFiles(listener)

                        val validReports = mutableListOf<com.facebook.internal.instrument.errorreport.a_2>()
                        for (file in validReportFiles) {
                            val report = com.facebook.internal.instrument.errorreport.a_2(file)
                            if (report.b != null && report.c != null) {
                                validReports.add(report)
                            }
                        }
                        validReports.sortWith(androidx.core.provider.d(1))

                        val limitedReports = JSONArray()
                        var i = 0
                        while (i < validReports.size && i < 1000) {
                            limitedReports.put(validReports[i])
                            i++
                        }

                        androidx.compose.foundation.gestures.k0.f0(
                            "error_reports",
                            limitedReports,
                            com.facebook.internal.instrument.errorreport.b(validReports)
                        )
                    }
                }

            }
        }
    }

    override fun onSchedule(exception: Exception?) {
        // no need
    }

    override fun onComplete(task: Task<Void>) {
        // no need
    }
}
