/*
 * Inflates the latest-achievements dialog layout and wraps its badge image and six text views in
 * one holder whose root is a ConstraintLayout. The single factory checks each required child in a
 * fixed order and throws on the first one missing. So a binding built by it exists only when every
 * view it holds was found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class AchievementsDialogBinding implements ViewBinding {
    public final ImageView badgeImage;
    public final TextView attemptedText;
    public final TextView countCenterText;
    public final TextView countText;
    public final TextView congratulationText;
    public final TextView gotItText;
    public final TextView testText;
    public final ConstraintLayout rootView;

    public AchievementsDialogBinding(ConstraintLayout rootView, ImageView badgeImage, TextView attemptedText, TextView countCenterText, TextView countText, TextView congratulationText, TextView gotItText, TextView testText) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.attemptedText = attemptedText;
        this.countCenterText = countCenterText;
        this.countText = countText;
        this.congratulationText = congratulationText;
        this.gotItText = gotItText;
        this.testText = testText;
    }

    /**
     * Returns the root passed to the constructor, which is the inflated layout when the binding
     * comes from inflateAchievements.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, then looks up nine children one by one. Each
     * success moves id to the next name, so when a lookup fails, id still holds the missing one.
     * The barrier and guideline must exist but are not kept in the binding.
     */
    public static AchievementsDialogBinding inflateAchievements(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_latest_achievements, null, false);
        int id = R.id.badgeIV;
        ImageView badgeIv = ViewBindings.findChildViewById(root, id);
        if (badgeIv != null) {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(root, id);
            if (barrier != null) {
                id = R.id.guideline;
                Guideline guideline = ViewBindings.findChildViewById(root, id);
                if (guideline != null) {
                    id = R.id.tvBadgesAttempted;
                    TextView attemptedText = ViewBindings.findChildViewById(root, id);
                    if (attemptedText != null) {
                        id = R.id.tvBadgesCountCenter;
                        TextView tvBadgesCountCenter = ViewBindings.findChildViewById(root, id);
                        if (tvBadgesCountCenter != null) {
                            id = R.id.tvBadgesCounts;
                            TextView tvBadgesCounts = ViewBindings.findChildViewById(root, id);
                            if (tvBadgesCounts != null) {
                                id = R.id.tvCongratulation;
                                TextView tvCongratulation = ViewBindings.findChildViewById(root, id);
                                if (tvCongratulation != null) {
                                    id = R.id.tvGotIt;
                                    TextView tvGotIt = ViewBindings.findChildViewById(root, id);
                                    if (tvGotIt != null) {
                                        id = R.id.tvTest;
                                        TextView tvTest = ViewBindings.findChildViewById(root, id);
                                        if (tvTest != null) {
                                            // The root cast throws ClassCastException if the
                                            // layout's top view is not a ConstraintLayout.
                                            return new AchievementsDialogBinding((ConstraintLayout) root, badgeIv, attemptedText, tvBadgesCountCenter, tvBadgesCounts, tvCongratulation, tvGotIt, tvTest);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. Example: if tvGotIt is absent, id is still
        // R.id.tvGotIt, getResourceName gives its full package:type/name, and the message ends
        // with that name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
