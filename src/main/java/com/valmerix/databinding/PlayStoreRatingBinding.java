/*
 * Holds the views of a rating prompt: a card, two text actions and several optional children.
 * bind() checks four children in order, including a row it does not store, and builds the binding
 * with the given LinearLayout root; the constructor fixes layoutVariant at 2 so getRoot() returns
 * that root as a LinearLayout. The constructor then looks up four more children through getRoot(),
 * any of which may be null. A getter repeats the lookup of the unstored row on each call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class PlayStoreRatingBinding implements ViewBinding {
    // Selects which root layout type getRoot() returns
    public final int layoutVariant;
    /**
     * Assigned before the constructor's lookups, which all go through getRoot().
     */
    public final ViewGroup root;

    @NonNull
    public final View cardView;

    @NonNull
    public final TextView tvNotNow;

    @NonNull
    public final TextView tvOkay;
    /**
     * Optional: left null when the root has no child with the matching ID.
     */
    public final TextView btnNotNow;
    public final TextView btnRateNow;
    public final LinearLayout layoutPlayStoreRating;
    public final LinearLayout rootLayout;

    /**
     * The CardView is stored in a field typed View, so CardView-specific members need a cast.
     */
    public PlayStoreRatingBinding(@NonNull LinearLayout root, @NonNull CardView cardView, @NonNull TextView tvNotNow, @NonNull TextView tvOkay) {
        this.layoutVariant = 2;
        this.root = root;
        this.cardView = cardView;
        this.tvNotNow = tvNotNow;
        this.tvOkay = tvOkay;
        this.btnNotNow = ViewBindings.findChildViewById(getRoot(), R.id.btnNotNow);
        this.btnRateNow = ViewBindings.findChildViewById(getRoot(), R.id.btnRateNow);
        this.layoutPlayStoreRating = ViewBindings.findChildViewById(getRoot(), R.id.layoutPlayStoreRating);
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    }

    @NonNull
    public static PlayStoreRatingBinding bind(@NonNull View view) {
        // id always holds the ID of the last lookup, so the exception names the first required view
        // that was missing.
        int id = R.id.llPlayStoreRating;
        LinearLayout llPlayStoreRating = ViewBindings.findChildViewById(view, id);
        if (llPlayStoreRating != null) {
            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(view, id);
            if (mCardView != null) {
                id = R.id.tvNotNow;
                TextView tvNotNow = ViewBindings.findChildViewById(view, id);
                if (tvNotNow != null) {
                    id = R.id.tvOkay;
                    TextView tvOkay = ViewBindings.findChildViewById(view, id);
                    if (tvOkay != null) {
                        // bind casts view to LinearLayout, and the constructor's fixed variant 2
                        // makes getRoot() use the same LinearLayout cast.
                        return new PlayStoreRatingBinding((LinearLayout) view, mCardView, tvNotNow, tvOkay);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The only constructor sets 2, so the default branch is the one taken; 0 and 1 would need
        // a ConstraintLayout root.
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
    /** The prompt's row of choices (llPlayStoreRating), found in the bound view. */
    public LinearLayout getLlPlayStoreRating() {
        // Searches again on every call and returns null if the row is absent, even though bind
        // required it when the binding was built.
        return ViewBindings.findChildViewById(getRoot(), R.id.llPlayStoreRating);
    }
}
