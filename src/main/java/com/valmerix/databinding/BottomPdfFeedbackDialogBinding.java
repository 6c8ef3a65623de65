/*
 * Holds the views of the PDF feedback dialog. inflate builds the layout with no parent, looks up
 * each required child in a fixed order and passes the ones it keeps to the constructor. The
 * constructor then looks up a second set of optional views under the same root. A missing required
 * view stops inflate with a NullPointerException naming that ID, while a missing optional view
 * leaves its field null. getRoot returns the CardView root, which is also stored as cardView.
 */
package com.valmerix.databinding;

import android.webkit.WebView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class BottomPdfFeedbackDialogBinding implements ViewBinding {
    public final CardView cardView;
    public final CardView rootView;
    public final EditText etComment;
    public final LinearLayout llComment;
    public final PlayStoreRatingBinding rating;
    public final RadioGroup rgRating;
    public final TextView tvSubmit;
    public final LinearLayout commentLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout ratingOptionsLayout;
    public final RatingSectionBinding ratingSection;
    public final TextView showAllButton;
    public final WebView webView;

    /**
     * rootView must be assigned first, because each lookup below searches under getRoot(). The
     * remaining fields are null whenever the layout lacks that ID, so they need a null check
     * before use.
     */
    public BottomPdfFeedbackDialogBinding(CardView rootView, CardView cardView, EditText etComment, LinearLayout llComment, PlayStoreRatingBinding playStoreRatingBinding, RadioGroup radioGroup, TextView tvSubmit) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.etComment = etComment;
        this.llComment = llComment;
        this.rating = playStoreRatingBinding;
        this.rgRating = radioGroup;
        this.tvSubmit = tvSubmit;
        this.commentLayout = ViewBindings.findChildViewById(getRoot(), R.id.commentLayout);
        this.feedbackLayout = ViewBindings.findChildViewById(getRoot(), R.id.feedbackLayout);
        this.ratingOptionsLayout = ViewBindings.findChildViewById(getRoot(), R.id.ratingOptionsLayout);
        // The rating section is looked up twice, once to test for it and again to bind it, so
        // ratingSection is null rather than a binding over nothing when the ID is absent.
        this.ratingSection = ViewBindings.findChildViewById(getRoot(), R.id.ratingSection) != null ? RatingSectionBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.ratingSection)) : null;
        this.showAllButton = ViewBindings.findChildViewById(getRoot(), R.id.showAllButton);
        this.webView = ViewBindings.findChildViewById(getRoot(), R.id.webView);
    }

    public static BottomPdfFeedbackDialogBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent with attachToRoot false returns the layout's own root, unattached;
        // the cast below expects that root to be a CardView.
        View root = layoutInflater.inflate(R.layout.bottom_pdf_feedack_dialog, null, false);
        CardView cardView2 = (CardView) root;
        // id always holds the last ID tried, so the exception below names the view that was not
        // found.
        int id = R.id.etComment;
        EditText etComment = ViewBindings.findChildViewById(root, id);
        if (etComment != null) {
            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(root, id);
            if (llComment != null) {
                id = R.id.llFeedback;
                // llFeedback here, and rbAverage, rbExcellent and rbPoor below, must be present
                // for inflate to succeed, but none of them is kept in a field.
                if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                    id = R.id.rating;
                    View ratingView = ViewBindings.findChildViewById(root, id);
                    if (ratingView != null) {
                        PlayStoreRatingBinding bind = PlayStoreRatingBinding.bind(ratingView);
                        id = R.id.rbAverage;
                        if (((RadioButton) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.rbExcellent;
                            if (((RadioButton) ViewBindings.findChildViewById(root, id)) != null) {
                                id = R.id.rbPoor;
                                if (((RadioButton) ViewBindings.findChildViewById(root, id)) != null) {
                                    id = R.id.rgRating;
                                    RadioGroup rgRating = ViewBindings.findChildViewById(root, id);
                                    if (rgRating != null) {
                                        id = R.id.tvSubmit;
                                        TextView tvSubmit = ViewBindings.findChildViewById(root, id);
                                        if (tvSubmit != null) {
                                            // The same CardView goes in as both rootView and
                                            // cardView.
                                            return new BottomPdfFeedbackDialogBinding(cardView2, cardView2, etComment, llComment, bind, rgRating, tvSubmit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if etComment and llComment are found but llFeedback is not, id still holds
        // R.id.llFeedback and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
