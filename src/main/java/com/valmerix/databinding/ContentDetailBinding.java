/*
 * Binds the content detail screen. inflate() inflates the content_detail layout with no parent and
 * hands the tree to bind(). bind() looks up twelve required views in a fixed order and throws on
 * the first one absent. The constructor stores them, then searches the root for eleven optional
 * views, leaving each null when the layout lacks it. getIvCopy() does its lookup afresh on every
 * call rather than keeping a field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ContentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * ivImage is filled from the view with ID ivImageView, as bind() shows; the field name and the
   * layout ID differ.
   */
  @NonNull
  public final ImageView ivImage, ivLogo;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;
  public final LinearLayout answerLayout;
  public final LinearLayout loadingLayout;
  public final LinearLayout loadingView;
  public final TextView textAnswerLayout;
  public final TextView tvAnswer;
  public final TextView tvAnswerText;
  public final TextView tvAskQues;
  public final TextView tvQuesText;
  public final TextView tvShareAi;
  public final TextView tvText;
  public final android.webkit.WebView webAnswer;

  public ContentDetailBinding(@NonNull ConstraintLayout rootView, 
      @NonNull NestedScrollView scrollView, @NonNull ImageView ivImageView, @NonNull ImageView ivLogo, @NonNull RoundedImageView roundedImage, @NonNull LinearLayout llContainer, @NonNull LottieAnimationView lottieView,
      @NonNull WebView webView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvDescription, @NonNull TextView tvFooter, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.ivImage = ivImageView;
    this.ivLogo = ivLogo;
    this.roundedImage = roundedImage;
    this.llContainer = llContainer;
    this.lottieView = lottieView;
    this.webView = webView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDescription = tvDescription;
    this.tvFooter = tvFooter;
    this.tvAction = tvAction;
    // These lookups run after rootView is assigned, since getRoot() returns it. A null result only
    // means the layout has no such ID; construction still succeeds.
    this.answerLayout = ViewBindings.findChildViewById(getRoot(), R.id.answerLayout);
    this.loadingLayout = ViewBindings.findChildViewById(getRoot(), R.id.loadingLayout);
    this.loadingView = ViewBindings.findChildViewById(getRoot(), R.id.loadingView);
    this.textAnswerLayout = ViewBindings.findChildViewById(getRoot(), R.id.textAnswerLayout);
    this.tvAnswer = ViewBindings.findChildViewById(getRoot(), R.id.tvAnswer);
    this.tvAnswerText = ViewBindings.findChildViewById(getRoot(), R.id.tvAnswerText);
    this.tvAskQues = ViewBindings.findChildViewById(getRoot(), R.id.tvAskQues);
    this.tvQuesText = ViewBindings.findChildViewById(getRoot(), R.id.tvQuesText);
    this.tvShareAi = ViewBindings.findChildViewById(getRoot(), R.id.tvShareAi);
    this.tvText = ViewBindings.findChildViewById(getRoot(), R.id.tvText);
    this.webAnswer = ViewBindings.findChildViewById(getRoot(), R.id.webAnswer);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ContentDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and is not
    // attached; the caller must add it to a window or container.
    return bind(inflater.inflate(R.layout.content_detail, null, false));
  }

  public static ContentDetailBinding bind(View rootView) {
    // id always holds the ID of the lookup being attempted, so when a check breaks out of the
    // labelled block the error path can name exactly the view that was absent.
    int id;
    // The labelled block works as a forward jump. Each null check breaks out to the error code
    // after the block, skipping the constructor. The method returns a binding only when all twelve
    // lookups succeed.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.roundedImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ContentDetailBinding((ConstraintLayout) rootView, scrollView, ivImageView, ivLogo, roundedImage, llContainer, lottieView, webView, tvTitle, tvSubtitle, tvDescription, tvFooter, tvAction);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/name, so a
    // missing logo yields a message ending in id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /** The copy icon next to the AI answer (its long-press menu is anchored there). */
  public ImageView getIvCopy() {
    // Returns null if the tree has no ivCopy view, and searches again on every call, so a caller
    // using it repeatedly should keep the result.
    return ViewBindings.findChildViewById(rootView, R.id.ivCopy);
  }
}
