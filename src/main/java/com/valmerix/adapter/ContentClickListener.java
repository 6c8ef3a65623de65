/*
 * Guards a tap on a saved doubt row. With a network connection it forwards the tap to the row's
 * containerView through performClick, so that view's own click handler runs; without one it shows
 * the no-internet alert instead.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.util.CommonUtil;

public final class ContentClickListener implements View.OnClickListener {
    public final SavedDoubtAdapter adapter;
    public final SavedDoubtAdapter.SavedDoubtViewHolder viewHolder;

    public ContentClickListener(SavedDoubtAdapter adapter, SavedDoubtAdapter.SavedDoubtViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (CommonUtil.isNetworkAvailable(this.adapter.context)) {
            this.viewHolder.binding.containerView.performClick();
        } else {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(this.adapter.context);
        }
    }
}
