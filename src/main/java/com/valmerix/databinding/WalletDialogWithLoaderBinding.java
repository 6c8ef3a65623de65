/*
 * Wraps an inflated wallet_dialog_with_loader layout whose root is a CardView, with five nullable
 * child fields and an int variant. Both inflate overloads end in bind, which passes null for every
 * child and uses the six-argument constructor. A binding from bind therefore has null children and
 * variant 0. Only the public constructors can supply real views or another variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout wallet_dialog_with_loader.xml.
 */
public final class WalletDialogWithLoaderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Set to 0 by the six-argument constructor and to the caller's value by the seven-argument one;
   * nothing in this class reads it.
   */
  public final int variant;

  @Nullable
  public final CardView card;

  @Nullable
  public final ImageView ivMoney;

  @Nullable
  public final TextView tvApplyWallet;

  @Nullable
  public final TextView tvValmerixMoney;

  @Nullable
  public final TextView tvWalletAmount;

  public WalletDialogWithLoaderBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull ImageView ivMoney, @NonNull TextView tvApplyWallet, @NonNull TextView tvValmerixMoney, @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.variant = 0;
    this.card = card;
    this.ivMoney = ivMoney;
    this.tvApplyWallet = tvApplyWallet;
    this.tvValmerixMoney = tvValmerixMoney;
    this.tvWalletAmount = tvWalletAmount;
  }

  /**
   * Same assignments as the constructor above, with variant taken from the last argument instead
   * of fixed at 0.
   */
  public WalletDialogWithLoaderBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull ImageView ivMoney, @NonNull TextView tvApplyWallet, @NonNull TextView tvValmerixMoney, @NonNull TextView tvWalletAmount, int variant) {
    this.rootView = rootView;
    this.card = card;
    this.ivMoney = ivMoney;
    this.tvApplyWallet = tvApplyWallet;
    this.tvValmerixMoney = tvValmerixMoney;
    this.tvWalletAmount = tvWalletAmount;
    this.variant = variant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogWithLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogWithLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.wallet_dialog_with_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogWithLoaderBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    CardView card = null;
    ImageView ivMoney = null;
    TextView tvApplyWallet = null;
    TextView tvValmerixMoney = null;
    TextView tvWalletAmount = null;
    // The root must be a CardView, or this cast throws ClassCastException. No child is looked up,
    // so no missing-ID error can arise.
    return new WalletDialogWithLoaderBinding((CardView) rootView, card, ivMoney, tvApplyWallet, tvValmerixMoney, tvWalletAmount);
  }
}
