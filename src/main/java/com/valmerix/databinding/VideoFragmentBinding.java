/*
 * Binds four view arrangements through one class, with each constructor fixing viewType: 0 for the
 * splash layout, 2 for the video list, 3 for a ConstraintLayout root with a CardView, and 4 for
 * the notification permission sheet. The three static factories inflate a layout with no parent,
 * check its required children in order and pass them to the matching constructor, throwing
 * NullPointerException with the first missing id. Each constructor stores the required views in
 * shared, loosely typed fields, then looks up the same seven optional ids under getRoot, which
 * casts rootLayout according to viewType. The typed accessors at the end assume the type 2 layout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.ProgressWheel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields typed View or Object hold different widget classes per viewType, so readers cast them
 * according to the type in use.
 */
public final class VideoFragmentBinding implements ViewBinding {
    // Several layouts share this class; viewType tells which one is bound.
    public final int viewType;
    /**
     * A RelativeLayout for types 0 and 2 and a ConstraintLayout for types 3 and 4; getRoot casts
     * it to match.
     */
    public final View rootLayout;
    /**
     * An ImageView in types 0, 3 and 4, but the ExploreOptionsBinding in type 2.
     */
    public final Object imageView;
    /**
     * llContent in type 0, llHeader in type 2, a RecyclerView in type 3 and a MaterialTextView in
     * type 4.
     */
    public final View contentView;
    /**
     * The progress wheel in type 0, the content RecyclerView in type 2, a plain view in type 3 and
     * a MaterialTextView in type 4.
     */
    public final View listView;
    /**
     * In type 4 this is the root itself, passed twice by inflateNotificationPermission.
     */
    public final View containerLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * This and the following fields are optional lookups made by every constructor, and each is
     * null when the layout lacks its id.
     */
    public final LinearLayout actionView;
    public final TextView confirmText;
    public final LinearLayout continueLearningView;
    public final TextView descText;
    public final RecyclerView progressView;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    /**
     * Type 4: the optional lookups below search the ConstraintLayout root, reached through
     * getConstraintRoot.
     */
    public VideoFragmentBinding(ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText, ImageView imageView, ConstraintLayout containerLayout, MaterialTextView contentView, MaterialTextView listView) {
        // Assigned before any lookup because getRoot switches on viewType. A read before this
        // assignment would see 0 and cast the ConstraintLayout root to RelativeLayout, which
        // throws.
        this.viewType = 4;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.contentView = contentView;
        this.listView = listView;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.confirmText = ViewBindings.findChildViewById(getRoot(), R.id.confirmText);
        this.continueLearningView = ViewBindings.findChildViewById(getRoot(), R.id.continueLearningView);
        this.descText = ViewBindings.findChildViewById(getRoot(), R.id.descText);
        this.progressView = ViewBindings.findChildViewById(getRoot(), R.id.progressView);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    }

