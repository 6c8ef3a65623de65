package com.valmerix.databinding;

import android.view.LayoutInflater;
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_display.xml.
 */
public final class ContentDisplayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomBar;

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
  public final LinearLayout limitLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout placeholderView;

  @NonNull
  public final View playerSurface;

  @NonNull
  public final LinearLayout playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View thumbnailOverlay;

  @NonNull
  public final View timelineBinding;

  @NonNull
  public final View timelinePanel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unlockAdText;

  @NonNull
  public final LinearLayout unlockBanner;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final WebView webView;

  public ContentDisplayBinding(@NonNull LinearLayout rootView, @NonNull View bottomBar, @NonNull ContentActionsBinding contentActions, @NonNull ContentInfoBinding contentInfo, @NonNull View floatingAd, @NonNull View holderBar, @NonNull ImageView ivThumbnail, @NonNull LinearLayout limitLayout, @NonNull LinearLayout mainLayout, @NonNull MotionLayout motionLayout, @NonNull LinearLayout optionsLayout, @NonNull LinearLayout placeholderView, @NonNull View playerSurface, @NonNull LinearLayout playerView, @NonNull ProgressBar progressBar, @NonNull LinearLayout progressView, @NonNull LinearLayout retryLayout, @NonNull NestedScrollView scrollView, @NonNull View thumbnail, @NonNull View thumbnailOverlay, @NonNull View timelineBinding, @NonNull View timelinePanel, @NonNull TextView tvTitle, @NonNull TextView unlockAdText, @NonNull LinearLayout unlockBanner, @NonNull VideoView videoView, @NonNull WebView webView) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contentActions;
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
      LinearLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      LinearLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.playerSurface;
      View playerSurface = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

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

      return new ContentDisplayBinding((LinearLayout) rootView, bottomBar, binding_contentActions, binding_contentInfo, floatingAd, holderBar, ivThumbnail, limitLayout, mainLayout, motionLayout, optionsLayout, placeholderView, playerSurface, playerView, progressBar, progressView, retryLayout, scrollView, thumbnail, thumbnailOverlay, timelineBinding, timelinePanel, tvTitle, unlockAdText, unlockBanner, videoView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
