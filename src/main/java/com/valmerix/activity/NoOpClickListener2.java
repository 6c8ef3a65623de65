/*
 * A click listener whose onClick does nothing.
 */
package com.valmerix.activity;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
