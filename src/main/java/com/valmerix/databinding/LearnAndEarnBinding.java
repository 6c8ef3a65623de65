/*
 * Holds the views of either of two layouts in one class, with variant recording which constructor
 * ran. inflate builds layout_learn_and_earn with no parent and passes it to bind. bind checks each
 * required id below the root and throws naming the first one missing; otherwise it calls the
 * twenty-argument constructor. The nineteen-argument constructor maps a different set of views
 * onto the same fields, so a field's name tells what it holds only when variant is 1. getRoot
 * returns the LinearLayout root in either case.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LearnAndEarnBinding implements ViewBinding {
  // Tells which of the two layouts this binding holds: 1 for layout_learn_and_earn, 0 for the other one
  public final int variant;

  public final LinearLayout rootView;

  /**
   * Declared as View because the variant-0 constructor stores an EditText here and the variant-1
   * constructor stores an ImageView; check variant before casting.
   */
  public final View ivOne;

  public final ImageView ivGirl;

  public final LinearLayout llGetMoney;

  public final LinearLayout llInviteYourFriend;

  public final LinearLayout llRefer;

  /**
   * Holds a ProgressBar when variant is 0 and an ImageView when variant is 1.
   */
  public final View ivTwo;

  /**
   * Holds a RelativeLayout when variant is 0 and an ImageView when variant is 1.
   */
  public final View ivThree;

  /**
   * Holds a RecyclerView when variant is 0 and a LinearLayout when variant is 1; ViewGroup is the
   * type common to both.
   */
  public final ViewGroup llShareInviteCode;

  /**
   * Like llShareInviteCode: the second RecyclerView for variant 0, a LinearLayout for variant 1.
   */
  public final ViewGroup llsubTitle;

  /**
   * A ShimmerFrameLayout for variant 0, a TextView for variant 1.
   */
  public final View tvShareCode1;

  /**
   * A plain View for variant 0, a TextView for variant 1.
   */
  public final View tvShareCode2;

  public final TextView tvHowItWork;

  public final TextView tvInviteCode;

  public final TextView tvReferralMessage;

  public final TextView tvReferralMessage1;

  public final TextView tvReferralMessage2;

  public final TextView tvReferralMessage3;

  public final TextView tvReferralMessageTitle;

  /**
   * Unlike the other fields this one is not final, and the variant-0 constructor never assigns it,
   * so there it stays null unless set from outside.
   */
  public ImageView ivBulb;

  public LearnAndEarnBinding(
      LinearLayout rootView,
      ImageView ivGirl,
      ImageView ivOne,
      ImageView ivTwo,
      ImageView ivThree,
      ImageView ivBulb,
      LinearLayout llGetMoney,
      LinearLayout llInviteYourFriend,
      LinearLayout llRefer,
      LinearLayout llShareInviteCode,
      LinearLayout llsubTitle,
      TextView tvHowItWork,
      TextView tvInviteCode,
      TextView tvReferralMessage,
      TextView tvReferralMessage1,
      TextView tvReferralMessage2,
      TextView tvReferralMessage3,
      TextView tvReferralMessageTitle,
      TextView tvShareCode1,
      TextView tvShareCode2) {
    this.variant = 1;
    this.rootView = rootView;
    this.ivGirl = ivGirl;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivBulb = ivBulb;
    this.llGetMoney = llGetMoney;
    this.llInviteYourFriend = llInviteYourFriend;
    this.llRefer = llRefer;
    this.llShareInviteCode = llShareInviteCode;
    this.llsubTitle = llsubTitle;
    this.tvHowItWork = tvHowItWork;
    this.tvInviteCode = tvInviteCode;
    this.tvReferralMessage = tvReferralMessage;
    this.tvReferralMessage1 = tvReferralMessage1;
    this.tvReferralMessage2 = tvReferralMessage2;
    this.tvReferralMessage3 = tvReferralMessage3;
    this.tvReferralMessageTitle = tvReferralMessageTitle;
    this.tvShareCode1 = tvShareCode1;
    this.tvShareCode2 = tvShareCode2;
  }

  public LearnAndEarnBinding(
      LinearLayout rootView,
      EditText editText,
      ImageView imageView,
      LinearLayout firstLayout,
      LinearLayout secondLayout,
      LinearLayout thirdLayout,
      ProgressBar progressBar,
      RelativeLayout relativeLayout,
      RecyclerView firstList,
      RecyclerView secondList,
      ShimmerFrameLayout shimmerLayout,
      View view,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      TextView fourthText,
      TextView fifthText,
      TextView sixthText,
      TextView seventhText) {
    // Parameter order decides where each view lands: the EditText goes to ivOne, the ImageView to
    // ivGirl, the three LinearLayouts to llGetMoney, llInviteYourFriend and llRefer, and the seven
    // TextViews to tvHowItWork through tvReferralMessageTitle in order.
    this.variant = 0;
    this.rootView = rootView;
    this.ivOne = editText;
    this.ivGirl = imageView;
    this.llGetMoney = firstLayout;
    this.llInviteYourFriend = secondLayout;
    this.llRefer = thirdLayout;
    this.ivTwo = progressBar;
    this.ivThree = relativeLayout;
    this.llShareInviteCode = firstList;
    this.llsubTitle = secondList;
    this.tvShareCode1 = shimmerLayout;
    this.tvShareCode2 = view;
    this.tvHowItWork = firstText;
    this.tvInviteCode = secondText;
    this.tvReferralMessage = thirdText;
    this.tvReferralMessage1 = fourthText;
    this.tvReferralMessage2 = fifthText;
    this.tvReferralMessage3 = sixthText;
    this.tvReferralMessageTitle = seventhText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int variant = this.variant;
    LinearLayout rootView = this.rootView;
    // Both variants fall to default, so the LinearLayout root is returned whatever variant holds.
    switch (variant) {
      default:
        return rootView;
    }
  }

  @NonNull
  public static LearnAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout attributes are not turned into
    // layout params and the view is left unattached; the caller places it.
    return bind(inflater.inflate(R.layout.layout_learn_and_earn, null, false));
  }

  @NonNull
  public static LearnAndEarnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming that view; the first
    // absent id wins, so a layout lacking iv2 fails there and never reaches ivBulb.
    missingId: {
      id = R.id.iVGirl;
      ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivBulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      // llFriendSignUp must be present for bind to succeed, though only its presence is checked.
      id = R.id.llFriendSignUp;
      LinearLayout llFriendSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llFriendSignUp == null) {
        break missingId;
      }

      id = R.id.llGetMoney;
      LinearLayout llGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (llGetMoney == null) {
        break missingId;
      }

      id = R.id.llInviteYourFriend;
      LinearLayout llInviteYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteYourFriend == null) {
        break missingId;
      }

      id = R.id.llRefer;
      LinearLayout llRefer = ViewBindings.findChildViewById(rootView, id);
      if (llRefer == null) {
        break missingId;
      }

      id = R.id.llShareInviteCode;
      LinearLayout llShareInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llShareInviteCode == null) {
        break missingId;
      }

      id = R.id.llsubTitle;
      LinearLayout llsubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llsubTitle == null) {
        break missingId;
      }

      id = R.id.tvHowItWork;
      TextView tvHowItWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWork == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvReferralMessage;
      TextView tvReferralMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMessage == null) {
        break missingId;
      }

      id = R.id.tvReferralMessage1;
      TextView tvReferralMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMessage1 == null) {
        break missingId;
      }

      id = R.id.tvReferralMessage2;
      TextView tvReferralMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMessage2 == null) {
        break missingId;
      }

      id = R.id.tvReferralMessage3;
      TextView tvReferralMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMessage3 == null) {
        break missingId;
      }

      id = R.id.tvReferralMessageTitle;
      TextView tvReferralMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMessageTitle == null) {
        break missingId;
      }

      // The resource id tvShareCode fills the field tvShareCode1.
      id = R.id.tvShareCode;
      TextView tvShareCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode1 == null) {
        break missingId;
      }

      id = R.id.tvShareCode2;
      TextView tvShareCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise; this
      // constructor sets variant to 1.
      return new LearnAndEarnBinding((LinearLayout) rootView, ivGirl, ivOne, ivTwo, ivThree,
          ivBulb, llGetMoney, llInviteYourFriend, llRefer, llShareInviteCode, llsubTitle,
          tvHowItWork, tvInviteCode, tvReferralMessage, tvReferralMessage1, tvReferralMessage2,
          tvReferralMessage3, tvReferralMessageTitle, tvShareCode1, tvShareCode2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
