/*
 * Holds the views of one popular-course list item. inflate builds the layout and calls bind. bind
 * looks up thirteen required views in a fixed order, throws on the first missing one, and uses the
 * first constructor, leaving ivCourseImage and mCardView null. The second constructor takes a
 * RoundedImageView and a CardView and stores each one under two names, so either set of field
 * names reaches the same views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout popular_course_item.xml.
 */
public final class PopularCourseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llLecture;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final TextView tvLabelLecture;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final TextView tvLectureCount;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null in every binding made by bind or inflate; set only when a caller uses one of the
   * constructors directly.
   */
  @Nullable
  public final RoundedImageView ivCourseImage;

  /**
   * Null when the binding comes from bind; after the second constructor it is the same object as
   * cardView.
   */
  @Nullable
  public final CardView mCardView;

  /**
   * Takes cardView and image separately from ivCourseImage and mCardView, so the two pairs may be
   * different objects or, as from bind, the second pair may be null despite its annotations.
   */
  public PopularCourseItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull ImageView image, @NonNull LinearLayout llDocuments, @NonNull LinearLayout llLecture, @NonNull LinearLayout llTests, @NonNull TextView tvCost, @NonNull TextView tvDocumentCount, @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelLecture, @NonNull TextView tvLabelTests, @NonNull TextView tvLectureCount, @NonNull TextView tvTestCount, @NonNull TextView tvTitle, @NonNull RoundedImageView ivCourseImage, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.llDocuments = llDocuments;
    this.llLecture = llLecture;
    this.llTests = llTests;
    this.tvCost = tvCost;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelLecture = tvLabelLecture;
    this.tvLabelTests = tvLabelTests;
    this.tvLectureCount = tvLectureCount;
    this.tvTestCount = tvTestCount;
    this.tvTitle = tvTitle;
    this.ivCourseImage = ivCourseImage;
    this.mCardView = mCardView;
  }

  /**
   * Takes one image and one card and fills both naming schemes from them; the argument order
   * differs from the first constructor, with ivCourseImage second and mCardView sixth.
   */
  public PopularCourseItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCourseImage, @NonNull LinearLayout llDocuments, @NonNull LinearLayout llLecture, @NonNull LinearLayout llTests, @NonNull CardView mCardView, @NonNull TextView tvCost, @NonNull TextView tvDocumentCount, @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelLecture, @NonNull TextView tvLabelTests, @NonNull TextView tvLectureCount, @NonNull TextView tvTestCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.llDocuments = llDocuments;
    this.llLecture = llLecture;
    this.llTests = llTests;
    this.mCardView = mCardView;
    this.tvCost = tvCost;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelLecture = tvLabelLecture;
    this.tvLabelTests = tvLabelTests;
    this.tvLectureCount = tvLectureCount;
    this.tvTestCount = tvTestCount;
    this.tvTitle = tvTitle;
    // Aliases: after this constructor, cardView == mCardView and image == ivCourseImage, so a
    // change made through either name shows under both.
    this.cardView = mCardView;
    this.image = ivCourseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; when attachToParent is true, the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.popular_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from cardView to tvTitle; the first null result breaks out with id naming
    // that view, so later views are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llLecture;
      LinearLayout llLecture = ViewBindings.findChildViewById(rootView, id);
      if (llLecture == null) {
        break missingId;
      }

      id = R.id.llTests;
      LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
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

      id = R.id.tvLabelLecture;
      TextView tvLabelLecture = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLecture == null) {
        break missingId;
      }

      id = R.id.tvLabelTests;
      TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.tvLectureCount;
      TextView tvLectureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureCount == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Neither view is looked up, so these stay null in the returned binding.
      RoundedImageView ivCourseImage = null;
      CardView mCardView = null;
      // Uses the sixteen-argument constructor; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PopularCourseItemBinding((LinearLayout) rootView, cardView, image, llDocuments, llLecture, llTests, tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture, tvLabelTests, tvLectureCount, tvTestCount, tvTitle, ivCourseImage, mCardView);
    }
    // Reached only after a break; the message ends with the missing id's resource name, for
    // example com.valmerix:id/tvCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
