package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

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
import com.valmerix.R;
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
    public final RecyclerView categoryList;
    public final RecyclerView docsList;
    public final CourseEmptyLayoutBinding emptyLayout;
    public final View loadMoreProgress;
    public final LinearLayout loadingView;
    public final View lockedOverlay;
    public final TextView messageText;
    public final LinearLayout noDataLayout;
    public final LinearLayout popupLayout;
    public final RecyclerView rvCourses;
    public final RecordNotFoundLayoutBinding recordNotFoundLayout;
    public final View searchBar;
    public final RecyclerView searchResultsList;
    public final TextView titleText;
    public final TextView unlockText;
    public final View root;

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
        this.categoryList = ViewBindings.findChildViewById(getRoot(), R.id.categoryList);
        this.docsList = ViewBindings.findChildViewById(getRoot(), R.id.docsList);
        this.emptyLayout = ViewBindings.findChildViewById(getRoot(), R.id.emptyLayout) != null ? CourseEmptyLayoutBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.emptyLayout)) : null;
        this.loadMoreProgress = ViewBindings.findChildViewById(getRoot(), R.id.loadMoreProgress);
        this.loadingView = ViewBindings.findChildViewById(getRoot(), R.id.loadingView);
        this.lockedOverlay = ViewBindings.findChildViewById(getRoot(), R.id.lockedOverlay);
        this.messageText = ViewBindings.findChildViewById(getRoot(), R.id.messageText);
        this.noDataLayout = ViewBindings.findChildViewById(getRoot(), R.id.noDataLayout);
        this.popupLayout = ViewBindings.findChildViewById(getRoot(), R.id.popupLayout);
        this.rvCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvCourses);
        this.recordNotFoundLayout = ViewBindings.findChildViewById(getRoot(), R.id.recordNotFoundLayout) != null ? RecordNotFoundLayoutBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.recordNotFoundLayout)) : null;
        this.searchBar = ViewBindings.findChildViewById(getRoot(), R.id.searchBar);
        this.searchResultsList = ViewBindings.findChildViewById(getRoot(), R.id.searchResultsList);
        this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
        this.unlockText = ViewBindings.findChildViewById(getRoot(), R.id.unlockText);
        this.root = getRoot();
    }

    /**
     * Inflates without a parent, so the root's layout params come only from the layout itself. The
     * caller must attach the root.
     */
    public static CourseDocVideoBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.allcourse_doc_vid_fragment, (ViewGroup) null, false);
        // i always holds the id currently being checked, so a failed lookup can name the exact
        // missing view in the exception.
        int i = R.id.ivBlurred;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.llParent;
            // llParent, llRecommendedContent and nsvScroller are only checked for presence and are
            // not kept in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.llRecommendedContent;
                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.nodataView;
                    View E = ViewBindings.findChildViewById(inflate, i);
                    if (E != null) {
                        // The included no-data layout is bound from its own root view, so its ids
                        // are resolved within that subtree.
                        ExploreOptionsBinding viewBind = ExploreOptionsBinding.bind(E);
                        i = R.id.nsvScroller;
                        if (((NestedScrollView) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.progressBArr;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                            if (progressBar != null) {
                                i = R.id.rvContent;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                if (recyclerView != null) {
                                    i = R.id.rvCourseCategories;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                    if (recyclerView2 != null) {
                                        i = R.id.rvRecommendedContent;
                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                        if (recyclerView3 != null) {
                                            i = R.id.shimmerLayout;
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (shimmerFrameLayout != null) {
                                                i = R.id.tvQuotes;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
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
    /** The loading row shown while a list loads (loadingView). */
    public final LinearLayout getProgressView() {
        return loadingView;
    }
}
