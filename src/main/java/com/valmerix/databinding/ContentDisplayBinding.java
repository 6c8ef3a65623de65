/*
 * Binds the content_display layout: a LinearLayout root containing player, thumbnail, scroll, web
 * and banner views, plus fourteen nested sections wrapped in their own binding classes. inflate
 * builds the tree and calls bind, which walks forty-one child ids in a fixed order. Each nested
 * section is found as a plain View and passed to that section's bind, so a failure there also ends
 * this bind. The constructor runs only after every lookup has returned a view. The first missing
 * id in the walk ends bind with a NullPointerException that names it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_display.xml.
 */
public final class ContentDisplayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so any other root type
   * fails with ClassCastException after all lookups have run.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, as are floatingAd, holderBar, thumbnail, thumbnailOverlay, timelinePanel
   * and dddd; bind accepts any view type under these ids, so callers must cast before making
   * type-specific calls.
   */
  @NonNull
  public final View bottomBar;

  /**
   * A nested binding built by ContentActionsBinding.bind over the view with id contentActions; its
   * tvNotify and tvRating fields reach into that section.
   */
  @NonNull
  public final ContentActionsBinding contentActions;

  @NonNull
  public final ContentInfoBinding contentInfo;

  @NonNull
  public final View floatingAd;

  @NonNull
  public final View holderBar;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ContentLimitLayoutBinding limitLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ContentOptionsBinding optionsLayout;

  /**
   * The raw LinearLayout with id placeholderView; the separate placeholder field is a
   * ContentPlaceholderBinding over the id placeholder, so the two come from distinct lookups.
   */
  @NonNull
  public final LinearLayout placeholderView;

  @NonNull
  public final SurfaceView playerSurface;

  @NonNull
  public final LinearLayout playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final ContentRetryBinding retryLayout;

  /**
   * One of two NestedScrollView fields; ns is looked up separately under its own id, and each
   * field refers to whichever view carries its id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View thumbnailOverlay;

  /**
   * One of three ContentTimelineBinding fields, together with llTimeline and layoutTimeline; each
   * wraps the view of a different id, giving three independent bindings of the same class.
   */
  @NonNull
  public final ContentTimelineBinding timelineBinding;

  @NonNull
  public final View timelinePanel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unlockAdText;

  @NonNull
  public final LinearLayout unlockBanner;

  /**
   * videoView and mVideoView come from separate lookups of different ids, as do webView and
   * crashCourseWeb, so updating one leaves the other untouched.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ContentLayoutBinding layoutContent;

  @NonNull
  public final ContentRatingSectionBinding ratingSection;

  @NonNull
  public final ContentOtherOptionBinding otherOption;

  @NonNull
  public final ContentLimitBinding llimit;

  @NonNull
  public final ContentPlaceholderBinding placeholder;

  @NonNull
  public final ContentSubscriptionBinding subscriptionLayout;

  @NonNull
  public final ContentTimelineBinding llTimeline;

  @NonNull
  public final ContentTimelineBinding layoutTimeline;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final WebView crashCourseWeb;

  @NonNull
  public final CardView cvInfinityBanner2;

  @NonNull
  public final View dddd;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final VideoView mVideoView;

  /**
   * Takes the root and forty-one children in bind's lookup order and stores them unchecked; a
   * direct caller must supply real views, since no check happens here.
   */
  public ContentDisplayBinding(@NonNull LinearLayout rootView, @NonNull View bottomBar, @NonNull ContentActionsBinding contentActions, @NonNull ContentInfoBinding contentInfo, @NonNull View floatingAd, @NonNull View holderBar, @NonNull ImageView ivThumbnail, @NonNull ContentLimitLayoutBinding limitLayout, @NonNull ConstraintLayout mainLayout, @NonNull MotionLayout motionLayout, @NonNull ContentOptionsBinding optionsLayout, @NonNull LinearLayout placeholderView, @NonNull SurfaceView playerSurface, @NonNull LinearLayout playerView, @NonNull ProgressBar progressBar, @NonNull LinearLayout progressView, @NonNull ContentRetryBinding retryLayout, @NonNull NestedScrollView scrollView, @NonNull View thumbnail, @NonNull View thumbnailOverlay, @NonNull ContentTimelineBinding timelineBinding, @NonNull View timelinePanel, @NonNull TextView tvTitle, @NonNull TextView unlockAdText, @NonNull LinearLayout unlockBanner, @NonNull VideoView videoView, @NonNull WebView webView, @NonNull ContentLayoutBinding layoutContent, @NonNull ContentRatingSectionBinding ratingSection, @NonNull ContentOtherOptionBinding otherOption, @NonNull ContentLimitBinding llimit, @NonNull ContentPlaceholderBinding placeholder, @NonNull ContentSubscriptionBinding subscriptionLayout, @NonNull ContentTimelineBinding llTimeline, @NonNull ContentTimelineBinding layoutTimeline, @NonNull NestedScrollView ns, @NonNull WebView crashCourseWeb, @NonNull CardView cvInfinityBanner2, @NonNull View dddd, @NonNull LinearLayout llMainContent, @NonNull TextView text1, @NonNull VideoView mVideoView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentActions = contentActions;
    this.contentInfo = contentInfo;
    this.floatingAd = floatingAd;
    this.holderBar = holderBar;
    this.ivThumbnail = ivThumbnail;
    this.limitLayout = limitLayout;
    this.mainLayout = mainLayout;
    this.motionLayout = motionLayout;
    this.optionsLayout = optionsLayout;
    this.placeholderView = placeholderView;
    this.playerSurface = playerSurface;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.retryLayout = retryLayout;
    this.scrollView = scrollView;
    this.thumbnail = thumbnail;
    this.thumbnailOverlay = thumbnailOverlay;
    this.timelineBinding = timelineBinding;
    this.timelinePanel = timelinePanel;
    this.tvTitle = tvTitle;
    this.unlockAdText = unlockAdText;
    this.unlockBanner = unlockBanner;
    this.videoView = videoView;
    this.webView = webView;
    this.layoutContent = layoutContent;
    this.ratingSection = ratingSection;
    this.otherOption = otherOption;
    this.llimit = llimit;
    this.placeholder = placeholder;
    this.subscriptionLayout = subscriptionLayout;
    this.llTimeline = llTimeline;
    this.layoutTimeline = layoutTimeline;
    this.ns = ns;
    this.crashCourseWeb = crashCourseWeb;
    this.cvInfinityBanner2 = cvInfinityBanner2;
    this.dddd = dddd;
    this.llMainContent = llMainContent;
    this.text1 = text1;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ContentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent while the
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.content_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDisplayBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; it is reassigned before each lookup, so after a break it names
    // exactly the view that failed.
    int id;
    // Any failed lookup breaks out of this block, and the success path returns from inside it, so
    // the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.bottomBar;
      // Lookups run in this fixed order and the first failure ends bind, so a layout missing
      // several ids reports only the earliest one in this sequence.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contentActions;
      // Found as a plain View and then wrapped; ContentActionsBinding.bind looks up tvNotify and
      // tvRating inside this view and throws on its own, naming that inner id, if one is missing.
      View contentActions = ViewBindings.findChildViewById(rootView, id);
      if (contentActions == null) {
        break missingId;
      }
      ContentActionsBinding binding_contentActions = ContentActionsBinding.bind(contentActions);

      id = R.id.contentInfo;
      View contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }
      ContentInfoBinding binding_contentInfo = ContentInfoBinding.bind(contentInfo);

      id = R.id.floatingAd;
      View floatingAd = ViewBindings.findChildViewById(rootView, id);
      if (floatingAd == null) {
        break missingId;
      }

      id = R.id.holderBar;
      View holderBar = ViewBindings.findChildViewById(rootView, id);
      if (holderBar == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.limitLayout;
      // Each nested section follows the same two steps, a null check on the outer id and then the
      // section's bind, so an outer id that exists with broken contents fails inside the nested
      // bind rather than here.
      View limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }
      ContentLimitLayoutBinding binding_limitLayout = ContentLimitLayoutBinding.bind(limitLayout);

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      View optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }
      ContentOptionsBinding binding_optionsLayout = ContentOptionsBinding.bind(optionsLayout);

      id = R.id.placeholderView;
      LinearLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.playerSurface;
      SurfaceView playerSurface = ViewBindings.findChildViewById(rootView, id);
      if (playerSurface == null) {
        break missingId;
      }

      id = R.id.playerView;
      LinearLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.retryLayout;
      View retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }
      ContentRetryBinding binding_retryLayout = ContentRetryBinding.bind(retryLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailOverlay;
      View thumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailOverlay == null) {
        break missingId;
      }

      id = R.id.timelineBinding;
      View timelineBinding = ViewBindings.findChildViewById(rootView, id);
      if (timelineBinding == null) {
        break missingId;
      }
      // This and the later llTimeline and layoutTimeline steps call the same
      // ContentTimelineBinding.bind, each on the view of its own id, producing separate binding
      // objects.
      ContentTimelineBinding binding_timelineBinding = ContentTimelineBinding.bind(timelineBinding);

      id = R.id.timelinePanel;
      View timelinePanel = ViewBindings.findChildViewById(rootView, id);
      if (timelinePanel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unlockAdText;
      TextView unlockAdText = ViewBindings.findChildViewById(rootView, id);
      if (unlockAdText == null) {
        break missingId;
      }

      id = R.id.unlockBanner;
      LinearLayout unlockBanner = ViewBindings.findChildViewById(rootView, id);
      if (unlockBanner == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      ContentLayoutBinding binding_layoutContent = ContentLayoutBinding.bind(layoutContent);

      id = R.id.ratingSection;
      View ratingSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingSection == null) {
        break missingId;
      }
      ContentRatingSectionBinding binding_ratingSection = ContentRatingSectionBinding.bind(ratingSection);

      id = R.id.otherOption;
      View otherOption = ViewBindings.findChildViewById(rootView, id);
      if (otherOption == null) {
        break missingId;
      }
      ContentOtherOptionBinding binding_otherOption = ContentOtherOptionBinding.bind(otherOption);

      id = R.id.llimit;
      View llimit = ViewBindings.findChildViewById(rootView, id);
      if (llimit == null) {
        break missingId;
      }
      ContentLimitBinding binding_llimit = ContentLimitBinding.bind(llimit);

      // The id placeholder is different from placeholderView found earlier; the wrapped result,
      // not the view, goes into the placeholder field.
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ContentPlaceholderBinding binding_placeholder = ContentPlaceholderBinding.bind(placeholder);

      id = R.id.subscriptionLayout;
      View subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }
      ContentSubscriptionBinding binding_subscriptionLayout = ContentSubscriptionBinding.bind(subscriptionLayout);

      // Second of three timeline wraps; if this id is missing, id is set to R.id.llTimeline and
      // layoutTimeline is never looked up.
      id = R.id.llTimeline;
      View llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }
      ContentTimelineBinding binding_llTimeline = ContentTimelineBinding.bind(llTimeline);

      id = R.id.layoutTimeline;
      View layoutTimeline = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeline == null) {
        break missingId;
      }
      ContentTimelineBinding binding_layoutTimeline = ContentTimelineBinding.bind(layoutTimeline);

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.crashCourseWeb;
      WebView crashCourseWeb = ViewBindings.findChildViewById(rootView, id);
      if (crashCourseWeb == null) {
        break missingId;
      }

      id = R.id.cvInfinityBanner2;
      CardView cvInfinityBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInfinityBanner2 == null) {
        break missingId;
      }

      // Held as a plain View, so any widget type under this id is accepted.
      id = R.id.dddd;
      View dddd = ViewBindings.findChildViewById(rootView, id);
      if (dddd == null) {
        break missingId;
      }

      id = R.id.llMainContent;
      LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share a type, such as View,
      // ContentTimelineBinding, VideoView, WebView and NestedScrollView, so a misplaced argument
      // compiles and binds the wrong view without any error.
      return new ContentDisplayBinding((LinearLayout) rootView, bottomBar, binding_contentActions, binding_contentInfo, floatingAd, holderBar, ivThumbnail, binding_limitLayout, mainLayout, motionLayout, binding_optionsLayout, placeholderView, playerSurface, playerView, progressBar, progressView, binding_retryLayout, scrollView, thumbnail, thumbnailOverlay, binding_timelineBinding, timelinePanel, tvTitle, unlockAdText, unlockBanner, videoView, webView, binding_layoutContent, binding_ratingSection, binding_otherOption, binding_llimit, binding_placeholder, binding_subscriptionLayout, binding_llTimeline, binding_layoutTimeline, ns, crashCourseWeb, cvInfinityBanner2, dddd, llMainContent, text1, mVideoView);
    }
    // Example: if every id up to tvTitle resolves but unlockAdText does not, id still holds
    // R.id.unlockAdText and the message ends with that resource's full name; the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
