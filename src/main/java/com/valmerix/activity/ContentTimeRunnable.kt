/*
 * Runnable that counts one more save call on the activity and asks it to save the given time
 * spent.
 */
package com.valmerix.activity

class ContentTimeRunnable(
    private val activity: ContentDisplayActivity,
    private val timeSpent: Long,
) :
    Runnable {

    override fun run() {
        activity.timeCallCount++
        activity.apiCallToSaveTimeSpent(timeSpent)
    }

}
