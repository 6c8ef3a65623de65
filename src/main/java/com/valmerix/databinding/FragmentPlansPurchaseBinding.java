package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout fragment_plans_purchase.xml.
 */
public final class FragmentPlansPurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final PaymentSuccessBinding paymentSuccess;
    public final androidx.recyclerview.widget.RecyclerView rvBuyTogether;
    public final View buyTogetherLoader;
    public final View viewMoreBuyTogether;
    public final LinearLayout buyTogetherLayout;
    public final TextView paymentOptionsButton;
    public final View couponView;
    /** The offer countdown label (OfferCountdownTimer). */
    public final TextView tvOfferTimer;

  public FragmentPlansPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingView, @NonNull LinearLayout errorView, @NonNull TextView titleText, @NonNull LinearLayout planLayout, @NonNull LinearLayout buttonLayout, @NonNull TextView priceText, @NonNull LinearLayout discountLayout, @NonNull TextView amountText, @NonNull WebView webView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout, @NonNull FrameLayout loadingOverlay, @NonNull PaymentSuccessBinding paymentSuccess) {
    this.rootView = rootView;
    this.root = rootView;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.titleText = titleText;
    this.planLayout = planLayout;
    this.buttonLayout = buttonLayout;
    this.priceText = priceText;
    this.discountLayout = discountLayout;
    this.amountText = amountText;
    this.webView = webView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.loadingOverlay = loadingOverlay;
    this.paymentSuccess = paymentSuccess;
        this.rvBuyTogether = ViewBindings.findChildViewById(getRoot(), R.id.rvBuyTogether);
        this.buyTogetherLoader = ViewBindings.findChildViewById(getRoot(), R.id.buyTogetherLoader);
        this.viewMoreBuyTogether = ViewBindings.findChildViewById(getRoot(), R.id.viewMoreBuyTogether);
        this.buyTogetherLayout = ViewBindings.findChildViewById(getRoot(), R.id.buyTogetherLayout);
        this.paymentOptionsButton = ViewBindings.findChildViewById(getRoot(), R.id.paymentOptionsButton);
        this.couponView = ViewBindings.findChildViewById(getRoot(), R.id.couponView);
        this.tvOfferTimer = ViewBindings.findChildViewById(getRoot(), R.id.tvOfferTimer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plans_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.planLayout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.paymentSuccess;
      View paymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccess == null) {
        break missingId;
      }
      PaymentSuccessBinding binding_paymentSuccess = PaymentSuccessBinding.bind(paymentSuccess);

      return new FragmentPlansPurchaseBinding((LinearLayout) rootView, loadingView, errorView, titleText, planLayout, buttonLayout, priceText, discountLayout, amountText, webView, scrollView, contentLayout, loadingOverlay, binding_paymentSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /** The "payment received" note shown while the purchase is confirmed. */
  public LinearLayout getTipLayout() {
    return ViewBindings.findChildViewById(rootView, R.id.tipLayout);
  }

  public TextView getDateText() {
    return ViewBindings.findChildViewById(rootView, R.id.dateText);
  }

  public ProgressWheel getProgressWheel() {
    return ViewBindings.findChildViewById(rootView, R.id.progressWheel);
  }

  /** The wheel shown while the transaction status is polled. */
  public ProgressWheel getProgressView() {
    return ViewBindings.findChildViewById(rootView, R.id.progressView);
  }


  /** The coupon box (include layout_coupon_section). */
  public LayoutCouponSectionBinding getCouponSection() {
    return LayoutCouponSectionBinding.bind(ViewBindings.findChildViewById(rootView, R.id.couponSection));
  }

  /** "Have a referral code?" line, or the notice that coupons don't apply. */
  public TextView getReferralText() {
    return ViewBindings.findChildViewById(rootView, R.id.referralText);
  }

  /** The coupon discount row. */
  public LinearLayout getRootLayout() {
    return ViewBindings.findChildViewById(rootView, R.id.rootLayout);
  }

  public TextView getPaymentOptionsButton() {
    return ViewBindings.findChildViewById(rootView, R.id.paymentOptionsButton);
  }

  public TextView getBtnContinue() {
    return ViewBindings.findChildViewById(rootView, R.id.btnContinue);
  }

  public TextView getCtaButton() {
    return ViewBindings.findChildViewById(rootView, R.id.ctaButton);
  }


  /** Payment options for currencies other than INR (include ll_international). */
  public LlInternationalBinding getInternationalPaymentLayout() {
    return LlInternationalBinding.bind(ViewBindings.findChildViewById(rootView, R.id.internationalPaymentLayout));
  }

  /** Payment options for INR (include layout_indian_payment). */
  public LayoutIndianPaymentBinding getIndianPaymentLayout() {
    return LayoutIndianPaymentBinding.bind(ViewBindings.findChildViewById(rootView, R.id.indianPaymentLayout));
  }


  /** The plan summary block, hidden while a card payment runs. */
  public PlanStatsSectionBinding getStatsSection() {
    return PlanStatsSectionBinding.bind(ViewBindings.findChildViewById(rootView, R.id.statsSection));
  }

  /** The price comparison block, hidden while a card payment runs. */
  public PlanChartSectionBinding getChartSection() {
    return PlanChartSectionBinding.bind(ViewBindings.findChildViewById(rootView, R.id.chartSection));
  }

  /** The card form of the Razorpay custom UI. */
  public LayoutCardPaymentBinding getLayoutCardPayment() {
    return LayoutCardPaymentBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layoutCardPayment));
  }


  /** The toolbar (contact us). */
  public PlanToolbarBinding getToolbarLayout() {
    return PlanToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbarLayout));
  }

  /** The note under the plan list. */
  public TextView getNoteText() {
    return ViewBindings.findChildViewById(rootView, R.id.noteText);
  }


  /** The pay button's label. */
  public TextView getTvPayNow() {
    return ViewBindings.findChildViewById(rootView, R.id.tvPayNow);
  }

  /** "View more" of the coupon box. */
  public TextView getViewMore() {
    return ViewBindings.findChildViewById(rootView, R.id.viewMore);
  }


  /** The FAQ block (include plan_faq). */
  public PlanFaqBinding getFaqLayout() {
    return PlanFaqBinding.bind(ViewBindings.findChildViewById(rootView, R.id.faqLayout));
  }

  /** The FAQ block, under the name the FAQ click listener uses. */
  public PlanFaqBinding getLayoutFaq() {
    return getFaqLayout();
  }

  /** The card form, under the name the expiry picker's listener uses. */
  public LayoutCardPaymentBinding getCardDetailsLayout() {
    return getLayoutCardPayment();
  }
}
