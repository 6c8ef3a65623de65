/*
 * On each toggle of a compound button, stores the content scroll view's current vertical offset
 * and the new checked state into fields of ContentPageActivity_Depricated; nothing else is changed
 * here.
 */
package com.valmerix.activity;

import android.widget.CompoundButton;

public final class ContentPageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ContentPageActivity_Depricated activity;

    public ContentPageCheckedListener(ContentPageActivity_Depricated contentPageActivity) {
        this.activity = contentPageActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity.savedScrollY = this.activity.contentScrollView.getScrollY();
        this.activity.checkedState = z;
    }
}
