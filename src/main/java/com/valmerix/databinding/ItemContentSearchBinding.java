package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout item_content_search.xml.
 */
public final class ItemContentSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVidIcon;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final LinearLayout llCourseStats;

  @NonNull
  public final RelativeLayout rlRatingCommentLayout;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvLabelVideos;

  @NonNull
  public final TextView tvContentViews;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final TextView tvContentRating;

  @NonNull
  public final ImageView imageViewRate;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  public ItemContentSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlVidIcon, @NonNull CardView mCardView, @NonNull TextView tvContentTitle, @NonNull LinearLayout llCourseStats, @NonNull RelativeLayout rlRatingCommentLayout, @NonNull ImageView ivIconImage, @NonNull LinearLayout llDocuments, @NonNull TextView tvDocumentCount, @NonNull TextView tvLabelDocuments, @NonNull LinearLayout llTests, @NonNull TextView tvTestCount, @NonNull TextView tvLabelTests, @NonNull LinearLayout llVideos, @NonNull TextView tvVideoCount, @NonNull TextView tvLabelVideos, @NonNull TextView tvContentViews, @NonNull ImageView imageViewContent, @NonNull TextView tvContentRating, @NonNull ImageView imageViewRate, @NonNull TextView tvUnlock, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RoundedImageView roundedImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull CardView cardView, @NonNull LinearLayout linearLayout5, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.rlVidIcon = rlVidIcon;
    this.mCardView = mCardView;
    this.tvContentTitle = tvContentTitle;
    this.llCourseStats = llCourseStats;
    this.rlRatingCommentLayout = rlRatingCommentLayout;
    this.ivIconImage = ivIconImage;
    this.llDocuments = llDocuments;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.llTests = llTests;
    this.tvTestCount = tvTestCount;
    this.tvLabelTests = tvLabelTests;
    this.llVideos = llVideos;
    this.tvVideoCount = tvVideoCount;
    this.tvLabelVideos = tvLabelVideos;
    this.tvContentViews = tvContentViews;
    this.imageViewContent = imageViewContent;
    this.tvContentRating = tvContentRating;
    this.imageViewRate = imageViewRate;
    this.tvUnlock = tvUnlock;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.roundedImageView = roundedImageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.cardView = cardView;
    this.linearLayout5 = linearLayout5;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  public ItemContentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RoundedImageView roundedImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull CardView cardView, @NonNull LinearLayout linearLayout5, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.roundedImageView = roundedImageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.cardView = cardView;
    this.linearLayout5 = linearLayout5;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.rlVidIcon = ViewBindings.findChildViewById(rootView, R.id.rlVidIcon);
    this.mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
    this.tvContentTitle = ViewBindings.findChildViewById(rootView, R.id.tvContentTitle);
    this.llCourseStats = ViewBindings.findChildViewById(rootView, R.id.llCourseStats);
    this.rlRatingCommentLayout = ViewBindings.findChildViewById(rootView, R.id.rlRatingCommentLayout);
    this.ivIconImage = ViewBindings.findChildViewById(rootView, R.id.ivIconImage);
    this.llDocuments = ViewBindings.findChildViewById(rootView, R.id.llDocuments);
    this.tvDocumentCount = ViewBindings.findChildViewById(rootView, R.id.tvDocumentCount);
    this.tvLabelDocuments = ViewBindings.findChildViewById(rootView, R.id.tvLabelDocuments);
    this.llTests = ViewBindings.findChildViewById(rootView, R.id.llTests);
    this.tvTestCount = ViewBindings.findChildViewById(rootView, R.id.tvTestCount);
    this.tvLabelTests = ViewBindings.findChildViewById(rootView, R.id.tvLabelTests);
    this.llVideos = ViewBindings.findChildViewById(rootView, R.id.llVideos);
    this.tvVideoCount = ViewBindings.findChildViewById(rootView, R.id.tvVideoCount);
    this.tvLabelVideos = ViewBindings.findChildViewById(rootView, R.id.tvLabelVideos);
    this.tvContentViews = ViewBindings.findChildViewById(rootView, R.id.tvContentViews);
    this.imageViewContent = ViewBindings.findChildViewById(rootView, R.id.imageViewContent);
    this.tvContentRating = ViewBindings.findChildViewById(rootView, R.id.tvContentRating);
    this.imageViewRate = ViewBindings.findChildViewById(rootView, R.id.imageViewRate);
    this.tvUnlock = ViewBindings.findChildViewById(rootView, R.id.tvUnlock);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlVidIcon;
      RelativeLayout rlVidIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.llCourseStats;
      LinearLayout llCourseStats = ViewBindings.findChildViewById(rootView, id);
      if (llCourseStats == null) {
        break missingId;
      }

      id = R.id.rlRatingCommentLayout;
      RelativeLayout rlRatingCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRatingCommentLayout == null) {
        break missingId;
      }

      id = R.id.ivIconImage;
      ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.tvDocumentCount;
      TextView tvDocumentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentCount == null) {
        break missingId;
      }

      id = R.id.tvLabelDocuments;
      TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = R.id.llTests;
      LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvLabelTests;
      TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.llVideos;
      LinearLayout llVideos = ViewBindings.findChildViewById(rootView, id);
      if (llVideos == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tvLabelVideos;
      TextView tvLabelVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVideos == null) {
        break missingId;
      }

      id = R.id.tvContentViews;
      TextView tvContentViews = ViewBindings.findChildViewById(rootView, id);
      if (tvContentViews == null) {
        break missingId;
      }

      id = R.id.imageViewContent;
      ImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.tvContentRating;
      TextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRating == null) {
        break missingId;
      }

      id = R.id.imageViewRate;
      ImageView imageViewRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRate == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new ItemContentSearchBinding((RelativeLayout) rootView, rlVidIcon, mCardView, tvContentTitle, llCourseStats, rlRatingCommentLayout, ivIconImage, llDocuments, tvDocumentCount, tvLabelDocuments, llTests, tvTestCount, tvLabelTests, llVideos, tvVideoCount, tvLabelVideos, tvContentViews, imageViewContent, tvContentRating, imageViewRate, tvUnlock, imageView, imageView2, roundedImageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, cardView, linearLayout5, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
