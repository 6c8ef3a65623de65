/*
 * Inflates the solution-item layout without a parent and wraps it. inflate looks up each required
 * child in a fixed order and throws a NullPointerException naming the first ID that comes back
 * null; otherwise it passes the views positionally to the constructor. The constructor stores them
 * in public final fields, then makes one more lookup for reportText, which may be absent and
 * leaves that field null in that case. getRoot returns the RelativeLayout at the top of the
 * inflated tree.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.R;
public final class ItemViewSolutionChildBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated tree. inflate fills it by casting the inflated root, which fails with
     * ClassCastException if the layout's top element is not a RelativeLayout.
     */
    public final RelativeLayout rootView;
    public final ImageView ivMarkForReview;
    public final LinearLayout llBottoml;
    public final LinearLayout llContainer;
    public final LinearLayout llShimmerLayout;
    public final LinearLayout llSolution;
    public final LinearLayout llVIewSPACE;
    public final TextView lrReport;
    public final TextView tvAverageTimeTaken;
    public final TextView tvCorrectAnswer;
    public final TextView tvDiscuss;
    public final TextView tvNegative;
    public final TextView tvNext;
    public final TextView tvPositive;
    public final TextView tvPrevious;
    public final TextView tvQlevel;
    public final TextView tvQuestionNumber;
    public final TextView tvQuestionState;
    public final TextView tvQuotes;
    public final TextView tvTimeTaken;
    public final TextView tvUserAnswer;
    /**
     * Plain View fields, so any View subclass under these IDs satisfies the lookup.
     */
    public final View vSeparator;
    public final View view2;
    /**
     * Filled from the constructor parameter named webView; the names differ only here.
     */
    public final WebView wvQuestion;
    public final WebView wvSolution;
    /**
     * May be null. It is found with the same lookup as the other views, but nothing checks the
     * result, so callers have to test it before use. Because it is not a constructor parameter, it
     * is resolved again on every construction, including direct calls that bypass inflate.
     */
    public final TextView reportText;

    /**
     * Stores each argument in parameter order, without any null check. Fourteen TextView
     * parameters run in a row from lrReport to tvUserAnswer, so the compiler cannot catch two
     * swapped arguments among them.
     */
    public ItemViewSolutionChildBinding(RelativeLayout rootView, ImageView ivMarkForReview, LinearLayout llBottoml, LinearLayout llContainer, LinearLayout llShimmerLayout, LinearLayout llSolution, LinearLayout llVIewSPACE, TextView lrReport, TextView tvAverageTimeTaken, TextView tvCorrectAnswer, TextView tvDiscuss, TextView tvNegative, TextView tvNext, TextView tvPositive, TextView tvPrevious, TextView tvQlevel, TextView tvQuestionNumber, TextView tvQuestionState, TextView tvQuotes, TextView tvTimeTaken, TextView tvUserAnswer, View vSeparator, View view2, WebView webView, WebView wvSolution) {
        this.rootView = rootView;
        this.ivMarkForReview = ivMarkForReview;
        this.llBottoml = llBottoml;
        this.llContainer = llContainer;
        this.llShimmerLayout = llShimmerLayout;
        this.llSolution = llSolution;
        this.llVIewSPACE = llVIewSPACE;
        this.lrReport = lrReport;
        this.tvAverageTimeTaken = tvAverageTimeTaken;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvDiscuss = tvDiscuss;
        this.tvNegative = tvNegative;
        this.tvNext = tvNext;
        this.tvPositive = tvPositive;
        this.tvPrevious = tvPrevious;
        this.tvQlevel = tvQlevel;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvQuestionState = tvQuestionState;
        this.tvQuotes = tvQuotes;
        this.tvTimeTaken = tvTimeTaken;
        this.tvUserAnswer = tvUserAnswer;
        this.vSeparator = vSeparator;
        this.view2 = view2;
        this.wvQuestion = webView;
        this.wvSolution = wvSolution;
        // This lookup has to stay after the rootView assignment. getRoot reads this.rootView,
        // which is still null before that line, and the lookup would then find nothing. The search
        // runs below the root, not on the root itself.
        this.reportText = ViewBindings.findChildViewById(getRoot(), R.id.reportText);
    }

    /**
     * Builds a detached view tree on each call, so each call yields a new binding over new views.
     * Only the required views can make it fail; reportText never does.
     */
    public static ItemViewSolutionChildBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as the parent with attachToRoot false returns the layout's own root and
        // attaches it nowhere. With no parent, LayoutInflater creates no LayoutParams for that
        // root, so its XML layout_ attributes are not applied here.
        View root = layoutInflater.inflate(R.layout.item_view_solution_child, null, false);
        // Children are looked up in this order. The first one missing stops the chain, and id names
        // it in the exception.
        int id = R.id.ivMarkForReview;
        // The generic lookup casts to the local's type at the assignment. A view with this ID but
        // another class therefore throws ClassCastException instead of the missing-view error.
        ImageView ivMarkForReview = ViewBindings.findChildViewById(root, id);
        // Lookups go in ASCII order of the ID names, with uppercase before lowercase. That is why
        // llVIewSPACE follows llSolution and vSeparator precedes view2. This order decides which
        // ID is reported when several are missing.
        if (ivMarkForReview != null) {
            id = R.id.llBottoml;
            LinearLayout llBottoml = ViewBindings.findChildViewById(root, id);
            if (llBottoml != null) {
                id = R.id.llContainer;
                LinearLayout llContainer = ViewBindings.findChildViewById(root, id);
                if (llContainer != null) {
                    id = R.id.llShimmerLayout;
                    LinearLayout llShimmerLayout = ViewBindings.findChildViewById(root, id);
                    if (llShimmerLayout != null) {
                        id = R.id.llSolution;
                        LinearLayout llSolution = ViewBindings.findChildViewById(root, id);
                        if (llSolution != null) {
                            id = R.id.llVIewSPACE;
                            LinearLayout llVIewSPACE = ViewBindings.findChildViewById(root, id);
                            if (llVIewSPACE != null) {
                                id = R.id.lrReport;
                                TextView lrReport = ViewBindings.findChildViewById(root, id);
                                if (lrReport != null) {
                                    id = R.id.tvAverageTimeTaken;
                                    TextView tvAverageTimeTaken = ViewBindings.findChildViewById(root, id);
                                    if (tvAverageTimeTaken != null) {
                                        id = R.id.tvCorrectAnswer;
                                        TextView tvCorrectAnswer = ViewBindings.findChildViewById(root, id);
                                        if (tvCorrectAnswer != null) {
                                            id = R.id.tvDiscuss;
                                            TextView tvDiscuss = ViewBindings.findChildViewById(root, id);
                                            if (tvDiscuss != null) {
                                                id = R.id.tvNegative;
                                                TextView tvNegative = ViewBindings.findChildViewById(root, id);
                                                if (tvNegative != null) {
                                                    id = R.id.tvNext;
                                                    TextView tvNext = ViewBindings.findChildViewById(root, id);
                                                    if (tvNext != null) {
                                                        id = R.id.tvPositive;
                                                        TextView tvPositive = ViewBindings.findChildViewById(root, id);
                                                        if (tvPositive != null) {
                                                            id = R.id.tvPrevious;
                                                            TextView tvPrevious = ViewBindings.findChildViewById(root, id);
                                                            if (tvPrevious != null) {
                                                                id = R.id.tvQlevel;
                                                                TextView tvQlevel = ViewBindings.findChildViewById(root, id);
                                                                if (tvQlevel != null) {
                                                                    id = R.id.tvQuestionNumber;
                                                                    TextView tvQuestionNumber = ViewBindings.findChildViewById(root, id);
                                                                    if (tvQuestionNumber != null) {
                                                                        id = R.id.tvQuestionState;
                                                                        TextView tvQuestionState = ViewBindings.findChildViewById(root, id);
                                                                        if (tvQuestionState != null) {
                                                                            id = R.id.tvQuotes;
                                                                            TextView tvQuotes = ViewBindings.findChildViewById(root, id);
                                                                            if (tvQuotes != null) {
                                                                                id = R.id.tvTimeTaken;
                                                                                TextView tvTimeTaken = ViewBindings.findChildViewById(root, id);
                                                                                if (tvTimeTaken != null) {
                                                                                    id = R.id.tvUserAnswer;
                                                                                    TextView tvUserAnswer = ViewBindings.findChildViewById(root, id);
                                                                                    if (tvUserAnswer != null) {
                                                                                        id = R.id.vSeparator;
                                                                                        View vSeparator = ViewBindings.findChildViewById(root, id);
                                                                                        if (vSeparator != null) {
                                                                                            id = R.id.view2;
                                                                                            View view2 = ViewBindings.findChildViewById(root, id);
                                                                                            if (view2 != null) {
                                                                                                id = R.id.wvQuestion;
                                                                                                // Worked trace: if wvQuestion is absent, id holds
                                                                                                // R.id.wvQuestion when the if fails. wvSolution is
                                                                                                // never searched, and the exception names wvQuestion
                                                                                                // even when wvSolution is absent too.
                                                                                                WebView wvQuestion = ViewBindings.findChildViewById(root, id);
                                                                                                if (wvQuestion != null) {
                                                                                                    id = R.id.wvSolution;
                                                                                                    WebView wvSolution = ViewBindings.findChildViewById(root, id);
                                                                                                    if (wvSolution != null) {
                                                                                                        // The cast of root to RelativeLayout happens only
                                                                                                        // after all lookups succeed. A layout whose root is
                                                                                                        // another type but which also lacks a child reports
                                                                                                        // the missing child first. The constructor then runs
                                                                                                        // the extra reportText lookup on this root.
                                                                                                        return new ItemViewSolutionChildBinding((RelativeLayout) root, ivMarkForReview, llBottoml, llContainer, llShimmerLayout, llSolution, llVIewSPACE, lrReport, tvAverageTimeTaken, tvCorrectAnswer, tvDiscuss, tvNegative, tvNext, tvPositive, tvPrevious, tvQlevel, tvQuestionNumber, tvQuestionState, tvQuotes, tvTimeTaken, tvUserAnswer, vSeparator, view2, wvQuestion, wvSolution);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. The message carries the resource name of the
        // ID stored in id at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Returns the same RelativeLayout the constructor received. inflate leaves it without a
        // parent, so attaching it is up to the caller.
        return this.rootView;
    }
}
