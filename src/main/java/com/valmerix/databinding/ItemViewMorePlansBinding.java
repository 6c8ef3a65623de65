/*
 * Binds rows of a plan list, holding either of two layouts in the same fields. Variant 1 is a
 * LinearLayout-rooted item_view_more_plans row built by inflate. Variant 2 is a
 * ConstraintLayout-rooted layout with a BarChart and a CardView. The general constructor takes the
 * variant as an argument, so its caller decides how getRoot later casts rootView. Each constructor
 * finishes by caching getRoot() in root, which means rootView and variant must already be set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ItemViewMorePlansBinding implements ViewBinding {
    // Selects which layout this shared binding class was created for.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * These View fields change meaning by variant. In variant 2, ivCheckPlan holds the BarChart
     * and llPlanRoot the CardView, while llPlan, llPlanCost and rlPlan hold TextViews.
     */
    public final View ivCheckPlan;
    public final View ivPlanBestValue;
    public final View llPlanRoot;
    public final View llPlan;
    public final View llPlanCost;
    public final View rlPlan;
    public final TextView tvPlanCostPrice;
    public final TextView tvPlanMessage;
    public final TextView tvPlanPerMonth;
    public final TextView tvPlanPrice;
    public final TextView tvPlanShortMessage;
    public final TextView tvPopular;
    /**
     * Result of getRoot() captured at the end of construction.
     */
    public final View root;

    /**
     * Takes variant from the caller. Any value other than 1 makes getRoot cast rootView to
     * ConstraintLayout, so rootView must then be a ConstraintLayout, or the root assignment below
     * throws ClassCastException.
     */
    public ItemViewMorePlansBinding(ViewGroup rootView, ImageView ivCheckPlan, View ivPlanBestValue, View llPlanRoot, View llPlan, View llPlanCost, ViewGroup rlPlan, TextView tvPlanCostPrice, TextView tvPlanMessage, TextView tvPlanPerMonth, TextView tvPlanPrice, TextView tvPlanShortMessage, TextView tvPopular, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivCheckPlan = ivCheckPlan;
        this.ivPlanBestValue = ivPlanBestValue;
        this.llPlanRoot = llPlanRoot;
        this.llPlan = llPlan;
        this.llPlanCost = llPlanCost;
        this.rlPlan = rlPlan;
        this.tvPlanCostPrice = tvPlanCostPrice;
        this.tvPlanMessage = tvPlanMessage;
        this.tvPlanPerMonth = tvPlanPerMonth;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanShortMessage = tvPlanShortMessage;
        this.tvPopular = tvPopular;
        // Must stay last, because getRoot reads variant and rootView, which are set above.
        this.root = getRoot();
    }

    /**
     * Inflates item_view_more_plans with the RecyclerView as parent, so the row gets layout params
     * from it. attachToRoot is false, so the RecyclerView can add the row itself. Each required
     * child is checked in order, and the first missing one ends the chain.
     */
    public static ItemViewMorePlansBinding inflate(LayoutInflater layoutInflater, RecyclerView parent) {
        View view = layoutInflater.inflate(R.layout.item_view_more_plans, parent, false);
        // tv8 holds the id of the lookup in progress for the exception message.
        int tv8 = R.id.ivCheckPlan;
        ImageView ivCheckPlan = ViewBindings.findChildViewById(view, tv8);
        if (ivCheckPlan != null) {
            tv8 = R.id.ivPlanBestValue;
            ImageView ivPlanBestValue = ViewBindings.findChildViewById(view, tv8);
            if (ivPlanBestValue != null) {
                // The row root is the plan root layout itself, so it is passed to the constructor
                // twice, as rootView and as llPlanRoot. A root of another type throws
                // ClassCastException here.
                LinearLayout llPlanRoot = (LinearLayout) view;
                tv8 = R.id.llPlan;
                LinearLayout llPlan = ViewBindings.findChildViewById(view, tv8);
                if (llPlan != null) {
                    tv8 = R.id.llPlanCost;
                    LinearLayout llPlanCost = ViewBindings.findChildViewById(view, tv8);
                    if (llPlanCost != null) {
                        tv8 = R.id.rlPlan;
                        RelativeLayout rlPlan = ViewBindings.findChildViewById(view, tv8);
                        if (rlPlan != null) {
                            tv8 = R.id.tvPlanCostPrice;
                            TextView tvPlanCostPrice = ViewBindings.findChildViewById(view, tv8);
                            if (tvPlanCostPrice != null) {
                                tv8 = R.id.tvPlanMessage;
                                TextView tvPlanMessage = ViewBindings.findChildViewById(view, tv8);
                                if (tvPlanMessage != null) {
                                    tv8 = R.id.tvPlanPerMonth;
                                    TextView tvPlanPerMonth = ViewBindings.findChildViewById(view, tv8);
                                    if (tvPlanPerMonth != null) {
                                        tv8 = R.id.tvPlanPrice;
                                        TextView tvPlanPrice = ViewBindings.findChildViewById(view, tv8);
                                        if (tvPlanPrice != null) {
                                            tv8 = R.id.tvPlanShortMessage;
                                            TextView tvPlanShortMessage = ViewBindings.findChildViewById(view, tv8);
                                            if (tvPlanShortMessage != null) {
                                                tv8 = R.id.tvPopular;
                                                TextView tvPopular = ViewBindings.findChildViewById(view, tv8);
                                                if (tvPopular != null) {
                                                    // Variant 1 is fixed here, which makes getRoot
                                                    // return the LinearLayout root.
                                                    return new ItemViewMorePlansBinding(llPlanRoot, ivCheckPlan, ivPlanBestValue, llPlanRoot, llPlan, llPlanCost, rlPlan, tvPlanCostPrice, tvPlanMessage, tvPlanPerMonth, tvPlanPrice, tvPlanShortMessage, tvPopular, 1);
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
        // Only reached after a failed lookup; getResourceName turns the id in tv8 into its
        // readable name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tv8)));
        throw nullPointerException;
    }

    /**
     * Both branches cast rootView to ConstraintLayout. Calling this on a variant 1 binding, whose
     * root is a LinearLayout, therefore throws ClassCastException.
     */
    public final ConstraintLayout getConstraintLayoutRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Variant 1 returns the LinearLayout root; 0, 2 and any other value go through
        // getConstraintLayoutRoot.
        switch (this.variant) {
            case 0:
                return getConstraintLayoutRoot();
            case 1:
                return (LinearLayout) this.rootView;
            default:
                return getConstraintLayoutRoot();
        }
    }

    /**
     * Variant 2 puts the BarChart, the inner ConstraintLayout and the CardView into the first
     * three View fields. The nine TextViews fill the rest in parameter order, from firstText in
     * tvPlanCostPrice through ninthText in rlPlan.
     */
    public ItemViewMorePlansBinding(ConstraintLayout rootLayout, BarChart barChart, ConstraintLayout innerLayout, CardView cardView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText) {
        variant = 2;
        this.rootView = rootLayout;
        this.ivCheckPlan = barChart;
        this.ivPlanBestValue = innerLayout;
        this.llPlanRoot = cardView;
        this.tvPlanCostPrice = firstText;
        this.tvPlanMessage = secondText;
        this.tvPlanPerMonth = thirdText;
        this.tvPlanPrice = fourthText;
        this.tvPlanShortMessage = fifthText;
        this.tvPopular = sixthText;
        this.llPlan = seventhText;
        this.llPlanCost = eighthText;
        this.rlPlan = ninthText;
        // Runs after variant and rootView are set, so getRoot resolves to the ConstraintLayout
        // cast.
        this.root = getRoot();
    }


    /** The row's selectable layout, as the plan listeners name it. */
    public final View getLlDefaultLayout() {
        // In variant 1 this is the llPlan LinearLayout; in variant 2 it is seventhText.
        return llPlan;
    }
}
