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
/**
 * Holds the views of one solution item whose root is a RelativeLayout. It is built only through
 * inflate, which throws if any listed child is absent, so every field is non-null.
 */
public final class ItemViewSolutionChildBinding implements androidx.viewbinding.ViewBinding {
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
    public final View vSeparator;
    public final View view2;
    public final WebView wvQuestion;
    public final WebView wvSolution;
    public final TextView reportText;

    /**
     * Arguments are positional. The fourteen TextView and the two View parameters are easy to swap
     * without a compile error, so keep the order matching the field list and the call in inflate.
     */
    public ItemViewSolutionChildBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, View view, View view2, WebView webView, WebView webView2) {
        this.rootView = relativeLayout;
        this.ivMarkForReview = imageView;
        this.llBottoml = linearLayout;
        this.llContainer = linearLayout2;
        this.llShimmerLayout = linearLayout3;
        this.llSolution = linearLayout4;
        this.llVIewSPACE = linearLayout5;
        this.lrReport = textView;
        this.tvAverageTimeTaken = textView2;
        this.tvCorrectAnswer = textView3;
        this.tvDiscuss = textView4;
        this.tvNegative = textView5;
        this.tvNext = textView6;
        this.tvPositive = textView7;
        this.tvPrevious = textView8;
        this.tvQlevel = textView9;
        this.tvQuestionNumber = textView10;
        this.tvQuestionState = textView11;
        this.tvQuotes = textView12;
        this.tvTimeTaken = textView13;
        this.tvUserAnswer = textView14;
        this.vSeparator = view;
        this.view2 = view2;
        this.wvQuestion = webView;
        this.wvSolution = webView2;
        this.reportText = ViewBindings.findChildViewById(getRoot(), R.id.reportText);
    }

    /**
     * Inflates item_view_solution_child with no parent and attachToRoot false. The returned root
     * is therefore detached, and its layout parameters are not built against any container. The
     * caller must add the root to a parent itself.
     */
    public static ItemViewSolutionChildBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.item_view_solution_child, null, false);
        // Children are looked up in this order. The first one missing stops the chain, and i names
        // it in the exception.
        int i = R.id.ivMarkForReview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.llBottoml;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.llContainer;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout2 != null) {
                    i = R.id.llShimmerLayout;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout3 != null) {
                        i = R.id.llSolution;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout4 != null) {
                            i = R.id.llVIewSPACE;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout5 != null) {
                                i = R.id.lrReport;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.tvAverageTimeTaken;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.tvCorrectAnswer;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            i = R.id.tvDiscuss;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView4 != null) {
                                                i = R.id.tvNegative;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView5 != null) {
                                                    i = R.id.tvNext;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView6 != null) {
                                                        i = R.id.tvPositive;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView7 != null) {
                                                            i = R.id.tvPrevious;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView8 != null) {
                                                                i = R.id.tvQlevel;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView9 != null) {
                                                                    i = R.id.tvQuestionNumber;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (textView10 != null) {
                                                                        i = R.id.tvQuestionState;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (textView11 != null) {
                                                                            i = R.id.tvQuotes;
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView12 != null) {
                                                                                i = R.id.tvTimeTaken;
                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView13 != null) {
                                                                                    i = R.id.tvUserAnswer;
                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView14 != null) {
                                                                                        i = R.id.vSeparator;
                                                                                        // No cast is applied, so any View subclass with this
                                                                                        // ID is accepted.
                                                                                        View vSeparator = ViewBindings.findChildViewById(inflate, i);
                                                                                        if (vSeparator != null) {
                                                                                            i = R.id.view2;
                                                                                            // Like vSeparator, this only has to exist. Its class
                                                                                            // is not checked.
                                                                                            View view2 = ViewBindings.findChildViewById(inflate, i);
                                                                                            if (view2 != null) {
                                                                                                i = R.id.wvQuestion;
                                                                                                WebView wvQuestion = (WebView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (wvQuestion != null) {
                                                                                                    i = R.id.wvSolution;
                                                                                                    WebView wvSolution = (WebView) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (wvSolution != null) {
                                                                                                        // The root cast comes after all child lookups
                                                                                                        // succeed. The inflated layout's root must be a
                                                                                                        // RelativeLayout, or this throws ClassCastException.
                                                                                                        return new ItemViewSolutionChildBinding((RelativeLayout) inflate, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, vSeparator, view2, wvQuestion, wvSolution);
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
        // ID stored in i at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the RelativeLayout produced by inflate.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
