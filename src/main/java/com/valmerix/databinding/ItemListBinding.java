/*
 * Serves several row layouts with one binding, where layoutType decides which core field is the
 * root: container for 0 and 4 (as LinearLayout) and for 3 (as CardView), sideView for 1, and
 * mainView for 2 and every other value. bind yields type 0 or 3, while three typed constructors
 * fix types 2, 1 and 5. Each constructor stores layoutType and the six core fields first, then
 * searches under getRoot for optional children that stay null when absent. The closing getters
 * expose core fields or look children up afresh under layout-specific names.
 */
package com.valmerix.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemListBinding implements ViewBinding {
   // Selects which layout this binding describes.
   public final int layoutType;

   /**
    * Root for types 0, 3 and 4; the typed constructors put a LinearLayout here that is not the
    * root.
    */
   public final ViewGroup container;

   /**
    * Root for type 2, type 5 and any unmatched type, read through getRelativeRoot; type 1 puts an
    * EditText here.
    */
   public final View mainView;

   /**
    * Root for type 1; type 2 stores a RecyclerView here and type 5 an ImageView.
    */
   public final View sideView;

   public final View labelView;

   /**
    * Declared Object because layouts put different things here: a TextView for types 1 and 2, a
    * RelativeLayout for type 5, and whatever view bind found otherwise.
    */
   public final Object detail;

   /**
    * Declared Object for the same reason as detail; every typed constructor passes a TextView.
    */
   public final Object trailing;
   /**
    * Fields from here down are found by id under getRoot after the core fields are set, and are
    * null when that root has no such child.
    */
   public final CardView cardParent;
   public final View firstView;
   public final TextView headerView;
   public final RecyclerView secondView;
   public final View thirdView;
   public final ViewPager viewPager;
   public final FrameLayout rootContainer;
   public final LinearLayout rootLayout;
   public final CardView rootCard;
   public final TextView tvTopQuestions;
   public final View videoTab1;
   public final TextView tvViewallBuyTogether;
   public final LinearLayout learnEarnBanner;
   public final LinearLayout perMonthBanner;
   public final CardView cvViewMoreCategories;
   public final LinearLayout llCreateGroup;
   public final TextView tvViewAll;
   public final LinearLayout contentLayout;
   public final LinearLayout llPackages;

   /**
    * General constructor used by bind; layoutType is assigned first because every getRoot call
    * below reads it, and an unassigned final int field would read as 0.
    */
   public ItemListBinding(ViewGroup container, View mainView, View sideView, View labelView, Object detail, Object trailing, int layoutType) {
      this.layoutType = layoutType;
      this.container = container;
      this.mainView = mainView;
      this.sideView = sideView;
      this.labelView = labelView;
      this.detail = detail;
      this.trailing = trailing;
     // findChildViewById does not match the view it starts from, so a root that itself carries the
     // cardParent id is taken directly instead of searched for.
     this.cardParent = getRoot().getId() == R.id.cardParent ? (CardView) getRoot() : ViewBindings.findChildViewById(getRoot(), R.id.cardParent);
     this.firstView = ViewBindings.findChildViewById(getRoot(), R.id.firstView);
     this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView);
     this.secondView = ViewBindings.findChildViewById(getRoot(), R.id.secondView);
     this.thirdView = ViewBindings.findChildViewById(getRoot(), R.id.thirdView);
     this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
     this.rootContainer = ViewBindings.findChildViewById(getRoot(), R.id.rootContainer);
     this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
     this.rootCard = ViewBindings.findChildViewById(getRoot(), R.id.rootCard);
     this.tvTopQuestions = ViewBindings.findChildViewById(getRoot(), R.id.tvTopQuestions);
     this.videoTab1 = ViewBindings.findChildViewById(getRoot(), R.id.videoTab1);
     this.tvViewallBuyTogether = ViewBindings.findChildViewById(getRoot(), R.id.tvViewallBuyTogether);
     this.learnEarnBanner = ViewBindings.findChildViewById(getRoot(), R.id.learnEarnBanner);
     this.perMonthBanner = ViewBindings.findChildViewById(getRoot(), R.id.perMonthBanner);
     this.cvViewMoreCategories = ViewBindings.findChildViewById(getRoot(), R.id.cvViewMoreCategories);
     this.llCreateGroup = ViewBindings.findChildViewById(getRoot(), R.id.llCreateGroup);
     this.tvViewAll = ViewBindings.findChildViewById(getRoot(), R.id.tvViewAll);
     this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
     this.llPackages = ViewBindings.findChildViewById(getRoot(), R.id.llPackages);
   }

   /**
    * Both branches cast container to LinearLayout; a container of another type throws
    * ClassCastException.
    */
   public final LinearLayout getLinearRoot() {
      int layoutType = this.layoutType;
      ViewGroup container = this.container;
      switch (layoutType) {
         case 0:
            return (LinearLayout)container;
         default:
            return (LinearLayout)container;
      }
   }

   /**
    * Maps layoutType to the root. For example, a bind on a CardView root gives type 3, which
    * returns container as a CardView, while type 5 falls to the default and returns mainView via
    * getRelativeRoot.
    */
   @Override
   public final View getRoot() {
      switch (layoutType) {
         case 0:
            return getLinearRoot();
         case 1:
            return getRelativeRoot();
         case 2:
            return getRelativeRoot();
         case 3:
            return (CardView)container;
         case 4:
            return getLinearRoot();
         default:
            return getRelativeRoot();
      }
   }

   /**
    * Type 1 returns sideView and every other type returns mainView, each cast to RelativeLayout;
    * getRoot calls this only for types 1, 2 and unmatched values.
    */
   public final RelativeLayout getRelativeRoot() {
      int layoutType = this.layoutType;
      View mainView = this.mainView;
      switch (layoutType) {
         case 1:
            return (RelativeLayout)sideView;
         case 2:
            return (RelativeLayout)mainView;
         default:
            return (RelativeLayout)mainView;
      }
   }

   /**
    * Type 2: mainView is the root, so every optional lookup below searches under that
    * RelativeLayout rather than under container.
    */
   public ItemListBinding(RelativeLayout mainView, LinearLayout container, RecyclerView sideView, TextView labelView, TextView detail, TextView trailing) {
      layoutType = 2;
      this.mainView = mainView;
      this.container = container;
      this.sideView = sideView;
      this.labelView = labelView;
      this.detail = detail;
      this.trailing = trailing;
     this.cardParent = ViewBindings.findChildViewById(getRoot(), R.id.cardParent);
     this.firstView = ViewBindings.findChildViewById(getRoot(), R.id.firstView);
     // headerView and secondView reuse the detail and sideView arguments here instead of being
     // looked up by id.
     this.headerView = detail;
     this.secondView = sideView;
     this.thirdView = ViewBindings.findChildViewById(getRoot(), R.id.thirdView);
     this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
     this.rootContainer = ViewBindings.findChildViewById(getRoot(), R.id.rootContainer);
     this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
     this.rootCard = ViewBindings.findChildViewById(getRoot(), R.id.rootCard);
     this.tvTopQuestions = ViewBindings.findChildViewById(getRoot(), R.id.tvTopQuestions);
     this.videoTab1 = ViewBindings.findChildViewById(getRoot(), R.id.videoTab1);
     this.tvViewallBuyTogether = ViewBindings.findChildViewById(getRoot(), R.id.tvViewallBuyTogether);
     this.learnEarnBanner = ViewBindings.findChildViewById(getRoot(), R.id.learnEarnBanner);
     this.perMonthBanner = ViewBindings.findChildViewById(getRoot(), R.id.perMonthBanner);
     this.cvViewMoreCategories = ViewBindings.findChildViewById(getRoot(), R.id.cvViewMoreCategories);
     this.llCreateGroup = ViewBindings.findChildViewById(getRoot(), R.id.llCreateGroup);
     this.tvViewAll = ViewBindings.findChildViewById(getRoot(), R.id.tvViewAll);
     this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
     this.llPackages = ViewBindings.findChildViewById(getRoot(), R.id.llPackages);
   }

   /**
    * Type 1: the RelativeLayout passed as sideView is the root, so lookups search under it; the
    * EditText sits in mainView.
    */
   public ItemListBinding(RelativeLayout sideView, TextView labelView, EditText mainView, LinearLayout container, TextView detail, TextView trailing) {
      layoutType = 1;
      this.sideView = sideView;
      this.labelView = labelView;
      this.mainView = mainView;
      this.container = container;
      this.detail = detail;
      this.trailing = trailing;
     this.cardParent = ViewBindings.findChildViewById(getRoot(), R.id.cardParent);
     this.firstView = ViewBindings.findChildViewById(getRoot(), R.id.firstView);
     this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView);
     this.secondView = ViewBindings.findChildViewById(getRoot(), R.id.secondView);
     this.thirdView = ViewBindings.findChildViewById(getRoot(), R.id.thirdView);
     this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
     this.rootContainer = ViewBindings.findChildViewById(getRoot(), R.id.rootContainer);
     this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
     this.rootCard = ViewBindings.findChildViewById(getRoot(), R.id.rootCard);
     this.tvTopQuestions = ViewBindings.findChildViewById(getRoot(), R.id.tvTopQuestions);
     this.videoTab1 = ViewBindings.findChildViewById(getRoot(), R.id.videoTab1);
     this.tvViewallBuyTogether = ViewBindings.findChildViewById(getRoot(), R.id.tvViewallBuyTogether);
     this.learnEarnBanner = ViewBindings.findChildViewById(getRoot(), R.id.learnEarnBanner);
     this.perMonthBanner = ViewBindings.findChildViewById(getRoot(), R.id.perMonthBanner);
     this.cvViewMoreCategories = ViewBindings.findChildViewById(getRoot(), R.id.cvViewMoreCategories);
     this.llCreateGroup = ViewBindings.findChildViewById(getRoot(), R.id.llCreateGroup);
     this.tvViewAll = ViewBindings.findChildViewById(getRoot(), R.id.tvViewAll);
     this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
     this.llPackages = ViewBindings.findChildViewById(getRoot(), R.id.llPackages);
   }

   /**
    * Type 5: mainView is the root through the default branch of getRelativeRoot; detail holds a
    * RelativeLayout and labelView a RoundedImageView.
    */
   public ItemListBinding(RelativeLayout mainView, RoundedImageView labelView, ImageView sideView, LinearLayout container, RelativeLayout detail, TextView trailing) {
      layoutType = 5;
      this.mainView = mainView;
      this.labelView = labelView;
      this.sideView = sideView;
      this.container = container;
      this.detail = detail;
      this.trailing = trailing;
     this.cardParent = ViewBindings.findChildViewById(getRoot(), R.id.cardParent);
     this.firstView = ViewBindings.findChildViewById(getRoot(), R.id.firstView);
     this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView);
     this.secondView = ViewBindings.findChildViewById(getRoot(), R.id.secondView);
     this.thirdView = ViewBindings.findChildViewById(getRoot(), R.id.thirdView);
     this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
     this.rootContainer = ViewBindings.findChildViewById(getRoot(), R.id.rootContainer);
     this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
     this.rootCard = ViewBindings.findChildViewById(getRoot(), R.id.rootCard);
     this.tvTopQuestions = ViewBindings.findChildViewById(getRoot(), R.id.tvTopQuestions);
     this.videoTab1 = ViewBindings.findChildViewById(getRoot(), R.id.videoTab1);
     this.tvViewallBuyTogether = ViewBindings.findChildViewById(getRoot(), R.id.tvViewallBuyTogether);
     this.learnEarnBanner = ViewBindings.findChildViewById(getRoot(), R.id.learnEarnBanner);
     this.perMonthBanner = ViewBindings.findChildViewById(getRoot(), R.id.perMonthBanner);
     this.cvViewMoreCategories = ViewBindings.findChildViewById(getRoot(), R.id.cvViewMoreCategories);
     this.llCreateGroup = ViewBindings.findChildViewById(getRoot(), R.id.llCreateGroup);
     this.tvViewAll = ViewBindings.findChildViewById(getRoot(), R.id.tvViewAll);
     this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
     this.llPackages = ViewBindings.findChildViewById(getRoot(), R.id.llPackages);
   }

  /**
   * Requires five children by id and builds a binding through the general constructor; the root is
   * cast to ViewGroup, so a plain View root throws ClassCastException after the checks pass.
   */
  public static ItemListBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; for example, if mainView and
    // sideView exist but labelView does not, the exception names labelView, and detail and
    // trailing are never searched.
    missingId: {
      id = R.id.mainView;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.sideView;
      View sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.labelView;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.detail;
      Object detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.trailing;
      Object trailing = ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      // A CardView root (item_my_purchase_new, whose root is cardParent) is layout type 3.
      return new ItemListBinding((ViewGroup) rootView, mainView, sideView, labelView, detail, trailing, rootView instanceof CardView ? 3 : 0);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Casts whatever getRoot returns, so it only succeeds when the root is a LinearLayout, as for
   * types 0 and 4; a type 3 CardView root throws ClassCastException.
   */
  public LinearLayout getLinearLayout() {
    return (LinearLayout) getRoot();
  }

  /**
   * Works for types 1, 2, 5 and other unmatched values, whose root is a RelativeLayout; types 0, 3
   * and 4 throw ClassCastException.
   */
  public RelativeLayout getRelativeLayout() {
    return (RelativeLayout) getRoot();
  }

   /** Layout 4 (the feed's featured row): the watermark include, kept in trailing. */
   public final Object getWatermark() {
      // These four getters return core fields without checking layoutType, so on other layouts
      // they return whatever that slot holds.
      return trailing;
   }

   /** Layout 4: the featured list, kept in labelView. */
   public final View getRvFeaturedContent() {
      return labelView;
   }

   /** Layout 4: the featured title, kept in detail. */
   public final Object getTvFeaturedContent() {
      return detail;
   }

   /** Layout 4: the separator above the row, kept in mainView. */
   public final View getFeatureContentSeparator() {
      return mainView;
   }


   /** The my-purchases row (item_my_purchase_new): the purchase's title. */
   public final TextView getPurchaseTitle() {
      // Each of these three getters searches under getRoot on every call with nothing cached, and
      // returns null when the row has no child with that id.
      return ViewBindings.findChildViewById(getRoot(), R.id.purchaseTitle);
   }

   /** The my-purchases row: the expiry line. */
   public final TextView getPaymentStatusTv() {
      return ViewBindings.findChildViewById(getRoot(), R.id.paymentStatusTv);
   }

   /** The my-purchases row: the renew / extend button. */
   public final TextView getRetryNow() {
      return ViewBindings.findChildViewById(getRoot(), R.id.retryNow);
   }
}
