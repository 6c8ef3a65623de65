/*
 * Wraps one item_content_search row: a RelativeLayout root holding a card, images, and groups of
 * labels and counts. inflate() builds the view from R.layout.item_content_search and passes it to
 * bind(). bind() resolves all twenty-three child views by ID in a fixed order and throws on the
 * first one missing. There are two constructors. bind() uses the one that takes every view. The
 * shorter one takes all views except the three sub-course views and finds those itself beneath the
 * root.
 */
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
  /**
   * Returned by getRoot(). bind() casts the incoming view to RelativeLayout, so a layout with any
   * other root type fails there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final ImageView imageViewRate;

  /**
   * The layout's ivIconImage must be a RoundedImageView, because the generic lookup in bind() is
   * assigned to this type.
   */
  @NonNull
  public final RoundedImageView ivIconImage;

  @NonNull
  public final LinearLayout llCourseStats;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llSubCourses;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout rlRatingCommentLayout;

  @NonNull
  public final RelativeLayout rlVidIcon;

  @NonNull
  public final TextView tvContentRating;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentViews;

  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final TextView tvLabelSubCourses;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final TextView tvLabelVideos;

  @NonNull
  public final TextView tvSubCourses;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Used by bind(). It stores each resolved view as given, in the same order as the lookups there,
   * without checking any of them.
   */
  public ItemContentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewContent, @NonNull ImageView imageViewRate, @NonNull RoundedImageView ivIconImage, @NonNull LinearLayout llCourseStats, @NonNull LinearLayout llDocuments, @NonNull LinearLayout llSubCourses, @NonNull LinearLayout llTests, @NonNull LinearLayout llVideos, @NonNull CardView mCardView, @NonNull LinearLayout rlRatingCommentLayout, @NonNull RelativeLayout rlVidIcon, @NonNull TextView tvContentRating, @NonNull TextView tvContentTitle, @NonNull TextView tvContentViews, @NonNull TextView tvDocumentCount, @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelSubCourses, @NonNull TextView tvLabelTests, @NonNull TextView tvLabelVideos, @NonNull TextView tvSubCourses, @NonNull TextView tvTestCount, @NonNull TextView tvUnlock, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.imageViewRate = imageViewRate;
    this.ivIconImage = ivIconImage;
    this.llCourseStats = llCourseStats;
    this.llDocuments = llDocuments;
    this.llSubCourses = llSubCourses;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.mCardView = mCardView;
    this.rlRatingCommentLayout = rlRatingCommentLayout;
    this.rlVidIcon = rlVidIcon;
    this.tvContentRating = tvContentRating;
    this.tvContentTitle = tvContentTitle;
    this.tvContentViews = tvContentViews;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelSubCourses = tvLabelSubCourses;
    this.tvLabelTests = tvLabelTests;
    this.tvLabelVideos = tvLabelVideos;
    this.tvSubCourses = tvSubCourses;
    this.tvTestCount = tvTestCount;
    this.tvUnlock = tvUnlock;
    this.tvVideoCount = tvVideoCount;
  }

  /**
   * Takes every view except llSubCourses, tvLabelSubCourses and tvSubCourses, which it finds by ID
   * under rootView instead. bind() does not call this constructor.
   */
  public ItemContentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewContent, @NonNull ImageView imageViewRate, @NonNull RoundedImageView ivIconImage, @NonNull LinearLayout llCourseStats, @NonNull LinearLayout llDocuments, @NonNull LinearLayout llTests, @NonNull LinearLayout llVideos, @NonNull CardView mCardView, @NonNull LinearLayout rlRatingCommentLayout, @NonNull RelativeLayout rlVidIcon, @NonNull TextView tvContentRating, @NonNull TextView tvContentTitle, @NonNull TextView tvContentViews, @NonNull TextView tvDocumentCount, @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelTests, @NonNull TextView tvLabelVideos, @NonNull TextView tvTestCount, @NonNull TextView tvUnlock, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.imageViewRate = imageViewRate;
    this.ivIconImage = ivIconImage;
    this.llCourseStats = llCourseStats;
    this.llDocuments = llDocuments;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.mCardView = mCardView;
    this.rlRatingCommentLayout = rlRatingCommentLayout;
    this.rlVidIcon = rlVidIcon;
    this.tvContentRating = tvContentRating;
    this.tvContentTitle = tvContentTitle;
    this.tvContentViews = tvContentViews;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLabelVideos = tvLabelVideos;
    this.tvTestCount = tvTestCount;
    this.tvUnlock = tvUnlock;
    this.tvVideoCount = tvVideoCount;
    // These three lookups search rootView's descendants after the other fields are set. Each field
    // gets whatever view carries that ID, or null when none does.
    this.llSubCourses = ViewBindings.findChildViewById(rootView, R.id.llSubCourses);
    this.tvLabelSubCourses = ViewBindings.findChildViewById(rootView, R.id.tvLabelSubCourses);
    this.tvSubCourses = ViewBindings.findChildViewById(rootView, R.id.tvSubCourses);
  }

  /**
   * Returns the same RelativeLayout that was cast in bind() or passed to a constructor. The
   * narrower return type lets callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view gets no layout parameters from a parent and is not attached anywhere.
   */
  @NonNull
  public static ItemContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only provides layout parameters. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSearchBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break from the labelled block carries
    // the missing view's ID to the error message after it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. Only one missing ID is ever
      // reported, even if several views are absent.
      id = R.id.imageViewContent;
      ImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.imageViewRate;
      ImageView imageViewRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRate == null) {
        break missingId;
      }

      id = R.id.ivIconImage;
      RoundedImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.llCourseStats;
      LinearLayout llCourseStats = ViewBindings.findChildViewById(rootView, id);
      if (llCourseStats == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      // Unlike in the shorter constructor, the sub-course group is required here. A layout lacking
      // llSubCourses, tvLabelSubCourses or tvSubCourses fails bind().
      id = R.id.llSubCourses;
      LinearLayout llSubCourses = ViewBindings.findChildViewById(rootView, id);
      if (llSubCourses == null) {
        break missingId;
      }

      id = R.id.llTests;
      LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.llVideos;
      LinearLayout llVideos = ViewBindings.findChildViewById(rootView, id);
      if (llVideos == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the field's type. If the layout declares a different
      // widget under this ID, the assignment throws ClassCastException.
      id = R.id.rlRatingCommentLayout;
      LinearLayout rlRatingCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRatingCommentLayout == null) {
        break missingId;
      }

      id = R.id.rlVidIcon;
      RelativeLayout rlVidIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = R.id.tvContentRating;
      TextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRating == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentViews;
      TextView tvContentViews = ViewBindings.findChildViewById(rootView, id);
      if (tvContentViews == null) {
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

      id = R.id.tvLabelSubCourses;
      TextView tvLabelSubCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubCourses == null) {
        break missingId;
      }

      id = R.id.tvLabelTests;
      TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.tvLabelVideos;
      TextView tvLabelVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVideos == null) {
        break missingId;
      }

      id = R.id.tvSubCourses;
      TextView tvSubCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCourses == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded. The arguments follow the long
      // constructor's parameter order, including the sub-course views.
      return new ItemContentSearchBinding((RelativeLayout) rootView, imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments, llSubCourses, llTests, llVideos, mCardView, rlRatingCommentLayout, rlVidIcon, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount, tvLabelDocuments, tvLabelSubCourses, tvLabelTests, tvLabelVideos, tvSubCourses, tvTestCount, tvUnlock, tvVideoCount);
    }
    // Only reached by a break. For example, if tvUnlock is missing, id is R.id.tvUnlock and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
