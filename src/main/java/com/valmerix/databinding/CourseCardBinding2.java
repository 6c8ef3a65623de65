/*
 * Wraps the views of several card and row layouts in four generic slots, and variant tells which
 * layout filled them and so how each slot must be cast back. The general constructor takes the
 * variant number from the caller. The other two constructors fix variant 4 (a ConstraintLayout
 * with three texts) and variant 2 (a CardView with a rounded image). getRoot and the typed getters
 * cast the slots to the types that variant put there.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class CourseCardBinding2 implements ViewBinding {
    // Selects which of the layouts this binding was built for.
    public final int variant;
    public final ViewGroup container;
    /**
     * Typed as Object so it can hold a CardView in variant 2 or a TextView in variant 4;
     * roundedImage is shared in the same way.
     */
    public final Object cardView;
    public final Object roundedImage;
    public final View label;


    @Override
    public final View getRoot() {
        // Variants 0 and 1 go through getContainer as a RelativeLayout, and variant 2 returns
        // cardView. Variant 3 returns container as a LinearLayout, and any other number, including
        // 4, returns it as a ConstraintLayout. A container of another type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return getContainer();
            case 1:
                return getContainer();
            case 2:
                return (CardView) this.cardView;
            case 3:
                return (LinearLayout) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }

    /**
     * The caller picks variant and must pass a container whose type matches the cast getRoot makes
     * for that number. The View passed as root is kept in label, not used as the root.
     */
    public CourseCardBinding2(int classId, View root, ViewGroup container, Object cardView, Object roundedImage) {
        this.variant = classId;
        this.container = container;
        this.cardView = cardView;
        this.roundedImage = roundedImage;
        this.label = root;
    }

    /**
     * Variant 4 keeps firstText in the cardView slot and secondText in the roundedImage slot, so
     * both must be cast back to TextView.
     */
    public CourseCardBinding2(ConstraintLayout constraintLayout, TextView labelTv, TextView firstText, TextView secondText) {
        this.variant = 4;
        this.container = constraintLayout;
        this.label = labelTv;
        this.cardView = firstText;
        this.roundedImage = secondText;
    }

    /**
     * The root in variant 2 is the CardView; container holds an inner RelativeLayout that getRoot
     * does not return for this variant.
     */
    public CourseCardBinding2(CardView cardView, RoundedImageView img, RelativeLayout container, TextView labelTv) {
        this.variant = 2;
        this.cardView = cardView;
        this.roundedImage = img;
        this.container = container;
        this.label = labelTv;
    }

    /**
     * Both branches cast container to RelativeLayout, so for any variant whose container is not a
     * RelativeLayout this throws ClassCastException.
     */
    public final RelativeLayout getContainer() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.container;
            default:
                return (RelativeLayout) this.container;
        }
    }

    /** Variant 3 (the feed's recommended tests row): the LinearLayout root. */
    public final LinearLayout getRootLayout() {
        return (LinearLayout) this.container;
    }

    /** Variant 3: the tests list, kept in the roundedImage slot. */
    public final RecyclerView getRvTests() {
        return (RecyclerView) this.roundedImage;
    }

    /** Variant 3: the row's title, kept in label. */
    public final View getTvTitle() {
        return this.label;
    }
}
