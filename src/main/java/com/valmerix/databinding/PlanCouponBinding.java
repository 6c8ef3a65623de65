/*
 * Binds two layouts behind one ViewBinding type. bind wraps a CardView-rooted coupon tree as
 * variant 1, and inflate creates activity_test_result with a RelativeLayout root as variant 0.
 * Each constructor fills the shared fields with its own layout's views, so what a field holds
 * depends on variant. Both then run the same optional lookups from getRoot() into the remaining
 * fields, which stay null where the layout lacks an id. bind rejects a tree missing any of its
 * fifteen required ids with NullPointerException, while inflate passes its findViewById results
 * straight through.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class PlanCouponBinding implements ViewBinding {
    // Selects which layout this shared binding class was created for.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * In variant 0, imageView, couponApplied, couponTab and finalPrice hold the four ImageViews,
     * initialPrice holds a plain View, and textView holds the CustomTabLayout.
     */
    public final ImageView imageView;
    public final View couponApplied;
    public final View couponTab;
    public final View finalPrice;
    public final View initialPrice;
    /**
     * A ConstraintLayout in variant 1 and a RelativeLayout in variant 0, hence the ViewGroup type.
     */
    public final ViewGroup clBanner;
    public final View textView;
    public final TextView amountDeducted;
    public final TextView applyText;
    public final TextView buyNow;
    public final TextView categorySel;
    /**
     * Holds the ViewPager in variant 0 and a TextView in variant 1.
     */
    public final View viewPlans;
    /**
     * From btnViewCourse down, each field is filled by an optional lookup in the constructor and
     * stays null when the layout has no such id.
     */
    public final TextView btnViewCourse;
    public final CardView couponCard;
    public final TextView couponCodeText;
    public final TextView couponDiscountText;
    public final LinearLayout couponSavingsView;
    public final TextView couponStatusText;
    public final TextView discountedPriceText;
    public final ImageView ivNoNextContent;
    public final TextView originalPriceText;
    public final TextView planTitleText;
    public final ViewPager viewPager;

    /**
     * Variant 1 constructor used by bind; each view goes to the field of the same name. variant
     * and rootView are set before the lookups, so getRoot() casts rootView to CardView.
     */
    public PlanCouponBinding(CardView rootView, TextView amountDeducted, TextView applyText, TextView buyNow, TextView categorySel, ConstraintLayout clBanner, TextView couponApplied, CardView couponTab, TextView finalPrice, ImageView imageView, TextView initialPrice, TextView textView, TextView viewPlans) {
        variant = 1;
        this.rootView = rootView;
        this.amountDeducted = amountDeducted;
        this.applyText = applyText;
        this.buyNow = buyNow;
        this.categorySel = categorySel;
        this.clBanner = clBanner;
        this.couponApplied = couponApplied;
        this.couponTab = couponTab;
        this.finalPrice = finalPrice;
        this.imageView = imageView;
        this.initialPrice = initialPrice;
        this.textView = textView;
        this.viewPlans = viewPlans;
        this.btnViewCourse = ViewBindings.findChildViewById(getRoot(), R.id.btnViewCourse);
        this.couponCard = ViewBindings.findChildViewById(getRoot(), R.id.couponCard);
        this.couponCodeText = ViewBindings.findChildViewById(getRoot(), R.id.couponCodeText);
        this.couponDiscountText = ViewBindings.findChildViewById(getRoot(), R.id.couponDiscountText);
        this.couponSavingsView = ViewBindings.findChildViewById(getRoot(), R.id.couponSavingsView);
        this.couponStatusText = ViewBindings.findChildViewById(getRoot(), R.id.couponStatusText);
        this.discountedPriceText = ViewBindings.findChildViewById(getRoot(), R.id.discountedPriceText);
        this.ivNoNextContent = ViewBindings.findChildViewById(getRoot(), R.id.ivNoNextContent);
        this.originalPriceText = ViewBindings.findChildViewById(getRoot(), R.id.originalPriceText);
        this.planTitleText = ViewBindings.findChildViewById(getRoot(), R.id.planTitleText);
        this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
    }

    /**
     * Checks fifteen ids in order and stops at the first null. coloured, non_coloured and text_1
     * must exist but are not stored, and the root is cast to CardView.
     */
    public static PlanCouponBinding bind(View rootView) {
        // amount_deducted holds the id being looked up, not a view or an amount, so the exception
        // can name the missing one.
        int amount_deducted = R.id.amount_deducted;
        TextView amountDeducted = ViewBindings.findChildViewById(rootView, amount_deducted);
        if (amountDeducted != null) {
            amount_deducted = R.id.apply_text;
            TextView applyText = ViewBindings.findChildViewById(rootView, amount_deducted);
            if (applyText != null) {
                amount_deducted = R.id.buyNow;
                TextView buyNow = ViewBindings.findChildViewById(rootView, amount_deducted);
                if (buyNow != null) {
                    amount_deducted = R.id.category_sel;
                    TextView categorySel = ViewBindings.findChildViewById(rootView, amount_deducted);
                    if (categorySel != null) {
                        amount_deducted = R.id.clBanner;
                        ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, amount_deducted);
                        if (clBanner != null) {
                            amount_deducted = R.id.coloured;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, amount_deducted) != null) {
                                amount_deducted = R.id.coupon_applied;
                                TextView couponApplied = ViewBindings.findChildViewById(rootView, amount_deducted);
                                if (couponApplied != null) {
                                    amount_deducted = R.id.coupon_tab;
                                    CardView couponTab = ViewBindings.findChildViewById(rootView, amount_deducted);
                                    if (couponTab != null) {
                                        amount_deducted = R.id.final_price;
                                        TextView finalPrice = ViewBindings.findChildViewById(rootView, amount_deducted);
                                        if (finalPrice != null) {
                                            amount_deducted = R.id.image_view;
                                            ImageView imageView = ViewBindings.findChildViewById(rootView, amount_deducted);
                                            if (imageView != null) {
                                                amount_deducted = R.id.initial_price;
                                                TextView initialPrice = ViewBindings.findChildViewById(rootView, amount_deducted);
                                                if (initialPrice != null) {
                                                    amount_deducted = R.id.non_coloured;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, amount_deducted) != null) {
                                                        amount_deducted = R.id.text_1;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, amount_deducted) != null) {
                                                            amount_deducted = R.id.textView;
                                                            TextView textView = ViewBindings.findChildViewById(rootView, amount_deducted);
                                                            if (textView != null) {
                                                                amount_deducted = R.id.viewPlans;
                                                                TextView viewPlans = ViewBindings.findChildViewById(rootView, amount_deducted);
                                                                if (viewPlans != null) {
                                                                    return new PlanCouponBinding((CardView) rootView, amountDeducted, applyText, buyNow, categorySel, clBanner, couponApplied, couponTab, finalPrice, imageView, initialPrice, textView, viewPlans);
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
        // Only reached after a failed lookup; the message names the id left in amount_deducted.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(amount_deducted)));
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Variant 0 returns rootView as a RelativeLayout; every other value casts it to CardView.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }

    /**
     * Variant 0 constructor used by inflate. Its parameters map by position onto fields named for
     * variant 1, e.g. firstText to amountDeducted and viewPager to viewPlans. The lookups that
     * follow repeat ids inflate already used, so btnViewCourse, ivNoNextContent and viewPager
     * normally reach the same views as amountDeducted, finalPrice and viewPlans.
     */
    public PlanCouponBinding(RelativeLayout rootLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, View extraView, RelativeLayout innerLayout, CustomTabLayout tabLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, ViewPager viewPager) {
        variant = 0;
        this.rootView = rootLayout;
        this.imageView = firstImage;
        this.couponApplied = secondImage;
        this.couponTab = thirdImage;
        this.finalPrice = fourthImage;
        this.initialPrice = extraView;
        this.clBanner = innerLayout;
        this.textView = tabLayout;
        this.amountDeducted = firstText;
        this.applyText = secondText;
        this.buyNow = thirdText;
        this.categorySel = fourthText;
        this.viewPlans = viewPager;
        this.btnViewCourse = ViewBindings.findChildViewById(getRoot(), R.id.btnViewCourse);
        this.couponCard = ViewBindings.findChildViewById(getRoot(), R.id.couponCard);
        this.couponCodeText = ViewBindings.findChildViewById(getRoot(), R.id.couponCodeText);
        this.couponDiscountText = ViewBindings.findChildViewById(getRoot(), R.id.couponDiscountText);
        this.couponSavingsView = ViewBindings.findChildViewById(getRoot(), R.id.couponSavingsView);
        this.couponStatusText = ViewBindings.findChildViewById(getRoot(), R.id.couponStatusText);
        this.discountedPriceText = ViewBindings.findChildViewById(getRoot(), R.id.discountedPriceText);
        this.ivNoNextContent = ViewBindings.findChildViewById(getRoot(), R.id.ivNoNextContent);
        this.originalPriceText = ViewBindings.findChildViewById(getRoot(), R.id.originalPriceText);
        this.planTitleText = ViewBindings.findChildViewById(getRoot(), R.id.planTitleText);
        this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
    }

  /** The result screen's layout (variant 0): TestResultActivity is this binding's only inflater. */
  public static PlanCouponBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches getRoot() itself. Every argument below
    // comes from findViewById with no null check, so a missing id leaves its field null, while a
    // view of the wrong type throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_test_result, null, false);
    return new PlanCouponBinding((RelativeLayout) root, root.findViewById(R.id.ivBack), root.findViewById(R.id.ivNextIcon),
            root.findViewById(R.id.ivShare), root.findViewById(R.id.ivNoNextContent), root.findViewById(R.id.vBannerShadow),
            root.findViewById(R.id.clBanner), root.findViewById(R.id.tabLayout), root.findViewById(R.id.btnViewCourse),
            root.findViewById(R.id.tvNextTitle), root.findViewById(R.id.tvResultTitle), root.findViewById(R.id.tvNextAction),
            root.findViewById(R.id.viewPager));
  }

    /** The result screen's page switcher (viewPlans in that variant), by the names the merged listeners use. */
    public View getResultPager() {
        // Returns the ViewPager only in variant 0; in variant 1, viewPlans holds a TextView.
        return viewPlans;
    }

    public View getViewPager() {
        // Reads the same field as getResultPager, not the viewPager field, though in variant 0
        // both normally reference the view with id viewPager.
        return viewPlans;
    }
}
