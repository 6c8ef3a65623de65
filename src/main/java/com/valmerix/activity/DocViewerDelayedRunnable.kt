/*
 * Runs one DocViewerActivity view update chosen by actionCode: code 0 hides the no-data view, and
 * any other code scrolls.
 */
package com.valmerix.activity

import android.view.View

class DocViewerDelayedRunnable(val activity: DocViewerActivity, val actionCode: Int) : Runnable {

    override fun run() {
        when(actionCode){

            0 -> {
                activity.binding?.lrNoDataView!!.visibility = View.GONE
            }

            else -> {
                // Example: a pageIndex of 200 scrolls to y 3200.
                activity.binding?.wvDoc!!.scrollTo(0, activity.pageIndex + 3000)
            }
        }
    }
}
