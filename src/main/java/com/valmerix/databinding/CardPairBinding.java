/*
 * Holds the views of a card layout with a CardView root. The constructor fixes variant at 1, so
 * getRoot casts the root to CardView, and it also looks up an optional cardRoot child under that
 * root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup containerGroup;
    public final android.widget.TextView firstText;
    public final ImageView imageView;
    public final android.widget.TextView secondText;
    public final View cardView;
    // Selects which layout this binding was built for
    public final int variant;
    public final CardView cardRoot;

    public CardPairBinding(CardView containerGroup, CardView cardView, TextView headerText, ImageView imageView, TextView labelText, TextView firstText, TextView secondText) {
        super();
        this.variant = 1;
        this.containerGroup = containerGroup;
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        // variant and containerGroup are assigned before this line because getRoot reads both.
        // findChildViewById returns null when no descendant has the id, so cardRoot may be null.
        this.cardRoot = ViewBindings.findChildViewById(getRoot(), R.id.cardRoot);
    }

    @Override
    public View getRoot() {
        // The only constructor sets variant to 1, so the default branch is the one taken.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.containerGroup;
            default:
                return (CardView) this.containerGroup;
        }
    }
}
