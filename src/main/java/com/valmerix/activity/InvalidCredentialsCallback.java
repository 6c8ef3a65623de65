/*
 * Restores the update button to its enabled Update state once the user acknowledges the
 * invalid-credentials alert shown by UpdateProfileResolver.
 */
package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.dialog.AlertDialogHelper;

class InvalidCredentialsCallback implements AlertDialogHelper.AlertCallback {

    final UpdateProfileResolver resolver;

    InvalidCredentialsCallback(UpdateProfileResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onAcknowledged() {
        resolver.activity.updateButton.setEnabled(true);
        resolver.activity.updateButton.setText(R.string.update);
    }
}
