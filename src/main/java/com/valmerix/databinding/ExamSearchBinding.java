/*
 * Binds two exam-search layouts through one ViewBinding type, keyed by variant. bind checks nine
 * required children of a ConstraintLayout-rooted tree and builds variant 0, throwing
 * NullPointerException with the first missing id. The other constructor builds variant 1 from
 * views passed in and reuses the same fields for different widgets. getRoot returns a different
 * field per variant: rootView in variant 0 but rlNoData in variant 1.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ExamSearchBinding implements ViewBinding {
    // Selects which layout this shared binding class was created for.
    public final int variant;
    /**
     * In variant 1 this holds the root RelativeLayout, which is why getRoot returns it for that
     * variant.
     */
    public final RelativeLayout rlNoData;
    /**
     * In variant 1 this is a NestedScrollView passed in beside the root, not the root itself.
     */
    public final ViewGroup rootView;
    public final View etSearch;
    public final RecyclerView rvExamSearch;
    public final View ivBackButton;
    public final TextView tvGoBackExplore;
    public final TextView tvNoResult;
    public final View ivSearch;
    /**
     * Not final, and assigned only in the variant 0 constructor, so it stays null in variant 1.
     */
    public ImageView ivNoItem;

    /**
     * Variant 1 spreads the incoming views across fields named for variant 0; for example,
     * secondRecyclerView lands in ivBackButton and innerLayout in etSearch. thirdText is stored
     * twice, as ivSearch and as proceedButton.
     */
    public ExamSearchBinding(RelativeLayout rootLayout, NestedScrollView scrollView, RelativeLayout innerLayout, RecyclerView rvExamSearch, RecyclerView secondRecyclerView, TextView firstText, TextView secondText, TextView thirdText) {
        variant = 1;
        this.rlNoData = rootLayout;
        this.rootView = scrollView;
        this.etSearch = innerLayout;
        this.rvExamSearch = rvExamSearch;
        this.ivBackButton = secondRecyclerView;
        this.tvGoBackExplore = firstText;
        this.tvNoResult = secondText;
        this.ivSearch = thirdText;
        this.proceedButton = thirdText;
    }

    /**
     * Requires every listed child, and the checks stop at the first null. The root is cast to
     * ConstraintLayout, so any other root type throws ClassCastException.
     */
    public static ExamSearchBinding bind(View rootView) {
        // etSearch holds the id being checked, not a view, so the exception can name it.
        int etSearch = R.id.etSearch;
        EditText editText = ViewBindings.findChildViewById(rootView, etSearch);
        if (editText != null) {
            etSearch = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, etSearch);
            if (ivBackButton != null) {
                etSearch = R.id.ivNoItem;
                ImageView ivNoItem = ViewBindings.findChildViewById(rootView, etSearch);
                if (ivNoItem != null) {
                    etSearch = R.id.ivSearch;
                    ImageView ivSearch = ViewBindings.findChildViewById(rootView, etSearch);
                    if (ivSearch != null) {
                        etSearch = R.id.rlNoData;
                        RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, etSearch);
                        if (rlNoData != null) {
                            etSearch = R.id.rvExamSearch;
                            RecyclerView rvExamSearch = ViewBindings.findChildViewById(rootView, etSearch);
                            if (rvExamSearch != null) {
                                etSearch = R.id.toolbar;
                                // The toolbar must exist for binding to succeed but is not kept.
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, etSearch) != null) {
                                    etSearch = R.id.tvGoBackExplore;
                                    TextView tvGoBackExplore = ViewBindings.findChildViewById(rootView, etSearch);
                                    if (tvGoBackExplore != null) {
                                        etSearch = R.id.tvNoResult;
                                        TextView tvNoResult = ViewBindings.findChildViewById(rootView, etSearch);
                                        if (tvNoResult != null) {
                                            return new ExamSearchBinding((ConstraintLayout) rootView, editText, ivBackButton, ivNoItem, ivSearch, rlNoData, rvExamSearch, tvGoBackExplore, tvNoResult);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; etSearch still holds that view's id.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etSearch)));
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Variant 0 returns rootView; every other value returns rlNoData, which is the root in
        // variant 1.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                return this.rlNoData;
        }
    }

    /**
     * Variant 0 constructor called by bind with views already checked for null. Every field
     * receives the view of the same name.
     */
    public ExamSearchBinding(ConstraintLayout rootView, EditText etSearch, ImageView ivBackButton, ImageView ivNoItem, ImageView ivSearch, RelativeLayout rlNoData, RecyclerView rvExamSearch, TextView tvGoBackExplore, TextView tvNoResult) {
        variant = 0;
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBackButton = ivBackButton;
        this.ivNoItem = ivNoItem;
        this.ivSearch = ivSearch;
        this.rlNoData = rlNoData;
        this.rvExamSearch = rvExamSearch;
        this.tvGoBackExplore = tvGoBackExplore;
        this.tvNoResult = tvNoResult;
    }

    /** Variant 1's proceed button (the third TextView, also held as ivSearch); null in variant 0. */
    public View proceedButton;
}
