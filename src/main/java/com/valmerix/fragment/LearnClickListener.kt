/*
 * Handles two clicks on the learn screen. Mode 0 passes the click to the host HomeActivity's
 * dark-mode text view. Any other mode retries all content loads when a network is available;
 * offline, it only shows the progress spinner briefly.
 */
package com.valmerix.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.util.CommonUtil

class LearnClickListener(
    private val fragment: LearnFragmentNew,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val f = fragment
        when (mode) {
            0 -> {
                // The cast and the !! throw if the fragment is not attached to a HomeActivity.
                val activity = f.activity as HomeActivity?
                activity!!.findViewById<TextView>(R.id.tvDarkMode).performClick()
            }
            else -> {
                if (CommonUtil.isNetworkAvailable(f.mContext!!)) {
                    f.firebaseAnalytics?.logEvent("Offline_scr_retry", null)
                    f.loadRecentlyViewed()
                    f.loadContent()
                    f.loadWeakTopics()
                    f.fetchStreakData()
                    f.setupBanner()
                } else {
                    f.binding.placeholder.progress.visibility = View.VISIBLE
                    // When offline, nothing is reloaded; the spinner is hidden again after 1200
                    // ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        f.binding.placeholder.progress.visibility = View.GONE
                    }, 1200)
                }
            }
        }
    }
}
