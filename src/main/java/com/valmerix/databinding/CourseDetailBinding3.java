/*
 * Holds direct references to the views of one inflated screen, so callers reach each widget as a
 * typed final field instead of searching the view tree. The single constructor copies every
 * argument into the field of the same name. getRoot hands back the top ConstraintLayout, which is
 * the view a caller attaches or sets as content. Several sections are held as nested binding
 * objects rather than plain views, so their inner widgets are reached through those objects' own
 * fields. Nothing changes after construction, since every field is final.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding requires only getRoot; everything else here is the set of public final references
 * filled once by the constructor.
 */
public final class CourseDetailBinding3 implements ViewBinding {
  /**
   * getRoot returns exactly this reference, so whatever is passed here is what callers attach to a
   * window or a parent.
   */
  public final ConstraintLayout rootLayout;

  public final Button button;

  public final View view1;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final CardView cardView1;

  public final CardView cardView2;

  public final FrameLayout frameLayout;

  public final RoundedImageView roundedImageView1;

  public final RoundedImageView roundedImageView2;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  /**
   * A binding object, not a View, so code reaches its widgets through coursePackage's own fields
   * and its top view through its own getRoot; the other fields typed as bindings work the same
   * way.
   */
  public final CoursePackageBinding coursePackage;

  public final InfoRowBinding infoRow;

  public final CourseSuccessBinding courseSuccess;

  public final LinearLayout linearLayout4;

  public final ItemListBinding itemList;

  public final LinearLayout linearLayout5;

  public final CouponSaveBinding couponSave;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final LearnAndEarnBinding learnAndEarn;

  public final CourseReviewBinding courseReview;

  public final CourseInstructorBinding courseInstructor;

  public final LinearLayout linearLayout8;

  public final CourseHighlightsBinding courseHighlights;

  public final CourseFeaturesBinding courseFeatures;

  public final CourseOfferBinding courseOffer;

  public final LinearLayout linearLayout9;

  public final CourseTestimonialBinding courseTestimonial;

  public final CourseFooterBinding courseFooter;

  public final LinearLayout linearLayout10;

  /**
   * Typed as NestedScrollView, so callers can use its scroll methods and listeners without a cast.
   */
  public final NestedScrollView courseDetailNestedScrollView;

  public final CourseCtaBinding courseCta;

  /**
   * Held as the platform WebView; nothing in this class loads content into it or manages its
   * lifecycle, so whoever holds the binding must do both.
   */
  public final WebView webView;

  /**
   * Custom progress indicator from the app's util package, typed directly so its own methods need
   * no cast.
   */
  public final ProgressWheel progressWheel;

  public final ConstraintLayout constraintLayout3;

  public final RelativeLayout relativeLayout1;

  /**
   * Four lists held as RecyclerView; none gets an adapter or layout manager here, and a
   * RecyclerView shows no items until the holder supplies both.
   */
  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final RecyclerView recyclerView4;

  public final LinearLayout linearLayout11;

  public final RelativeLayout relativeLayout2;

  /**
   * Twenty TextViews of one type follow, told apart only by their numeric suffix, which matches
   * their place in the constructor's parameter list.
   */
  public final TextView textView1;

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

  public final View view2;

  public final View view3;

  /**
   * Assigns each argument to the field of the same name with no null checks or lookups, so a null
   * argument leaves that field null for the binding's whole life. Arguments are positional and
   * many share a type, for example twenty TextViews, eleven LinearLayouts and four
   * ConstraintLayouts. Swapping two of them still compiles and only shows up at run time, as
   * content landing in the wrong widget.
   */
  public CourseDetailBinding3(ConstraintLayout rootLayout, Button button, View view1,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, CardView cardView1,
      CardView cardView2, FrameLayout frameLayout, RoundedImageView roundedImageView1,
      RoundedImageView roundedImageView2, ImageView imageView1, ImageView imageView2,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      CoursePackageBinding coursePackage, InfoRowBinding infoRow, CourseSuccessBinding courseSuccess,
      LinearLayout linearLayout4, ItemListBinding itemList, LinearLayout linearLayout5,
      CouponSaveBinding couponSave, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LearnAndEarnBinding learnAndEarn, CourseReviewBinding courseReview,
      CourseInstructorBinding courseInstructor, LinearLayout linearLayout8,
      CourseHighlightsBinding courseHighlights, CourseFeaturesBinding courseFeatures,
      CourseOfferBinding courseOffer, LinearLayout linearLayout9,
      CourseTestimonialBinding courseTestimonial, CourseFooterBinding courseFooter,
      LinearLayout linearLayout10, NestedScrollView courseDetailNestedScrollView,
      CourseCtaBinding courseCta, WebView webView, ProgressWheel progressWheel,
      ConstraintLayout constraintLayout3, RelativeLayout relativeLayout1,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      RecyclerView recyclerView4, LinearLayout linearLayout11, RelativeLayout relativeLayout2,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, TextView textView19, TextView textView20,
      View view2, View view3) {
    // Each assignment copies one parameter into one field and none reads another, so the order of
    // these lines has no effect; only the parameter order matters to callers.
    this.rootLayout = rootLayout;
    this.button = button;
    this.view1 = view1;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.frameLayout = frameLayout;
    this.roundedImageView1 = roundedImageView1;
    this.roundedImageView2 = roundedImageView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.coursePackage = coursePackage;
    this.infoRow = infoRow;
    this.courseSuccess = courseSuccess;
    this.linearLayout4 = linearLayout4;
    this.itemList = itemList;
    this.linearLayout5 = linearLayout5;
    this.couponSave = couponSave;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.learnAndEarn = learnAndEarn;
    this.courseReview = courseReview;
    this.courseInstructor = courseInstructor;
    this.linearLayout8 = linearLayout8;
    this.courseHighlights = courseHighlights;
    this.courseFeatures = courseFeatures;
    this.courseOffer = courseOffer;
    this.linearLayout9 = linearLayout9;
    this.courseTestimonial = courseTestimonial;
    this.courseFooter = courseFooter;
    this.linearLayout10 = linearLayout10;
    this.courseDetailNestedScrollView = courseDetailNestedScrollView;
    this.courseCta = courseCta;
    this.webView = webView;
    this.progressWheel = progressWheel;
    this.constraintLayout3 = constraintLayout3;
    this.relativeLayout1 = relativeLayout1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.linearLayout11 = linearLayout11;
    this.relativeLayout2 = relativeLayout2;
    this.textView1 = textView1;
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
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Satisfies ViewBinding by returning the stored top view; it does no lookup and returns the same
   * object on every call.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
