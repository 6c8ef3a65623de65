/*
 * Gives typed access to the result_section layout: a root LinearLayout, nineteen required child
 * views and nine optional ones. bind resolves the required views one by one under the root and
 * throws an exception naming the first id it cannot find. It never searches for the optional
 * views, and every instance it returns has them set to null. The inflate methods build a tree from
 * the layout resource and hand it to bind, so all three entry points share the same checks. Two
 * constructors take the same twenty-nine views in different orders; bind uses the first.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout result_section.xml.
 */
public final class ResultSectionBinding implements ViewBinding {
  /**
   * Root of the section; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout must declare a ConstraintLayout, or a subclass, under this id, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TextView marks;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so any widget with this id satisfies bind, and only View methods are
   * reachable through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView strongestTag;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorrectPercentage;

  @NonNull
  public final TextView tvCorrectTime;

  @NonNull
  public final TextView tvIncorrTime;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvIncorrectPercentage;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSectionScore;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvUnattempt;

  @NonNull
  public final TextView tvUnattemptedPercentage;

  @NonNull
  public final TextView weakestTag;

  @Nullable
  public final ImageView ivAccuracy;

  @Nullable
  public final ImageView ivCorrTym;

  @Nullable
  public final ImageView ivIncorrTime;

  @Nullable
  public final ImageView ivPercentage;

  @Nullable
  public final ImageView ivTimeTaken;

  @Nullable
  public final RelativeLayout rlAccuracy;

  @Nullable
  public final RelativeLayout rlTimeTaken;

  @Nullable
  public final TextView tvLabelPercentage;

  @Nullable
  public final TextView tvSectionName;

  /**
   * Parameter order is the root, the container, then the required views with progressBar right
   * after marks, then the nine optional views; bind calls this form and passes null for each of
   * the last nine.
   */
  public ResultSectionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTopBar, @NonNull TextView marks, @NonNull ProgressBar progressBar, @NonNull View separator, @NonNull TextView strongestTag, @NonNull TextView testName, @NonNull TextView tvAccuracy, @NonNull TextView tvCorrect, @NonNull TextView tvCorrectPercentage, @NonNull TextView tvCorrectTime, @NonNull TextView tvIncorrTime, @NonNull TextView tvIncorrect, @NonNull TextView tvIncorrectPercentage, @NonNull TextView tvPercentage, @NonNull TextView tvSectionScore, @NonNull TextView tvTimeTaken, @NonNull TextView tvUnattempt, @NonNull TextView tvUnattemptedPercentage, @NonNull TextView weakestTag, @NonNull ImageView ivAccuracy, @NonNull ImageView ivCorrTym, @NonNull ImageView ivIncorrTime, @NonNull ImageView ivPercentage, @NonNull ImageView ivTimeTaken, @NonNull RelativeLayout rlAccuracy, @NonNull RelativeLayout rlTimeTaken, @NonNull TextView tvLabelPercentage, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.marks = marks;
    this.progressBar = progressBar;
    this.separator = separator;
    this.strongestTag = strongestTag;
    this.testName = testName;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrect = tvCorrect;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvCorrectTime = tvCorrectTime;
    this.tvIncorrTime = tvIncorrTime;
    this.tvIncorrect = tvIncorrect;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvPercentage = tvPercentage;
    this.tvSectionScore = tvSectionScore;
    this.tvTimeTaken = tvTimeTaken;
    this.tvUnattempt = tvUnattempt;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.weakestTag = weakestTag;
    this.ivAccuracy = ivAccuracy;
    this.ivCorrTym = ivCorrTym;
    this.ivIncorrTime = ivIncorrTime;
    this.ivPercentage = ivPercentage;
    this.ivTimeTaken = ivTimeTaken;
    this.rlAccuracy = rlAccuracy;
    this.rlTimeTaken = rlTimeTaken;
    this.tvLabelPercentage = tvLabelPercentage;
    this.tvSectionName = tvSectionName;
  }

  /**
   * Takes the same twenty-nine views sorted by field name, with the optional ones mixed in among
   * the required ones; because most parameters are TextView, arguments written in the other
   * constructor's order would compile yet land in the wrong fields.
   */
  public ResultSectionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivAccuracy, @NonNull ImageView ivCorrTym, @NonNull ImageView ivIncorrTime, @NonNull ImageView ivPercentage, @NonNull ImageView ivTimeTaken, @NonNull TextView marks, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAccuracy, @NonNull RelativeLayout rlTimeTaken, @NonNull View separator, @NonNull TextView strongestTag, @NonNull TextView testName, @NonNull TextView tvAccuracy, @NonNull TextView tvCorrect, @NonNull TextView tvCorrectPercentage, @NonNull TextView tvCorrectTime, @NonNull TextView tvIncorrTime, @NonNull TextView tvIncorrect, @NonNull TextView tvIncorrectPercentage, @NonNull TextView tvLabelPercentage, @NonNull TextView tvPercentage, @NonNull TextView tvSectionName, @NonNull TextView tvSectionScore, @NonNull TextView tvTimeTaken, @NonNull TextView tvUnattempt, @NonNull TextView tvUnattemptedPercentage, @NonNull TextView weakestTag) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivAccuracy = ivAccuracy;
    this.ivCorrTym = ivCorrTym;
    this.ivIncorrTime = ivIncorrTime;
    this.ivPercentage = ivPercentage;
    this.ivTimeTaken = ivTimeTaken;
    this.marks = marks;
    this.progressBar = progressBar;
    this.rlAccuracy = rlAccuracy;
    this.rlTimeTaken = rlTimeTaken;
    this.separator = separator;
    this.strongestTag = strongestTag;
    this.testName = testName;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrect = tvCorrect;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvCorrectTime = tvCorrectTime;
    this.tvIncorrTime = tvIncorrTime;
    this.tvIncorrect = tvIncorrect;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvLabelPercentage = tvLabelPercentage;
    this.tvPercentage = tvPercentage;
    this.tvSectionName = tvSectionName;
    this.tvSectionScore = tvSectionScore;
    this.tvTimeTaken = tvTimeTaken;
    this.tvUnattempt = tvUnattempt;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.weakestTag = weakestTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true; a true flag
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.result_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds that lookup's resource id.
    missingId: {
      id = R.id.clTopBar;
      // Returns null both when no descendant has the id and when rootView is not a ViewGroup; the
      // root itself is never matched.
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException here instead of being reported as missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.strongestTag;
      TextView strongestTag = ViewBindings.findChildViewById(rootView, id);
      if (strongestTag == null) {
        break missingId;
      }

      id = R.id.testName;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectPercentage;
      TextView tvCorrectPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercentage == null) {
        break missingId;
      }

      id = R.id.tvCorrectTime;
      TextView tvCorrectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTime == null) {
        break missingId;
      }

      id = R.id.tvIncorrTime;
      TextView tvIncorrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrTime == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSectionScore;
      TextView tvSectionScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionScore == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvUnattempt;
      TextView tvUnattempt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattempt == null) {
        break missingId;
      }

      id = R.id.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }

      id = R.id.weakestTag;
      TextView weakestTag = ViewBindings.findChildViewById(rootView, id);
      if (weakestTag == null) {
        break missingId;
      }

      // None of these nine ids are looked up; each is fixed at null, so even a layout that
      // contains them yields null fields.
      ImageView ivAccuracy = null;
      ImageView ivCorrTym = null;
      ImageView ivIncorrTime = null;
      ImageView ivPercentage = null;
      ImageView ivTimeTaken = null;
      RelativeLayout rlAccuracy = null;
      RelativeLayout rlTimeTaken = null;
      TextView tvLabelPercentage = null;
      TextView tvSectionName = null;
      // Argument order follows the first constructor: the nineteen required views, then the nine
      // nulls.
      return new ResultSectionBinding((LinearLayout) rootView, clTopBar, marks, progressBar, separator, strongestTag, testName, tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime, tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken, tvUnattempt, tvUnattemptedPercentage, weakestTag, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage, ivTimeTaken, rlAccuracy, rlTimeTaken, tvLabelPercentage, tvSectionName);
    }
    // Turns the failing id into its package:id/entry name; a missing weakestTag, for example,
    // yields a message ending in id/weakestTag.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
