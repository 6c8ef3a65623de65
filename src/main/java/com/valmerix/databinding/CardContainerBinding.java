/*
 * Holds a single CardView that is both the binding's root and its only view.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardContainerBinding implements ViewBinding {
    public final CardView rootView;

    public CardContainerBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Same view as getRoot, typed as CardView.
     */
    public final CardView getRootCard() {
        return rootView;
    }
}
