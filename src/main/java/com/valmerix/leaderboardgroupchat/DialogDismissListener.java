/*
 * Click listener that closes the dialog it was created with, whichever view it is attached to.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
