/*
 * Reacts to a choice in the dark-mode radio group by logging it, saving it as the dark-mode
 * preference and applying it. The explicit on and off choices restart the app, while follow-system
 * updates the night mode in place. After any change, the dialog held in the activity's alertDialog
 * field is dismissed.
 */
package com.valmerix.activity;

import android.app.UiModeManager;
import android.os.Build;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.valmerix.R;
import com.valmerix.util.CommonUtil;

public final class HomeActivity$NightModeClickListener$ModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final UiModeManager uiModeManager;
    public final HomeActivity$NightModeClickListener parent;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String systemMode = "dark_mode_system";
        HomeActivity home;
        String tag;
        if (checkedId == R.id.rbYes) {
            home = parent.activity;
            home.firebaseAnalytics.logEvent("App_dark_mode_on", null);
            tag = CommonUtil.TAG;
            CommonUtil.Companion.setDarkModePreference(home, "dark_mode_yes");
            // The preference is saved before restartApp so the restarted app can read the new
            // mode.
            HomeActivity.restartApp(home);
        }
        if (checkedId == R.id.rbNo) {
            home = parent.activity;
            home.firebaseAnalytics.logEvent("App_dark_mode_off", null);
            tag = CommonUtil.TAG;
            CommonUtil.Companion.setDarkModePreference(home, "dark_mode_no");
            HomeActivity.restartApp(home);
        }
        if (checkedId == R.id.rbFollowSystem) {
            parent.activity.firebaseAnalytics.logEvent("App_dark_mode_system", null);
            tag = CommonUtil.TAG;
            CommonUtil.Companion.setDarkModePreference(parent.activity, systemMode);
            // setApplicationNightMode exists only from Android 12 (API 31), so older versions rely
            // only on the AppCompat call below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
            }
            // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so AppCompat themes follow the
            // system setting.
            AppCompatDelegate.setDefaultNightMode(-1);
        }
        // Dismissal runs for any checked id, including one that matches none of the three
        // branches.
        parent.activity.alertDialog.dismiss();
    }

    public HomeActivity$NightModeClickListener$ModeChangeListener(HomeActivity$NightModeClickListener outer, UiModeManager uiModeManager) {
        this.parent = outer;
        this.uiModeManager = uiModeManager;
    }
}
