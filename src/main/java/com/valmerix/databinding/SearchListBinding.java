/*
 * Binds views from two layouts with one class. Variant 0 has a LinearLayout root kept in
 * llContent, and variant 1 a ConstraintLayout root kept in root. getRoot returns whichever one the
 * variant names. inflate builds variant 0 from search_list through plain findViewById calls,
 * passing the same LinearLayout as both root and llContent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding the fields below belong to.
    public final int variant;
    public final ViewGroup root;

    public final EditText etSearch;
    public final ImageView ivIcon;
    public final LinearLayout llContent;
    public final View llExtra;
    public final View lvList;
    public final TextView tvLabelOne;
    public final TextView tvLabelTwo;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final View viewSeparatorOne;
    public final View viewSeparatorTwo;

    @Override
    public final View getRoot() {
        // A variant 0 object returns llContent; variant 1 or any other value casts root, throwing
        // ClassCastException if root is not a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return this.llContent;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Variant 1: the ConstraintLayout goes into root, and llContent is a separate LinearLayout
     * child.
     */
    public SearchListBinding(ConstraintLayout rootView, TextView textView, TextView tvLabelOne, EditText etSearch, TextView tvLabelTwo, TextView textView2, ImageView ivIcon, ImageView llExtra, ImageView lvList, ImageView viewSeparatorOne, ImageView viewSeparatorTwo, LinearLayout llContent, TextView tvSubtitle, TextView tvTitle, TextView textView3) {
        this.variant = 1;
        this.root = rootView;
        this.tvLabelOne = tvLabelOne;
        this.etSearch = etSearch;
        this.tvLabelTwo = tvLabelTwo;
        this.ivIcon = ivIcon;
        this.llExtra = llExtra;
        this.lvList = lvList;
        this.viewSeparatorOne = viewSeparatorOne;
        this.viewSeparatorTwo = viewSeparatorTwo;
        this.llContent = llContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public SearchListBinding(LinearLayout rootView, EditText etSearch, ImageView ivIcon, LinearLayout root, LinearLayout llExtra, ListView lvList, TextView textView, TextView tvLabelOne, TextView tvLabelTwo, TextView textView2, TextView tvSubtitle, TextView tvTitle, TextView textView3, TextView viewSeparatorOne, TextView viewSeparatorTwo) {
        this.variant = 0;
        // Variant 0 keeps its top view in llContent, which getRoot returns, and takes root as a
        // separate argument.
        this.llContent = rootView;
        this.etSearch = etSearch;
        this.ivIcon = ivIcon;
        this.root = root;
        this.llExtra = llExtra;
        this.lvList = lvList;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewSeparatorOne = viewSeparatorOne;
        this.viewSeparatorTwo = viewSeparatorTwo;
    }

    /** Variant 0 from search_list (the plans screen's Contact us sheet); the root stands for root too. */
    public static SearchListBinding inflate(LayoutInflater inflater) {
        // Unlike the other bindings here, this path neither tests nor reports missing ids:
        // findViewById returns null for an absent view, so that field is simply left null.
        LinearLayout v = (LinearLayout) inflater.inflate(com.valmerix.R.layout.search_list, null, false);
        // Passing v as both first and fourth argument makes llContent and root the same
        // LinearLayout; each found view is cast to its parameter type, e.g. lvList to ListView, so
        // a view of another class throws ClassCastException.
        return new SearchListBinding(v, v.findViewById(com.valmerix.R.id.etSearch), v.findViewById(com.valmerix.R.id.ivIcon), v,
                v.findViewById(com.valmerix.R.id.llExtra), v.findViewById(com.valmerix.R.id.lvList), null,
                v.findViewById(com.valmerix.R.id.tvLabelOne), v.findViewById(com.valmerix.R.id.tvLabelTwo), null,
                v.findViewById(com.valmerix.R.id.tvSubtitle), v.findViewById(com.valmerix.R.id.tvTitle), null,
                v.findViewById(com.valmerix.R.id.viewSeparatorOne), v.findViewById(com.valmerix.R.id.viewSeparatorTwo));
    }
}
