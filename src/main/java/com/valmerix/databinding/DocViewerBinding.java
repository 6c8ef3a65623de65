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
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of a document viewer layout whose root is a NestedScrollView. Every field is
 * final and non-null, so code holding an instance can use any view without null checks. Instances
 * come from bind, which throws rather than leave a field empty.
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

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Declared as a ConstraintLayout even though the id it comes from starts with "ll". A cast to
   * LinearLayout here would fail at run time.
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
   * Wraps the included rating layout (id playStoreRate), not the nested layout with id rating.
   * That nested one is bound separately in bind and is reachable only through this object.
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
   * Filled from IdRes.tvTimeline, lower-case "l". IdRes.tvTimeLine is a separate id that bind also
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

  @NonNull
  public final View vv1View;

  @NonNull
  public final View vvarcView;

  /**
   * Returned by getRoot. It is the same object passed to bind, cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Parameters are positional, and many of them share a type, such as ivReport and ivReport2 or
   * tvRate and tvSave. A swapped argument in bind still compiles but puts the wrong view in a
   * field, so keep this order and the call in bind in step.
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
      @NonNull TextView tvViewMoreTimeline, @NonNull View vv1, @NonNull View vvarc) {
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
    this.vv1View = vv1;
    this.vvarcView = vvarc;
  }

  /**
   * The root is the scroll view itself, not a child of it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return scrollRoot;
  }

  /**
   * Builds a binding from an already inflated layout. Every id below must resolve to a view of the
   * cast type, or this method does not return. If a result is null, it throws NullPointerException
   * naming the id. If a view has another type, the cast throws ClassCastException. If rootView is
   * not a NestedScrollView, the cast in the final return throws.
   */
  @NonNull
  public static DocViewerBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup. When a null result breaks out, this is the id the
    // error message names. Each lookup must set it before the call, or the message would name the
    // previous view.
    int id;
    // Any break out of this block means a required view was missing. Control then falls through to
    // the throw at the end of the method. The only normal exit is the return inside the inner
    // block.
    missingId: {
      id = IdRes.clOtherOp;
      ConstraintLayout clOtherOp = (ConstraintLayout) k0.E(id, rootView);
      if (clOtherOp == null) {
        break missingId;
      }

      id = IdRes.cvAboutText;
      CardView cvAboutText = (CardView) k0.E(id, rootView);
      if (cvAboutText == null) {
        break missingId;
      }

      id = IdRes.cvTimeLine;
      CardView cvTimeLine = (CardView) k0.E(id, rootView);
      if (cvTimeLine == null) {
        break missingId;
      }

      id = IdRes.cvViewAllUpNext;
      CardView cvViewAllUpNext = (CardView) k0.E(id, rootView);
      if (cvViewAllUpNext == null) {
        break missingId;
      }

      id = IdRes.cvViewMoreOthers;
      CardView cvViewMoreOthers = (CardView) k0.E(id, rootView);
      if (cvViewMoreOthers == null) {
        break missingId;
      }

      id = IdRes.ivAddToCal;
      ImageView ivAddToCal = (ImageView) k0.E(id, rootView);
      if (ivAddToCal == null) {
        break missingId;
      }

      id = IdRes.ivArr;
      ImageView ivArr = (ImageView) k0.E(id, rootView);
      if (ivArr == null) {
        break missingId;
      }

      id = IdRes.ivAsk;
      ImageView ivAsk = (ImageView) k0.E(id, rootView);
      if (ivAsk == null) {
        break missingId;
      }

      id = IdRes.ivAskVideo;
      ImageView ivAskVideo = (ImageView) k0.E(id, rootView);
      if (ivAskVideo == null) {
        break missingId;
      }

      id = IdRes.ivBackToCourseVideo;
      ImageView ivBackToCourseVideo = (ImageView) k0.E(id, rootView);
      if (ivBackToCourseVideo == null) {
        break missingId;
      }

      id = IdRes.ivBookmark;
      ImageView ivBookmark = (ImageView) k0.E(id, rootView);
      if (ivBookmark == null) {
        break missingId;
      }

      id = IdRes.ivDownload;
      ImageView ivDownload = (ImageView) k0.E(id, rootView);
      if (ivDownload == null) {
        break missingId;
      }

      id = IdRes.ivNeed;
      ImageView ivNeed = (ImageView) k0.E(id, rootView);
      if (ivNeed == null) {
        break missingId;
      }

      id = IdRes.ivNeedVideo;
      ImageView ivNeedVideo = (ImageView) k0.E(id, rootView);
      if (ivNeedVideo == null) {
        break missingId;
      }

      id = IdRes.ivRate;
      ImageView ivRate = (ImageView) k0.E(id, rootView);
      if (ivRate == null) {
        break missingId;
      }

      id = IdRes.ivReferAndEarn;
      ImageView ivReferAndEarn = (ImageView) k0.E(id, rootView);
      if (ivReferAndEarn == null) {
        break missingId;
      }

      id = IdRes.ivReport;
      ImageView ivReport = (ImageView) k0.E(id, rootView);
      if (ivReport == null) {
        break missingId;
      }

      id = IdRes.ivReport2;
      ImageView ivReport2 = (ImageView) k0.E(id, rootView);
      if (ivReport2 == null) {
        break missingId;
      }

      id = IdRes.ivSave;
      ImageView ivSave = (ImageView) k0.E(id, rootView);
      if (ivSave == null) {
        break missingId;
      }

      id = IdRes.ivSaveVideo;
      ImageView ivSaveVideo = (ImageView) k0.E(id, rootView);
      if (ivSaveVideo == null) {
        break missingId;
      }

      id = IdRes.ivShare;
      ImageView ivShare = (ImageView) k0.E(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = IdRes.ivShare1;
      ImageView ivShare1 = (ImageView) k0.E(id, rootView);
      if (ivShare1 == null) {
        break missingId;
      }

      id = IdRes.ivSwitchPlayer;
      ImageView ivSwitchPlayer = (ImageView) k0.E(id, rootView);
      if (ivSwitchPlayer == null) {
        break missingId;
      }

      id = IdRes.ivTextUserImage;
      RoundedImageView ivTextUserImage = (RoundedImageView) k0.E(id, rootView);
      if (ivTextUserImage == null) {
        break missingId;
      }

      id = IdRes.ivTimeLine;
      ImageView ivTimeLine = (ImageView) k0.E(id, rootView);
      if (ivTimeLine == null) {
        break missingId;
      }

      id = IdRes.ivUnlock;
      ImageView ivUnlock = (ImageView) k0.E(id, rootView);
      if (ivUnlock == null) {
        break missingId;
      }

      id = IdRes.llAddToCal;
      LinearLayout llAddToCal = (LinearLayout) k0.E(id, rootView);
      if (llAddToCal == null) {
        break missingId;
      }

      id = IdRes.llAsk;
      LinearLayout llAsk = (LinearLayout) k0.E(id, rootView);
      if (llAsk == null) {
        break missingId;
      }

      id = IdRes.llAskVideo;
      LinearLayout llAskVideo = (LinearLayout) k0.E(id, rootView);
      if (llAskVideo == null) {
        break missingId;
      }

      id = IdRes.llAuthorData;
      LinearLayout llAuthorData = (LinearLayout) k0.E(id, rootView);
      if (llAuthorData == null) {
        break missingId;
      }

      id = IdRes.llAuthorDetail;
      LinearLayout llAuthorDetail = (LinearLayout) k0.E(id, rootView);
      if (llAuthorDetail == null) {
        break missingId;
      }

      id = IdRes.llBackToCourseVideo;
      LinearLayout llBackToCourseVideo = (LinearLayout) k0.E(id, rootView);
      if (llBackToCourseVideo == null) {
        break missingId;
      }

      id = IdRes.llBookMark;
      LinearLayout llBookMark = (LinearLayout) k0.E(id, rootView);
      if (llBookMark == null) {
        break missingId;
      }

      id = IdRes.llDisclaimer;
      LinearLayout llDisclaimer = (LinearLayout) k0.E(id, rootView);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = IdRes.llDownload;
      LinearLayout llDownload = (LinearLayout) k0.E(id, rootView);
      if (llDownload == null) {
        break missingId;
      }

      id = IdRes.llNeed;
      LinearLayout llNeed = (LinearLayout) k0.E(id, rootView);
      if (llNeed == null) {
        break missingId;
      }

      id = IdRes.llNeedVideo;
      LinearLayout llNeedVideo = (LinearLayout) k0.E(id, rootView);
      if (llNeedVideo == null) {
        break missingId;
      }

      id = IdRes.llOtherOptions;
      LinearLayout llOtherOptions = (LinearLayout) k0.E(id, rootView);
      if (llOtherOptions == null) {
        break missingId;
      }

      id = IdRes.llPremiumPrice;
      ConstraintLayout llPremiumPrice = (ConstraintLayout) k0.E(id, rootView);
      if (llPremiumPrice == null) {
        break missingId;
      }

      id = IdRes.llRate;
      LinearLayout llRate = (LinearLayout) k0.E(id, rootView);
      if (llRate == null) {
        break missingId;
      }

      id = IdRes.llReferAndEarn;
      LinearLayout llReferAndEarn = (LinearLayout) k0.E(id, rootView);
      if (llReferAndEarn == null) {
        break missingId;
      }

      id = IdRes.llRemainingOtherOptions;
      LinearLayout llRemainingOtherOptions = (LinearLayout) k0.E(id, rootView);
      if (llRemainingOtherOptions == null) {
        break missingId;
      }

      id = IdRes.llReport;
      LinearLayout llReport = (LinearLayout) k0.E(id, rootView);
      if (llReport == null) {
        break missingId;
      }

      id = IdRes.llReport2;
      LinearLayout llReport2 = (LinearLayout) k0.E(id, rootView);
      if (llReport2 == null) {
        break missingId;
      }

      id = IdRes.llSave;
      LinearLayout llSave = (LinearLayout) k0.E(id, rootView);
      if (llSave == null) {
        break missingId;
      }

      id = IdRes.llSaveVideo;
      LinearLayout llSaveVideo = (LinearLayout) k0.E(id, rootView);
      if (llSaveVideo == null) {
        break missingId;
      }

      id = IdRes.llShare;
      LinearLayout llShare = (LinearLayout) k0.E(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = IdRes.llShareBar;
      LinearLayout llShareBar = (LinearLayout) k0.E(id, rootView);
      if (llShareBar == null) {
        break missingId;
      }

      id = IdRes.llShareWithFriends;
      LinearLayout llShareWithFriends = (LinearLayout) k0.E(id, rootView);
      if (llShareWithFriends == null) {
        break missingId;
      }

      id = IdRes.llSwitchPlayer;
      LinearLayout llSwitchPlayer = (LinearLayout) k0.E(id, rootView);
      if (llSwitchPlayer == null) {
        break missingId;
      }

      id = IdRes.llTimeLine;
      LinearLayout llTimeLine = (LinearLayout) k0.E(id, rootView);
      if (llTimeLine == null) {
        break missingId;
      }

      id = IdRes.llUnlockAll;
      LinearLayout llUnlockAll = (LinearLayout) k0.E(id, rootView);
      if (llUnlockAll == null) {
        break missingId;
      }

      id = IdRes.lll;
      LinearLayout lll = (LinearLayout) k0.E(id, rootView);
      if (lll == null) {
        break missingId;
      }

      id = IdRes.lrViewPlan;
      LinearLayout lrViewPlan = (LinearLayout) k0.E(id, rootView);
      if (lrViewPlan == null) {
        break missingId;
      }

      id = IdRes.playStoreRate;
      // Kept as a plain View because it also serves as the search root for the rating views below.
      // It is cast to LinearLayout only when the rating binding is built, so a different root type
      // fails there.
      View playStoreRate = k0.E(id, rootView);
      if (playStoreRate == null) {
        break missingId;
      }

      // Views of the included rating layout are looked up inside it and reported against it.
      int ratingId;
      // A break out of this inner block reports ratingId, resolved through playStoreRate's
      // resources. A break to missingId from anywhere inside it skips that throw and reports id
      // instead, so each lookup must break to the label whose variable it just set.
      missingRatingId: {
        ratingId = IdRes.etComment;
        EditText etComment = (EditText) k0.E(ratingId, playStoreRate);
        if (etComment == null) {
          break missingRatingId;
        }

        ratingId = IdRes.excellentRating;
        View excellentRating = k0.E(ratingId, playStoreRate);
        if (excellentRating == null) {
          break missingRatingId;
        }
        // Built as soon as its root is found, before the remaining rating views are looked up. A
        // later missing view still aborts the whole bind, and this object is then dropped.
        ExcellentRatingBinding excellentRatingBinding = ExcellentRatingBinding.bind(excellentRating);

        ratingId = IdRes.llComment;
        LinearLayout llComment = (LinearLayout) k0.E(ratingId, playStoreRate);
        if (llComment == null) {
          break missingRatingId;
        }

        ratingId = IdRes.llFeedback;
        LinearLayout llFeedback = (LinearLayout) k0.E(ratingId, playStoreRate);
        if (llFeedback == null) {
          break missingRatingId;
        }

        ratingId = IdRes.rating;
        View rating = k0.E(ratingId, playStoreRate);
        if (rating == null) {
          break missingRatingId;
        }
        // Named ratingIncludeBinding so it stays apart from the ActivityCreateCourseBinding below,
        // which becomes the ratingBinding field.
        RatingBinding ratingIncludeBinding = RatingBinding.bind(rating);

        ratingId = IdRes.rbAverage;
        RadioButton rbAverage = (RadioButton) k0.E(ratingId, playStoreRate);
        if (rbAverage == null) {
          break missingRatingId;
        }

        ratingId = IdRes.rbExcellent;
        RadioButton rbExcellent = (RadioButton) k0.E(ratingId, playStoreRate);
        if (rbExcellent == null) {
          break missingRatingId;
        }

        ratingId = IdRes.rbPoor;
        RadioButton rbPoor = (RadioButton) k0.E(ratingId, playStoreRate);
        if (rbPoor == null) {
          break missingRatingId;
        }

        ratingId = IdRes.rgRating;
        RadioGroup rgRating = (RadioGroup) k0.E(ratingId, playStoreRate);
        if (rgRating == null) {
          break missingRatingId;
        }

        ratingId = IdRes.tvFeedbackTitle;
        TextView tvFeedbackTitle = (TextView) k0.E(ratingId, playStoreRate);
        if (tvFeedbackTitle == null) {
          break missingRatingId;
        }

        ratingId = IdRes.tvSubmit;
        TextView tvSubmit = (TextView) k0.E(ratingId, playStoreRate);
        if (tvSubmit == null) {
          break missingRatingId;
        }

        // The argument order must match ActivityCreateCourseBinding's constructor. Three
        // RadioButtons sit side by side, and swapping them would still compile.
        ActivityCreateCourseBinding ratingBinding = new ActivityCreateCourseBinding(
            (LinearLayout) playStoreRate, etComment, excellentRatingBinding, llComment, llFeedback,
            ratingIncludeBinding, rbAverage, rbExcellent, rbPoor, rgRating, tvFeedbackTitle,
            tvSubmit);

        // From here on the lookups use id and rootView again, and they break to missingId even
        // though they sit inside the rating block. Using ratingId here would name a rating view in
        // the error instead of this one.
        id = IdRes.rvUpnext;
        RecyclerView rvUpnext = (RecyclerView) k0.E(id, rootView);
        if (rvUpnext == null) {
          break missingId;
        }

        id = IdRes.rvVideoTimeline;
        RecyclerView rvVideoTimeline = (RecyclerView) k0.E(id, rootView);
        if (rvVideoTimeline == null) {
          break missingId;
        }

        id = IdRes.tvAddToCal;
        TextView tvAddToCal = (TextView) k0.E(id, rootView);
        if (tvAddToCal == null) {
          break missingId;
        }

        id = IdRes.tvAsk;
        TextView tvAsk = (TextView) k0.E(id, rootView);
        if (tvAsk == null) {
          break missingId;
        }

        id = IdRes.tvAskVideo;
        TextView tvAskVideo = (TextView) k0.E(id, rootView);
        if (tvAskVideo == null) {
          break missingId;
        }

        id = IdRes.tvAuthor;
        TextView tvAuthor = (TextView) k0.E(id, rootView);
        if (tvAuthor == null) {
          break missingId;
        }

        id = IdRes.tvBackToCourseVideo;
        TextView tvBackToCourseVideo = (TextView) k0.E(id, rootView);
        if (tvBackToCourseVideo == null) {
          break missingId;
        }

        id = IdRes.tvBookmark;
        TextView tvBookmark = (TextView) k0.E(id, rootView);
        if (tvBookmark == null) {
          break missingId;
        }

        id = IdRes.tvDisclaimer;
        TextView tvDisclaimer = (TextView) k0.E(id, rootView);
        if (tvDisclaimer == null) {
          break missingId;
        }

        id = IdRes.tvDisclaimerLabel;
        TextView tvDisclaimerLabel = (TextView) k0.E(id, rootView);
        if (tvDisclaimerLabel == null) {
          break missingId;
        }

        id = IdRes.tvDownload;
        TextView tvDownload = (TextView) k0.E(id, rootView);
        if (tvDownload == null) {
          break missingId;
        }

        id = IdRes.tvNeed;
        TextView tvNeed = (TextView) k0.E(id, rootView);
        if (tvNeed == null) {
          break missingId;
        }

        id = IdRes.tvNeedVideo;
        TextView tvNeedVideo = (TextView) k0.E(id, rootView);
        if (tvNeedVideo == null) {
          break missingId;
        }

        id = IdRes.tvOtherOptions;
        TextView tvOtherOptions = (TextView) k0.E(id, rootView);
        if (tvOtherOptions == null) {
          break missingId;
        }

        id = IdRes.tvPerMonthCost;
        TextView tvPerMonthCost = (TextView) k0.E(id, rootView);
        if (tvPerMonthCost == null) {
          break missingId;
        }

        id = IdRes.tvPmonthPrice;
        TextView tvPmonthPrice = (TextView) k0.E(id, rootView);
        if (tvPmonthPrice == null) {
          break missingId;
        }

        id = IdRes.tvPremiumHeading;
        TextView tvPremiumHeading = (TextView) k0.E(id, rootView);
        if (tvPremiumHeading == null) {
          break missingId;
        }

        id = IdRes.tvRate;
        TextView tvRate = (TextView) k0.E(id, rootView);
        if (tvRate == null) {
          break missingId;
        }

        id = IdRes.tvRating;
        TextView tvRating = (TextView) k0.E(id, rootView);
        if (tvRating == null) {
          break missingId;
        }

        id = IdRes.tvReferAndEarn;
        TextView tvReferAndEarn = (TextView) k0.E(id, rootView);
        if (tvReferAndEarn == null) {
          break missingId;
        }

        id = IdRes.tvReport;
        TextView tvReport = (TextView) k0.E(id, rootView);
        if (tvReport == null) {
          break missingId;
        }

        id = IdRes.tvReport2;
        TextView tvReport2 = (TextView) k0.E(id, rootView);
        if (tvReport2 == null) {
          break missingId;
        }

        id = IdRes.tvSave;
        TextView tvSave = (TextView) k0.E(id, rootView);
        if (tvSave == null) {
          break missingId;
        }

        id = IdRes.tvSaveVideo;
        TextView tvSaveVideo = (TextView) k0.E(id, rootView);
        if (tvSaveVideo == null) {
          break missingId;
        }

        id = IdRes.tvShare;
        TextView tvShare = (TextView) k0.E(id, rootView);
        if (tvShare == null) {
          break missingId;
        }

        id = IdRes.tvShareWithFriends;
        TextView tvShareWithFriends = (TextView) k0.E(id, rootView);
        if (tvShareWithFriends == null) {
          break missingId;
        }

        id = IdRes.tvSwitchPlayer;
        TextView tvSwitchPlayer = (TextView) k0.E(id, rootView);
        if (tvSwitchPlayer == null) {
          break missingId;
        }

        id = IdRes.tvTextRating;
        TextView tvTextRating = (TextView) k0.E(id, rootView);
        if (tvTextRating == null) {
          break missingId;
        }

        id = IdRes.tvTextUserName;
        TextView tvTextUserName = (TextView) k0.E(id, rootView);
        if (tvTextUserName == null) {
          break missingId;
        }

        id = IdRes.tvTextViews;
        TextView tvTextViews = (TextView) k0.E(id, rootView);
        if (tvTextViews == null) {
          break missingId;
        }

        // Required even though no field keeps it. It differs from tvTimeline below only in the
        // case of one letter.
        id = IdRes.tvTimeLine;
        TextView tvTimeLine = (TextView) k0.E(id, rootView);
        if (tvTimeLine == null) {
          break missingId;
        }

        // This is the view stored as timelineText.
        id = IdRes.tvTimeline;
        TextView tvTimeline = (TextView) k0.E(id, rootView);
        if (tvTimeline == null) {
          break missingId;
        }

        id = IdRes.tvUnlockAll;
        TextView tvUnlockAll = (TextView) k0.E(id, rootView);
        if (tvUnlockAll == null) {
          break missingId;
        }

        id = IdRes.tvUpnext;
        TextView tvUpnext = (TextView) k0.E(id, rootView);
        if (tvUpnext == null) {
          break missingId;
        }

        id = IdRes.tvViewMoreOthers;
        TextView tvViewMoreOthers = (TextView) k0.E(id, rootView);
        if (tvViewMoreOthers == null) {
          break missingId;
        }

        id = IdRes.tvViewMoreTimeline;
        TextView tvViewMoreTimeline = (TextView) k0.E(id, rootView);
        if (tvViewMoreTimeline == null) {
          break missingId;
        }

        id = IdRes.tvViewPlans;
        TextView tvViewPlans = (TextView) k0.E(id, rootView);
        if (tvViewPlans == null) {
          break missingId;
        }

        id = IdRes.tvViews;
        TextView tvViews = (TextView) k0.E(id, rootView);
        if (tvViews == null) {
          break missingId;
        }

        id = IdRes.vv1;
        View vv1 = k0.E(id, rootView);
        if (vv1 == null) {
          break missingId;
        }

        id = IdRes.vvarc;
        View vvarc = k0.E(id, rootView);
        if (vvarc == null) {
          break missingId;
        }

        // Only reached once every lookup above has returned a view. Arguments must stay in the
        // constructor's order, since views of the same type would be swapped silently.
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
      // Reached only by a break to missingRatingId. The name is looked up with ratingId, which at
      // this point holds the rating view that came back null.
      String missingRatingId = playStoreRate.getResources().getResourceName(ratingId);
      // For example, if tvSubmit were absent, the message would end with the full resource name,
      // in the form package:id/tvSubmit.
      throw new NullPointerException("Missing required view with ID: ".concat(missingRatingId));
    }
    // getResourceName returns the full "package:type/entry" name. If id were not a valid resource
    // id, it would throw Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
