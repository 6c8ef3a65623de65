/*
 * Builds a typed handle over one course grid item. inflate() inflates the item layout, finds each
 * required child by id in a fixed order, and hands a subset of those views to the constructor. If
 * any required id is absent, inflate() stops at the first one and throws a NullPointerException
 * naming it through throwMissingId(). getRoot() then returns the RelativeLayout at the top of the
 * inflated tree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is non-null when the binding is built through inflate(), since each lookup that
 * feeds the constructor is checked first.
 */
public final class CourseGridItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView handAnimation;

    @NonNull
    public final RoundedImageView courseImageView;

    @NonNull
    public final LinearLayout letsStartLayout;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ProgressBar courseProgressBar;

    /**
     * Found by the rlCourseItem id inside the tree, separately from rootView, which is the top of
     * the inflated layout itself.
     */
    @NonNull
    public final RelativeLayout courseItemLayout;

    @NonNull
    public final TextView courseHeadText;

    @NonNull
    public final TextView letsStartText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView titleText;

    /**
     * The arguments are stored as given. rootView and courseItemLayout may refer to the same
     * object.
     */
    public CourseGridItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView handAnimation,
            @NonNull RoundedImageView courseImageView,
            @NonNull LinearLayout letsStartLayout,
            @NonNull LinearLayout mainLayout,
            @NonNull LinearLayout progressLayout,
            @NonNull ProgressBar courseProgressBar,
            @NonNull RelativeLayout courseItemLayout,
            @NonNull TextView courseHeadText,
            @NonNull TextView letsStartText,
            @NonNull TextView progressText,
            @NonNull TextView titleText) {
        // The constructor checks nothing, so non-null values are guaranteed only by the checks in
        // inflate(); direct callers must supply real views.
        this.rootView = rootView;
        this.handAnimation = handAnimation;
        this.courseImageView = courseImageView;
        this.letsStartLayout = letsStartLayout;
        this.mainLayout = mainLayout;
        this.progressLayout = progressLayout;
        this.courseProgressBar = courseProgressBar;
        this.courseItemLayout = courseItemLayout;
        this.courseHeadText = courseHeadText;
        this.letsStartText = letsStartText;
        this.progressText = progressText;
        this.titleText = titleText;
    }

    /**
     * The parent is used only to give the new root matching layout parameters; attachToRoot is
     * false, so the caller, for example a RecyclerView adapter, adds the view itself. A null
     * parent is allowed, in which case LayoutInflater applies none of the root's layout parameters
     * from the XML.
     */
    @NonNull
    public static CourseGridItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable RecyclerView parent) {

        View root = inflater.inflate(
                R.layout.item_view_course2_new_grid,
                parent,
                false);

        // id is reused for each lookup so that each failure branch passes the id it just searched
        // for. The checks run in this order, so with several ids missing, the message names the
        // earliest one, for example ivCourseImage before tvTitle.
        int id = R.id.handAnimationView;

        LottieAnimationView handAnimationView =
                (LottieAnimationView) ViewBindings.findChildViewById(root, id);

        if (handAnimationView == null) {
            return throwMissingId(root, id);
        }

        id = R.id.ivCourseImage;

        RoundedImageView courseImage =
                (RoundedImageView) ViewBindings.findChildViewById(root, id);

        if (courseImage == null) {
            return throwMissingId(root, id);
        }

        // This lookup and several later ones (llCountLayout, mCardView, rlParent and the count
        // TextViews) must find a view, but those views are not passed to the constructor; the
        // binding keeps no field for them, so code that needs them must find them again.
        id = R.id.linearLayout;

        LinearLayout linearLayout =
                (LinearLayout) ViewBindings.findChildViewById(root, id);

        if (linearLayout == null) {
            return throwMissingId(root, id);
        }

        id = R.id.llCountLayout;

        LinearLayout countLayout =
                (LinearLayout) ViewBindings.findChildViewById(root, id);

        if (countLayout == null) {
            return throwMissingId(root, id);
        }

        id = R.id.llLetsStart;

        LinearLayout letsStartLayout =
                (LinearLayout) ViewBindings.findChildViewById(root, id);

        if (letsStartLayout == null) {
            return throwMissingId(root, id);
        }

        id = R.id.llMain;

        LinearLayout mainLayout =
                (LinearLayout) ViewBindings.findChildViewById(root, id);

        if (mainLayout == null) {
            return throwMissingId(root, id);
        }

        id = R.id.llProgressLayout;

        LinearLayout progressLayout =
                (LinearLayout) ViewBindings.findChildViewById(root, id);

        if (progressLayout == null) {
            return throwMissingId(root, id);
        }

        // Each cast runs on a view that was found, so a view with the right id but another class
        // throws ClassCastException rather than going through throwMissingId.
        id = R.id.mCardView;

        CardView mainCard =
                (CardView) ViewBindings.findChildViewById(root, id);

        if (mainCard == null) {
            return throwMissingId(root, id);
        }

        id = R.id.pbCourseProgress;

        ProgressBar progressBar =
                (ProgressBar) ViewBindings.findChildViewById(root, id);

        if (progressBar == null) {
            return throwMissingId(root, id);
        }

        id = R.id.rlCourseItem;

        RelativeLayout courseItem =
                (RelativeLayout) ViewBindings.findChildViewById(root, id);

        if (courseItem == null) {
            return throwMissingId(root, id);
        }

        // Casts the inflated root without a lookup: the layout's top element must be a
        // RelativeLayout, or this line throws ClassCastException. It runs only after the earlier
        // ids were found.
        RelativeLayout rootView = (RelativeLayout) root;

        id = R.id.rlParent;

        FrameLayout parentLayout =
                (FrameLayout) ViewBindings.findChildViewById(root, id);

        if (parentLayout == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvAdd;

        TextView add =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (add == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvContentCount;

        TextView contentCount =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (contentCount == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvCourseHead;

        TextView courseHead =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (courseHead == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvEnrolledCount;

        TextView enrolledCount =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (enrolledCount == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvLetsStart;

        TextView letsStart =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (letsStart == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvProgress;

        TextView progress =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (progress == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvQuizCount;

        TextView quizCount =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (quizCount == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvTitle;

        TextView title =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (title == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvUploadedBy;

        TextView uploadedBy =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (uploadedBy == null) {
            return throwMissingId(root, id);
        }

        id = R.id.tvVideoCount;

        TextView videoCount =
                (TextView) ViewBindings.findChildViewById(root, id);

        if (videoCount == null) {
            return throwMissingId(root, id);
        }

        // The looked-up rlCourseItem view serves as the course item layout.
        return new CourseGridItemBinding(
                rootView,
                handAnimationView,
                courseImage,
                letsStartLayout,
                mainLayout,
                progressLayout,
                progressBar,
                courseItem,
                courseHead,
                letsStart,
                progress,
                title
        );
    }

    /**
     * Returns the RelativeLayout cast from the inflated root, the same view that the inflater
     * returned in inflate().
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Always throws and never returns. The binding return type only lets callers write return
     * throwMissingId(...), so that each failure branch ends the method as far as the compiler is
     * concerned.
     */
    @NonNull
    private static CourseGridItemBinding throwMissingId(
            @NonNull View root,
            int id) {

        // getResourceName yields the full package:type/entry form, so a missing tvTitle is
        // reported with an id/tvTitle suffix rather than as a raw integer.
        String resourceEntry =
                root.getResources().getResourceName(id);

        throw new NullPointerException(
                "Missing required view with ID: " + resourceEntry);
    }
}
