package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Has a single root and no variant. includeStats is a nested binding, not a view.
 */
public final class CardGridBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CardView cardBottom;
    public final CardView cardLast;
    public final CardView cardMiddle;
    public final CardView cardSide;
    public final CardView cardTop;
    public final HeaderBinding includeStats;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

    /**
     * cardTop comes last in the argument list, so positional callers must pass it after tvThird.
     */
    public CardGridBinding(RelativeLayout rootView, CardView cardBottom, CardView cardLast, CardView cardMiddle, CardView cardSide, HeaderBinding includeStats, TextView tvFirst, TextView tvSecond, TextView tvThird, CardView cardTop) {
        this.rootView = rootView;
        this.cardBottom = cardBottom;
        this.cardLast = cardLast;
        this.cardMiddle = cardMiddle;
        this.cardSide = cardSide;
        this.includeStats = includeStats;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.cardTop = cardTop;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
