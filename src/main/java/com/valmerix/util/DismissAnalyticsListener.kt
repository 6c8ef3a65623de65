/*
 * Logs one Firebase Analytics close event when a half-screen dialog is dismissed, picking the
 * event name from the screen type and the campaign type and attaching whatever Bundle the shared
 * reference holds at that moment.
 */
package com.valmerix.util

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

/**
 * step2Data is an ObjectRef, so the caller can fill or swap the Bundle after building the
 * listener; a null element logs the event with no parameters.
 */
class DismissAnalyticsListener(
    private val campaignType: Int,
    private val activity: Activity,
    private val step2Data: Ref.ObjectRef<Bundle?>,
    private val screenType: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Only screenType 0 takes the first branch; any other value, e.g. 2 with campaignType 1,
        // logs Sub_halfScr_popup_3_close.
        when (screenType) {
            0 -> {
                if (campaignType == 1) {
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    analytics.logEvent("Sub_halfScr_popup_1_close", step2Data.element)
                } else {
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    analytics.logEvent("Popup_halfScr_offer_close", step2Data.element)
                }
            }
            else -> {
                if (campaignType == 1) {
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    analytics.logEvent("Sub_halfScr_popup_3_close", step2Data.element)
                } else {
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    analytics.logEvent("Popup_halfScr_bnr_offer_close", step2Data.element)
                }
            }
        }
    }
}
