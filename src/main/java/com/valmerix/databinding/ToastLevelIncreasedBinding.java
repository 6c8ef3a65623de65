/*
 * Holds one of several layouts behind a single set of loosely typed fields, with layoutType
 * recording which constructor filled them. inflate() builds the level-increased toast, requires
 * four ids and uses the constructor that sets type 5. The other constructors store differently
 * typed views (lists, tab pagers, includes, a fragment container) in the same slots and set types
 * 0, 1, 3 or 6. getRoot() casts either rootView or tvSubHeading according to that type, and most
 * constructors then look up a container view under that root.
 */
package com.valmerix.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class ToastLevelIncreasedBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot() casts the root view by it.
  public final int layoutType;

  @NonNull
  public final View rootView;

  @NonNull
  public final View ivInspirationToast;

  /**
   * Depending on the constructor, this holds a LinearLayout, a ListIncludeBinding or a
   * FragmentContainerView.
   */
  @NonNull
  public final Object linear;

  @NonNull
  public final View mCardView;

  @NonNull
  public final View tvHeading;

  /**
   * Typed Object because it holds a TextView, an include binding or a ConstraintLayout; getRoot()
   * casts it for type 4.
   */
  @NonNull
  public final Object tvSubHeading;
  /**
   * Most constructors fill this by a lookup under the root, so it may be null. Type 6 stores its
   * placeholder binding here instead.
   */
  public final Object container;

  public ToastLevelIncreasedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInspirationToast, @NonNull LinearLayout linear,
      @NonNull CardView mCardView, @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    // Type 5 has no case in getRoot(), so the default branch returns rootView as a LinearLayout.
    this.layoutType = 5;
    this.rootView = rootView;
    this.ivInspirationToast = ivInspirationToast;
    this.linear = linear;
    this.mCardView = mCardView;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    // This must follow the rootView and layoutType assignments, because getRoot() reads both.
    this.container = ViewBindings.findChildViewById(getRoot(), R.id.container);
  }

  @NonNull
  public static ToastLevelIncreasedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    View rootView = inflater.inflate(R.layout.toast_level_increased, null, false);
    int id;
    missingId: {
      id = R.id.ivInspirationToast;
      ImageView ivInspirationToast = ViewBindings.findChildViewById(rootView, id);
      if (ivInspirationToast == null) {
        break missingId;
      }

      // The root itself serves as linear and is cast before the other ids are checked. A root that
      // is not a LinearLayout therefore fails with ClassCastException rather than the missing-id
      // error.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // linear is passed as both rootView and linear.
      return new ToastLevelIncreasedBinding(linear, ivInspirationToast, linear, mCardView,
          tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final RelativeLayout getRelativeRoot() {
    // Every branch makes the same cast, so the root must be a RelativeLayout for each type
    // getRoot() sends here: 1, 2, 3 and 6.
    switch (layoutType) {
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return getRelativeRoot();
      case 2:
        return getRelativeRoot();
      case 3:
        return getRelativeRoot();
      case 4:
        return (ConstraintLayout) tvSubHeading;
      case 6:
        return getRelativeRoot();
      default:
        return (LinearLayout) rootView;
    }
  }

  public ToastLevelIncreasedBinding(@NonNull RelativeLayout rootView,
      @NonNull ListIncludeBinding include, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull TextView textView, @NonNull TextView subtitleView) {
    // Type 3 routes through getRelativeRoot(), matching the RelativeLayout root this constructor
    // takes. The include binding lands in linear and the RecyclerView in ivInspirationToast.
    this.layoutType = 3;
    this.rootView = rootView;
    this.linear = include;
    this.ivInspirationToast = recyclerView;
    this.tvHeading = titleView;
    this.mCardView = textView;
    this.tvSubHeading = subtitleView;
    this.container = ViewBindings.findChildViewById(getRoot(), R.id.container);
  }

  /**
   * Layout 6 (recent questions tab): container holds the no-internet include, ivInspirationToast
   * the RecyclerView, then the course-question heading, heading and subheading.
   */
  public ToastLevelIncreasedBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding placeholder, @NonNull RecyclerView recyclerView,
      @NonNull TextView courseHeading, @NonNull TextView heading, @NonNull TextView subheading) {
    // container already holds the placeholder, so no container lookup follows in this constructor.
    this.layoutType = 6;
    this.rootView = rootView;
    this.container = placeholder;
    this.ivInspirationToast = recyclerView;
    this.mCardView = courseHeading;
    this.tvHeading = heading;
    this.tvSubHeading = subheading;
    this.linear = null;
  }

  public ToastLevelIncreasedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull CustomTabLayout tabLayout,
      @NonNull PagerIncludeBinding include, @NonNull ViewPager viewPager) {
    // Both type 1 constructors fill the slots the same way and differ only in the include type
    // stored in tvSubHeading. The ViewPager goes into tvHeading and the tab layout into mCardView.
    this.layoutType = 1;
    this.rootView = rootView;
    this.ivInspirationToast = imageView;
    this.linear = container;
    this.mCardView = tabLayout;
    this.tvSubHeading = include;
    this.tvHeading = viewPager;
    this.container = ViewBindings.findChildViewById(getRoot(), R.id.container);
  }

  /**
   * Layout 1 as the search-result screen builds it, with its header include in tvSubHeading.
   */
  public ToastLevelIncreasedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull CustomTabLayout tabLayout,
      @NonNull HeaderBinding include, @NonNull ViewPager viewPager) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.ivInspirationToast = imageView;
    this.linear = container;
    this.mCardView = tabLayout;
    this.tvSubHeading = include;
    this.tvHeading = viewPager;
    this.container = ViewBindings.findChildViewById(getRoot(), R.id.container);
  }

  public ToastLevelIncreasedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView) {
    // Type 0 makes getRoot() cast rootView to CoordinatorLayout, which matches this constructor's
    // parameter type.
    this.layoutType = 0;
    this.rootView = rootView;
    this.linear = fragmentContainer;
    this.ivInspirationToast = imageView;
    this.mCardView = secondImageView;
    this.tvSubHeading = constraintLayout;
    this.tvHeading = textView;
    this.container = ViewBindings.findChildViewById(getRoot(), R.id.container);
  }
}
