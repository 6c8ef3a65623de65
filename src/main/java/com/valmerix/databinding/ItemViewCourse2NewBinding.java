/*
 * Inflates one list row layout under a RecyclerView parent and keeps references to ten of its
 * views plus the root. inflate checks twenty child ids in a fixed order and throws a
 * NullPointerException naming the first missing one. It builds the binding only when all are
 * found. The hand animation view is stored under two field names that point to the same object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemViewCourse2NewBinding implements ViewBinding {

    /**
     * Root of the row, typed RelativeLayout to match the cast in inflate.
     */
    public final RelativeLayout rootView;

    public final LottieAnimationView handAnimationView;

    /** The same hand animation, by the name the course list listeners of another version use. */
    public final LottieAnimationView tutorialView;

    public final RoundedImageView ivCourseImage;

    public final LinearLayout llLetsStart;

    public final LinearLayout llMain;

    public final LinearLayout llProgressLayout;

    /**
     * A standard ProgressBar; the binding leaves its progress and max at whatever the layout sets.
     */
    public final ProgressBar pbCourseProgress;

    public final TextView tvCourseHead;

    public final TextView tvLetsStart;

    public final TextView tvProgress;

    public final TextView tvTitle;

    /**
     * Stores references only and performs no lookups, so views passed here are not checked against
     * the layout.
     */
    public ItemViewCourse2NewBinding(RelativeLayout rootView, LottieAnimationView handAnimationView,
            RoundedImageView ivCourseImage, LinearLayout llLetsStart, LinearLayout llMain,
            LinearLayout llProgressLayout, ProgressBar pbCourseProgress, TextView tvCourseHead,
            TextView tvLetsStart, TextView tvProgress, TextView tvTitle) {
        this.rootView = rootView;
        this.handAnimationView = handAnimationView;
        // Both fields get the same instance, so playing, pausing or hiding the animation through
        // one shows through the other.
        this.tutorialView = handAnimationView;
        this.ivCourseImage = ivCourseImage;
        this.llLetsStart = llLetsStart;
        this.llMain = llMain;
        this.llProgressLayout = llProgressLayout;
        this.pbCourseProgress = pbCourseProgress;
        this.tvCourseHead = tvCourseHead;
        this.tvLetsStart = tvLetsStart;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Every lookup below must succeed before a binding is returned. If a layout change drops any
     * of these ids, inflate throws for every row.
     */
    public static ItemViewCourse2NewBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the parent lets the root's layout_width and layout_height resolve against it.
        // Passing false leaves the row unattached, so the RecyclerView can add it itself when it
        // displays it.
        View rootView = inflater.inflate(R.layout.item_view_course2_new, parent, false);
        // Updated before each lookup so that, on failure, it names the view that was not found.
        int id;
        missingId:
        {
            // Searches the children of rootView, not rootView itself. The generic return type is
            // taken from the variable, so a view of another class under this id fails here with
            // ClassCastException.
            id = R.id.handAnimationView;
            LottieAnimationView handAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (handAnimationView == null) {
                break missingId;
            }

            id = R.id.ivCourseImage;
            RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.llCountLayout;
            LinearLayout llCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCountLayout == null) {
                break missingId;
            }

            id = R.id.llLetsStart;
            LinearLayout llLetsStart = ViewBindings.findChildViewById(rootView, id);
            if (llLetsStart == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llProgressLayout;
            LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (llProgressLayout == null) {
                break missingId;
            }

            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(rootView, id);
            if (mCardView == null) {
                break missingId;
            }

            id = R.id.pbCourseProgress;
            ProgressBar pbCourseProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbCourseProgress == null) {
                break missingId;
            }

            id = R.id.rlCourseItem;
            LinearLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
            if (rlCourseItem == null) {
                break missingId;
            }

            id = R.id.rlParent;
            FrameLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.tvContentCount;
            TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }

            id = R.id.tvCourseHead;
            TextView tvCourseHead = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseHead == null) {
                break missingId;
            }

            id = R.id.tvEnrolledCount;
            TextView tvEnrolledCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEnrolledCount == null) {
                break missingId;
            }

            id = R.id.tvLetsStart;
            TextView tvLetsStart = ViewBindings.findChildViewById(rootView, id);
            if (tvLetsStart == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvQuizCount;
            TextView tvQuizCount = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUploadedBy;
            TextView tvUploadedBy = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadedBy == null) {
                break missingId;
            }

            id = R.id.tvVideoCount;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. handAnimationView is
            // passed once, and the constructor copies it into both alias fields.
            return new ItemViewCourse2NewBinding((RelativeLayout) rootView, handAnimationView, ivCourseImage,
                    llLetsStart, llMain, llProgressLayout, pbCourseProgress, tvCourseHead, tvLetsStart, tvProgress,
                    tvTitle);
        }
        // Reached only through a break. id still holds the failed lookup, for example
        // R.id.tvVideoCount when only that view is absent, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
