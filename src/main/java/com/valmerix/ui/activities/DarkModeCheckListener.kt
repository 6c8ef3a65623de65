/*
 * Reacts to the dark-mode radio group: each of the three options logs its own analytics event and
 * stores its choice through CommonUtil.setDarkMode. The yes and no options then restart the app,
 * while follow-system changes night mode in place with no restart. The dialog held in
 * activity.alertDialog is closed for any checked id.
 */
package com.valmerix.ui.activities

import android.app.UiModeManager
import android.os.Build
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import com.valmerix.R
import com.valmerix.util.CommonUtil

public class DarkModeCheckListener(private val activity: EditProfileActivityKot, private val uiModeManager: UiModeManager) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rbYes) {
            activity.analytics!!.logEvent("App_dark_mode_on", null)
            CommonUtil.setDarkMode(activity, "dark_mode_yes")
            activity.restartApp()
        }
        if (checkedId == R.id.rbNo) {
            activity.analytics!!.logEvent("App_dark_mode_off", null)
            CommonUtil.setDarkMode(activity, "dark_mode_no")
            activity.restartApp()
        }
        if (checkedId == R.id.rbFollowSystem) {
            activity.analytics!!.logEvent("App_dark_mode_system", null)
            CommonUtil.setDarkMode(activity, "dark_mode_system")
            // setApplicationNightMode exists only from API 31, so older devices rely on the
            // AppCompat setting alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            }
            AppCompatDelegate.setDefaultNightMode(-1)
        }
        activity.alertDialog!!.dismiss()
    }
}
