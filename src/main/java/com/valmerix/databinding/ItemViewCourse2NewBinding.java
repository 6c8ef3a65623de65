package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of the course item layout that callers read after inflation. The root is a
 * RelativeLayout, which inflate relies on when it casts.
 */
public final class ItemViewCourse2NewBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final LottieAnimationView handAnimationView;

    public final RoundedImageView ivCourseImage;

    public final LinearLayout llLetsStart;

    public final LinearLayout llMain;

    public final LinearLayout llProgressLayout;

    public final ProgressBar pbCourseProgress;

    public final TextView tvCourseHead;

    public final TextView tvLetsStart;

    public final TextView tvProgress;

    public final TextView tvTitle;

    public ItemViewCourse2NewBinding(RelativeLayout rootView, LottieAnimationView handAnimationView,
            RoundedImageView ivCourseImage, LinearLayout llLetsStart, LinearLayout llMain,
            LinearLayout llProgressLayout, ProgressBar pbCourseProgress, TextView tvCourseHead,
            TextView tvLetsStart, TextView tvProgress, TextView tvTitle) {
        this.rootView = rootView;
        this.handAnimationView = handAnimationView;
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
     * Inflates the course item for a RecyclerView and checks every listed view id before building
     * the binding. Any id missing from the layout ends in a NullPointerException naming that id,
     * so a layout edit shows up on first inflation.
     */
    public static ItemViewCourse2NewBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing false leaves attaching to the RecyclerView, which adds item views itself. The
        // parent is still passed so the root's layout params are built for that parent.
        View rootView = inflater.inflate(LayoutRes.item_view_course2_new, parent, false);
        int id;
        // Each failed lookup breaks out of this block with id still holding the failing id. The
        // code after the block can then report that exact resource.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null. Only the first missing id
            // is reported, even if several are absent.
            id = IdRes.handAnimationView;
            LottieAnimationView handAnimationView = (LottieAnimationView) k0.E(id, rootView);
            if (handAnimationView == null) {
                break missingId;
            }

            id = IdRes.ivCourseImage;
            RoundedImageView ivCourseImage = (RoundedImageView) k0.E(id, rootView);
            if (ivCourseImage == null) {
                break missingId;
            }

            // This view and several later ones are looked up only to require them. None of them
            // reach the constructor, but a missing one still throws.
            id = IdRes.linearLayout;
            LinearLayout linearLayout = (LinearLayout) k0.E(id, rootView);
            if (linearLayout == null) {
                break missingId;
            }

            id = IdRes.llCountLayout;
            LinearLayout llCountLayout = (LinearLayout) k0.E(id, rootView);
            if (llCountLayout == null) {
                break missingId;
            }

            id = IdRes.llLetsStart;
            LinearLayout llLetsStart = (LinearLayout) k0.E(id, rootView);
            if (llLetsStart == null) {
                break missingId;
            }

            id = IdRes.llMain;
            LinearLayout llMain = (LinearLayout) k0.E(id, rootView);
            if (llMain == null) {
                break missingId;
            }

            id = IdRes.llProgressLayout;
            LinearLayout llProgressLayout = (LinearLayout) k0.E(id, rootView);
            if (llProgressLayout == null) {
                break missingId;
            }

            id = IdRes.mCardView;
            CardView mCardView = (CardView) k0.E(id, rootView);
            if (mCardView == null) {
                break missingId;
            }

            id = IdRes.pbCourseProgress;
            ProgressBar pbCourseProgress = (ProgressBar) k0.E(id, rootView);
            if (pbCourseProgress == null) {
                break missingId;
            }

            id = IdRes.rlCourseItem;
            LinearLayout rlCourseItem = (LinearLayout) k0.E(id, rootView);
            if (rlCourseItem == null) {
                break missingId;
            }

            id = IdRes.rlParent;
            FrameLayout rlParent = (FrameLayout) k0.E(id, rootView);
            if (rlParent == null) {
                break missingId;
            }

            id = IdRes.tvContentCount;
            TextView tvContentCount = (TextView) k0.E(id, rootView);
            if (tvContentCount == null) {
                break missingId;
            }

            id = IdRes.tvCourseHead;
            TextView tvCourseHead = (TextView) k0.E(id, rootView);
            if (tvCourseHead == null) {
                break missingId;
            }

            id = IdRes.tvEnrolledCount;
            TextView tvEnrolledCount = (TextView) k0.E(id, rootView);
            if (tvEnrolledCount == null) {
                break missingId;
            }

            id = IdRes.tvLetsStart;
            TextView tvLetsStart = (TextView) k0.E(id, rootView);
            if (tvLetsStart == null) {
                break missingId;
            }

            id = IdRes.tvProgress;
            TextView tvProgress = (TextView) k0.E(id, rootView);
            if (tvProgress == null) {
                break missingId;
            }

            id = IdRes.tvQuizCount;
            TextView tvQuizCount = (TextView) k0.E(id, rootView);
            if (tvQuizCount == null) {
                break missingId;
            }

            id = IdRes.tvTitle;
            TextView tvTitle = (TextView) k0.E(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = IdRes.tvUploadedBy;
            TextView tvUploadedBy = (TextView) k0.E(id, rootView);
            if (tvUploadedBy == null) {
                break missingId;
            }

            id = IdRes.tvVideoCount;
            TextView tvVideoCount = (TextView) k0.E(id, rootView);
            if (tvVideoCount == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root stops being a
            // RelativeLayout.
            return new ItemViewCourse2NewBinding((RelativeLayout) rootView, handAnimationView, ivCourseImage,
                    llLetsStart, llMain, llProgressLayout, pbCourseProgress, tvCourseHead, tvLetsStart, tvProgress,
                    tvTitle);
        }
        // Only reached through a break, so id is always set here. getResourceName turns it into a
        // readable "package:type/name" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
