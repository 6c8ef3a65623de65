package com.valmerix.activity;

import android.view.View;

/**
 * Focusing the purpose box acts like tapping it, so keyboard navigation opens the purpose list.
 */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.performClick();
        }
    }
}
