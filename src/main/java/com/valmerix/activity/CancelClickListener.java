/*
 * Dismisses the "question already exists" dialog when its cancel button is tapped. It reads the
 * dialog through the resolver's activity, so it does nothing if no dialog is stored there.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final SaveForumPostResolver resolver;

    public CancelClickListener(SaveForumPostResolver saveForumPostResolver) {
        resolver = saveForumPostResolver;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is stored on the activity, not on this listener. A null check covers a dialog
        // that was never created.
        Dialog dialog = resolver.forumActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
