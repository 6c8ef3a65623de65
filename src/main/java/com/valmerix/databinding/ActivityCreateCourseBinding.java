package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_create_course.xml.
 */
public final class ActivityCreateCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ExcellentRatingBinding excellentRatingBinding;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final RatingBinding ratingIncludeBinding;

  @NonNull
  public final RadioButton rbAverage;

  @NonNull
  public final RadioButton rbExcellent;

  @NonNull
  public final RadioButton rbPoor;

  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvSubmit;

  public ActivityCreateCourseBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull EditText etComment, @NonNull ExcellentRatingBinding excellentRatingBinding, @NonNull LinearLayout llComment, @NonNull LinearLayout llFeedback, @NonNull RatingBinding ratingIncludeBinding, @NonNull RadioButton rbAverage, @NonNull RadioButton rbExcellent, @NonNull RadioButton rbPoor, @NonNull RadioGroup rgRating, @NonNull TextView tvFeedbackTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etComment = etComment;
    this.excellentRatingBinding = excellentRatingBinding;
    this.llComment = llComment;
    this.llFeedback = llFeedback;
    this.ratingIncludeBinding = ratingIncludeBinding;
    this.rbAverage = rbAverage;
    this.rbExcellent = rbExcellent;
    this.rbPoor = rbPoor;
    this.rgRating = rgRating;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvSubmit = tvSubmit;
  }

  public ActivityCreateCourseBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment, @NonNull ExcellentRatingBinding excellentRatingBinding, @NonNull LinearLayout llComment, @NonNull LinearLayout llFeedback, @NonNull RatingBinding ratingIncludeBinding, @NonNull RadioButton rbAverage, @NonNull RadioButton rbExcellent, @NonNull RadioButton rbPoor, @NonNull RadioGroup rgRating, @NonNull TextView tvFeedbackTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.excellentRatingBinding = excellentRatingBinding;
    this.llComment = llComment;
    this.llFeedback = llFeedback;
    this.ratingIncludeBinding = ratingIncludeBinding;
    this.rbAverage = rbAverage;
    this.rbExcellent = rbExcellent;
    this.rbPoor = rbPoor;
    this.rgRating = rgRating;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvSubmit = tvSubmit;
    this.toolbar = LayoutToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.excellentRatingBinding;
      View excellentRatingBinding = ViewBindings.findChildViewById(rootView, id);
      if (excellentRatingBinding == null) {
        break missingId;
      }
      ExcellentRatingBinding binding_excellentRatingBinding = ExcellentRatingBinding.bind(excellentRatingBinding);

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ratingIncludeBinding;
      View ratingIncludeBinding = ViewBindings.findChildViewById(rootView, id);
      if (ratingIncludeBinding == null) {
        break missingId;
      }
      RatingBinding binding_ratingIncludeBinding = RatingBinding.bind(ratingIncludeBinding);

      id = R.id.rbAverage;
      RadioButton rbAverage = ViewBindings.findChildViewById(rootView, id);
      if (rbAverage == null) {
        break missingId;
      }

      id = R.id.rbExcellent;
      RadioButton rbExcellent = ViewBindings.findChildViewById(rootView, id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = R.id.rbPoor;
      RadioButton rbPoor = ViewBindings.findChildViewById(rootView, id);
      if (rbPoor == null) {
        break missingId;
      }

      id = R.id.rgRating;
      RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
      if (rgRating == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityCreateCourseBinding((LinearLayout) rootView, binding_toolbar, etComment, binding_excellentRatingBinding, llComment, llFeedback, binding_ratingIncludeBinding, rbAverage, rbExcellent, rbPoor, rgRating, tvFeedbackTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
