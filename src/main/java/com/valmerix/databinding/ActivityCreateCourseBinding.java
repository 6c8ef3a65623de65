/*
 * Holds the views of the create-course layout, but bind only insists on the toolbar. It looks up
 * R.id.toolbar, wraps it in LayoutToolbarBinding, and passes null for every other view, so the
 * rating, comment and feedback fields stay null after bind. Both constructors also search the root
 * for six profile-name views by id on their own, and each of these is null when the layout has no
 * view with that id. getRoot and the two inflate methods follow the same pattern as the other
 * bindings and route the inflated root through bind.
 */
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

  @Nullable
  public final EditText etComment;

  @Nullable
  public final ExcellentRatingBinding excellentRatingBinding;

  @Nullable
  public final LinearLayout llComment;

  @Nullable
  public final LinearLayout llFeedback;

  @Nullable
  public final RatingBinding ratingIncludeBinding;

  @Nullable
  public final RadioButton rbAverage;

  @Nullable
  public final RadioButton rbExcellent;

  @Nullable
  public final RadioButton rbPoor;

  @Nullable
  public final RadioGroup rgRating;

  @Nullable
  public final TextView tvFeedbackTitle;

  @Nullable
  public final TextView tvSubmit;

  /** The profile name sheet's views (looked up by id; null where the inflated layout lacks them). */
  public final View nameInputLayout;
  public final View etName;
  public final TextView nameHint;
  public final TextView nameTitle;
  public final View saveButton;
  public final View nameViewLayout;

  /**
   * Takes a toolbar binding that is already built. The six name-sheet fields are not parameters
   * but are filled by searching rootView, so they reflect whatever that root contains when the
   * object is constructed.
   */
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
    this.nameInputLayout = ViewBindings.findChildViewById(rootView, R.id.nameInputLayout);
    this.etName = ViewBindings.findChildViewById(rootView, R.id.etName);
    this.nameHint = ViewBindings.findChildViewById(rootView, R.id.nameHint);
    this.nameTitle = ViewBindings.findChildViewById(rootView, R.id.nameTitle);
    this.saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
    this.nameViewLayout = ViewBindings.findChildViewById(rootView, R.id.nameViewLayout);
  }

  /**
   * Variant with no toolbar parameter. It finds the toolbar view under rootView itself and binds
   * it after the name-sheet lookups. bind does not call this constructor.
   */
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
    this.nameInputLayout = ViewBindings.findChildViewById(rootView, R.id.nameInputLayout);
    this.etName = ViewBindings.findChildViewById(rootView, R.id.etName);
    this.nameHint = ViewBindings.findChildViewById(rootView, R.id.nameHint);
    this.nameTitle = ViewBindings.findChildViewById(rootView, R.id.nameTitle);
    this.saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
    this.nameViewLayout = ViewBindings.findChildViewById(rootView, R.id.nameViewLayout);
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
    // The layout is inflated unattached so the returned view is the layout root; parent receives
    // it afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCourseBinding bind(@NonNull View rootView) {
    int id;
    // Only the toolbar lookup can break out of this block, so R.id.toolbar is the only id a
    // missing-view error from bind can name.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // None of the remaining views are looked up. The resulting binding therefore exposes only
      // the root, the toolbar and whatever name-sheet views the constructor finds.
      EditText etComment = null;
      ExcellentRatingBinding binding_excellentRatingBinding = null;
      LinearLayout llComment = null;
      LinearLayout llFeedback = null;
      RatingBinding binding_ratingIncludeBinding = null;
      RadioButton rbAverage = null;
      RadioButton rbExcellent = null;
      RadioButton rbPoor = null;
      RadioGroup rgRating = null;
      TextView tvFeedbackTitle = null;
      TextView tvSubmit = null;
      // Uses the constructor that takes the toolbar binding, which also performs the six
      // name-sheet lookups that may each yield null.
      return new ActivityCreateCourseBinding((LinearLayout) rootView, binding_toolbar, etComment, binding_excellentRatingBinding, llComment, llFeedback, binding_ratingIncludeBinding, rbAverage, rbExcellent, rbPoor, rgRating, tvFeedbackTitle, tvSubmit);
    }
    // Reached only when the root has no R.id.toolbar view; the id is converted to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
