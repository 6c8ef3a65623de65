/*
 * Holds typed references to the views of the feedback dialog layout. inflate checks seventeen
 * views one by one in a fixed order and throws on the first missing one, naming its id. The
 * constructor stores fourteen of them plus the root. It then resolves a second group of optional
 * fields from the same root, leaving each null when the layout has no view with that id.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DialogFeedbackBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final EditText etComment;

  public final ImageView imR1;

  public final ImageView imR2;

  public final ImageView imR3;

  public final ImageView imR4;

  public final ImageView imR5;

  public final ImageView ivClose;

  public final ImageView ivStars;

  public final LinearLayout llComment;

  public final LinearLayout llLikeApp;

  public final LinearLayout llRating;

  public final RatingBar mRatingBar;

  public final TextView tvSubmit;

  public final TextView tvThankYou;
  /**
   * Optional fields start here: each may be null. A view found under the id but of another type
   * throws ClassCastException when it is assigned to a typed field.
   */
  public final View close;
  public final EditText comment;
  public final LinearLayout commentLayout;
  public final LinearLayout likeAppLayout;
  public final LinearLayout llRefer;
  public final LinearLayout llShareInviteCode;
  public final RatingBar ratingBar;
  public final LinearLayout ratingLayout;
  public final RelativeLayout rootLayout;
  public final ImageView starFive;
  public final ImageView starFour;
  public final ImageView starOne;
  public final ImageView starThree;
  public final ImageView starTwo;
  public final View submit;
  public final LinearLayout submitLayout;
  public final TextView thankYou;
  public final TextView tvInviteCode;
  public final TextView tvReferralMessage;
  public final TextView tvReferralMessage1;
  public final TextView tvReferralMessage2;
  public final TextView tvReferralMessage3;
  public final TextView tvReferralMessageTitle;
  public final TextView tvShareCode2;

  public DialogFeedbackBinding(RelativeLayout rootView, EditText etComment,
      ImageView imR1, ImageView imR2, ImageView imR3, ImageView imR4,
      ImageView imR5, ImageView ivClose, ImageView ivStars, LinearLayout llComment,
      LinearLayout llLikeApp, LinearLayout llRating, RatingBar mRatingBar,
      TextView tvSubmit, TextView tvThankYou) {
    // rootView must be set before the lookups below, because they all call getRoot.
    this.rootView = rootView;
    this.etComment = etComment;
    this.imR1 = imR1;
    this.imR2 = imR2;
    this.imR3 = imR3;
    this.imR4 = imR4;
    this.imR5 = imR5;
    this.ivClose = ivClose;
    this.ivStars = ivStars;
    this.llComment = llComment;
    this.llLikeApp = llLikeApp;
    this.llRating = llRating;
    this.mRatingBar = mRatingBar;
    this.tvSubmit = tvSubmit;
    this.tvThankYou = tvThankYou;
    this.close = ViewBindings.findChildViewById(getRoot(), R.id.close);
    this.comment = ViewBindings.findChildViewById(getRoot(), R.id.comment);
    this.commentLayout = ViewBindings.findChildViewById(getRoot(), R.id.commentLayout);
    this.likeAppLayout = ViewBindings.findChildViewById(getRoot(), R.id.likeAppLayout);
    this.llRefer = ViewBindings.findChildViewById(getRoot(), R.id.llRefer);
    this.llShareInviteCode = ViewBindings.findChildViewById(getRoot(), R.id.llShareInviteCode);
    this.ratingBar = ViewBindings.findChildViewById(getRoot(), R.id.ratingBar);
    this.ratingLayout = ViewBindings.findChildViewById(getRoot(), R.id.ratingLayout);
    // Unlike the other lookups, View.findViewById also tests the root itself, so if the root
    // carries this id, the root is returned.
    this.rootLayout = getRoot().findViewById(R.id.rootLayout);
    this.starFive = ViewBindings.findChildViewById(getRoot(), R.id.starFive);
    this.starFour = ViewBindings.findChildViewById(getRoot(), R.id.starFour);
    this.starOne = ViewBindings.findChildViewById(getRoot(), R.id.starOne);
    this.starThree = ViewBindings.findChildViewById(getRoot(), R.id.starThree);
    this.starTwo = ViewBindings.findChildViewById(getRoot(), R.id.starTwo);
    this.submit = ViewBindings.findChildViewById(getRoot(), R.id.submit);
    this.submitLayout = ViewBindings.findChildViewById(getRoot(), R.id.submitLayout);
    this.thankYou = ViewBindings.findChildViewById(getRoot(), R.id.thankYou);
    this.tvInviteCode = ViewBindings.findChildViewById(getRoot(), R.id.tvInviteCode);
    this.tvReferralMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvReferralMessage);
    this.tvReferralMessage1 = ViewBindings.findChildViewById(getRoot(), R.id.tvReferralMessage1);
    this.tvReferralMessage2 = ViewBindings.findChildViewById(getRoot(), R.id.tvReferralMessage2);
    this.tvReferralMessage3 = ViewBindings.findChildViewById(getRoot(), R.id.tvReferralMessage3);
    this.tvReferralMessageTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvReferralMessageTitle);
    this.tvShareCode2 = ViewBindings.findChildViewById(getRoot(), R.id.tvShareCode2);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogFeedbackBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's top view unattached and without
    // layout params from any parent.
    View rootView = inflater.inflate(R.layout.dialog_feedback_new, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break out of this block falls through to the throw after it, which names the last id
    // stored.
    missingId: {
      // Lookups run in this order, so errors follow it too: with both etComment and imR1 absent,
      // the message names etComment.
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imR1;
      ImageView imR1 = ViewBindings.findChildViewById(rootView, id);
      if (imR1 == null) {
        break missingId;
      }

      id = R.id.imR2;
      ImageView imR2 = ViewBindings.findChildViewById(rootView, id);
      if (imR2 == null) {
        break missingId;
      }

      id = R.id.imR3;
      ImageView imR3 = ViewBindings.findChildViewById(rootView, id);
      if (imR3 == null) {
        break missingId;
      }

      id = R.id.imR4;
      ImageView imR4 = ViewBindings.findChildViewById(rootView, id);
      if (imR4 == null) {
        break missingId;
      }

      id = R.id.imR5;
      ImageView imR5 = ViewBindings.findChildViewById(rootView, id);
      if (imR5 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStars;
      ImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLikeApp;
      LinearLayout llLikeApp = ViewBindings.findChildViewById(rootView, id);
      if (llLikeApp == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      RatingBar mRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBar == null) {
        break missingId;
      }

      // Required like the others: if this view is missing, inflate throws even though the
      // constructor does not take it.
      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Same rule for tvNo, and below for tvSubTitle and tvYes: absence stops inflate.
      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose top element is another type throws
      // ClassCastException here before any optional lookup runs.
      return new DialogFeedbackBinding((RelativeLayout) rootView, etComment, imR1, imR2, imR3, imR4,
          imR5, ivClose, ivStars, llComment, llLikeApp, llRating, mRatingBar, tvSubmit, tvThankYou);
    }
    // getResourceName gives the full resource name, so a missing ivClose produces a message ending
    // in :id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
