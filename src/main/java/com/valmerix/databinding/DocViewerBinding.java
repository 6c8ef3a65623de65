/*
 * Wraps an already inflated view tree whose root is a NestedScrollView and exposes its views as
 * typed fields. The static bind method looks up each required id beneath that root in a fixed
 * order. It stops at the first id whose lookup returns null and throws a NullPointerException
 * naming that id; otherwise it passes the views to the constructor, which stores them and tries to
 * bind an optional ratingContent include. One included layout, found by R.id.playStoreRate, is
 * checked view by view in its own labeled block and packed into an ActivityCreateCourseBinding
 * before the remaining top-level ids are checked. The getters at the end repeat a lookup under
 * getRoot on each call and return null instead of throwing when their id is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, so getRoot hands back the tree the fields were found in, here the scroll
 * view given to the constructor. All fields are final and set once in the constructor, so they
 * describe the tree as it was at bind time. Only the getter methods search the tree again later.
 */
public final class DocViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout otherOptionsLayout;

  @NonNull
  public final CardView aboutTextCard;

  @NonNull
  public final CardView timelineCard;

  @NonNull
  public final CardView viewAllUpNextCard;

  @NonNull
  public final CardView viewMoreOthersCard;

  @NonNull
  public final ImageView addToCalIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView askIcon;

  @NonNull
  public final ImageView askVideoIcon;

  @NonNull
  public final ImageView backToCourseVideoIcon;

  @NonNull
  public final LinearLayout addToCalLayout;

  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final LinearLayout askVideoLayout;

  @NonNull
  public final LinearLayout authorDataLayout;

  @NonNull
  public final LinearLayout authorDetailLayout;

  @NonNull
  public final LinearLayout bookmarkLayout;

  /**
   * Holds the view found once for R.id.ivBookmark at bind time; getIvBookmark instead searches for
   * the same id again on every call.
   */
  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Filled from R.id.llPremiumPrice, which bind looks up as a ConstraintLayout, not as a
   * LinearLayout like its neighbours.
   */
  @NonNull
  public final ConstraintLayout premiumPriceLayout;

  @NonNull
  public final ImageView needIcon;

  @NonNull
  public final ImageView needVideoIcon;

  @NonNull
  public final LinearLayout referAndEarnLayout;

  @NonNull
  public final LinearLayout remainingOtherOptionsLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout shareWithFriendsLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView share1Icon;

  @NonNull
  public final ImageView report2Icon;

  @NonNull
  public final ImageView referAndEarnIcon;

  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final LinearLayout unlockAllLayout;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView saveVideoIcon;

  @NonNull
  public final ImageView switchPlayerIcon;

  @NonNull
  public final ImageView unlockIcon;

  /**
   * Not looked up by its own id. bind assembles it from the views inside the R.id.playStoreRate
   * include, whose root must be a LinearLayout for the cast there to succeed.
   */
  @NonNull
  public final ActivityCreateCourseBinding ratingBinding;

  @NonNull
  public final RecyclerView upNextList;

  @NonNull
  public final RecyclerView videoTimelineList;

  @NonNull
  public final TextView bookmarkText;

  @NonNull
  public final TextView pmonthPriceText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView referAndEarnText;

  @NonNull
  public final TextView saveText;

  /**
   * Typed as the RoundedImageView from the makeramen library, so the view carrying
   * R.id.ivTextUserImage must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView textUserImage;

  @NonNull
  public final TextView textRatingText;

  @NonNull
  public final TextView textUserNameText;

  @NonNull
  public final TextView textViewsText;

  @NonNull
  public final ImageView timelineIcon;

  /**
   * Filled from R.id.tvTimeline, lower-case "l". R.id.tvTimeLine is a separate id that bind also
   * requires.
   */
  @NonNull
  public final TextView timelineText;

  @NonNull
  public final TextView unlockAllText;

  @NonNull
  public final TextView upnextText;

  @NonNull
  public final TextView viewMoreTimelineText;

  /**
   * A plain View from R.id.vv1, so only View members are available without a cast.
   */
  @NonNull
  public final View vv1View;

  /**
   * A plain View from R.id.vvarc. Like the other fields, it is required by bind.
   */
  @NonNull
  public final View vvarcView;

  /**
   * The root of the tree, cast from the view handed to bind. getRoot returns it, and every getter
   * searches beneath it.
   */
  @NonNull
  public final NestedScrollView scrollRoot;
  public final DocRatingContentBinding ratingContent;

  /**
   * Parameters are positional and many share a type, so bind must pass the views in exactly this
   * order. Swapping two ImageView or TextView arguments still compiles and silently wires the
   * wrong view to a field. The parameter order follows neither the field declaration order nor the
   * order in which bind looks views up.
   */
  public DocViewerBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout clOtherOp, @NonNull CardView cvAboutText,
      @NonNull CardView cvTimeLine, @NonNull CardView cvViewAllUpNext,
      @NonNull CardView cvViewMoreOthers, @NonNull ImageView ivAddToCal, @NonNull ImageView ivArr,
      @NonNull ImageView ivAsk, @NonNull ImageView ivAskVideo,
      @NonNull ImageView ivBackToCourseVideo, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivDownload, @NonNull ImageView ivNeed, @NonNull ImageView ivNeedVideo,
      @NonNull ImageView ivRate, @NonNull ImageView ivReferAndEarn, @NonNull ImageView ivReport,
      @NonNull ImageView ivReport2, @NonNull ImageView ivSave, @NonNull ImageView ivSaveVideo,
      @NonNull ImageView ivShare, @NonNull ImageView ivShare1, @NonNull ImageView ivSwitchPlayer,
      @NonNull RoundedImageView ivTextUserImage, @NonNull ImageView ivTimeLine,
      @NonNull ImageView ivUnlock, @NonNull LinearLayout llAddToCal, @NonNull LinearLayout llAsk,
      @NonNull LinearLayout llAskVideo, @NonNull LinearLayout llAuthorData,
      @NonNull LinearLayout llAuthorDetail,
      @NonNull LinearLayout llBookMark, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llDownload, @NonNull ConstraintLayout llPremiumPrice,
      @NonNull LinearLayout llReferAndEarn, @NonNull LinearLayout llRemainingOtherOptions,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShareWithFriends, @NonNull LinearLayout llTimeLine,
      @NonNull LinearLayout llUnlockAll,
      @NonNull ActivityCreateCourseBinding ratingBinding, @NonNull RecyclerView rvUpnext,
      @NonNull RecyclerView rvVideoTimeline, @NonNull TextView tvBookmark,
      @NonNull TextView tvPmonthPrice, @NonNull TextView tvRate,
      @NonNull TextView tvReferAndEarn, @NonNull TextView tvSave,
      @NonNull TextView tvTextRating, @NonNull TextView tvTextUserName,
      @NonNull TextView tvTextViews, @NonNull TextView tvTimeline,
      @NonNull TextView tvUnlockAll, @NonNull TextView tvUpnext,
      @NonNull TextView tvViewMoreTimeline, @NonNull View vv1View, @NonNull View vvarc) {
    // Kept as the first assignment because getRoot reads this field when ratingContent is resolved
    // at the end of the constructor.
    this.scrollRoot = root;
    this.otherOptionsLayout = clOtherOp;
    this.aboutTextCard = cvAboutText;
    this.timelineCard = cvTimeLine;
    this.viewAllUpNextCard = cvViewAllUpNext;
    this.viewMoreOthersCard = cvViewMoreOthers;
    this.addToCalIcon = ivAddToCal;
    this.arrowIcon = ivArr;
    this.askIcon = ivAsk;
    this.askVideoIcon = ivAskVideo;
    this.backToCourseVideoIcon = ivBackToCourseVideo;
    this.bookmarkIcon = ivBookmark;
    this.downloadIcon = ivDownload;
    this.needIcon = ivNeed;
    this.needVideoIcon = ivNeedVideo;
    this.rateIcon = ivRate;
    this.referAndEarnIcon = ivReferAndEarn;
    this.reportIcon = ivReport;
    this.report2Icon = ivReport2;
    this.saveIcon = ivSave;
    this.saveVideoIcon = ivSaveVideo;
    this.shareIcon = ivShare;
    this.share1Icon = ivShare1;
    this.switchPlayerIcon = ivSwitchPlayer;
    this.textUserImage = ivTextUserImage;
    this.timelineIcon = ivTimeLine;
    this.unlockIcon = ivUnlock;
    this.addToCalLayout = llAddToCal;
    this.askLayout = llAsk;
    this.askVideoLayout = llAskVideo;
    this.authorDataLayout = llAuthorData;
    this.authorDetailLayout = llAuthorDetail;
    this.bookmarkLayout = llBookMark;
    this.disclaimerLayout = llDisclaimer;
    this.downloadLayout = llDownload;
    this.premiumPriceLayout = llPremiumPrice;
    this.referAndEarnLayout = llReferAndEarn;
    this.remainingOtherOptionsLayout = llRemainingOtherOptions;
    this.reportLayout = llReport;
    this.saveLayout = llSave;
    this.shareWithFriendsLayout = llShareWithFriends;
    this.timelineLayout = llTimeLine;
    this.unlockAllLayout = llUnlockAll;
    // The parameter shares the field's name, so the this qualifier is what makes this line assign
    // the field.
    this.ratingBinding = ratingBinding;
    this.upNextList = rvUpnext;
    this.videoTimelineList = rvVideoTimeline;
    this.bookmarkText = tvBookmark;
    this.pmonthPriceText = tvPmonthPrice;
    this.rateText = tvRate;
    this.referAndEarnText = tvReferAndEarn;
    this.saveText = tvSave;
    this.textRatingText = tvTextRating;
    this.textUserNameText = tvTextUserName;
    this.textViewsText = tvTextViews;
    this.timelineText = tvTimeline;
    this.unlockAllText = tvUnlockAll;
    this.upnextText = tvUpnext;
    this.viewMoreTimelineText = tvViewMoreTimeline;
    this.vv1View = vv1View;
    this.vvarcView = vvarc;
    // Runs the same lookup twice, once to test for null and once to pass the view to
    // DocRatingContentBinding.bind. If the include is absent, the field is left null rather than
    // throwing, unlike the lookups in bind.
    this.ratingContent = ViewBindings.findChildViewById(getRoot(), R.id.ratingContent) != null ? DocRatingContentBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.ratingContent)) : null;
  }

  /**
   * Part of the ViewBinding contract; it returns the same NestedScrollView that the constructor
   * received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return scrollRoot;
  }

  /**
   * Resolves each required id beneath rootView with ViewBindings.findChildViewById. The first id
   * whose lookup returns null ends the search and is the one reported. For example, if both
   * R.id.ivAsk and R.id.tvRate are absent, the exception names ivAsk because it is checked
   * earlier. rootView must be a NestedScrollView, but that cast happens only after every lookup
   * has succeeded.
   */
  @NonNull
  public static DocViewerBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the missing
    // view. Each new lookup must assign it first, or the message would name the previous view.
    int id;
    // A break out of this label lands on the outer error message below. The only way out of bind
    // without an exception is the return nested inside the inner block.
    missingId: {
      id = R.id.clOtherOp;
      // The generic return type lets the result be assigned straight to ConstraintLayout. If the
      // view with this id has an unrelated class, that assignment throws ClassCastException rather
      // than reporting a missing id.
      ConstraintLayout clOtherOp = ViewBindings.findChildViewById(rootView, id);
      if (clOtherOp == null) {
        break missingId;
      }

      id = R.id.cvAboutText;
      CardView cvAboutText = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutText == null) {
        break missingId;
      }

      id = R.id.cvTimeLine;
      CardView cvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeLine == null) {
        break missingId;
      }

      id = R.id.cvViewAllUpNext;
      CardView cvViewAllUpNext = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllUpNext == null) {
        break missingId;
      }

      id = R.id.cvViewMoreOthers;
      CardView cvViewMoreOthers = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMoreOthers == null) {
        break missingId;
      }

      id = R.id.ivAddToCal;
      ImageView ivAddToCal = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCal == null) {
        break missingId;
      }

      id = R.id.ivArr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ivAsk;
      ImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.ivAskVideo;
      ImageView ivAskVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAskVideo == null) {
        break missingId;
      }

      id = R.id.ivBackToCourseVideo;
      ImageView ivBackToCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToCourseVideo == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivNeed;
      ImageView ivNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivNeed == null) {
        break missingId;
      }

      id = R.id.ivNeedVideo;
      ImageView ivNeedVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedVideo == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivReferAndEarn;
      ImageView ivReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivReferAndEarn == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivReport2;
      ImageView ivReport2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReport2 == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSaveVideo;
      ImageView ivSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveVideo == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShare1;
      ImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.ivSwitchPlayer;
      ImageView ivSwitchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPlayer == null) {
        break missingId;
      }

      // Looked up with the library type, so a plain ImageView carrying this id fails with
      // ClassCastException here.
      id = R.id.ivTextUserImage;
      RoundedImageView ivTextUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTextUserImage == null) {
        break missingId;
      }

      id = R.id.ivTimeLine;
      ImageView ivTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLine == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.llAddToCal;
      LinearLayout llAddToCal = ViewBindings.findChildViewById(rootView, id);
      if (llAddToCal == null) {
        break missingId;
      }

      id = R.id.llAsk;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.llAskVideo;
      LinearLayout llAskVideo = ViewBindings.findChildViewById(rootView, id);
      if (llAskVideo == null) {
        break missingId;
      }

      id = R.id.llAuthorData;
      LinearLayout llAuthorData = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorData == null) {
        break missingId;
      }

      id = R.id.llAuthorDetail;
      LinearLayout llAuthorDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorDetail == null) {
        break missingId;
      }

      // A missing R.id.llBackToCourseVideo makes bind throw just like a view that ends up in a
      // field, so the layout must keep this id.
      id = R.id.llBackToCourseVideo;
      LinearLayout llBackToCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (llBackToCourseVideo == null) {
        break missingId;
      }

      id = R.id.llBookMark;
      LinearLayout llBookMark = ViewBindings.findChildViewById(rootView, id);
      if (llBookMark == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llNeed;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.llNeedVideo;
      LinearLayout llNeedVideo = ViewBindings.findChildViewById(rootView, id);
      if (llNeedVideo == null) {
        break missingId;
      }

      id = R.id.llOtherOptions;
      LinearLayout llOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOtherOptions == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout to match the premiumPriceLayout field and constructor
      // parameter.
      id = R.id.llPremiumPrice;
      ConstraintLayout llPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumPrice == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llReferAndEarn;
      LinearLayout llReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (llReferAndEarn == null) {
        break missingId;
      }

      id = R.id.llRemainingOtherOptions;
      LinearLayout llRemainingOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingOtherOptions == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llReport2;
      LinearLayout llReport2 = ViewBindings.findChildViewById(rootView, id);
      if (llReport2 == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llSaveVideo;
      LinearLayout llSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSaveVideo == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareBar;
      LinearLayout llShareBar = ViewBindings.findChildViewById(rootView, id);
      if (llShareBar == null) {
        break missingId;
      }

      id = R.id.llShareWithFriends;
      LinearLayout llShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (llShareWithFriends == null) {
        break missingId;
      }

      id = R.id.llSwitchPlayer;
      LinearLayout llSwitchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchPlayer == null) {
        break missingId;
      }

      id = R.id.llTimeLine;
      LinearLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.llUnlockAll;
      LinearLayout llUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockAll == null) {
        break missingId;
      }

      // R.id.lll is required like the other ids; a layout without it cannot be bound.
      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.lrViewPlan;
      LinearLayout lrViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (lrViewPlan == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout. Its children are
      // searched next, and building the rating binding casts it to LinearLayout.
      id = R.id.playStoreRate;
      View playStoreRate = ViewBindings.findChildViewById(rootView, id);
      if (playStoreRate == null) {
        break missingId;
      }

      // Views of the included rating layout are looked up inside it and reported against it.
      int ratingId;
      // A second label nested inside missingId. A break to it reaches the message built from
      // ratingId with playStoreRate's resources. A break to missingId from inside this block jumps
      // past that message to the outer one, which uses id.
      missingRatingId: {
        // Searches beneath playStoreRate rather than rootView, so these ids only match views
        // inside the include.
        ratingId = R.id.etComment;
        EditText etComment = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (etComment == null) {
          break missingRatingId;
        }

        ratingId = R.id.excellentRating;
        View excellentRating = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (excellentRating == null) {
          break missingRatingId;
        }
        // Bound as a nested binding only after the null check above, so
        // ExcellentRatingBinding.bind is never handed null from here.
        ExcellentRatingBinding excellentRatingBinding = ExcellentRatingBinding.bind(excellentRating);

        ratingId = R.id.llComment;
        LinearLayout llComment = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (llComment == null) {
          break missingRatingId;
        }

        ratingId = R.id.llFeedback;
        LinearLayout llFeedback = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (llFeedback == null) {
          break missingRatingId;
        }

        ratingId = R.id.rating;
        View rating = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (rating == null) {
          break missingRatingId;
        }
        // Follows the same pattern for R.id.rating. The result is named ratingIncludeBinding to
        // keep it apart from the ratingBinding assembled below.
        RatingBinding ratingIncludeBinding = RatingBinding.bind(rating);

        ratingId = R.id.rbAverage;
        RadioButton rbAverage = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (rbAverage == null) {
          break missingRatingId;
        }

        ratingId = R.id.rbExcellent;
        RadioButton rbExcellent = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (rbExcellent == null) {
          break missingRatingId;
        }

        ratingId = R.id.rbPoor;
        RadioButton rbPoor = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (rbPoor == null) {
          break missingRatingId;
        }

        ratingId = R.id.rgRating;
        RadioGroup rgRating = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (rgRating == null) {
          break missingRatingId;
        }

        ratingId = R.id.tvFeedbackTitle;
        TextView tvFeedbackTitle = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (tvFeedbackTitle == null) {
          break missingRatingId;
        }

        ratingId = R.id.tvSubmit;
        TextView tvSubmit = ViewBindings.findChildViewById(playStoreRate, ratingId);
        if (tvSubmit == null) {
          break missingRatingId;
        }

        // Built only once every include view exists. The arguments are positional, so their order
        // must match the ActivityCreateCourseBinding constructor. Its first argument is the
        // include root, cast to LinearLayout.
        ActivityCreateCourseBinding ratingBinding = new ActivityCreateCourseBinding(
            (LinearLayout) playStoreRate, etComment, excellentRatingBinding, llComment, llFeedback,
            ratingIncludeBinding, rbAverage, rbExcellent, rbPoor, rgRating, tvFeedbackTitle,
            tvSubmit);

        // ratingBinding is declared in this inner block, so the remaining lookups and the return
        // stay inside it to keep that variable in scope. From here on a missing view breaks to
        // missingId and is reported through id, not ratingId.
        id = R.id.rvUpnext;
        RecyclerView rvUpnext = ViewBindings.findChildViewById(rootView, id);
        if (rvUpnext == null) {
          break missingId;
        }

        id = R.id.rvVideoTimeline;
        RecyclerView rvVideoTimeline = ViewBindings.findChildViewById(rootView, id);
        if (rvVideoTimeline == null) {
          break missingId;
        }

        id = R.id.tvAddToCal;
        TextView tvAddToCal = ViewBindings.findChildViewById(rootView, id);
        if (tvAddToCal == null) {
          break missingId;
        }

        id = R.id.tvAsk;
        TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
        if (tvAsk == null) {
          break missingId;
        }

        id = R.id.tvAskVideo;
        TextView tvAskVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvAskVideo == null) {
          break missingId;
        }

        id = R.id.tvAuthor;
        TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
        if (tvAuthor == null) {
          break missingId;
        }

        id = R.id.tvBackToCourseVideo;
        TextView tvBackToCourseVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvBackToCourseVideo == null) {
          break missingId;
        }

        id = R.id.tvBookmark;
        TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
        if (tvBookmark == null) {
          break missingId;
        }

        id = R.id.tvDisclaimer;
        TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvDisclaimer == null) {
          break missingId;
        }

        id = R.id.tvDisclaimerLabel;
        TextView tvDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvDisclaimerLabel == null) {
          break missingId;
        }

        id = R.id.tvDownload;
        TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
        if (tvDownload == null) {
          break missingId;
        }

        id = R.id.tvNeed;
        TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
        if (tvNeed == null) {
          break missingId;
        }

        id = R.id.tvNeedVideo;
        TextView tvNeedVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvNeedVideo == null) {
          break missingId;
        }

        id = R.id.tvOtherOptions;
        TextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
        if (tvOtherOptions == null) {
          break missingId;
        }

        id = R.id.tvPerMonthCost;
        TextView tvPerMonthCost = ViewBindings.findChildViewById(rootView, id);
        if (tvPerMonthCost == null) {
          break missingId;
        }

        id = R.id.tvPmonthPrice;
        TextView tvPmonthPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPmonthPrice == null) {
          break missingId;
        }

        id = R.id.tvPremiumHeading;
        TextView tvPremiumHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvPremiumHeading == null) {
          break missingId;
        }

        id = R.id.tvRate;
        TextView tvRate = ViewBindings.findChildViewById(rootView, id);
        if (tvRate == null) {
          break missingId;
        }

        id = R.id.tvRating;
        TextView tvRating = ViewBindings.findChildViewById(rootView, id);
        if (tvRating == null) {
          break missingId;
        }

        id = R.id.tvReferAndEarn;
        TextView tvReferAndEarn = ViewBindings.findChildViewById(rootView, id);
        if (tvReferAndEarn == null) {
          break missingId;
        }

        id = R.id.tvReport;
        TextView tvReport = ViewBindings.findChildViewById(rootView, id);
        if (tvReport == null) {
          break missingId;
        }

        id = R.id.tvReport2;
        TextView tvReport2 = ViewBindings.findChildViewById(rootView, id);
        if (tvReport2 == null) {
          break missingId;
        }

        id = R.id.tvSave;
        TextView tvSave = ViewBindings.findChildViewById(rootView, id);
        if (tvSave == null) {
          break missingId;
        }

        id = R.id.tvSaveVideo;
        TextView tvSaveVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvSaveVideo == null) {
          break missingId;
        }

        id = R.id.tvShare;
        TextView tvShare = ViewBindings.findChildViewById(rootView, id);
        if (tvShare == null) {
          break missingId;
        }

        id = R.id.tvShareWithFriends;
        TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
        if (tvShareWithFriends == null) {
          break missingId;
        }

        id = R.id.tvSwitchPlayer;
        TextView tvSwitchPlayer = ViewBindings.findChildViewById(rootView, id);
        if (tvSwitchPlayer == null) {
          break missingId;
        }

        id = R.id.tvTextRating;
        TextView tvTextRating = ViewBindings.findChildViewById(rootView, id);
        if (tvTextRating == null) {
          break missingId;
        }

        id = R.id.tvTextUserName;
        TextView tvTextUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvTextUserName == null) {
          break missingId;
        }

        id = R.id.tvTextViews;
        TextView tvTextViews = ViewBindings.findChildViewById(rootView, id);
        if (tvTextViews == null) {
          break missingId;
        }

        // This lookup and the next differ only in one letter's case. Renaming either id in the
        // layout to match the other makes bind throw for the one that disappears.
        id = R.id.tvTimeLine;
        TextView tvTimeLine = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeLine == null) {
          break missingId;
        }

        id = R.id.tvTimeline;
        TextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeline == null) {
          break missingId;
        }

        id = R.id.tvUnlockAll;
        TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
        if (tvUnlockAll == null) {
          break missingId;
        }

        id = R.id.tvUpnext;
        TextView tvUpnext = ViewBindings.findChildViewById(rootView, id);
        if (tvUpnext == null) {
          break missingId;
        }

        id = R.id.tvViewMoreOthers;
        TextView tvViewMoreOthers = ViewBindings.findChildViewById(rootView, id);
        if (tvViewMoreOthers == null) {
          break missingId;
        }

        id = R.id.tvViewMoreTimeline;
        TextView tvViewMoreTimeline = ViewBindings.findChildViewById(rootView, id);
        if (tvViewMoreTimeline == null) {
          break missingId;
        }

        id = R.id.tvViewPlans;
        TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
        if (tvViewPlans == null) {
          break missingId;
        }

        id = R.id.tvViews;
        TextView tvViews = ViewBindings.findChildViewById(rootView, id);
        if (tvViews == null) {
          break missingId;
        }

        // The local is named vv1 while the constructor parameter is vv1View; only the argument
        // position connects them.
        id = R.id.vv1;
        View vv1 = ViewBindings.findChildViewById(rootView, id);
        if (vv1 == null) {
          break missingId;
        }

        id = R.id.vvarc;
        View vvarc = ViewBindings.findChildViewById(rootView, id);
        if (vvarc == null) {
          break missingId;
        }

        // The only successful exit. The NestedScrollView cast is checked here, after all lookups,
        // so a wrong root type surfaces as ClassCastException rather than as a missing-id message.
        return new DocViewerBinding((NestedScrollView) rootView, clOtherOp, cvAboutText, cvTimeLine,
            cvViewAllUpNext, cvViewMoreOthers, ivAddToCal, ivArr, ivAsk, ivAskVideo,
            ivBackToCourseVideo, ivBookmark, ivDownload, ivNeed, ivNeedVideo, ivRate, ivReferAndEarn,
            ivReport, ivReport2, ivSave, ivSaveVideo, ivShare, ivShare1, ivSwitchPlayer,
            ivTextUserImage, ivTimeLine, ivUnlock, llAddToCal, llAsk, llAskVideo, llAuthorData,
            llAuthorDetail, llBookMark, llDisclaimer, llDownload, llPremiumPrice,
            llReferAndEarn, llRemainingOtherOptions, llReport, llSave, llShareWithFriends, llTimeLine,
            llUnlockAll, ratingBinding, rvUpnext, rvVideoTimeline, tvBookmark, tvPmonthPrice, tvRate,
            tvReferAndEarn, tvSave, tvTextRating, tvTextUserName, tvTextViews, tvTimeline,
            tvUnlockAll, tvUpnext, tvViewMoreTimeline, vv1, vvarc);
      }
      // Reached only by breaking out of missingRatingId. getResourceName turns the numeric id into
      // a package:type/entry string, for instance "<package>:id/etComment", and throws
      // Resources.NotFoundException if the id has no name.
      String missingRatingId = playStoreRate.getResources().getResourceName(ratingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingRatingId));
    }
    // Reached by every break to missingId, including breaks from inside the inner block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with each required
    // view present or an exception naming the first absent one. For example, a layout missing
    // clOtherOp yields "Missing required view with ID: <package>:id/clOtherOp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** View ratingButton of the options panel (null when this layout has none). */
  public View getRatingButton() {
    // Nothing is cached here: each call repeats the search under getRoot, so the result reflects
    // the tree at call time and costs a traversal each time.
    return ViewBindings.findChildViewById(getRoot(), R.id.ratingButton);
  }

  /** View ivBookmark of the options panel (null when this layout has none). */
  public android.widget.ImageView getIvBookmark() {
    // Same id as the bookmarkIcon field, but this getter returns whatever view carries
    // R.id.ivBookmark when it is called, not the view captured by bind.
    return ViewBindings.findChildViewById(getRoot(), R.id.ivBookmark);
  }

  /** View tvSaveLabel of the options panel (null when this layout has none). */
  public TextView getTvSaveLabel() {
    // Typed as TextView, so if the view with R.id.tvSaveLabel has another class, the implicit cast
    // on return throws ClassCastException.
    return ViewBindings.findChildViewById(getRoot(), R.id.tvSaveLabel);
  }

  /** View btnSave of the options panel (null when this layout has none). */
  public View getBtnSave() {
    // Returned as a plain View, so no cast can fail here; callers that need a specific type cast
    // it themselves.
    return ViewBindings.findChildViewById(getRoot(), R.id.btnSave);
  }

  /** View btnSubmit of the options panel (null when this layout has none). */
  public View getBtnSubmit() {
    // Like the other View getters, it searches from getRoot each time and returns whatever the
    // library finds first for R.id.btnSubmit.
    return ViewBindings.findChildViewById(getRoot(), R.id.btnSubmit);
  }

  /** View targetView of the options panel (null when this layout has none). */
  public View getTargetView() {
    // Searches beneath the scroll view only; a view with R.id.targetView elsewhere in the window
    // is not found.
    return ViewBindings.findChildViewById(getRoot(), R.id.targetView);
  }

  /** View rateLayoutBg of the options panel (null when this layout has none). */
  public View getRateLayoutBg() {
    // Returned as a plain View, so no cast can fail here.
    return ViewBindings.findChildViewById(getRoot(), R.id.rateLayoutBg);
  }

  /** View viewMoreLayout of the options panel (null when this layout has none). */
  public View getViewMoreLayout() {
    // Searches from getRoot each time, so a view added later under the root is found even though
    // no field holds it.
    return ViewBindings.findChildViewById(getRoot(), R.id.viewMoreLayout);
  }

  /** Included feedbackInclude of the options panel (null when this layout has none). */
  public DocFeedbackIncludeBinding getFeedbackInclude() {
    // The include is bound only when its root exists. Each call runs both the lookup and
    // DocFeedbackIncludeBinding.bind again, so callers that use it repeatedly can keep the
    // returned binding.
    View view = ViewBindings.findChildViewById(getRoot(), R.id.feedbackInclude);
    return view != null ? DocFeedbackIncludeBinding.bind(view) : null;
  }

  /** Included ratingLayout of the options panel (null when this layout has none). */
  public DocRatingLayoutBinding getRatingLayout() {
    // Follows the same lookup-then-bind pattern for R.id.ratingLayout; without the null check,
    // DocRatingLayoutBinding.bind would receive null.
    View view = ViewBindings.findChildViewById(getRoot(), R.id.ratingLayout);
    return view != null ? DocRatingLayoutBinding.bind(view) : null;
  }

  /** Included contentLayout of the options panel (null when this layout has none). */
  public DocContentLayoutBinding getContentLayout() {
    // R.id.contentLayout is optional here, unlike the ids bind requires, so a layout without it
    // still binds and this simply returns null.
    View view = ViewBindings.findChildViewById(getRoot(), R.id.contentLayout);
    return view != null ? DocContentLayoutBinding.bind(view) : null;
  }

  /** Included includedBinding of the options panel (null when this layout has none). */
  public DocIncludedFeedbackBinding getIncludedBinding() {
    // Binds the view found for R.id.includedBinding with DocIncludedFeedbackBinding, repeating
    // both steps on every call.
    View view = ViewBindings.findChildViewById(getRoot(), R.id.includedBinding);
    return view != null ? DocIncludedFeedbackBinding.bind(view) : null;
  }

  /** Included rateLayout of the options panel (null when this layout has none). */
  public DocRateLayoutBinding getRateLayout() {
    // R.id.rateLayout is searched beneath the scroll view on every call; the DocRateLayoutBinding
    // is built only when a view is found.
    View view = ViewBindings.findChildViewById(getRoot(), R.id.rateLayout);
    return view != null ? DocRateLayoutBinding.bind(view) : null;
  }
}
