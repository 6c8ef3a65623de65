/*
 * Gives typed access to the views of the activity_payment_option layout. inflate creates the tree
 * and passes its root to bind, which finds each required view by id in a fixed order and wraps
 * four included sub-layouts in their own binding classes. The first id not found makes bind throw
 * a NullPointerException naming that id. Three fields are second names for objects held elsewhere
 * in the class: root for rootView, cardLayout for llCardRazorPay, and upiLayout for llUPIRazorPay.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_payment_option.xml.
 */
public final class ActivityPaymentOptionBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given; getRoot returns it, and the root field refers to the
   * same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout bankListLayout;

  @NonNull
  public final ListView bankListView;

  /** The card form: the same include as llCardRazorPay, as the Razorpay order reply names it. */
  @NonNull
  public final LlCardRazorPayBinding cardLayout;

  @NonNull
  public final CardView cvPayLater;

  @NonNull
  public final CardView cvPaypal;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout layoutOptions;

  /**
   * Nested binding for the include with id R.id.llCardRazorPay, built by
   * LlCardRazorPayBinding.bind. Code using either this field or cardLayout works on one and the
   * same binding object.
   */
  @NonNull
  public final LlCardRazorPayBinding llCardRazorPay;

  @NonNull
  public final LinearLayout llICICIBankPayLater;

  /**
   * Nested binding over the include found by R.id.llInternational.
   */
  @NonNull
  public final LlInternationalBinding llInternational;

  @NonNull
  public final LinearLayout llLazyPayLater;

  @NonNull
  public final LinearLayout llPaymentOptions2;

  @NonNull
  public final LinearLayout llSimplPayLater;

  /**
   * Nested binding for the include found by R.id.llUPIRazorPay; upiLayout holds this same object.
   */
  @NonNull
  public final LlUpiRazorPayBinding llUPIRazorPay;

  @NonNull
  public final LinearLayout llWalletsTtile;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final RecyclerView netBankingAvailableOptionsList;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Nested binding over the include found by R.id.paymentModesLayout.
   */
  @NonNull
  public final LayoutPaymentModesBinding paymentModesLayout;

  /**
   * paymentWebview and webView are two separate WebViews with distinct ids, and bind requires both
   * to be present.
   */
  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWallets;

  /** The UPI id form: the same include as llUPIRazorPay. */
  @NonNull
  public final LlUpiRazorPayBinding upiLayout;

  /**
   * Typed as a plain View, so bind accepts any view class carrying R.id.v2 without a cast.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final WebView webView;

  public ActivityPaymentOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankListLayout, @NonNull ListView bankListView, @NonNull CardView cvPayLater, @NonNull CardView cvPaypal, @NonNull TextView fullName, @NonNull LinearLayout layoutOptions, @NonNull LlCardRazorPayBinding llCardRazorPay, @NonNull LinearLayout llICICIBankPayLater, @NonNull LlInternationalBinding llInternational, @NonNull LinearLayout llLazyPayLater, @NonNull LinearLayout llPaymentOptions2, @NonNull LinearLayout llSimplPayLater, @NonNull LlUpiRazorPayBinding llUPIRazorPay, @NonNull LinearLayout llWalletsTtile, @NonNull NestedScrollView mScroll, @NonNull RecyclerView netBankingAvailableOptionsList, @NonNull LinearLayout optionsLayout, @NonNull LayoutPaymentModesBinding paymentModesLayout, @NonNull WebView paymentWebview, @NonNull LinearLayout progressLayout, @NonNull RadioButton radioButton, @NonNull TextView tvCatName, @NonNull TextView tvSavings, @NonNull TextView tvTotal, @NonNull TextView tvWallets, @NonNull View v2, @NonNull WebView webView) {
    this.rootView = rootView;
    // Both fields are set from the same argument, so root and rootView are always the same
    // LinearLayout.
    this.root = rootView;
    this.bankListLayout = bankListLayout;
    this.bankListView = bankListView;
    // Reads the parameter, not the field, so it does not matter that this.llCardRazorPay is
    // assigned only further down.
    this.cardLayout = llCardRazorPay;
    this.cvPayLater = cvPayLater;
    this.cvPaypal = cvPaypal;
    this.fullName = fullName;
    this.layoutOptions = layoutOptions;
    this.llCardRazorPay = llCardRazorPay;
    this.llICICIBankPayLater = llICICIBankPayLater;
    this.llInternational = llInternational;
    this.llLazyPayLater = llLazyPayLater;
    this.llPaymentOptions2 = llPaymentOptions2;
    this.llSimplPayLater = llSimplPayLater;
    this.llUPIRazorPay = llUPIRazorPay;
    this.llWalletsTtile = llWalletsTtile;
    this.mScroll = mScroll;
    this.netBankingAvailableOptionsList = netBankingAvailableOptionsList;
    this.optionsLayout = optionsLayout;
    this.paymentModesLayout = paymentModesLayout;
    this.paymentWebview = paymentWebview;
    this.progressLayout = progressLayout;
    this.radioButton = radioButton;
    this.tvCatName = tvCatName;
    this.tvSavings = tvSavings;
    this.tvTotal = tvTotal;
    this.tvWallets = tvWallets;
    // Likewise reads the parameter, so upiLayout and llUPIRazorPay end up as the same object
    // regardless of assignment order.
    this.upiLayout = llUPIRazorPay;
    this.v2 = v2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // LinearLayout; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_payment_option, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required-view checks happen here, after any attachment, so a missing view throws with the
    // tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to the error path, leaving
    // id set to the view that was not found. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.bankListLayout;
      LinearLayout bankListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListLayout == null) {
        break missingId;
      }

      id = R.id.bankListView;
      ListView bankListView = ViewBindings.findChildViewById(rootView, id);
      if (bankListView == null) {
        break missingId;
      }

      id = R.id.cvPayLater;
      CardView cvPayLater = ViewBindings.findChildViewById(rootView, id);
      if (cvPayLater == null) {
        break missingId;
      }

      id = R.id.cvPaypal;
      CardView cvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (cvPaypal == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.llCardRazorPay;
      // Found as a plain View; LlCardRazorPayBinding.bind then handles the views inside the
      // include.
      View llCardRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (llCardRazorPay == null) {
        break missingId;
      }
      LlCardRazorPayBinding binding_llCardRazorPay = LlCardRazorPayBinding.bind(llCardRazorPay);

      id = R.id.llICICIBankPayLater;
      LinearLayout llICICIBankPayLater = ViewBindings.findChildViewById(rootView, id);
      if (llICICIBankPayLater == null) {
        break missingId;
      }

      id = R.id.llInternational;
      View llInternational = ViewBindings.findChildViewById(rootView, id);
      if (llInternational == null) {
        break missingId;
      }
      LlInternationalBinding binding_llInternational = LlInternationalBinding.bind(llInternational);

      id = R.id.llLazyPayLater;
      LinearLayout llLazyPayLater = ViewBindings.findChildViewById(rootView, id);
      if (llLazyPayLater == null) {
        break missingId;
      }

      id = R.id.llPaymentOptions2;
      LinearLayout llPaymentOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOptions2 == null) {
        break missingId;
      }

      id = R.id.llSimplPayLater;
      LinearLayout llSimplPayLater = ViewBindings.findChildViewById(rootView, id);
      if (llSimplPayLater == null) {
        break missingId;
      }

      id = R.id.llUPIRazorPay;
      View llUPIRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (llUPIRazorPay == null) {
        break missingId;
      }
      LlUpiRazorPayBinding binding_llUPIRazorPay = LlUpiRazorPayBinding.bind(llUPIRazorPay);

      id = R.id.llWalletsTtile;
      LinearLayout llWalletsTtile = ViewBindings.findChildViewById(rootView, id);
      if (llWalletsTtile == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.netBankingAvailableOptionsList;
      RecyclerView netBankingAvailableOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (netBankingAvailableOptionsList == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.paymentModesLayout;
      View paymentModesLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentModesLayout == null) {
        break missingId;
      }
      LayoutPaymentModesBinding binding_paymentModesLayout = LayoutPaymentModesBinding.bind(paymentModesLayout);

      id = R.id.paymentWebview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvSavings;
      TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWallets;
      TextView tvWallets = ViewBindings.findChildViewById(rootView, id);
      if (tvWallets == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The four includes are passed as their binding objects. The casts on rootView and on each
      // typed lookup throw ClassCastException if the layout uses other view classes.
      return new ActivityPaymentOptionBinding((LinearLayout) rootView, bankListLayout, bankListView, cvPayLater, cvPaypal, fullName, layoutOptions, binding_llCardRazorPay, llICICIBankPayLater, binding_llInternational, llLazyPayLater, llPaymentOptions2, llSimplPayLater, binding_llUPIRazorPay, llWalletsTtile, mScroll, netBankingAvailableOptionsList, optionsLayout, binding_paymentModesLayout, paymentWebview, progressLayout, radioButton, tvCatName, tvSavings, tvTotal, tvWallets, v2, webView);
    }
    // Reached only through a break; getResourceName gives the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller of bind or inflate ever gets a binding
    // with a required view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
