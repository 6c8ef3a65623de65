package com.valmerix.callback;

import android.view.View;

/**
 * Callback passing an int mode and the View that triggered it.
 */
public interface ViewCallback {
    void onItemAction(int mode, View view);
}
