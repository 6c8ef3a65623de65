package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout solution_group.xml.
 */
public final class SolutionGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivMarkForReview;

  @NonNull
  public final TextView tvQlevel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionState;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView markForReview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final TextView questionStateText;

  @NonNull
  public final TextView timeTakenText;

  @NonNull
  public final View separator;

  public SolutionGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView ivMarkForReview, @NonNull TextView tvQlevel, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNumber, @NonNull TextView tvQuestionState, @NonNull TextView tvTimeTaken, @NonNull View vSeparator, @NonNull ImageView arrowDown, @NonNull ImageView markForReview, @NonNull LinearLayout layout, @NonNull TextView levelText, @NonNull TextView questionText, @NonNull TextView questionNumberText, @NonNull TextView questionStateText, @NonNull TextView timeTakenText, @NonNull View separator) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivMarkForReview = ivMarkForReview;
    this.tvQlevel = tvQlevel;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionState = tvQuestionState;
    this.tvTimeTaken = tvTimeTaken;
    this.vSeparator = vSeparator;
    this.arrowDown = arrowDown;
    this.markForReview = markForReview;
    this.layout = layout;
    this.levelText = levelText;
    this.questionText = questionText;
    this.questionNumberText = questionNumberText;
    this.questionStateText = questionStateText;
    this.timeTakenText = timeTakenText;
    this.separator = separator;
  }

  public SolutionGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowDown, @NonNull ImageView markForReview, @NonNull LinearLayout layout, @NonNull TextView levelText, @NonNull TextView questionText, @NonNull TextView questionNumberText, @NonNull TextView questionStateText, @NonNull TextView timeTakenText, @NonNull View separator) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.markForReview = markForReview;
    this.layout = layout;
    this.levelText = levelText;
    this.questionText = questionText;
    this.questionNumberText = questionNumberText;
    this.questionStateText = questionStateText;
    this.timeTakenText = timeTakenText;
    this.separator = separator;
    this.itemLayout = ViewBindings.findChildViewById(rootView, R.id.itemLayout);
    this.ivMarkForReview = ViewBindings.findChildViewById(rootView, R.id.ivMarkForReview);
    this.tvQlevel = ViewBindings.findChildViewById(rootView, R.id.tvQlevel);
    this.tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
    this.tvQuestionNumber = ViewBindings.findChildViewById(rootView, R.id.tvQuestionNumber);
    this.tvQuestionState = ViewBindings.findChildViewById(rootView, R.id.tvQuestionState);
    this.tvTimeTaken = ViewBindings.findChildViewById(rootView, R.id.tvTimeTaken);
    this.vSeparator = ViewBindings.findChildViewById(rootView, R.id.vSeparator);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.solution_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivMarkForReview;
      ImageView ivMarkForReview = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkForReview == null) {
        break missingId;
      }

      id = R.id.tvQlevel;
      TextView tvQlevel = ViewBindings.findChildViewById(rootView, id);
      if (tvQlevel == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestionState;
      TextView tvQuestionState = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionState == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.markForReview;
      ImageView markForReview = ViewBindings.findChildViewById(rootView, id);
      if (markForReview == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionNumberText;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.questionStateText;
      TextView questionStateText = ViewBindings.findChildViewById(rootView, id);
      if (questionStateText == null) {
        break missingId;
      }

      id = R.id.timeTakenText;
      TextView timeTakenText = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new SolutionGroupBinding((LinearLayout) rootView, itemLayout, ivMarkForReview, tvQlevel, tvQuestion, tvQuestionNumber, tvQuestionState, tvTimeTaken, vSeparator, arrowDown, markForReview, layout, levelText, questionText, questionNumberText, questionStateText, timeTakenText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
