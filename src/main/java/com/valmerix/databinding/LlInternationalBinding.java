/*
 * Exposes the views of the ll_international layout under a linear layout root: five payment option
 * cards, a currency label, an other-options block, and price, discount and total text. Both
 * inflate paths end in bind, which checks thirteen child ids one after another and constructs the
 * binding only once all are present. The first absent id stops the search and becomes a
 * NullPointerException carrying its resource name. The root is held in two fields, rootView and
 * root, that refer to the same object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout ll_international.xml.
 */
public final class LlInternationalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final CardView cvNetBanking;

  @NonNull
  public final CardView cvOtherPaymentOption;

  @NonNull
  public final CardView cvPaypal;

  @NonNull
  public final CardView cvUPI;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOtherOptions;

  @NonNull
  public final LinearLayout llOtherOptions;

  @NonNull
  public final TextView tvAdditionalDiscount;

  @NonNull
  public final TextView tvAdditionalDiscountLabel;

  @NonNull
  public final TextView tvOfferDiscount;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * The arguments follow the order in which bind finds the views, root first, and each is stored
   * as passed.
   */
  public LlInternationalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCard, @NonNull CardView cvNetBanking, @NonNull CardView cvOtherPaymentOption, @NonNull CardView cvPaypal, @NonNull CardView cvUPI, @NonNull TextView tvCurrency, @NonNull TextView tvOtherOptions, @NonNull LinearLayout llOtherOptions, @NonNull TextView tvAdditionalDiscount, @NonNull TextView tvAdditionalDiscountLabel, @NonNull TextView tvOfferDiscount, @NonNull TextView tvPackagePrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    // Both root fields get the same reference, so getRoot, rootView and root always agree.
    this.root = rootView;
    this.cvCard = cvCard;
    this.cvNetBanking = cvNetBanking;
    this.cvOtherPaymentOption = cvOtherPaymentOption;
    this.cvPaypal = cvPaypal;
    this.cvUPI = cvUPI;
    this.tvCurrency = tvCurrency;
    this.tvOtherOptions = tvOtherOptions;
    this.llOtherOptions = llOtherOptions;
    this.tvAdditionalDiscount = tvAdditionalDiscount;
    this.tvAdditionalDiscountLabel = tvAdditionalDiscountLabel;
    this.tvOfferDiscount = tvOfferDiscount;
    this.tvPackagePrice = tvPackagePrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlInternationalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.ll_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlInternationalBinding bind(@NonNull View rootView) {
    int id;
    // The cards are checked first, then the text and layout views. Reordering these steps changes
    // which id is reported when several are missing.
    missingId: {
      id = R.id.cvCard;
      // Each card lookup expects a CardView, so a view of another class under that id throws
      // ClassCastException at the assignment.
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cvNetBanking;
      CardView cvNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (cvNetBanking == null) {
        break missingId;
      }

      id = R.id.cvOtherPaymentOption;
      CardView cvOtherPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherPaymentOption == null) {
        break missingId;
      }

      id = R.id.cvPaypal;
      CardView cvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (cvPaypal == null) {
        break missingId;
      }

      id = R.id.cvUPI;
      CardView cvUPI = ViewBindings.findChildViewById(rootView, id);
      if (cvUPI == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvOtherOptions;
      TextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = R.id.llOtherOptions;
      // llOtherOptions is the only child that is neither a text view nor a card, and it must be a
      // LinearLayout.
      LinearLayout llOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOtherOptions == null) {
        break missingId;
      }

      id = R.id.tvAdditionalDiscount;
      TextView tvAdditionalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDiscount == null) {
        break missingId;
      }

      // The label is looked up after tvAdditionalDiscount, so a missing value view is reported
      // ahead of a missing label.
      id = R.id.tvAdditionalDiscountLabel;
      TextView tvAdditionalDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferDiscount;
      TextView tvOfferDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDiscount == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      // tvTotal is the last lookup, so reaching the constructor means all thirteen children were
      // found.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other class throws ClassCastException.
      return new LlInternationalBinding((LinearLayout) rootView, cvCard, cvNetBanking, cvOtherPaymentOption, cvPaypal, cvUPI, tvCurrency, tvOtherOptions, llOtherOptions, tvAdditionalDiscount, tvAdditionalDiscountLabel, tvOfferDiscount, tvPackagePrice, tvTotal);
    }
    // For example, with cvPaypal and tvTotal both missing, the search stops at cvPaypal, the
    // fourth id, and only that view is named. tvTotal is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
