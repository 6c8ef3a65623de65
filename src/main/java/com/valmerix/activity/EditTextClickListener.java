package com.valmerix.activity;

import android.view.View;

/**
 * Gives the tapped text field the focus so the keyboard opens on it.
 */
public final class EditTextClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        view.requestFocus();
    }
}
