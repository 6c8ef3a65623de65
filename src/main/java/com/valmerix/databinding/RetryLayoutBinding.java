/*
 * One binding for a RelativeLayout placeholder screen, with two constructors that fill the same
 * fields from different views. bind, also reached through inflate, checks eighteen child ids in
 * order, keeps thirteen of them and builds type 1. It passes the root in twice, so rootView and
 * rootContainer are the same object. The type 0 constructor places layout sections, section
 * bindings, a WebView, a tab layout and a pager into those fields. Both constructors then search
 * under getRoot for ten optional children, wrapping two includes in their own bindings, and
 * getRoot returns rootView for either type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.ProgressWheel;

public final class RetryLayoutBinding implements ViewBinding {
   // Selects which of the two layouts this binding describes.
   public final int layoutType;

   public final RelativeLayout rootView;

   /**
    * Type 1 holds the llNoInternet child; type 0 holds its topLayout argument.
    */
   public final LinearLayout llNoInternet;

   /**
    * llOr in type 1; middleLayout in type 0.
    */
   public final LinearLayout llOr;

   /**
    * ViewGroup because type 1 stores a CardView here and type 0 a LinearLayout.
    */
   public final ViewGroup cvTryAgain;

   /**
    * Object because type 0 stores a TopSectionBinding here and type 1 a LottieAnimationView.
    */
   public final Object ivPlaceholder1;

   /**
    * An ImageView in type 1, the contentLayout LinearLayout in type 0.
    */
   public final View ivPlaceholder;

   /**
    * A ProgressWheel in type 1, a MiddleSectionBinding in type 0; the small wheel below is
    * likewise a ProgressWheel or a BottomSectionBinding.
    */
   public final Object progressWheel;

   public final Object progressWheelSmall;

   /**
    * A RelativeLayout in type 1 and a WebView in type 0.
    */
   public final ViewGroup rlLoading;

   /**
    * A RelativeLayout in type 1 and the divider view in type 0.
    */
   public final View rlNoResultFound;

   /**
    * In type 1 from bind this is the same object as rootView; type 0 stores the CustomTabLayout.
    */
   public final ViewGroup rootContainer;

   public final TextView tvExploreCourse;

   public final TextView tvPlaceholder;

   public final TextView tvPlaceholderLoading;

   /**
    * A TextView in type 1 and a ViewPager2 in type 0, hence the View type.
    */
   public final View tvTryAgain;
   /**
    * The ten fields from here are searched by id under getRoot in both constructors and are null
    * when absent.
    */
   public final TextView chaptersButton;
   public final TabLayout customTabLayout;
   public final WebView loadingLayout;
   public final NoInternetBinding placeholderAnimation;
   public final ImageView placeholderImage;
   public final TextView placeholderLoadingText;
   public final TextView placeholderText;
   public final CourseSuccessBinding successLayout;
   public final CardView tryAgainCard;
   public final ViewPager2 viewPager;

   public RetryLayoutBinding(
      RelativeLayout rootView,
      LinearLayout topLayout,
      LinearLayout middleLayout,
      LinearLayout bottomLayout,
      TopSectionBinding topSection,
      LinearLayout contentLayout,
      MiddleSectionBinding middleSection,
      BottomSectionBinding bottomSection,
      WebView webView,
      View divider,
      CustomTabLayout tabLayout,
      TextView titleText,
      TextView subtitleText,
      TextView infoText,
      ViewPager2 viewPager
   ) {
      // layoutType and rootView are assigned before the lookups because getRoot returns rootView.
      layoutType = 0;
      this.rootView = rootView;
      this.llNoInternet = topLayout;
      this.llOr = middleLayout;
      this.cvTryAgain = bottomLayout;
      this.ivPlaceholder1 = topSection;
      this.ivPlaceholder = contentLayout;
      this.progressWheel = middleSection;
      this.progressWheelSmall = bottomSection;
      this.rlLoading = webView;
      this.rlNoResultFound = divider;
      this.rootContainer = tabLayout;
      this.tvExploreCourse = titleText;
      this.tvPlaceholder = subtitleText;
      this.tvPlaceholderLoading = infoText;
      this.tvTryAgain = viewPager;
     this.chaptersButton = ViewBindings.findChildViewById(getRoot(), R.id.chaptersButton);
     this.customTabLayout = ViewBindings.findChildViewById(getRoot(), R.id.customTabLayout);
     this.loadingLayout = ViewBindings.findChildViewById(getRoot(), R.id.loadingLayout);
     // The include is searched once to test for presence and again to pass it to
     // NoInternetBinding.bind, so a missing include gives null rather than a bind call.
     this.placeholderAnimation = ViewBindings.findChildViewById(getRoot(), R.id.placeholderAnimation) != null ? NoInternetBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.placeholderAnimation)) : null;
     this.placeholderImage = ViewBindings.findChildViewById(getRoot(), R.id.placeholderImage);
     this.placeholderLoadingText = ViewBindings.findChildViewById(getRoot(), R.id.placeholderLoadingText);
     this.placeholderText = ViewBindings.findChildViewById(getRoot(), R.id.placeholderText);
     // Same pattern as placeholderAnimation, with CourseSuccessBinding wrapping the successLayout
     // include.
     this.successLayout = ViewBindings.findChildViewById(getRoot(), R.id.successLayout) != null ? CourseSuccessBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.successLayout)) : null;
     this.tryAgainCard = ViewBindings.findChildViewById(getRoot(), R.id.tryAgainCard);
     this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
   }

   /**
    * id is reassigned before each lookup, so when a check fails, the nested ifs fall through to
    * the exception with the failed id; for example, a layout lacking tvRetry gets as far as
    * tvPlaceholder_Loading and then reports tvRetry.
    */
   public static RetryLayoutBinding bind(View rootView) {
      int id = R.id.btnOk;
      // btnOk and cvRetry, like tvNoInternet, tvPlaceholder1 and tvRetry further down, must exist
      // but are only tested, not stored.
      if ((Button)ViewBindings.findChildViewById(rootView, id) != null) {
         id = R.id.cvRetry;
         if ((CardView)ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.cvTryAgain;
            CardView cvTryAgain = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (cvTryAgain != null) {
               id = R.id.ivPlaceholder;
               ImageView ivPlaceholder = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (ivPlaceholder != null) {
                  id = R.id.ivPlaceholder1;
                  LottieAnimationView ivPlaceholder1 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                  if (ivPlaceholder1 != null) {
                     id = R.id.llNoInternet;
                     LinearLayout llNoInternet = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if (llNoInternet != null) {
                        id = R.id.llOr;
                        LinearLayout llOr = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (llOr != null) {
                           id = R.id.progress_wheel;
                           ProgressWheel progressWheel = (ProgressWheel)ViewBindings.findChildViewById(rootView, id);
                           if (progressWheel != null) {
                              id = R.id.progress_wheel_small;
                              ProgressWheel progressWheelSmall = (ProgressWheel)ViewBindings.findChildViewById(rootView, id);
                              if (progressWheelSmall != null) {
                                 id = R.id.rlLoading;
                                 RelativeLayout rlLoading = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                 if (rlLoading != null) {
                                    id = R.id.rlNoResultFound;
                                    RelativeLayout rlNoResultFound = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (rlNoResultFound != null) {
                                       // The root is cast here, between the rlNoResultFound and
                                       // tvExploreCourse checks, so a root that is not a
                                       // RelativeLayout throws ClassCastException before the
                                       // remaining ids are tested.
                                       RelativeLayout root = (RelativeLayout)rootView;
                                       id = R.id.tvExploreCourse;
                                       TextView tvExploreCourse = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (tvExploreCourse != null) {
                                          id = R.id.tvNoInternet;
                                          if ((TextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                             id = R.id.tvPlaceholder;
                                             TextView tvPlaceholder = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (tvPlaceholder != null) {
                                                id = R.id.tvPlaceholder1;
                                                if ((TextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                                   id = R.id.tvPlaceholder_Loading;
                                                   TextView tvPlaceholderLoading = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (tvPlaceholderLoading != null) {
                                                      id = R.id.tvRetry;
                                                      if ((TextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                                         id = R.id.tvTryAgain;
                                                         TextView tvTryAgain = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                         if (tvTryAgain != null) {
                                                            // root is passed both as rootView and as
                                                            // rootContainer; the remaining arguments match the
                                                            // type 1 constructor's parameters one for one.
                                                            return new RetryLayoutBinding(
                                                               root,
                                                               cvTryAgain,
                                                               ivPlaceholder,
                                                               ivPlaceholder1,
                                                               llNoInternet,
                                                               llOr,
                                                               progressWheel,
                                                               progressWheelSmall,
                                                               rlLoading,
                                                               rlNoResultFound,
                                                               root,
                                                               tvExploreCourse,
                                                               tvPlaceholder,
                                                               tvPlaceholderLoading,
                                                               tvTryAgain
                                                            );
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
                        }
                     }
                  }
               }
            }
         }
      }

      // Builds the message from the full resource name of the first missing id.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   /**
    * Type 1: each argument goes to the field of the same name, then the same ten optional lookups
    * run under rootView.
    */
   public RetryLayoutBinding(
      RelativeLayout rootView,
      CardView cvTryAgain,
      ImageView ivPlaceholder,
      LottieAnimationView ivPlaceholder1,
      LinearLayout llNoInternet,
      LinearLayout llOr,
      ProgressWheel progressWheel,
      ProgressWheel progressWheelSmall,
      RelativeLayout rlLoading,
      RelativeLayout rlNoResultFound,
      RelativeLayout rootContainer,
      TextView tvExploreCourse,
      TextView tvPlaceholder,
      TextView tvPlaceholderLoading,
      TextView tvTryAgain
   ) {
      layoutType = 1;
      this.rootView = rootView;
      this.cvTryAgain = cvTryAgain;
      this.ivPlaceholder = ivPlaceholder;
      this.ivPlaceholder1 = ivPlaceholder1;
      this.llNoInternet = llNoInternet;
      this.llOr = llOr;
      this.progressWheel = progressWheel;
      this.progressWheelSmall = progressWheelSmall;
      this.rlLoading = rlLoading;
      this.rlNoResultFound = rlNoResultFound;
      this.rootContainer = rootContainer;
      this.tvExploreCourse = tvExploreCourse;
      this.tvPlaceholder = tvPlaceholder;
      this.tvPlaceholderLoading = tvPlaceholderLoading;
      this.tvTryAgain = tvTryAgain;
     this.chaptersButton = ViewBindings.findChildViewById(getRoot(), R.id.chaptersButton);
     this.customTabLayout = ViewBindings.findChildViewById(getRoot(), R.id.customTabLayout);
     this.loadingLayout = ViewBindings.findChildViewById(getRoot(), R.id.loadingLayout);
     this.placeholderAnimation = ViewBindings.findChildViewById(getRoot(), R.id.placeholderAnimation) != null ? NoInternetBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.placeholderAnimation)) : null;
     this.placeholderImage = ViewBindings.findChildViewById(getRoot(), R.id.placeholderImage);
     this.placeholderLoadingText = ViewBindings.findChildViewById(getRoot(), R.id.placeholderLoadingText);
     this.placeholderText = ViewBindings.findChildViewById(getRoot(), R.id.placeholderText);
     this.successLayout = ViewBindings.findChildViewById(getRoot(), R.id.successLayout) != null ? CourseSuccessBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.successLayout)) : null;
     this.tryAgainCard = ViewBindings.findChildViewById(getRoot(), R.id.tryAgainCard);
     this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
   }

   /**
    * The switch has only a default branch, so both types return rootView.
    */
   @Override
   public final View getRoot() {
      int layoutType = this.layoutType;
      RelativeLayout rootView = this.rootView;
      switch (layoutType) {
         default:
            return rootView;
      }
   }

  /**
   * Inflates retry_layout with no parent and passes it to bind, so the same eighteen checks and
   * exceptions apply.
   */
  public static RetryLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.retry_layout, null, false));
  }
  // The search course tab (SearchCourseFragment) reads its placeholder include under these names.

  /** The whole placeholder. */
  public final RelativeLayout getRootLayout() {
    // The same object getRoot returns, typed as RelativeLayout.
    return rootView;
  }

  /** The no-internet / error block. */
  public final LinearLayout getErrorLayout() {
    // Returns llNoInternet, which in type 0 holds the topLayout argument instead.
    return llNoInternet;
  }

  /** The no-result block. */
  public final View getNoResultsLayout() {
    // Typed View because type 0 keeps the divider in this field.
    return rlNoResultFound;
  }

  /** The placeholder's message line. */
  public final TextView getTvMessage() {
    // Returns tvPlaceholder, the subtitleText argument in type 0.
    return tvPlaceholder;
  }

  /** The no-result block's action: explore the courses (the tab's onClick handles its id). */
  public final TextView getActionButton() {
    // Returns tvExploreCourse, the titleText argument in type 0.
    return tvExploreCourse;
  }
}
