/*
 * One class serves three layouts, and variant decides which field holds the root. bind wraps an
 * existing ConstraintLayout view with an icon and two texts as variant 2. inflate inflates the
 * locked course bottom dialog under a RelativeLayout as variant 0. The LinearLayout constructor
 * builds variant 1, keeping its root in iconView and a RecyclerView in rootGroup. getRoot reverses
 * those placements by casting the right field for each variant.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class LockedCourseDialogBinding implements ViewBinding {
    // Selects which of the layouts this binding was built for.
    public final int variant;
    public final ViewGroup rootGroup;
    public final View iconView;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The caller supplies variant; bind passes 2 and inflate passes 0, each matching the cast
     * getRoot makes for that number.
     */
    public LockedCourseDialogBinding(ViewGroup rootView, View iconView, TextView primaryTextView, TextView secondaryTextView, int classId) {
        this.variant = classId;
        this.rootGroup = rootView;
        this.iconView = iconView;
        this.primaryText = primaryTextView;
        this.secondaryText = secondaryTextView;
    }

    @Override
    public final View getRoot() {
        // Variant 1 returns iconView cast to LinearLayout, because the LinearLayout constructor
        // stores its root there and puts a RecyclerView in rootGroup.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootGroup;
            case 1:
                return (LinearLayout) this.iconView;
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }

    /**
     * Checks ivIcon, tv1 and tvreAttempt in order. The view must also be a ConstraintLayout,
     * otherwise the cast throws ClassCastException after all three ids are found.
     */
    public static LockedCourseDialogBinding bind(View view) {
        int id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, id);
        if (ivIcon != null) {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(view, id);
            if (tv1 != null) {
                id = R.id.tvreAttempt;
                TextView tvreAttempt = ViewBindings.findChildViewById(view, id);
                if (tvreAttempt != null) {
                    // tv1 becomes primaryText and tvreAttempt becomes secondaryText.
                    return new LockedCourseDialogBinding((ConstraintLayout) view, ivIcon, tv1, tvreAttempt, 2);
                }
            }
        }
        // id still holds the id whose lookup failed, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LockedCourseDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false; the root must be a RelativeLayout
        // for the cast in the return line.
        View root = inflater.inflate(R.layout.dialog_locked_course_bottom, null, false);
        int id = R.id.lrLockedBakground;
        LinearLayout lrLockedBakground = ViewBindings.findChildViewById(root, id);
        if (lrLockedBakground != null) {
            id = R.id.tvDialogText;
            TextView tvDialogText = ViewBindings.findChildViewById(root, id);
            if (tvDialogText != null) {
                id = R.id.tvStartInfinity;
                TextView tvStartInfinity = ViewBindings.findChildViewById(root, id);
                if (tvStartInfinity != null) {
                    // In variant 0, iconView holds the lrLockedBakground LinearLayout rather than
                    // an image.
                    return new LockedCourseDialogBinding((RelativeLayout) root, lrLockedBakground, tvDialogText, tvStartInfinity, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The slots are swapped relative to their names: the root LinearLayout goes into iconView and
     * the RecyclerView into rootGroup.
     */
    public LockedCourseDialogBinding(LinearLayout rootLayout, RecyclerView recyclerView, TextView primaryTextView, TextView secondaryTextView) {
        this.variant = 1;
        this.iconView = rootLayout;
        this.rootGroup = recyclerView;
        this.primaryText = primaryTextView;
        this.secondaryText = secondaryTextView;
    }
}
