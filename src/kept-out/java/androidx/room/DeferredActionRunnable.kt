/*
 * Bundles several deferred actions behind one Runnable, picking the action from type and casting
 * first and second to that action's inputs. Most branches forward values into activities or SDK
 * callbacks. Type 4 keeps retry state in static fields of cloudbridge.f: a counter and a list of
 * pending events that this code either refills or clears. The secondary constructor builds the
 * string-only variant that falls through to the else branch.
 */
package androidx.room

import android.util.Pair
import com.valmerix.Course.CourseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.RecommendedTestTransactionCallback
import com.valmerix.datamodels.TransactionDetails
import com.facebook.GraphRequest

class DeferredActionRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * Fixes type 5, which reaches else; buttonText goes into first and queriedEvent into second,
     * the same order else reads them back in.
     */
    constructor(queriedEvent: String, buttonText: String) : this(5, buttonText, queriedEvent)

    override fun run() {
        when(type) {
            1 -> {
                val dialog = first as com.google.android.material.bottomsheet.BottomSheetDialog
                val activity = second as CourseActivity
                // Dismisses only while the dialog is visible and the activity is neither finishing
                // nor destroyed; otherwise it does nothing.
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            }

            2 ->{
                val callback = first as RecommendedTestTransactionCallback
                val details = second as TransactionDetails
                val primaryFlag = details.isPrimaryFlag()
                val secondaryFlag = details.isSecondaryFlag()
                RecommendedTestActivity.applyTransactionFlags(callback.activity, primaryFlag, secondaryFlag)
            }
            3 ->{
                @Suppress("UNCHECKED_CAST")
                val callbacks = first as java.util.ArrayList<Pair<GraphRequest.b, Any>>
                val batch = second as com.facebook.r
                // Each pair's callback receives its paired value cast to com.facebook.s, then
                // every callback in batch.d receives the batch itself, so per-request callbacks
                // all run before the batch callbacks.
                callbacks.forEach { pair ->
                    pair.first.b(pair.second as com.facebook.s)
                }
                batch.d.forEach { callback ->
                    callback.b(batch)
                }
            }

            4 -> {
                val responseCode = first as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = second as List<Nothing>
                // Proceeds only when v.O is false for f.a and true for f.b_4 with this
                // responseCode; any other code leaves the pending events and the counter
                // untouched.
                if (!kotlin.collections.v.O(com.facebook.appevents.cloudbridge.f.a, responseCode) &&
                    kotlin.collections.v.O(com.facebook.appevents.cloudbridge.f.b_4, responseCode)) {
                    // f.e caps repeats at five: with e at 4 the events are put back and e becomes
                    // 5, and the next qualifying response clears the list and resets e to 0.
                    if (com.facebook.appevents.cloudbridge.f.e >= 5) {
                        val events =  com.facebook.appevents.cloudbridge.f.b()
                        events.clear()
                        com.facebook.appevents.cloudbridge.f.e = 0
                    } else {
                        val events =  com.facebook.appevents.cloudbridge.f.b()
                        // Inserted at index 0 so the returned events sit ahead of any added since
                        // they were taken out.
                        events.addAll(0, processedEvents)
                        com.facebook.appevents.cloudbridge.f.e++
                    }
                }

            }

            0 -> {
                val database = first as r
                val query = second as String
                throw NullPointerException()
            }
            else -> {
                // Reached by type 5 from the secondary constructor and by any other unlisted type;
                // an empty FloatArray is passed as the third argument.
                val queriedEvent = second as String
                val buttonText = first as String
                com.facebook.appevents.suggestedevents.g.a_2.c(queriedEvent, buttonText, FloatArray(0))
            }
        }
    }
}
