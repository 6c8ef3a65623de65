/*
 * Wraps the views of a locked-content dialog so callers reach them through fields. bind takes an
 * already inflated LinearLayout, requires tvPerMonthCost, tvTitleText and tvViewPlans, and
 * produces variant 0. inflate builds R.layout.dialog_locked_content itself, requires ivlock,
 * tvContent, tvContentDescription and tvGotIt, and produces variant 2. Both hand their views to
 * the constructor, which then searches the root for the optional button and priceText views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class DialogLockedContentBinding implements ViewBinding {
    /**
     * Set to 0 by bind and 2 by inflate; getRoot and getLinearRoot read it to choose how root is
     * cast.
     */
    public final int variant;
    public final ViewGroup root;
    public final View container;
    public final TextView perMonthCost;
    public final TextView titleText;
    public final TextView viewPlans;
    public final TextView button;
    public final TextView priceText;

    /**
     * Looks the required views up in order and stops at the first one missing. If view is not a
     * LinearLayout, the cast throws ClassCastException before any lookup. The root is passed
     * twice, as both root and container.
     */
    public static DialogLockedContentBinding bind(View view) {
        LinearLayout root = (LinearLayout)view;
        int id = R.id.tvPerMonthCost;
        TextView perMonthCost = ViewBindings.findChildViewById(view, id);
        if(perMonthCost != null) {
            id = R.id.tvTitleText;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if(titleText != null) {
                id = R.id.tvViewPlans;
                TextView viewPlans = ViewBindings.findChildViewById(view, id);
                if(viewPlans != null) {
                    return new DialogLockedContentBinding(root, root, perMonthCost, titleText, viewPlans, 0);
                }
            }
        }
        // id holds the last ID tried, so the message names the view that was missing.
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + s);
    }

    /**
     * Inflates with no parent, so the view is not attached anywhere and gets no layout params from
     * a container. On success the ivlock image becomes container, and tvContent,
     * tvContentDescription and tvGotIt fill perMonthCost, titleText and viewPlans.
     */
    public static DialogLockedContentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_locked_content, null, false);
        int id = R.id.ivlock;
        ImageView ivlock = ViewBindings.findChildViewById(view, id);
        if(ivlock != null) {
            id = R.id.tvContent;
            TextView tvPerMonthCost = ViewBindings.findChildViewById(view, id);
            if(tvPerMonthCost != null) {
                id = R.id.tvContentDescription;
                TextView tvTitleText = ViewBindings.findChildViewById(view, id);
                if(tvTitleText != null) {
                    id = R.id.tvGotIt;
                    TextView tvViewPlans = ViewBindings.findChildViewById(view, id);
                    if(tvViewPlans != null) {
                        return new DialogLockedContentBinding((((RelativeLayout)view)), ivlock, tvPerMonthCost, tvTitleText, tvViewPlans, 2);
                    }
                }
            }
        }
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + s);
    }

    @Override
    public View getRoot() {
        // Variants 0 and 1 go through getLinearRoot; any other value, including 2 from inflate,
        // returns root cast to RelativeLayout.
        switch(this.variant) {
            case 0: {
                return this.getLinearRoot();
            }
            case 1: {
                return this.getLinearRoot();
            }
            default: {
                return (RelativeLayout)this.root;
            }
        }
    }

    public LinearLayout getLinearRoot() {
        switch(this.variant) {
            case 0: {
                return (LinearLayout)this.root;
            }
            case 1: {
                return (LinearLayout)this.root;
            }
            default: {
                return (LinearLayout)this.root;
            }
        }
    }

    /**
     * variant and root are assigned before the lookups below because getRoot reads both.
     * ViewBindings.findChildViewById returns null when no descendant has the id, so button and
     * priceText can be null.
     */
    public DialogLockedContentBinding(ViewGroup root, View container, TextView perMonthCost, TextView titleText, TextView viewPlans, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.perMonthCost = perMonthCost;
        this.titleText = titleText;
        this.viewPlans = viewPlans;
        this.button = ViewBindings.findChildViewById(getRoot(), R.id.button);
        this.priceText = ViewBindings.findChildViewById(getRoot(), R.id.priceText);
    }

    /** The per-month banner (bind): the price line. */
    public TextView getTvPlanPrice() {
        return perMonthCost;
    }

    /** The per-month banner (bind): the view-plans button. */
    public TextView getTvViewPlans() {
        return viewPlans;
    }
}
