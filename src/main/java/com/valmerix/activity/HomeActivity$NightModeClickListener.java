/*
 * Opens the dark-mode dialog by reading the stored preference and checking the matching radio
 * button. The change listener is attached only after that, so the preselection does not log a
 * change, save a preference or restart the app. The dialog is kept in the activity's alertDialog
 * field, which the change listener dismisses after a choice.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valmerix.databinding.DialogDarkModeBinding;
import com.valmerix.util.CommonUtil;

public final class HomeActivity$NightModeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity home = this.activity;
        home.analyticsEventName = "sb_Night_Mode";
        home.firebaseAnalytics.logEvent("sb_Night_Mode", null);
        DialogDarkModeBinding binding = DialogDarkModeBinding.inflate(home.getLayoutInflater());
        String tag = CommonUtil.TAG;
        String mode = CommonUtil.Companion.getDarkModePreference(home);
        switch (mode) {
            case "dark_mode_system":
                ((RadioButton) binding.rbFollowSystem).setChecked(true);
                break;
            case "dark_mode_no":
                ((RadioButton) binding.rbNo).setChecked(true);
                break;
            case "dark_mode_yes":
                ((RadioButton) binding.rbYes).setChecked(true);
                break;
            // An unrecognised stored value leaves every radio button unchecked.
            default:
                break;
        }
        // The UI mode manager is fetched here and handed to the change listener, which uses it
        // only on Android 12 and later.
        UiModeManager uiModeManager = (UiModeManager) home.getSystemService("uimode");
        binding.radioGroup.setOnCheckedChangeListener(new HomeActivity$NightModeClickListener$ModeChangeListener(this, uiModeManager));
        home.alertDialog = new AlertDialog.Builder(home).setView((RadioGroup) binding.rootLayout).create();
        try {
            // Nothing is shown for a finishing or destroyed activity, and any exception from
            // showing is swallowed without logging.
            if (!(home.isFinishing() || home.isDestroyed())) {
                home.alertDialog.show();
                if (home.alertDialog.getWindow() != null) {
                    home.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
                }
                // The view event is logged only when show returned without throwing.
                home.firebaseAnalytics.logEvent("App_dark_mode_view", null);
            }
        } catch (Exception e) {
        }
    }

    public HomeActivity$NightModeClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
