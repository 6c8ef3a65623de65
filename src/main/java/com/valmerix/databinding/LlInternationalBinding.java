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

  public LlInternationalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCard, @NonNull CardView cvNetBanking, @NonNull CardView cvOtherPaymentOption, @NonNull CardView cvPaypal, @NonNull CardView cvUPI, @NonNull TextView tvCurrency, @NonNull TextView tvOtherOptions) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.cvNetBanking = cvNetBanking;
    this.cvOtherPaymentOption = cvOtherPaymentOption;
    this.cvPaypal = cvPaypal;
    this.cvUPI = cvUPI;
    this.tvCurrency = tvCurrency;
    this.tvOtherOptions = tvOtherOptions;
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
    View root = inflater.inflate(R.layout.ll_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlInternationalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvCard;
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

      return new LlInternationalBinding((LinearLayout) rootView, cvCard, cvNetBanking, cvOtherPaymentOption, cvPaypal, cvUPI, tvCurrency, tvOtherOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
