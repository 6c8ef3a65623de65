/*
 * Binds the quotes shimmer layout, and through viewType any of several layouts that share this
 * class. bind requires the shimmer frame and the quotes text, then builds a type 4 binding. The
 * constructor also looks up tvQuote under whatever getRoot returns, so viewType, rootLayout and
 * shimmerLayout are assigned before that lookup.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerQuotesBinding implements ViewBinding {
    // Several layouts share this class; viewType tells which one is bound.
    public final int viewType;
    public final ViewGroup rootLayout;
    public final View shimmerLayout;
    public final TextView quotesText;

    /**
     * Every branch casts the same field to LinearLayout, so the root must be a LinearLayout for
     * any viewType that reaches here.
     */
    public final LinearLayout getLinearLayout() {
        int viewType = this.viewType;
        ViewGroup rootLayout = this.rootLayout;
        switch (viewType) {
            case 0: {
                return (LinearLayout)rootLayout;
            }
            case 2: {
                return (LinearLayout)rootLayout;
            }
        }
        return (LinearLayout)rootLayout;
    }

    public ShimmerQuotesBinding(ViewGroup viewGroup, View shimmerLayout, TextView quotesText, int viewType) {
        this.viewType = viewType;
        this.rootLayout = viewGroup;
        this.shimmerLayout = shimmerLayout;
        this.quotesText = quotesText;
    this.tvQuote = ViewBindings.findChildViewById(getRoot(), R.id.tvQuote);
    }

    public static ShimmerQuotesBinding bind(View view) {
        int n = R.id.shimmerFrameLayout;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, n);
        if (shimmerFrameLayout != null) {
            n = R.id.tvQuotes;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                // Type 4 falls to the default branch of getRoot, so the bound view must be a
                // LinearLayout, as this cast also requires.
                return new ShimmerQuotesBinding((LinearLayout)view, shimmerFrameLayout, textView, 4);
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        switch (this.viewType) {
            case 0: {
                return this.getLinearLayout();
            }
            case 1: {
                // Type 1 is the only case that returns shimmerLayout instead of rootLayout, so for
                // it shimmerLayout must be a RelativeLayout; type 3 needs a ConstraintLayout root.
                return (RelativeLayout)this.shimmerLayout;
            }
            case 2: {
                return this.getLinearLayout();
            }
            case 3: {
                return (ConstraintLayout)this.rootLayout;
            }
        }
        return this.getLinearLayout();
    }

    // views the profile analysis screen (fragment.AnalysisFragment) reaches in this include
    public TextView tvQuote;
}
