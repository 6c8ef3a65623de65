/*
 * Counts one more retry on the activity, then saves the resolver's time spent again.
 */
package com.valmerix.activity

class RetrySaveRunnable(
    private val resolver: SaveTimeSpentResolver
) : Runnable {
    override fun run() {
        val activity = resolver.activity
        activity.saveTimeSpentRetryCount++
        activity.saveTimeSpent(resolver.timeSpent)
    }
}
