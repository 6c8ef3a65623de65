package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a LinearLayout root with a title and an icon.
 */
public final class SimpleItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView iconImage;
    public final android.widget.LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * secondaryText is accepted but never stored.
     */
    public SimpleItemBinding(LinearLayout rootLayout, TextView titleText, ImageView iconImage, TextView secondaryText) {
        super();
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
