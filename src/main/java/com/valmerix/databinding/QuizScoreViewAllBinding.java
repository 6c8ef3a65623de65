/*
 * Binds a view tree that is already inflated to its viewAllCard child; there is no inflate method.
 * The root is kept as a plain View without a cast. bind throws a NullPointerException naming the
 * ID when the card cannot be found under it.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The result screen's "view all" block under the up-next content (include viewAllLayout of
 * fragment_quiz_score.xml).
 */
public final class QuizScoreViewAllBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * Held as a plain View, so any widget type with this ID is accepted.
     */
    @NonNull
    public final View viewAllCard;

    public QuizScoreViewAllBinding(@NonNull View rootView, @NonNull View viewAllCard) {
        this.rootView = rootView;
        this.viewAllCard = viewAllCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizScoreViewAllBinding bind(@NonNull View rootView) {
        // With a single view to check, the constant is used directly instead of a tracking id
        // variable.
        View viewAllCard = ViewBindings.findChildViewById(rootView, R.id.viewAllCard);
        if (viewAllCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewAllCard)));
        }
        return new QuizScoreViewAllBinding(rootView, viewAllCard);
    }
}
