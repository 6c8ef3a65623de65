/*
 * Click listener that cancels StoreFragment's intro dialog; cancel, unlike a plain dismiss, also
 * fires any cancel listener set on the dialog.
 */
package com.valmerix.fragment;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final StoreFragment presenter;

    public CancelClickListener(StoreFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.introDialog.cancel();
    }
}
