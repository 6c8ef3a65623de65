/*
 * Binds the rating dialog layout to typed fields: five star images, five text views named from
 * veryBad to excellent, a comment container with an input field, a submit text and title texts.
 * inflate creates the layout with no parent and hands it to bind, which requires all sixteen
 * listed children and stops at the first one missing. The constructor stores them and then makes a
 * second pass for four optional views, commentEdit, commentLayout, ratingGroup and submitButton,
 * which stay null when the layout lacks them. Its root field is already typed ConstraintLayout, so
 * getRoot needs no variant switch.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class RatingDialogBinding implements ViewBinding {

    /**
     * Root of the inflated dialog; getRoot returns it, and the optional lookups in the constructor
     * search beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView average;
    @NonNull
    public final TextView bad;
    @NonNull
    public final EditText etUserInput;
    @NonNull
    public final TextView excellent;
    @NonNull
    public final TextView good;
    /**
     * Star images in order one to five; bind requires every one of them.
     */
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivStar5;
    /**
     * Comment container required by bind; the optional commentLayout below is a separate lookup
     * under a different id.
     */
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView veryBad;
    /**
     * Optional views found after the required ones are stored; each is null when the layout has no
     * child with that id, so callers must check before use.
     */
    public final TextView commentEdit;
    public final LinearLayout commentLayout;
    public final RadioGroup ratingGroup;
    public final TextView submitButton;

    /**
     * Takes the sixteen required views in the order bind finds them; rootView is assigned first
     * because the four optional lookups at the end go through getRoot.
     */
    public RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView average, @NonNull TextView bad, @NonNull EditText etUserInput, @NonNull TextView excellent, @NonNull TextView good, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull LinearLayout llComment, @NonNull TextView tvSubmit, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView veryBad) {
        this.rootView = rootView;
        this.average = average;
        this.bad = bad;
        this.etUserInput = etUserInput;
        this.excellent = excellent;
        this.good = good;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llComment = llComment;
        this.tvSubmit = tvSubmit;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.veryBad = veryBad;
        // Searches the descendants of the root for each id; unlike bind, nothing here throws when
        // a view is absent.
        this.commentEdit = ViewBindings.findChildViewById(getRoot(), R.id.commentEdit);
        this.commentLayout = ViewBindings.findChildViewById(getRoot(), R.id.commentLayout);
        this.ratingGroup = ViewBindings.findChildViewById(getRoot(), R.id.ratingGroup);
        this.submitButton = ViewBindings.findChildViewById(getRoot(), R.id.submitButton);
    }

    @NonNull
    public static RatingDialogBinding bind(@NonNull View view) {
        // The variable id is reassigned before every lookup so that, when a lookup returns null,
        // the exception below names the id that was missing.
        int id = R.id.average;
        // findChildViewById takes the view first and the id second; a null result means the inflated
        // layout has no child with that id.
        TextView average = ViewBindings.findChildViewById(view, id);
        // Each nested check gates the next lookup, so the order of ids decides which missing view
        // is reported: if both bad and good are absent, the message names bad.
        if (average != null) {
            id = R.id.bad;
            TextView bad = ViewBindings.findChildViewById(view, id);
            if (bad != null) {
                id = R.id.etUserInput;
                EditText etUserInput = ViewBindings.findChildViewById(view, id);
                if (etUserInput != null) {
                    id = R.id.excellent;
                    TextView excellent = ViewBindings.findChildViewById(view, id);
                    if (excellent != null) {
                        id = R.id.good;
                        TextView good = ViewBindings.findChildViewById(view, id);
                        if (good != null) {
                            id = R.id.ivStar1;
                            ImageView ivStar1 = ViewBindings.findChildViewById(view, id);
                            if (ivStar1 != null) {
                                id = R.id.ivStar2;
                                ImageView ivStar2 = ViewBindings.findChildViewById(view, id);
                                if (ivStar2 != null) {
                                    id = R.id.ivStar3;
                                    ImageView ivStar3 = ViewBindings.findChildViewById(view, id);
                                    if (ivStar3 != null) {
                                        id = R.id.ivStar4;
                                        ImageView ivStar4 = ViewBindings.findChildViewById(view, id);
                                        if (ivStar4 != null) {
                                            id = R.id.ivStar5;
                                            ImageView ivStar5 = ViewBindings.findChildViewById(view, id);
                                            if (ivStar5 != null) {
                                                id = R.id.llComment;
                                                LinearLayout llComment = ViewBindings.findChildViewById(view, id);
                                                if (llComment != null) {
                                                    id = R.id.tvSubmit;
                                                    TextView tvSubmit = ViewBindings.findChildViewById(view, id);
                                                    if (tvSubmit != null) {
                                                        id = R.id.tvSubtitle;
                                                        TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
                                                        if (tvSubtitle != null) {
                                                            id = R.id.tvTitle;
                                                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                            if (tvTitle != null) {
                                                                id = R.id.tvTitle1;
                                                                TextView tvTitle1 = ViewBindings.findChildViewById(view, id);
                                                                if (tvTitle1 != null) {
                                                                    id = R.id.veryBad;
                                                                    TextView veryBad = ViewBindings.findChildViewById(view, id);
                                                                    if (veryBad != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // the cast needs the layout root to be a
                                                                        // ConstraintLayout, otherwise a ClassCastException
                                                                        // is thrown instead of the message below.
                                                                        return new RatingDialogBinding((ConstraintLayout) view, average, bad, etUserInput, excellent, good, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llComment, tvSubmit, tvSubtitle, tvTitle, tvTitle1, veryBad);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup above returned null; id then holds that view's id,
        // and getResourceName turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored root without a cast because the field already has the root's type.
        return this.rootView;
    }

  public static RatingDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so whoever shows the dialog places the view;
    // a missing required child surfaces from bind as a NullPointerException.
    return bind(inflater.inflate(R.layout.rating_dialog, null, false));
  }
}
