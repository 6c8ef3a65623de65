/*
 * Binds the solution_group layout: a LinearLayout root with eight required children and two
 * optional ones, ivArrowDown and layout. The required children are the item layout, the review
 * marker, the level, question, number, state and time texts, and a separator. bind finds the
 * required views by ID, throws a NullPointerException naming the first missing one, and always
 * passes null for the optional pair. A second public constructor takes the views in another order,
 * accepts the optional pair, and looks up itemLayout itself instead of taking it as an argument.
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

  /**
   * Set to a view only when a caller passes one to a constructor. bind always passes null here and
   * for layout.
   */
  @Nullable
  public final ImageView ivArrowDown;

  @Nullable
  public final LinearLayout layout;

  /**
   * The eleven-parameter constructor used by bind. It stores each argument as given, including the
   * nulls bind supplies for ivArrowDown and layout.
   */
  public SolutionGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView ivMarkForReview, @NonNull TextView tvQlevel, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNumber, @NonNull TextView tvQuestionState, @NonNull TextView tvTimeTaken, @NonNull View vSeparator, @NonNull ImageView ivArrowDown, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivMarkForReview = ivMarkForReview;
    this.tvQlevel = tvQlevel;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionState = tvQuestionState;
    this.tvTimeTaken = tvTimeTaken;
    this.vSeparator = vSeparator;
    this.ivArrowDown = ivArrowDown;
    this.layout = layout;
  }

  /**
   * A call with ten arguments resolves to this overload and one with eleven to the constructor
   * above. The order differs from that one: ivArrowDown comes second, layout fourth, and
   * itemLayout is not a parameter.
   */
  public SolutionGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDown, @NonNull ImageView ivMarkForReview, @NonNull LinearLayout layout, @NonNull TextView tvQlevel, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNumber, @NonNull TextView tvQuestionState, @NonNull TextView tvTimeTaken, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivMarkForReview = ivMarkForReview;
    this.layout = layout;
    this.tvQlevel = tvQlevel;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionState = tvQuestionState;
    this.tvTimeTaken = tvTimeTaken;
    this.vSeparator = vSeparator;
    // itemLayout is searched for under rootView during construction, so the root must already
    // contain its children. Whatever the lookup returns is stored as is.
    this.itemLayout = ViewBindings.findChildViewById(rootView, R.id.itemLayout);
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
      // Required lookups run from itemLayout down to vSeparator. id tracks the current one, so the
      // thrown message names the first that is absent.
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

      // The optional views are never looked up, so bind leaves them null even when the layout
      // holds views with matching IDs.
      ImageView ivArrowDown = null;
      LinearLayout layout = null;
      return new SolutionGroupBinding((LinearLayout) rootView, itemLayout, ivMarkForReview, tvQlevel, tvQuestion, tvQuestionNumber, tvQuestionState, tvTimeTaken, vSeparator, ivArrowDown, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
