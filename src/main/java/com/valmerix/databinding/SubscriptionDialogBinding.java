/*
 * One binding type serves several layouts, and each instance records its form in the int type set
 * by its constructor. Each of the four constructors stores seven views into shared fields, then
 * fills ten optional fields by id searches under getRoot(). For that reason, the fields getRoot
 * reads for the chosen type are always assigned before those searches run. inflate builds
 * dialog_answer_subscription and returns the type 0 form, while bind wraps an existing CardView
 * root and returns the type 2 form. getRoot and getRootCardView choose the root by type, casting
 * shared fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class SubscriptionDialogBinding implements androidx.viewbinding.ViewBinding {
  /** Layout variant held by this binding; picks the root in {@link #getRoot()}. */
  public final int type;
  public final TextView closeButton;
  public final LinearLayout contentLayout;
  public final LinearLayout feedbackLayout;
  public final View inputField;
  public final LinearLayout rootLayout;
  public final TextView skipText;
  public final TextView submitButton;
  public final TextView submitText;
  public final TextView titleText;
  public final ImageView imageView;

  /**
   * Declared as ViewGroup because the type 3 constructor stores a CardView here, which
   * getRootCardView returns as the root, while the other three forms store a LinearLayout.
   */
  @NonNull public final ViewGroup llEduMoneyLabel;

  @NonNull public final LinearLayout llApplyWallet;

  @NonNull public final ImageView ivMoney;

  @NonNull public final TextView tvApplyWallet;

  @NonNull public final View tvWalletAmount;

  @NonNull public final View cardView;

  /**
   * Its class differs per form: an EditText for type 0, a RelativeLayout for type 1, a CardView
   * for type 2 and a TextView for type 3.
   */
  @NonNull public final View rootView;

  /**
   * Type 3: the CardView passed as llEduMoneyLabel becomes the root, reached through the default
   * branches of getRoot and getRootCardView, and it is assigned before the lookups below use it.
   */
  public SubscriptionDialogBinding(@NonNull ImageView ivMoney,
      @NonNull LinearLayout llApplyWallet, @NonNull TextView tvApplyWallet,
      @NonNull TextView tvWalletAmount, @NonNull TextView cardView, @NonNull TextView rootView,
      @NonNull CardView llEduMoneyLabel) {
    this.type = 3;
    this.llEduMoneyLabel = llEduMoneyLabel;
    this.llApplyWallet = llApplyWallet;
    this.ivMoney = ivMoney;
    this.tvApplyWallet = tvApplyWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.cardView = cardView;
    this.rootView = rootView;
    this.closeButton = ViewBindings.findChildViewById(getRoot(), R.id.closeButton);
    this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
    this.feedbackLayout = ViewBindings.findChildViewById(getRoot(), R.id.feedbackLayout);
    this.inputField = ViewBindings.findChildViewById(getRoot(), R.id.inputField);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.skipText = ViewBindings.findChildViewById(getRoot(), R.id.skipText);
    this.submitButton = ViewBindings.findChildViewById(getRoot(), R.id.submitButton);
    this.submitText = ViewBindings.findChildViewById(getRoot(), R.id.submitText);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    this.imageView = ViewBindings.findChildViewById(getRoot(), R.id.imageView);
  }

  /**
   * Type 0, the form inflate builds: getRoot returns llApplyWallet, which inflate fills with the
   * inflated LinearLayout, while rootView holds the EditText.
   */
  public SubscriptionDialogBinding(@NonNull LinearLayout llApplyWallet, @NonNull EditText rootView,
      @NonNull ImageView ivMoney, @NonNull LinearLayout llEduMoneyLabel,
      @NonNull TextView tvApplyWallet, @NonNull TextView tvWalletAmount,
      @NonNull TextView cardView) {
    this.type = 0;
    this.llApplyWallet = llApplyWallet;
    this.rootView = rootView;
    this.ivMoney = ivMoney;
    this.llEduMoneyLabel = llEduMoneyLabel;
    this.tvApplyWallet = tvApplyWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.cardView = cardView;
    this.closeButton = ViewBindings.findChildViewById(getRoot(), R.id.closeButton);
    this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
    this.feedbackLayout = ViewBindings.findChildViewById(getRoot(), R.id.feedbackLayout);
    this.inputField = ViewBindings.findChildViewById(getRoot(), R.id.inputField);
    // Unlike the other lookups, View.findViewById also tests getRoot() itself, so rootLayout can
    // be the root view when the root carries that id; ViewBindings.findChildViewById searches only
    // the children.
    this.rootLayout = getRoot().findViewById(R.id.rootLayout);
    this.skipText = ViewBindings.findChildViewById(getRoot(), R.id.skipText);
    this.submitButton = ViewBindings.findChildViewById(getRoot(), R.id.submitButton);
    this.submitText = ViewBindings.findChildViewById(getRoot(), R.id.submitText);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    this.imageView = ViewBindings.findChildViewById(getRoot(), R.id.imageView);
  }

  /**
   * Type 1: the RelativeLayout passed as rootView is the root.
   */
  public SubscriptionDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMoney,
      @NonNull ImageView tvWalletAmount, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout llApplyWallet, @NonNull LinearLayout llEduMoneyLabel,
      @NonNull TextView tvApplyWallet) {
    this.type = 1;
    this.rootView = rootView;
    this.ivMoney = ivMoney;
    this.tvWalletAmount = tvWalletAmount;
    this.cardView = cardView;
    this.llApplyWallet = llApplyWallet;
    this.llEduMoneyLabel = llEduMoneyLabel;
    this.tvApplyWallet = tvApplyWallet;
    this.closeButton = ViewBindings.findChildViewById(getRoot(), R.id.closeButton);
    this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
    this.feedbackLayout = ViewBindings.findChildViewById(getRoot(), R.id.feedbackLayout);
    this.inputField = ViewBindings.findChildViewById(getRoot(), R.id.inputField);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.skipText = ViewBindings.findChildViewById(getRoot(), R.id.skipText);
    this.submitButton = ViewBindings.findChildViewById(getRoot(), R.id.submitButton);
    this.submitText = ViewBindings.findChildViewById(getRoot(), R.id.submitText);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    this.imageView = ViewBindings.findChildViewById(getRoot(), R.id.imageView);
  }

  /**
   * Type 2, the form bind builds, passing the same CardView as both rootView and cardView.
   */
  public SubscriptionDialogBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMoney, @NonNull LinearLayout llApplyWallet,
      @NonNull LinearLayout llEduMoneyLabel, @NonNull TextView tvApplyWallet,
      @NonNull TextView tvWalletAmount) {
    this.type = 2;
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMoney = ivMoney;
    this.llApplyWallet = llApplyWallet;
    this.llEduMoneyLabel = llEduMoneyLabel;
    this.tvApplyWallet = tvApplyWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.closeButton = ViewBindings.findChildViewById(getRoot(), R.id.closeButton);
    this.contentLayout = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
    this.feedbackLayout = ViewBindings.findChildViewById(getRoot(), R.id.feedbackLayout);
    this.inputField = ViewBindings.findChildViewById(getRoot(), R.id.inputField);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.skipText = ViewBindings.findChildViewById(getRoot(), R.id.skipText);
    this.submitButton = ViewBindings.findChildViewById(getRoot(), R.id.submitButton);
    this.submitText = ViewBindings.findChildViewById(getRoot(), R.id.submitText);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    this.imageView = ViewBindings.findChildViewById(getRoot(), R.id.imageView);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Traced: type 0 gives llApplyWallet, type 1 the RelativeLayout in rootView, type 2 the
    // CardView in rootView, and type 3 or any other value falls through to getRootCardView's
    // default, the CardView in llEduMoneyLabel.
    switch (type) {
      case 0:
        return llApplyWallet;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return getRootCardView();
      default:
        return getRootCardView();
    }
  }

  @NonNull
  public CardView getRootCardView() {
    // Outside type 2 this casts llEduMoneyLabel, which holds a CardView only in the type 3 form;
    // for types 0 and 1 it holds a LinearLayout and the cast throws ClassCastException.
    switch (type) {
      case 2:
        return (CardView) rootView;
      default:
        return (CardView) llEduMoneyLabel;
    }
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_answer_subscription, null, false);
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments reach the type 0 constructor by position, so names shift: the root becomes
      // llApplyWallet, etUserInput becomes rootView, ivImage becomes ivMoney, llTitle becomes
      // llEduMoneyLabel, and tvSkip, tvSubmit and tvTitle land in tvApplyWallet, tvWalletAmount
      // and cardView.
      return new SubscriptionDialogBinding((LinearLayout) rootView, etUserInput, ivImage, llTitle,
          tvSkip, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView throws ClassCastException even when
    // every required child exists.
    CardView rootCard = (CardView) rootView;
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llApplyWallet;
      LinearLayout llApplyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llApplyWallet == null) {
        break missingId;
      }

      id = R.id.llEduMoneyLabel;
      LinearLayout llEduMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (llEduMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvApplyWallet;
      TextView tvApplyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // rootCard fills both the rootView and cardView parameters, which sets type 2 and makes
      // getRoot return that card.
      return new SubscriptionDialogBinding(rootCard, rootCard, ivMoney, llApplyWallet,
          llEduMoneyLabel, tvApplyWallet, tvWalletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The exit popup's input field: inflate() puts the layout's etUserInput into rootView. */
  @NonNull
  public EditText getEtUserInput() {
    // Valid only for the type 0 form from inflate; in the other forms rootView holds a TextView,
    // RelativeLayout or CardView, and this cast throws ClassCastException.
    return (EditText) rootView;
  }
}
