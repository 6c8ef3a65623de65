/*
 * Click listener whose onClick ignores the tap; attaching it makes a view clickable.
 */
package com.valmerix.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
