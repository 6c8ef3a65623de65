/*
 * Dismisses the bottom sheet held by the given ForumAdapter when clicked, reading the field at
 * click time so whichever sheet it holds then is closed.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * Closes the ForumAdapter's bottom sheet dialog on click.
 */
public final class ForumSheetDismissListener implements android.view.View.OnClickListener {
    public final ForumAdapter holder;
    public ForumSheetDismissListener(ForumAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.bottomSheetDialog.dismiss();
    }
}
