/*
 * Dispatches one of several callbacks from its integer type, casting first and second to the two
 * inputs that branch needs. The branches settle a work future, load a page into an activity's web
 * view, apply transaction flags to an activity, or hand off to a messaging helper. They also
 * notify table observers and queue app events. Two branches guard shared state with synchronized
 * blocks: the observer map on the tracker and the app-event collection. The event branch also
 * keeps at most one delayed flush pending.
 */
package androidx.room

import com.valmerix.activity.FiloActivityWebView
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.activity.UnAttemptedTestTransactionCallback
import com.valmerix.datamodels.TransactionDetails
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent
import java.util.concurrent.TimeUnit

class MultiTaskRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when(type) {
            1 ->{
                val runnable = first as androidx.work.impl.utils.y
                @Suppress("UNCHECKED_CAST")
                val future = second as androidx.work.impl.utils.futures.c<Any?>
                // When runnable.a.a is a futures.a.b instance the future is cancelled with
                // interruption allowed; otherwise future.j receives whatever runnable.d.a()
                // returns.
                if (runnable.a.a is androidx.work.impl.utils.futures.a.b) {
                    future.cancel(true)
                } else {
                    future.j(runnable.d.a())
                }
            }
            2 -> {
                val token = first as String?
                val activity = second as FiloActivityWebView
                // webView must be set before this runs, or !! throws NullPointerException; a null
                // token is written into the URL as the text null.
                activity.webView!!.loadUrl("https://staging.partner-sdk.example/sdk/app?partnerToken=$token&partnerId=sampleapp&questionText=")
            }
            3 -> {
                val callback = first as UnAttemptedTestTransactionCallback
                val details = second as TransactionDetails
                val primaryFlag = details.isPrimaryFlag()
                val secondaryFlag = details.isSecondaryFlag()
                UnAttemptedTestActivity.applyTransactionFlags(callback.activity, primaryFlag, secondaryFlag)
            }
            // Both inputs go unchanged to the static FirebaseMessaging.j.
            5 -> FirebaseMessaging.j(first as FirebaseMessaging, second as TaskCompletionSource<*>)
            0 -> {
                val client = first as m
                @Suppress("UNCHECKED_CAST")
                val tables = second as Array<String>
                val tracker = client.b
                // Copying means every wrapper receives the same array, whatever the caller later
                // does to tables.
                val tableNames = tables.copyOf()
                // Iteration runs under tracker.j's monitor, so code that also locks it cannot
                // change the map mid-loop.
                synchronized(tracker.j) {
                    tracker.j.forEach { (observer, wrapper) ->
                        // The multi-instance client's own observer is not notified.
                        if (observer !is m.a) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            4 ->{
                val accessTokenAppId = first as com.facebook.appevents.a_2
                val appEvent = second as com.facebook.appevents.d
                // Returns at once when crashshield a_2.b reports true for class i; throwables
                // below go to a_2.a with that class instead of propagating.
                if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.i::class.java)) {
                    return
                }
                try {
                    val eventCollection = com.facebook.appevents.i.c_3
                    synchronized(eventCollection) {
                        // d may return null, in which case the event is silently dropped; the add
                        // happens under the collection's lock.
                        val sessionEventsState = eventCollection.d(accessTokenAppId)
                        sessionEventsState?.a(appEvent)
                    }
                    // An immediate flush tagged EVENT_THRESHOLD happens only when the flush
                    // setting is not EXPLICIT_ONLY and the collection count exceeds i.b. Otherwise
                    // a 15-second flush is scheduled only if i.e is null, so events arriving while
                    // one is pending share that single run.
                    if (com.facebook.appevents.m.a_2.c() != com.facebook.appevents.k.b.EXPLICIT_ONLY &&
                        com.facebook.appevents.i.c_3.c() > com.facebook.appevents.i.b) {
                        com.facebook.appevents.i.d(com.facebook.appevents.q.EVENT_THRESHOLD)
                    } else if (com.facebook.appevents.i.e == null) {
                        com.facebook.appevents.i.e = com.facebook.appevents.i.d_3.schedule(com.facebook.appevents.i.f_3, 15L, TimeUnit.SECONDS)
                    }

                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.i::class.java, th)
                }
            }
            else ->{
                val manager = first as com.microsoft.clarity.f.s
                val event = second as WebViewAnalyticsEvent
                // Any unlisted type lands here; the event's data goes to b_4.d tagged Analytics.
                manager.b_4.d(event.data, com.microsoft.clarity.l.b.Analytics)
            }
        }
    }

}
