/*
 * Binds views from three layouts with one class; each constructor sets its own variant, 0, 1 or 2,
 * and fills the shared fields with different view classes. getRoot picks the top view by variant:
 * 0 casts root to LinearLayout, while 1, 2 and any other value return rlLayout. Every constructor
 * ends by caching getRoot() in rootView, so that step has to follow the assignments it reads.
 * inflate builds only variant 0, from activity_search_course. It first checks ten required
 * children in order and throws a NullPointerException naming the first missing one.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.CustomViewPager1;

public final class SearchCourseBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding the fields below belong to.
    public final int variant;
    public final ViewGroup root;

    public final TextView etSearch;
    public final View ivBackButton;
    public final View ivSearch;
    public final View llNoData;
    /**
     * Typed Object because variant 1 stores an EmptyStateBinding here while the other constructors
     * store a layout, so callers must check its class before casting.
     */
    public final Object llSearchIcon;
    public final View progressWheel;
    public final RelativeLayout rlLayout;
    public final ViewGroup rvSuggestions;
    public final View toolbar;
    public final TextView tvNoData;
    /**
     * Cached result of getRoot(), set as the last step of each constructor.
     */
    public final View rootView;

    public SearchCourseBinding(RelativeLayout rlLayout, RelativeLayout root, ImageView ivBackButton, View llNoData, ConstraintLayout llSearchIcon, ConstraintLayout toolbar, TextView tvNoData, TextView etSearch, TextView ivSearch, TextView progressWheel, CustomViewPager1 rvSuggestions) {
        // In this variant getRoot returns rlLayout, the first argument, not root.
        this.variant = 2;
        this.rlLayout = rlLayout;
        this.root = root;
        this.ivBackButton = ivBackButton;
        this.llNoData = llNoData;
        this.llSearchIcon = llSearchIcon;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.progressWheel = progressWheel;
        this.rvSuggestions = rvSuggestions;
        // Must stay last: getRoot reads variant and rlLayout, and run before them it would see
        // variant still 0 and root still null, caching null.
        this.rootView = getRoot();
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return this.rlLayout;
            default:
                return this.rlLayout;
        }
    }

    public SearchCourseBinding(RelativeLayout rootView, CardView cardView, RecyclerView recyclerView, RecyclerView recyclerView2, EmptyStateBinding emptyStateBinding, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup, TextView textView) {
        // Maps the RelativeLayout to rlLayout, which getRoot returns for this variant, and the
        // CardView to root.
        this.variant = 1;
        this.rlLayout = rootView;
        this.root = cardView;
        this.rvSuggestions = recyclerView;
        this.llNoData = recyclerView2;
        // An EmptyStateBinding, not a view, goes into the Object field llSearchIcon.
        this.llSearchIcon = emptyStateBinding;
        // The radio buttons and radio group fill fields named for other views: toolbar, etSearch,
        // ivBackButton, ivSearch and progressWheel.
        this.toolbar = radioButton;
        this.etSearch = radioButton2;
        this.ivBackButton = radioButton3;
        this.ivSearch = radioButton4;
        this.progressWheel = radioGroup;
        this.tvNoData = textView;
        this.rootView = getRoot();
    }

    public SearchCourseBinding(LinearLayout rootView, EditText etSearch, ImageView ivBackButton, ImageView ivSearch, LinearLayout llNoData, LinearLayout llSearchIcon, ProgressBar progressWheel, RelativeLayout rlLayout, RecyclerView rvSuggestions, LinearLayout toolbar, TextView tvNoData) {
        this.variant = 0;
        // root must be the LinearLayout because variant 0 makes getRoot cast root; rlLayout here
        // is only a child that inflate found.
        this.root = rootView;
        this.etSearch = etSearch;
        this.ivBackButton = ivBackButton;
        this.ivSearch = ivSearch;
        this.llNoData = llNoData;
        this.llSearchIcon = llSearchIcon;
        this.progressWheel = progressWheel;
        this.rlLayout = rlLayout;
        this.rvSuggestions = rvSuggestions;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.rootView = getRoot();
    }

    public static SearchCourseBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller adds getRoot() to a container.
        View view = layoutInflater.inflate(R.layout.activity_search_course, null, false);
        // id is updated before each lookup so the failure path reports the first missing view; for
        // example, with the first six found and rlLayout absent, the message names rlLayout.
        int id = R.id.etSearch;
        EditText etSearch = ViewBindings.findChildViewById(view, id);
        if (etSearch != null) {
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(view, id);
            if (ivBackButton != null) {
                id = R.id.ivSearch;
                ImageView ivSearch = ViewBindings.findChildViewById(view, id);
                if (ivSearch != null) {
                    id = R.id.llNoData;
                    LinearLayout llNoData = ViewBindings.findChildViewById(view, id);
                    if (llNoData != null) {
                        id = R.id.llSearchIcon;
                        LinearLayout llSearchIcon = ViewBindings.findChildViewById(view, id);
                        if (llSearchIcon != null) {
                            // The layout id is progress_wheel; the view is stored in the field
                            // progressWheel.
                            id = R.id.progress_wheel;
                            ProgressBar progressWheel = ViewBindings.findChildViewById(view, id);
                            if (progressWheel != null) {
                                id = R.id.rlLayout;
                                RelativeLayout rlLayout = ViewBindings.findChildViewById(view, id);
                                if (rlLayout != null) {
                                    id = R.id.rvSuggestions;
                                    RecyclerView rvSuggestions = ViewBindings.findChildViewById(view, id);
                                    if (rvSuggestions != null) {
                                        id = R.id.toolbar;
                                        LinearLayout toolbar = ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = R.id.tvNoData;
                                            TextView tvNoData = ViewBindings.findChildViewById(view, id);
                                            if (tvNoData != null) {
                                                // The cast requires the inflated top view to be a
                                                // LinearLayout, matching the cast getRoot applies
                                                // for variant 0.
                                                return new SearchCourseBinding((LinearLayout) view, etSearch, ivBackButton, ivSearch, llNoData, llSearchIcon, progressWheel, rlLayout, rvSuggestions, toolbar, tvNoData);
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
        // getResourceName gives the package:id/entry name of the first missing view for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
