/*
 * Binds the course documents and videos fragment layout. inflate inflates the layout without a
 * parent and checks eleven required ids in a fixed order. Only when all are found does it call the
 * constructor with nine of those views. The first missing id raises a NullPointerException that
 * names it. The constructor then searches the same root for further optional views, leaving each
 * one null when absent, and wraps two included layouts in their own bindings.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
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
public final class CourseDocVideoBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    /**
     * Binding over the nodataView include, built in inflate with ExploreOptionsBinding.bind.
     */
    public final ExploreOptionsBinding noDataBinding;
    public final ProgressBar progressBar;
    public final RecyclerView contentList;
    public final RecyclerView courseList;
    public final RecyclerView recommendedList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView quotesText;
    /**
     * This field and every field after it are optional: each is null when the inflated layout has
     * no view with the matching id, so callers must check before use.
     */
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
    /**
     * The same object as rootLayout, captured at the end of the constructor.
     */
    public final View root;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * rootLayout must be assigned first, because each later lookup calls getRoot and searches
     * under it. From inflate, contentList receives rvContent and courseList receives
     * rvCourseCategories.
     */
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
        // The include is looked up twice, once to test for null and once to pass to bind; when it
        // is missing, the field stays null instead of throwing.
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

    public static CourseDocVideoBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must
        // attach the root itself; the root is later cast to RelativeLayout.
        View root = inflater.inflate(R.layout.allcourse_doc_vid_fragment, null, false);
        // id always holds the id currently being checked, so a failed lookup can name the exact
        // missing view in the exception.
        int id = R.id.ivBlurred;
        ImageView ivBlurred = ViewBindings.findChildViewById(root, id);
        if (ivBlurred != null) {
            id = R.id.llParent;
            // llParent, llRecommendedContent and nsvScroller must exist for inflate to succeed,
            // but they are only tested and are not stored in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                id = R.id.llRecommendedContent;
                if (((RelativeLayout) ViewBindings.findChildViewById(root, id)) != null) {
                    id = R.id.nodataView;
                    View E = ViewBindings.findChildViewById(root, id);
                    if (E != null) {
                        // The include binding is built here, before the remaining checks, so if a
                        // later id is missing it is dropped and the exception is thrown.
                        ExploreOptionsBinding viewBind = ExploreOptionsBinding.bind(E);
                        id = R.id.nsvScroller;
                        if (((NestedScrollView) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.progressBArr;
                            ProgressBar progressBArr = ViewBindings.findChildViewById(root, id);
                            if (progressBArr != null) {
                                id = R.id.rvContent;
                                RecyclerView rvContent = ViewBindings.findChildViewById(root, id);
                                if (rvContent != null) {
                                    id = R.id.rvCourseCategories;
                                    RecyclerView rvCourseCategories = ViewBindings.findChildViewById(root, id);
                                    if (rvCourseCategories != null) {
                                        id = R.id.rvRecommendedContent;
                                        RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(root, id);
                                        if (rvRecommendedContent != null) {
                                            id = R.id.shimmerLayout;
                                            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(root, id);
                                            if (shimmerLayout != null) {
                                                id = R.id.tvQuotes;
                                                TextView tvQuotes = ViewBindings.findChildViewById(root, id);
                                                if (tvQuotes != null) {
                                                    return new CourseDocVideoBinding((RelativeLayout) root, ivBlurred, viewBind, progressBArr, rvContent, rvCourseCategories, rvRecommendedContent, shimmerLayout, tvQuotes);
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
        // Reached when any lookup in the chain returns null; getResourceName turns the last
        // assigned id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    /** The loading row shown while a list loads (loadingView). */
    public final LinearLayout getProgressView() {
        // May return null, because loadingView is one of the optional lookups made in the
        // constructor.
        return loadingView;
    }
}
