/*
 * Handles a link click on the plans screen: it logs the banner-click event, reads the invite query
 * parameter from the link and, if one is present, applies it through the fragment's
 * applyReferral2.
 */
package com.valmerix.activity

import android.util.Log
import android.net.Uri
import com.valmerix.callback.LinkClickCallback
import com.google.firebase.analytics.FirebaseAnalytics

class PlansInviteCallback(private val fragment: PlansPurchaseFragment) : LinkClickCallback {
    override fun onLinkClick(inviteteam: String?) {
        val firebaseAnalytics: FirebaseAnalytics = fragment.firebaseAnalytics!!
        firebaseAnalytics.logEvent("Sub_halfScr_popup_3_bnr_click", null)
        val queryParameter = Uri.parse(inviteteam).getQueryParameter("invite")
        Log.e("ddddd", "invite code" + queryParameter)
        queryParameter?.let { fragment.applyReferral2(it, "0") }
    }
}
