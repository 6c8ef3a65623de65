/*
 * A click listener that cancels the home screen's bottom sheet. bottomSheet must be set on the
 * activity before any click.
 */
package com.valmerix.activity;

import android.view.View;

public final class HomeCancelClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeCancelClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomSheet.cancel();
    }
}
