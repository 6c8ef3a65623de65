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

  public final int variant;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvApplyWallet;

  @NonNull
  public final TextView tvValmerixMoney;

  @NonNull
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
    View root = inflater.inflate(R.layout.wallet_dialog_with_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogWithLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvApplyWallet;
      TextView tvApplyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWallet == null) {
        break missingId;
      }

      id = R.id.tvValmerixMoney;
      TextView tvValmerixMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvValmerixMoney == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      return new WalletDialogWithLoaderBinding((CardView) rootView, card, ivMoney, tvApplyWallet, tvValmerixMoney, tvWalletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
