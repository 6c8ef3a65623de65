/*
 * Serves two explore-screen layouts through one class. The constructor chosen fixes variant: 1 for
 * the CardView-based layout that bind() and inflate() produce, 0 for a layout built from an
 * AppBarLayout, TabLayout and ViewPager. getRoot() returns a different field for each variant.
 * Both constructors store fifteen given slots, then search the root for the same thirteen optional
 * views, each null when that layout lacks it. Slot types differ between variants, so several are
 * declared as ViewGroup, View or Object, and the getEmpty accessors cast them back.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.valmerix.R;
public final class ExploreOptionsBinding implements ViewBinding {
  @NonNull
  public final ViewGroup attemptTestCard;

  @NonNull
  public final ViewGroup cvExploreRecommended;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final Object image;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final ViewGroup exploreCourse;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final View tvNoData;

  @NonNull
  public final Object viewDoc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final ViewGroup watchVid;
  // Selects which layout this binding was built for and so the type of the root view.
  public final int variant;
  public final LinearLayout llDocVideoViewed;
  public final LinearLayout llLearningTime;
  public final ExplorePlaceHolderBinding llPlaceHolder;
  public final LinearLayout llShimmer;
  public final LinearLayout llTestAttempted;
  public final LinearLayout optionsLayout;
  public final LinearLayout retryView;
  /** The screen's one tab strip (tabs): RecommendedCourseFragment renames its first tab through this name. */
  public final TabLayout tabLayout;
  /**
   * tabs reads the same R.id.tabs as tabLayout, so both fields hold the same TabLayout, or both
   * are null.
   */
  public final TabLayout tabs;
  public final TextView tvDocVideoViewed;
  public final TextView tvLearningTime;
  public final TextView tvTestAttempted;
  public final ViewPager viewPager;

  public ExploreOptionsBinding(@NonNull LinearLayout rootLayout,
                                @NonNull CardView attemptTestCard,
                                @NonNull CardView cvExploreRecommended,
                                @NonNull CardView exploreCourse, @NonNull ImageView image,
                                @NonNull ImageView ivEmpty, @NonNull LinearLayout llNoData,
                                @NonNull LinearLayout llOptions, @NonNull LinearLayout llOr,
                                @NonNull TextView tv1, @NonNull TextView tv2,
                                @NonNull TextView tvButton, @NonNull TextView tvNoData,
                                @NonNull CardView viewDoc, @NonNull CardView watchVid) {
    // variant is fixed at 1 before the lookups because getRoot() reads it; with 1 the lookups
    // search under rootLayout.
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.attemptTestCard = attemptTestCard;
    this.cvExploreRecommended = cvExploreRecommended;
    this.exploreCourse = exploreCourse;
    this.image = image;
    this.ivEmpty = ivEmpty;
    this.llNoData = llNoData;
    this.llOptions = llOptions;
    this.llOr = llOr;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvButton = tvButton;
    this.tvNoData = tvNoData;
    this.viewDoc = viewDoc;
    this.watchVid = watchVid;
    this.llDocVideoViewed = ViewBindings.findChildViewById(getRoot(), R.id.llDocVideoViewed);
    this.llLearningTime = ViewBindings.findChildViewById(getRoot(), R.id.llLearningTime);
    // llPlaceHolder is searched twice: once to test for presence, once to pass to
    // ExplorePlaceHolderBinding.bind(). When it is absent the field is null and no exception is
    // thrown.
    this.llPlaceHolder = ViewBindings.findChildViewById(getRoot(), R.id.llPlaceHolder) != null ? ExplorePlaceHolderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.llPlaceHolder)) : null;
    this.llShimmer = ViewBindings.findChildViewById(getRoot(), R.id.llShimmer);
    this.llTestAttempted = ViewBindings.findChildViewById(getRoot(), R.id.llTestAttempted);
    this.optionsLayout = ViewBindings.findChildViewById(getRoot(), R.id.optionsLayout);
    this.retryView = ViewBindings.findChildViewById(getRoot(), R.id.retryView);
    this.tabLayout = ViewBindings.findChildViewById(getRoot(), R.id.tabs);
    this.tabs = ViewBindings.findChildViewById(getRoot(), R.id.tabs);
    this.tvDocVideoViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvDocVideoViewed);
    this.tvLearningTime = ViewBindings.findChildViewById(getRoot(), R.id.tvLearningTime);
    this.tvTestAttempted = ViewBindings.findChildViewById(getRoot(), R.id.tvTestAttempted);
    this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
  }

  public ExploreOptionsBinding(@NonNull RelativeLayout attemptTestCard,
                                @NonNull AppBarLayout cvExploreRecommended,
                                @NonNull LinearLayout rootLayout, @NonNull LinearLayout llNoData,
                                @NonNull LinearLayout llOptions, @NonNull EmptyStateBinding image,
                                @NonNull LinearLayout llOr, @NonNull LinearLayout exploreCourse,
                                @NonNull View ivEmpty, @NonNull TabLayout tvNoData,
                                @NonNull HeaderBinding viewDoc, @NonNull TextView tv1,
                                @NonNull TextView tv2, @NonNull TextView tvButton,
                                @NonNull ViewPager watchVid) {
    // Variant 0 makes getRoot() return attemptTestCard, which in this constructor is the
    // RelativeLayout. Here rootLayout is just another LinearLayout slot, not the root.
    this.variant = 0;
    this.attemptTestCard = attemptTestCard;
    this.cvExploreRecommended = cvExploreRecommended;
    this.rootLayout = rootLayout;
    this.llNoData = llNoData;
    this.llOptions = llOptions;
    // image receives an EmptyStateBinding and viewDoc a HeaderBinding, which is why both fields
    // are typed Object; callers cast them to the binding they expect.
    this.image = image;
    this.llOr = llOr;
    this.exploreCourse = exploreCourse;
    this.ivEmpty = ivEmpty;
    this.tvNoData = tvNoData;
    this.viewDoc = viewDoc;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvButton = tvButton;
    this.watchVid = watchVid;
    this.llDocVideoViewed = ViewBindings.findChildViewById(getRoot(), R.id.llDocVideoViewed);
    this.llLearningTime = ViewBindings.findChildViewById(getRoot(), R.id.llLearningTime);
    this.llPlaceHolder = ViewBindings.findChildViewById(getRoot(), R.id.llPlaceHolder) != null ? ExplorePlaceHolderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.llPlaceHolder)) : null;
    this.llShimmer = ViewBindings.findChildViewById(getRoot(), R.id.llShimmer);
    this.llTestAttempted = ViewBindings.findChildViewById(getRoot(), R.id.llTestAttempted);
    this.optionsLayout = ViewBindings.findChildViewById(getRoot(), R.id.optionsLayout);
    this.retryView = ViewBindings.findChildViewById(getRoot(), R.id.retryView);
    this.tabLayout = ViewBindings.findChildViewById(getRoot(), R.id.tabs);
    this.tabs = ViewBindings.findChildViewById(getRoot(), R.id.tabs);
    this.tvDocVideoViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvDocVideoViewed);
    this.tvLearningTime = ViewBindings.findChildViewById(getRoot(), R.id.tvLearningTime);
    this.tvTestAttempted = ViewBindings.findChildViewById(getRoot(), R.id.tvTestAttempted);
    this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
  }


  @NonNull
  @Override
  public View getRoot() {
    // Variant 0 casts attemptTestCard to RelativeLayout, which holds because only the second
    // constructor sets 0 and it takes a RelativeLayout in that position.
    switch (variant) {
      case 0:
        return (RelativeLayout) attemptTestCard;
      case 1:
      default:
        return rootLayout;
    }
  }

  @NonNull
  public static ExploreOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID attemptTest is stored in the attemptTestCard field; the field name and the layout
      // ID differ.
      id = R.id.attemptTest;
      CardView attemptTest = ViewBindings.findChildViewById(rootView, id);
      if (attemptTest == null) {
        break missingId;
      }

      id = R.id.cvExploreRecommended;
      CardView cvExploreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (cvExploreRecommended == null) {
        break missingId;
      }

      id = R.id.exploreCourse;
      CardView exploreCourse = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourse == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llOr;
      LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      CardView viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      id = R.id.watchVid;
      CardView watchVid = ViewBindings.findChildViewById(rootView, id);
      if (watchVid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and each found CardView fills a ViewGroup slot. This
      // constructor fixes variant at 1.
      return new ExploreOptionsBinding((LinearLayout) rootView, attemptTest, cvExploreRecommended,
          exploreCourse, image, ivEmpty, llNoData, llOptions, llOr, tv1, tv2, tvButton, tvNoData,
          viewDoc, watchVid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExploreOptionsBinding inflate(LayoutInflater inflater) {
    // Parentless inflation, as in the other bindings. bind() throws NullPointerException naming
    // the first missing required ID.
    return bind(inflater.inflate(R.layout.explore_options, null, false));
  }

  /** The no-data block shown when a list is empty (as the video list names it). */
  public LinearLayout getEmptyLayout() {
    return llNoData;
  }

  public android.widget.ImageView getEmptyImage() {
    // ivEmpty is stored as View; bind() puts the ImageView with ID ivEmpty there, so the cast
    // matches a variant 1 binding.
    return (android.widget.ImageView) ivEmpty;
  }

  public TextView getEmptyText() {
    // tvNoData is stored as View; for a variant 1 binding it is the TextView found by ID tvNoData,
    // so the cast matches.
    return (TextView) tvNoData;
  }

  /** The empty state's action button. */
  public TextView getActionButton() {
    return tvButton;
  }
}
