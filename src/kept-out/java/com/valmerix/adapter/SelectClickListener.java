/*
 * Forwards a click on a SelectAdapter row to the adapter's listener, passing the holder's i()
 * value and the clicked view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class SelectClickListener implements android.view.View.OnClickListener {
    public final SelectAdapter owner;
    public final SelectAdapter.SelectViewHolder holder;
    public SelectClickListener(SelectAdapter owner, SelectAdapter.SelectViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        owner.listener.onItemAction(holder.i(), v);
    }
}
