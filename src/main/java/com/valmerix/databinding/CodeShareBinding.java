/*
 * Binds the views of related layouts that share this class, with broadly typed fields so each
 * constructor can fill them with different view classes. The variant number a constructor sets
 * decides how getRoot casts the stored root. Variant 0 is cast as a LinearLayout, and every other
 * value as a ConstraintLayout through asConstraintLayout. bind checks nine required children in
 * order and builds the variant 2 form. It throws a NullPointerException naming the first id it
 * cannot find. The two getters at the end return existing fields under other names.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class CodeShareBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding the fields below belong to.
    public final int variant;
    /**
     * Top view of whichever layout was bound; its real class must match the cast getRoot applies
     * for the stored variant.
     */
    public final ViewGroup root;

    /**
     * Typed as View because the first constructor stores a ViewGroup here and the second a
     * Barrier.
     */
    public final View barrier;
    public final TextView tvCopyCode;
    public final TextView tvLearnEarn;
    public final TextView tvLikeToUse;
    public final TextView tvShareCode;
    public final View clView;
    /**
     * Holds a TextView or a Guideline depending on which constructor ran.
     */
    public final View guideline;
    /**
     * Holds a TextView from the first constructor or an ImageView from the second.
     */
    public final View ivIcon;
    public final View viewSeparator2;

    @Override
    public final View getRoot() {
        // Variant 0 returns root cast to LinearLayout; variants 1, 2 and any other value go to
        // asConstraintLayout, so a LinearLayout root stored with variant 2 throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return this.asConstraintLayout();
            default:
                return this.asConstraintLayout();
        }
    }

    public final ConstraintLayout asConstraintLayout() {
        // Both branches cast the same way, so this throws ClassCastException whenever root is not
        // a ConstraintLayout, including when called on a variant 0 object.
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Takes variant from the caller without checking it; the value only matters for which cast
     * getRoot applies to root.
     */
    public CodeShareBinding(ViewGroup viewGroup, ViewGroup viewGroup2, TextView tvCopyCode, TextView tvLearnEarn, TextView tvLikeToUse, TextView tvShareCode, TextView clView, TextView guideline, TextView ivIcon, TextView viewSeparator2, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.barrier = viewGroup2;
        this.tvCopyCode = tvCopyCode;
        this.tvLearnEarn = tvLearnEarn;
        this.tvLikeToUse = tvLikeToUse;
        this.tvShareCode = tvShareCode;
        this.clView = clView;
        this.guideline = guideline;
        this.ivIcon = ivIcon;
        this.viewSeparator2 = viewSeparator2;
    }

    public CodeShareBinding(ConstraintLayout rootView, Barrier barrier, ConstraintLayout clView, Guideline guideLine, ImageView ivIcon, TextView tvCopyCode, TextView tvLearnEarn, TextView tvLikeToUse, TextView tvShareCode, View viewSeparator2) {
        // Always variant 2, so getRoot goes through asConstraintLayout, matching the
        // ConstraintLayout root this constructor accepts.
        this.variant = 2;
        this.root = rootView;
        this.barrier = barrier;
        this.clView = clView;
        this.guideline = guideLine;
        this.ivIcon = ivIcon;
        this.tvCopyCode = tvCopyCode;
        this.tvLearnEarn = tvLearnEarn;
        this.tvLikeToUse = tvLikeToUse;
        this.tvShareCode = tvShareCode;
        this.viewSeparator2 = viewSeparator2;
    }

    public static CodeShareBinding bind(View view) {
        // Each step stores its id before the lookup, so when any nested test fails the code falls
        // to the end with id naming the first missing view.
        int id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.clView;
            ConstraintLayout clView = ViewBindings.findChildViewById(view, id);
            if (clView != null) {
                id = R.id.guideline;
                Guideline guideline = ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.ivIcon;
                    ImageView ivIcon = ViewBindings.findChildViewById(view, id);
                    if (ivIcon != null) {
                        id = R.id.tvCopyCode;
                        TextView tvCopyCode = ViewBindings.findChildViewById(view, id);
                        if (tvCopyCode != null) {
                            id = R.id.tvLearnEarn;
                            TextView tvLearnEarn = ViewBindings.findChildViewById(view, id);
                            if (tvLearnEarn != null) {
                                id = R.id.tvLikeToUSe;
                                TextView tvLikeToUse = ViewBindings.findChildViewById(view, id);
                                if (tvLikeToUse != null) {
                                    id = R.id.tvShareCode;
                                    TextView tvShareCode = ViewBindings.findChildViewById(view, id);
                                    if (tvShareCode != null) {
                                        id = R.id.viewSeparator2;
                                        View viewSeparator2 = ViewBindings.findChildViewById(view, id);
                                        if (viewSeparator2 != null) {
                                            // Reached only when all nine children exist; the cast
                                            // requires the passed view itself to be a
                                            // ConstraintLayout.
                                            return new CodeShareBinding((ConstraintLayout) view, barrier, clView, guideline, ivIcon, tvCopyCode, tvLearnEarn, tvLikeToUse, tvShareCode, viewSeparator2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:id/entry name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The learn-and-earn banner (bind): the share text. */
    public final TextView getTvShareText() {
        // Returns the very object held in tvLikeToUse, so both names refer to one view.
        return tvLikeToUse;
    }

    /** The learn-and-earn banner (bind): the invite button. */
    public final TextView getTvInviteFriends() {
        // Returns the very object held in tvShareCode, so changes through either name affect the
        // same view.
        return tvShareCode;
    }
}
