/*
 * Runs 500 ms after a successful profile save, posted by UpdateProfileResolver. For a name-only
 * update it records that the edit screen has been opened, shows the saved name and locks the name
 * field; otherwise it restores the update button and closes the activity.
 */
package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.datamodels.UserData;

class DelayedFinishRunnable implements Runnable {

    final UpdateProfileResolver resolver;
    final UserData user;

    DelayedFinishRunnable(UpdateProfileResolver resolver, UserData user) {
        this.resolver = resolver;
        this.user = user;
    }

    @Override
    public void run() {
        if (resolver.nameUpdate) {
            resolver.activity.prefs.edit()
                    .putBoolean("pref_has_opened_edit_profile", true)
                    .apply();
            resolver.activity.nameView.setText(user.getName());
            resolver.activity.nameView.setEnabled(false);
        } else {
            resolver.activity.updateButton.setEnabled(true);
            resolver.activity.updateButton.setText(R.string.update);
            resolver.activity.finish();
        }
    }
}