    public static VideoFragmentBinding inflateVideo(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        View view = layoutInflater.inflate(R.layout.fragment_video, null, false);
        int n = R.id.llHeader;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
        if (linearLayout != null) {
            n = R.id.mScroll;
            NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, n);
            if (nestedScrollView != null) {
                n = R.id.nodataView;
                View noDataView = ViewBindings.findChildViewById(view, n);
                if (noDataView != null) {
                    // The nodataView include is wrapped with ExploreOptionsBinding.bind before the
                    // remaining checks, and the constructor stores that binding, not the view.
                    ExploreOptionsBinding exploreOptionsBinding = ExploreOptionsBinding.bind(noDataView);
                    n = R.id.rvCourseContents;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                    if (recyclerView != null) {
                        n = R.id.tvNotViewed;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView != null) {
                            n = R.id.tvViewed;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                            if (textView2 != null) {
                                // The root is cast to RelativeLayout here and again by
                                // getRelativeRoot for type 2.
                                return new VideoFragmentBinding((RelativeLayout)view, linearLayout, nestedScrollView, exploreOptionsBinding, recyclerView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // n still names the id whose lookup failed, since every success path returns above.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Type 0, the splash screen: a RelativeLayout root with the logo image, the quote block, the
     * progress wheel and the container around them.
     */
    public static VideoFragmentBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_splash, null, false);
        int n = R.id.imageView;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = R.id.llContent;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
            if (linearLayout != null) {
                n = R.id.progressWheel;
                ProgressWheel progressWheel = (ProgressWheel)ViewBindings.findChildViewById(view, n);
                if (progressWheel != null) {
                    n = R.id.rlContainer;
                    RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, n);
                    if (relativeLayout != null) {
                        n = R.id.titleText;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView != null) {
                            n = R.id.descText;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                            if (textView2 != null) {
                                // titleText and descText become primaryText and secondaryText. The
                                // constructor's lookups of R.id.titleText and R.id.descText then
                                // find these same views again under the same root.
                                return new VideoFragmentBinding((RelativeLayout)view, imageView, linearLayout, progressWheel, relativeLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static VideoFragmentBinding inflateNotificationPermission(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.notification_permission_new, null, false);
        int n = R.id.allowDgTv;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            n = R.id.cancelDgTv;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
            if (textView2 != null) {
                n = R.id.imageView12;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
                if (imageView != null) {
                    // The root is taken as a ConstraintLayout before the remaining checks and is
                    // passed both as rootLayout and as containerLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    n = R.id.readySetStdyDesc;
                    MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(view, n);
                    if (materialTextView != null) {
                        n = R.id.readySetStudyTv;
                        MaterialTextView materialTextView2 = (MaterialTextView)ViewBindings.findChildViewById(view, n);
                        if (materialTextView2 != null) {
                            // Uses the first constructor, so this binding is type 4 and getRoot
                            // reaches getConstraintRoot through its default branch.
                            return new VideoFragmentBinding(constraintLayout, textView, textView2, imageView, constraintLayout, materialTextView, materialTextView2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RelativeLayout getRelativeRoot() {
        int viewType = this.viewType;
        View rootLayout = this.rootLayout;
        // Both branches cast to RelativeLayout, so calling this on a type 3 or 4 binding throws
        // ClassCastException.
        switch (viewType) {
            case 0: {
                return (RelativeLayout)rootLayout;
            }
        }
        return (RelativeLayout)rootLayout;
    }

    @Override
    public final View getRoot() {
        // Types 0 and 2 return the RelativeLayout root, while type 3 and any other value return
        // the ConstraintLayout root. Only type 1 returns contentView instead of rootLayout.
        switch (this.viewType) {
            case 0: {
                return this.getRelativeRoot();
            }
            case 1: {
                return (LinearLayout)this.contentView;
            }
            case 2: {
                return this.getRelativeRoot();
            }
            case 3: {
                return this.getConstraintRoot();
            }
        }
        return this.getConstraintRoot();
    }

    public final ConstraintLayout getConstraintRoot() {
        int viewType = this.viewType;
        View rootLayout = this.rootLayout;
        // Both branches cast to ConstraintLayout, so this works only for types 3 and 4.
        switch (viewType) {
            case 3: {
                return (ConstraintLayout)rootLayout;
            }
        }
        return (ConstraintLayout)rootLayout;
    }

    public VideoFragmentBinding(ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, RecyclerView recyclerView, View view, TextView textView, TextView textView2) {
        // Type 3: the CardView goes to containerLayout, the RecyclerView to contentView and the
        // generic view to listView.
        this.viewType = 3;
        this.rootLayout = constraintLayout;
        this.containerLayout = cardView;
        this.imageView = imageView;
        this.contentView = recyclerView;
        this.listView = view;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.confirmText = ViewBindings.findChildViewById(getRoot(), R.id.confirmText);
        this.continueLearningView = ViewBindings.findChildViewById(getRoot(), R.id.continueLearningView);
        this.descText = ViewBindings.findChildViewById(getRoot(), R.id.descText);
        this.progressView = ViewBindings.findChildViewById(getRoot(), R.id.progressView);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    }

    public VideoFragmentBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, ProgressWheel progressWheel, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        // Type 0 is set before the lookups below read it through getRoot, so they search the
        // RelativeLayout root.
        this.viewType = 0;
        this.rootLayout = relativeLayout;
        this.imageView = imageView;
        this.contentView = linearLayout;
        this.listView = progressWheel;
        this.containerLayout = relativeLayout2;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.confirmText = ViewBindings.findChildViewById(getRoot(), R.id.confirmText);
        this.continueLearningView = ViewBindings.findChildViewById(getRoot(), R.id.continueLearningView);
        this.descText = ViewBindings.findChildViewById(getRoot(), R.id.descText);
        this.progressView = ViewBindings.findChildViewById(getRoot(), R.id.progressView);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    }

    public VideoFragmentBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, NestedScrollView nestedScrollView, ExploreOptionsBinding exploreOptionsBinding, RecyclerView recyclerView, TextView textView, TextView textView2) {
        // Type 2, built by inflateVideo. imageView receives a binding rather than a view, and
        // getExploreOptions casts it back.
        this.viewType = 2;
        this.rootLayout = relativeLayout;
        this.contentView = linearLayout;
        this.containerLayout = nestedScrollView;
        this.imageView = exploreOptionsBinding;
        this.listView = recyclerView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.confirmText = ViewBindings.findChildViewById(getRoot(), R.id.confirmText);
        this.continueLearningView = ViewBindings.findChildViewById(getRoot(), R.id.continueLearningView);
        this.descText = ViewBindings.findChildViewById(getRoot(), R.id.descText);
        this.progressView = ViewBindings.findChildViewById(getRoot(), R.id.progressView);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    }
    /** Video list variant (type 2): the "not viewed" filter chip, tvNotViewed. */
    public final TextView getNotViewedFilter() {
        // Reads the same field as getOtherFilter, so both return one view.
        return primaryText;
    }

    /** Video list variant (type 2): the other chip next to "viewed", tvNotViewed. */
    public final TextView getOtherFilter() {
        return primaryText;
    }

    /** Video list variant (type 2): the "viewed" filter chip, tvViewed. */
    public final TextView getViewedFilter() {
        return secondaryText;
    }

    /** Video list variant (type 2): the content list, rvCourseContents. */
    public final RecyclerView getVideoRecycler() {
        // listView holds the RecyclerView only in type 2; in types 0 and 4 this cast throws
        // ClassCastException.
        return (RecyclerView) listView;
    }

    /** Video list variant (type 2): the content list, rvCourseContents. */
    public final RecyclerView getRecyclerView() {
        // Returns the same view as getVideoRecycler.
        return (RecyclerView) listView;
    }

    /** Video list variant (type 2): the explore options shown when a filter finds nothing. */
    public final ExploreOptionsBinding getExploreOptions() {
        // Only type 2 stores a binding in imageView. The other types hold an ImageView there, and
        // this cast throws ClassCastException.
        return (ExploreOptionsBinding) imageView;
    }
}
