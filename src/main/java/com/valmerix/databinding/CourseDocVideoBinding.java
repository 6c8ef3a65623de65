package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding for the course document and video fragment. The no-data area is bound as a nested
 * ExploreOptionsBinding.
 */
public final class CourseDocVideoBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final ExploreOptionsBinding noDataBinding;
    public final ProgressBar progressBar;
    public final RecyclerView contentList;
    public final RecyclerView courseList;
    public final RecyclerView recommendedList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView quotesText;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public CourseDocVideoBinding(RelativeLayout root, ImageView img, ExploreOptionsBinding noData, ProgressBar progressBar, RecyclerView bestPracticesList, RecyclerView bestSellerList, RecyclerView recommendedList, ShimmerFrameLayout contentShimmer, TextView quotesTv) {
        this.rootLayout = root;
        this.imageView = img;
        this.noDataBinding = noData;
        this.progressBar = progressBar;
        this.contentList = bestPracticesList;
        this.courseList = bestSellerList;
        this.recommendedList = recommendedList;
        this.shimmerLayout = contentShimmer;
        this.quotesText = quotesTv;
    }

    /**
     * Inflates without a parent, so the root's layout params come only from the layout itself. The
     * caller must attach the root.
     */
    public static CourseDocVideoBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(LayoutRes.allcourse_doc_vid_fragment, (ViewGroup) null, false);
        // i always holds the id currently being checked, so a failed lookup can name the exact
        // missing view in the exception.
        int i = IdRes.ivBlurred;
        ImageView imageView = (ImageView) androidx.compose.foundation.gestures.k0.E(i, inflate);
        if (imageView != null) {
            i = IdRes.llParent;
            // llParent, llRecommendedContent and nsvScroller are only checked for presence and are
            // not kept in the binding.
            if (((LinearLayout) androidx.compose.foundation.gestures.k0.E(i, inflate)) != null) {
                i = IdRes.llRecommendedContent;
                if (((RelativeLayout) androidx.compose.foundation.gestures.k0.E(i, inflate)) != null) {
                    i = IdRes.nodataView;
                    View E = androidx.compose.foundation.gestures.k0.E(i, inflate);
                    if (E != null) {
                        // The included no-data layout is bound from its own root view, so its ids
                        // are resolved within that subtree.
                        ExploreOptionsBinding viewBind = ExploreOptionsBinding.bind(E);
                        i = IdRes.nsvScroller;
                        if (((NestedScrollView) androidx.compose.foundation.gestures.k0.E(i, inflate)) != null) {
                            i = IdRes.progressBArr;
                            ProgressBar progressBar = (ProgressBar) androidx.compose.foundation.gestures.k0.E(i, inflate);
                            if (progressBar != null) {
                                i = IdRes.rvContent;
                                RecyclerView recyclerView = (RecyclerView) androidx.compose.foundation.gestures.k0.E(i, inflate);
                                if (recyclerView != null) {
                                    i = IdRes.rvCourseCategories;
                                    RecyclerView recyclerView2 = (RecyclerView) androidx.compose.foundation.gestures.k0.E(i, inflate);
                                    if (recyclerView2 != null) {
                                        i = IdRes.rvRecommendedContent;
                                        RecyclerView recyclerView3 = (RecyclerView) androidx.compose.foundation.gestures.k0.E(i, inflate);
                                        if (recyclerView3 != null) {
                                            i = IdRes.shimmerLayout;
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.compose.foundation.gestures.k0.E(i, inflate);
                                            if (shimmerFrameLayout != null) {
                                                i = IdRes.tvQuotes;
                                                TextView textView = (TextView) androidx.compose.foundation.gestures.k0.E(i, inflate);
                                                if (textView != null) {
                                                    return new CourseDocVideoBinding((RelativeLayout) inflate, imageView, viewBind, progressBar, recyclerView, recyclerView2, recyclerView3, shimmerFrameLayout, textView);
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
        // Reached only when a required view is absent. The resource name of the last id tried is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
