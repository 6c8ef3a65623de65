/*
 * Collects the views and nested bindings of one screen into a single object, so callers reach each
 * one by field instead of by lookup. Everything arrives through the single constructor and is
 * stored in final fields. getRoot returns the RelativeLayout passed first. The class does no
 * inflating or searching itself, so whatever builds it decides which view each field holds.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ProgressWheel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding only through getRoot; every other member is a public final field with no
 * getter.
 */
public final class CourseDetailBinding implements ViewBinding {

    /**
     * The value getRoot returns; its RelativeLayout type means the constructor accepts no other
     * kind of root.
     */
    public final RelativeLayout rootView;

    public final Button button;

    public final CardView cardView;

    public final CardView cardView2;

    public final RoundedImageView roundedImageView;

    public final ImageView imageView;

    /**
     * The eleven linearLayout fields, like the other numbered groups, differ only by suffix, and
     * the suffix follows their order in the constructor's parameter list.
     */
    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    /**
     * This field and the others whose type ends in Binding hold binding objects rather than views,
     * so the nested views are reached through those objects.
     */
    public final YearBoxBinding yearBoxBinding;

    public final RoundedHeaderBinding roundedHeaderBinding;

    public final CardPaymentFormBinding cardPaymentFormBinding;

    public final YoudemyKitBinding youdemyKitBinding;

    public final LinearLayout linearLayout4;

    public final CouponDiscountBinding couponDiscountBinding;

    public final PreviewDetailsBinding previewDetailsBinding;

    public final LinearLayout linearLayout5;

    public final CourseStatsBinding courseStatsBinding;

    public final CourseReviewsBinding courseReviewsBinding;

    public final InstructorInfoBinding instructorInfoBinding;

    public final CourseFeaturesBinding courseFeaturesBinding;

    public final LinearLayout linearLayout6;

    public final LinearLayout linearLayout7;

    public final LinearLayout linearLayout8;

    public final CourseFaqBinding courseFaqBinding;

    public final LinearLayout linearLayout9;

    public final LinearLayout linearLayout10;

    public final RelatedCoursesBinding relatedCoursesBinding;

    public final LinearLayout linearLayout11;

    public final NestedScrollView nestedScrollView;

    public final CourseFooterBinding courseFooterBinding;

    /**
     * The binding holds this WebView but loads nothing into it, so any content it shows is set by
     * the caller.
     */
    public final WebView webView;

    /**
     * ProgressWheel is the project's own class from com.valmerix.util, not an Android widget; two
     * instances are held here.
     */
    public final ProgressWheel progressWheel;

    public final ProgressWheel progressWheel2;

    public final RelativeLayout relativeLayout;

    public final RelativeLayout relativeLayout2;

    public final RelativeLayout relativeLayout3;

    /**
     * Four RecyclerViews; no adapter or layout manager is set here, and a RecyclerView shows no
     * rows until whoever uses the binding attaches both.
     */
    public final RecyclerView recyclerView;

    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    public final RecyclerView recyclerView4;

    /**
     * Two layouts from the imported shimmer library; the binding neither starts nor stops their
     * animation.
     */
    public final ShimmerFrameLayout shimmerFrameLayout;

    public final ShimmerFrameLayout shimmerFrameLayout2;

    /**
     * Twenty TextViews follow, textView through textView20, each taken from the constructor
     * parameter of the same name.
     */
    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView15;

    public final TextView textView16;

    public final TextView textView17;

    public final TextView textView18;

    public final TextView textView19;

    public final TextView textView20;

    /**
     * Typed only as View, so callers get just the base View methods unless they cast.
     */
    public final View view;

    public final View view2;

    /**
     * Arguments are matched purely by position. Swapping two of the same type, such as textView3
     * and textView4, still compiles but binds each field to the other's view.
     */
    public CourseDetailBinding(RelativeLayout rootView, Button button,
                                CardView cardView, CardView cardView2, RoundedImageView roundedImageView, ImageView imageView,
                                LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                                YearBoxBinding yearBoxBinding, RoundedHeaderBinding roundedHeaderBinding, CardPaymentFormBinding cardPaymentFormBinding,
                                YoudemyKitBinding youdemyKitBinding, LinearLayout linearLayout4, CouponDiscountBinding couponDiscountBinding,
                                PreviewDetailsBinding previewDetailsBinding, LinearLayout linearLayout5, CourseStatsBinding courseStatsBinding,
                                CourseReviewsBinding courseReviewsBinding, InstructorInfoBinding instructorInfoBinding, CourseFeaturesBinding courseFeaturesBinding,
                                LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, CourseFaqBinding courseFaqBinding,
                                LinearLayout linearLayout9, LinearLayout linearLayout10, RelatedCoursesBinding relatedCoursesBinding,
                                LinearLayout linearLayout11, NestedScrollView nestedScrollView, CourseFooterBinding courseFooterBinding, WebView webView,
                                ProgressWheel progressWheel, ProgressWheel progressWheel2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
                                RelativeLayout relativeLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
                                RecyclerView recyclerView4, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2,
                                TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
                                TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15,
                                TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20,
                                View view, View view2) {
        // Each argument is stored as given, with no null check. A null passed here stays in the
        // field and only fails when a caller dereferences it.
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.roundedImageView = roundedImageView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.yearBoxBinding = yearBoxBinding;
        this.roundedHeaderBinding = roundedHeaderBinding;
        this.cardPaymentFormBinding = cardPaymentFormBinding;
        this.youdemyKitBinding = youdemyKitBinding;
        this.linearLayout4 = linearLayout4;
        this.couponDiscountBinding = couponDiscountBinding;
        this.previewDetailsBinding = previewDetailsBinding;
        this.linearLayout5 = linearLayout5;
        this.courseStatsBinding = courseStatsBinding;
        this.courseReviewsBinding = courseReviewsBinding;
        this.instructorInfoBinding = instructorInfoBinding;
        this.courseFeaturesBinding = courseFeaturesBinding;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.courseFaqBinding = courseFaqBinding;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.relatedCoursesBinding = relatedCoursesBinding;
        this.linearLayout11 = linearLayout11;
        this.nestedScrollView = nestedScrollView;
        this.courseFooterBinding = courseFooterBinding;
        this.webView = webView;
        this.progressWheel = progressWheel;
        this.progressWheel2 = progressWheel2;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerFrameLayout2 = shimmerFrameLayout2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    public View getRoot() {
        // Returns the stored RelativeLayout unchanged; the field is final, so it is the same
        // object for the binding's whole life.
        return rootView;
    }

}
