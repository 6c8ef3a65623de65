/*
 * Posted work that raises the activity's currentMenuId by one and then saves the given seconds
 * spent.
 */
package com.valmerix.activity

class TimeSpentSaveRunnable(
    private val activity: DocViewerActivity,
    private val timeSpentSec: Long
) : Runnable {
    override fun run() {
        activity.currentMenuId = activity.currentMenuId + 1
        activity.apiCallToSaveTimeSpent(timeSpentSec)
    }
}
