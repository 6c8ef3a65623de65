/*
 * Binds several unrelated layouts in one class, distinguished by variant. inflateSliderDialog
 * inflates dialog_slider_back and builds variant 1. inflateSevDayChallDialog inflates
 * sev_day_chall_complete_dialog and builds variant 3 through the general constructor, and a
 * separate constructor builds variant 2. getRoot picks the root by variant: variants 1 and 2 read
 * rootLayout through getLinearRoot, and the others cast cvDialogGoogleButton. Every constructor
 * ends by looking up dialogRoot from that root, so the root's field must be set first.
 */
package com.valmerix.databinding;

import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SliderDialogBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * A CardView in variants 1 and 2; for variant 0, variant 3 and any other value it is the root,
     * which getRoot casts.
     */
    public final ViewGroup cvDialogGoogleButton;
    /**
     * The LinearLayout root in variants 1 and 2; in variant 3 it holds the ImageView.
     */
    public final View rootLayout;
    /**
     * A TextView in variant 1, a LinearLayout in variant 2 and a MaterialTextView in variant 3, so
     * callers must check the type before casting.
     */
    public final Object tvExit;
    public final View tvDialogGoogleButton;
    /**
     * Holds a TextView in variant 1, a RoundedImageView in variant 2 and a Button in variant 3.
     */
    public final View tvDialogTitle;
    /**
     * Looked up last in every constructor and left null when the root has no dialogRoot child.
     */
    public final View dialogRoot;

    /**
     * Variant 1 constructor, used by inflateSliderDialog.
     */
    public SliderDialogBinding(LinearLayout rootLayout, CardView cvDialogGoogleButton, TextView tvDialogGoogleButton, TextView tvDialogTitle, TextView tvExit) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.cvDialogGoogleButton = cvDialogGoogleButton;
        this.tvDialogGoogleButton = tvDialogGoogleButton;
        this.tvDialogTitle = tvDialogTitle;
        this.tvExit = tvExit;
        this.dialogRoot = ViewBindings.findChildViewById(getRoot(), R.id.dialogRoot);
    }

    public static SliderDialogBinding inflateSliderDialog(LayoutInflater layoutInflater) {
        // Inflating with a null parent means the root's layout_ attributes produce no layout
        // params.
        View inflate = layoutInflater.inflate(com.valmerix.R.layout.dialog_slider_back, null, false);
        // The variable id is updated before each lookup so that the failure message names the
        // first view that was missing.
        int id = com.valmerix.R.id.cvDialogGoogleButton;
        CardView cardView = ViewBindings.findChildViewById(inflate, id);
        if (cardView != null) {
            id = com.valmerix.R.id.tvDialogGoogleButton;
            TextView textView = ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = com.valmerix.R.id.tvDialogTitle;
                TextView textView2 = ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = com.valmerix.R.id.tvExit;
                    TextView textView3 = ViewBindings.findChildViewById(inflate, id);
                    if (textView3 != null) {
                        // The cast runs only after all four lookups succeed, so a non-LinearLayout
                        // root fails here with a ClassCastException.
                        return new SliderDialogBinding((LinearLayout) inflate, cardView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static SliderDialogBinding inflateSevDayChallDialog(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(com.valmerix.R.layout.sev_day_chall_complete_dialog, null, false);
        int id = com.valmerix.R.id.contLearnOnSevenDayBtn;
        Button button = ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            id = com.valmerix.R.id.imageView12;
            ImageView imageView = ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = com.valmerix.R.id.readySetStdyDesc;
                MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, id);
                if (materialTextView != null) {
                    id = com.valmerix.R.id.readySetStudyTv;
                    MaterialTextView materialTextView2 = ViewBindings.findChildViewById(inflate, id);
                    if (materialTextView2 != null) {
                        // A Button is a TextView, so it fits the second parameter. The ImageView
                        // goes into rootLayout, and the explicit 3 sends getRoot to its default
                        // branch, which casts the inflated ConstraintLayout.
                        return new SliderDialogBinding((ConstraintLayout) inflate, button, imageView, materialTextView, materialTextView2, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public SliderDialogBinding(LinearLayout linearLayout, CardView cardView, RoundedImageView roundedImageView, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        // getRoot reads rootLayout for this variant, and it is assigned on the next line, before
        // the dialogRoot lookup.
        this.variant = 2;
        this.rootLayout = linearLayout;
        this.cvDialogGoogleButton = cardView;
        this.tvDialogTitle = roundedImageView;
        this.tvExit = linearLayout2;
        this.tvDialogGoogleButton = linearLayout3;
        this.dialogRoot = ViewBindings.findChildViewById(getRoot(), R.id.dialogRoot);
    }

    @Override
    public View getRoot() {
        // Variant 0 casts to RelativeLayout, variants 1 and 2 delegate to getLinearRoot, and all
        // other values cast to ConstraintLayout. For example, in variant 3 cvDialogGoogleButton
        // holds the inflated ConstraintLayout, so the default cast succeeds.
        int i = this.variant;
        ViewGroup viewGroup = this.cvDialogGoogleButton;
        switch (i) {
            case 0:
                return (RelativeLayout) viewGroup;
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /**
     * General constructor that takes the variant as a parameter; inflateSevDayChallDialog calls it
     * with 3.
     */
    public SliderDialogBinding(ViewGroup viewGroup, TextView textView, View view, Object obj, TextView textView2, int i) {
        this.variant = i;
        this.cvDialogGoogleButton = viewGroup;
        this.tvDialogTitle = textView;
        this.rootLayout = view;
        this.tvExit = obj;
        this.tvDialogGoogleButton = textView2;
        // Uses findViewById on the root rather than ViewBindings. It runs after both
        // cvDialogGoogleButton and rootLayout are set, so getRoot works whichever variant was
        // passed.
        this.dialogRoot = getRoot().findViewById(R.id.dialogRoot);
    }

    public final LinearLayout getLinearRoot() {
        // Both branches cast rootLayout to LinearLayout, so any variant whose rootLayout holds
        // another type fails here.
        int i = this.variant;
        View view = this.rootLayout;
        switch (i) {
            case 1:
                return (LinearLayout) view;
            default:
                return (LinearLayout) view;
        }
    }

    /** Variant 2 (the feed's post row): the user's picture, kept in tvDialogTitle. */
    public final View getIvUserImage() {
        return tvDialogTitle;
    }

    /** Variant 2: the "write a post" layout, kept in tvExit. */
    public final LinearLayout getLlPost() {
        // tvExit holds a LinearLayout only in variant 2; in variants 1 and 3 it holds a TextView,
        // and this cast throws a ClassCastException.
        return (LinearLayout) tvExit;
    }
}
