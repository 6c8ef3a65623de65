/*
 * Defines a Runnable that, like m, pairs a target object with a case number and picks one action
 * by that number. Actions include invoking a lambda, reloading data on two activities, scrolling a
 * plans screen and retrying a pending payment. Others bump a redirect retry counter, scan an
 * activity's views for suggested events and trim a file cache. One case recreates an Activity. On
 * API 28+ it calls recreate() directly. On older versions it first tries a reflection path through
 * androidx.core.app.g that registers temporary lifecycle callbacks, posts work around the restart
 * and always posts their removal. Any failure or missing reflection handle falls back to a plain
 * recreate().
 */
package androidx.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.core.app.g
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivityCallback
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.fragment.RedirectFragment
import com.google.android.material.search.SearchView
import java.util.PriorityQueue

/**
 * The case number and target are set once at construction; run() reads them and nothing else.
 */
internal class o(receiver: Any, identifier: Int) : Runnable {
    @JvmField
	val a: Int
    @JvmField
	val b: Any

    init {
        this.b = receiver
        a = identifier
    }

    override fun run() {
        when (a) {
            0 -> {
                p.a(b as p)
            }

            1 -> {
                ((b as () -> kotlin.Unit)).invoke()
            }

            2 -> {
                val activity = b as Activity
                // An activity that is already finishing is left alone, so no recreate is
                // attempted.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // recreated starts true so API 28+ skips the fallback; the older-API branch
                    // resets it to false and sets it true again only after the reflection path
                    // finishes.
                    var recreated = true
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        recreated = false
                        val isApi26Or27 = sdkInt == 26 || sdkInt == 27
                        val performStop = g.f
                        // On API 26 and 27 this path needs performStop (g.f). On every API below
                        // 28 it also needs g.e or g.d to be non-null. Otherwise it falls straight
                        // to the plain recreate.
                        if ((!isApi26Or27 || performStop != null) && (g.e != null || g.d != null)) {
                            var token: Any? = null
                            var thread: Any? = null
                            var application: Application? = null
                            var callbacks: g.a_2? = null
                            try {
                                // The token and thread are read from the activity through g.c and
                                // g.b. Callbacks are registered only when both are non-null, so a
                                // null from either leaves callbacks null and skips the block
                                // below.
                                token = g.c.get(activity)
                                if (token != null) {
                                    thread = g.b.get(activity)
                                    if (thread != null) {
                                        val app = activity.application
                                        val lifecycleCallbacks = g.a_2(activity)
                                        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                        application = app
                                        callbacks = lifecycleCallbacks
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate() below
                            }
                            if (callbacks != null) {
                                val handler = g.g_3
                                try {
                                    // The posted d(callbacks, token) is queued before the restart,
                                    // and the finally always queues e(application, callbacks)
                                    // afterwards, even if the restart throws.
                                    handler.post(androidx.core.app.d(callbacks, token))
                                    try {
                                        if (isApi26Or27) {
                                            val args = arrayOf<Any?>(token, null, null, 0, false, null, null, false, false)
                                            // On API 26 and 27 the activity is stopped through the
                                            // reflected method with nine positional arguments.
                                            // Other versions below 28 use recreate() inside the
                                            // registered callbacks.
                                            performStop.invoke(thread, *args)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(androidx.core.app.e(application, callbacks))
                                    }
                                    // This is reached only if neither the posts nor the restart
                                    // threw. Any throwable leaves recreated false, so the plain
                                    // recreate() below runs.
                                    recreated = true
                                } catch (e: Throwable) {
                                    // falls back to a plain recreate() below
                                }
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            3 -> {
                androidx.work.impl.background.systemalarm.d.b(b as androidx.work.impl.background.systemalarm.d)
            }

            4 -> {
                (b as DocViewerActivity).runDelayedTask()
            }

            5 -> {
                val activity = (b as HomeActivityCallback).activity
                // The third argument is false here and in case 7, and the request id is passed as
                // a string.
                activity.requestData(activity.requestKey, activity.requestId.toString(), false)
            }

            6 -> {
                val fragment = b as PlansPurchaseFragment
                val binding = fragment.requireBinding()
                // This case uses a 300-pixel offset, where m's scroll case uses 40. An anchor at
                // top 500 scrolls to 800.
                val scrollY = fragment.requireBinding().anchorView.top + 300
                binding.scrollView.smoothScrollTo(0, scrollY)
            }

            7 -> {
                val activity = b as RecommendedDocActivity
                activity.requestData(activity.requestKey, activity.requestId.toString(), false)
            }

            8 -> {
                val paymentBase = (b as SubscriptionPaymentBaseClass.PaymentCallback).`this$0`
                // Nothing is retried when pendingId is empty or null.
                if (!TextUtils.isEmpty(paymentBase.pendingId)) {
                    paymentBase.processPending(paymentBase.pendingId)
                }
            }

            9 -> {
                val fragment = (b as RedirectFragment.RedirectResolver).`this$0`
                // The counter goes up before the message is shown.
                fragment.retryCount++
                fragment.showMessage("This is taking a bit longer, please wait...")
            }

            11 -> {
                val detector = b as com.facebook.appevents.suggestedevents.e
                // The whole scan is skipped when the crash-shield check returns true for e.
                // Throwables that escape the inner catch go to a_2.a.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.suggestedevents.e::class.java)) {
                    val activityReference = detector.a
                    try {
                        try {
                            val rootView = com.facebook.appevents.internal.f.b(activityReference.get() as Activity?)
                            val activity = activityReference.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (child in com.facebook.appevents.suggestedevents.c.a(rootView)) {
                                    // Children for which d.b returns true are skipped. Only
                                    // children whose text is 1 to 300 characters long reach
                                    // g.a_2.b, so empty or longer text is ignored.
                                    if (com.facebook.appevents.codeless.internal.d.b(child)) {
                                        continue
                                    }
                                    val text = com.facebook.appevents.suggestedevents.c.d(child)
                                    if (text.length > 0 && text.length <= 300) {
                                        com.facebook.appevents.suggestedevents.g.a_2.b(child, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // failures while scanning the views are ignored
                        }
                    } catch (t: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.suggestedevents.e::class.java, t)
                    }
                }
            }

            12 -> {
                val cache = b as com.facebook.internal.z
                val condition = cache.f
                val lock = cache.e
                lock.lock()
                try {
                    // Flag d is cleared under the lock before trimming starts.
                    cache.d = false
                } finally {
                    lock.unlock()
                }
                try {
                    com.facebook.internal.m0.a_2.a(com.facebook.u.CACHE, "z", "trim started")
                    val queue = PriorityQueue<com.facebook.internal.z.e>()
                    // A null listing, such as a missing directory, leaves both totals at 0, so the
                    // loop below returns at once.
                    val files = cache.c.listFiles(com.facebook.internal.z.a_2.a)
                    var totalSize = 0L
                    var fileCount = 0L
                    if (files != null) {
                        for (file in files) {
                            val entry = com.facebook.internal.z.e(file)
                            queue.add(entry)
                            com.facebook.internal.m0.a_2.a(
                                com.facebook.u.CACHE, "z",
                                "  trim considering time=" + entry.b + " name=" + file.name
                            )
                            totalSize += file.length()
                            fileCount += 1L
                        }
                    }
                    while (true) {
                        // Trimming stops once the total is at most 1048576 bytes (1 MiB) and there
                        // are at most 1024 files. For example, 1100 small files removes 76 entries
                        // from the queue head, in the order that z.e's comparison gives.
                        if (totalSize <= 1048576 && fileCount <= 1024) {
                            return
                        }
                        val file = queue.remove().a
                        com.facebook.internal.m0.a_2.a(
                            com.facebook.u.CACHE, "z",
                            kotlin.jvm.internal.l.n(file.name, "  trim removing ")
                        )
                        // The size is read before delete() so the running total drops by the
                        // file's real length.
                        totalSize -= file.length()
                        fileCount += -1L
                        file.delete()
                    }
                } finally {
                    // The finally runs even on the early return, so any thread waiting on the
                    // condition is always signalled after a trim.
                    lock.lock()
                    try {
                        condition.signalAll()
                    } finally {
                        lock.unlock()
                    }
                }
            }

            else -> {
                (b as SearchView).d()
            }
        }
    }
}
