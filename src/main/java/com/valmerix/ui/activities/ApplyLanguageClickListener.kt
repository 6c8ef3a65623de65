/*
 * Applies the language picked in a bottom sheet, then restarts the app from the splash screen. The
 * choice lives in an IntRef shared with LanguageCheckListener, which writes 0 for English and 1
 * for Hindi while the user taps options; this listener only reads it, on click.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.valmerix.activity.SplashActivity
import com.valmerix.util.LanguageHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

public class ApplyLanguageClickListener(
    private val languageSelection: Ref.IntRef,
    private val activity: EditProfileActivityKot,
    private val bottomSheet: BottomSheetDialog,
    private val prefs: SharedPreferences
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any value other than 0 or 1 changes no locale, but the sheet still closes and the
        // restart still happens.
        when(languageSelection.element) {
            0 -> {
                LanguageHelper.setLocale(
                    activity,
                    "en"
                )
            }
            1 -> {
                LanguageHelper.setLocale(
                    activity,
                    "hi"
                )
            }
        }
        bottomSheet.dismiss()
        // Restart from the splash screen without counting it as a new launch
        val intentSplash = Intent(activity, SplashActivity::class.java)
        activity.startActivity(intentSplash)
        // commit writes synchronously, so the lowered count is stored before the activity
        // finishes.
        prefs.edit().putLong("launch_count", prefs.getLong("launch_count", 0L) - 1).commit()
        activity.finish()

    }
}
