package com.valmerix.adapter;

import android.view.View;

/**
 * Closes the ForumAdapter's bottom sheet dialog on click.
 */
public final class DismissClickListener2 implements android.view.View.OnClickListener {
    public final ForumAdapter holder;
    public DismissClickListener2(ForumAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.bottomSheetDialog.dismiss();
    }
}
