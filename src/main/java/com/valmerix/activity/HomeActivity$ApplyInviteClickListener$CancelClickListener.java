/*
 * Closes the apply-invite dialog on tap by dismissing whatever dialog the activity holds in its
 * shared alertDialog field at that moment.
 */
package com.valmerix.activity;

import android.view.View;

public final class HomeActivity$ApplyInviteClickListener$CancelClickListener implements View.OnClickListener {
    public final HomeActivity$ApplyInviteClickListener parent;

    @Override
    public final void onClick(View view) {
        parent.activity.alertDialog.dismiss();
    }

    public HomeActivity$ApplyInviteClickListener$CancelClickListener(HomeActivity$ApplyInviteClickListener outer) {
        this.parent = outer;
    }
}
