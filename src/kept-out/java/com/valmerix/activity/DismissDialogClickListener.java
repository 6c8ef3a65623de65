/*
 * Click handler that closes the dialog held by the content page activity. The activity's dialog
 * field must be non-null when the click happens.
 */
package com.valmerix.activity;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;
    public DismissDialogClickListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
