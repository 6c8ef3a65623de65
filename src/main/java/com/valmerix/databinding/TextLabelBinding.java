/*
 * Holds a LinearLayout root and the TextView inside it, and getRoot returns that stored layout
 * unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLabelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    public TextLabelBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
