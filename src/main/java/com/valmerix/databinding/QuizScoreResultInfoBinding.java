/*
 * Binds the quiz_score_resultinfo layout: a date text view, a course row with its card, and a
 * reattempt row under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the four children in order: tvDate, llCourse, cvCourse, llReattempt. It throws as soon
 * as one is missing, so every field of a constructed binding is non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout quiz_score_resultinfo.xml.
 */
public final class QuizScoreResultInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout llCourse;

  /**
   * A CardView from androidx; the view with this ID must be that type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final LinearLayout llReattempt;

  /**
   * Stores the views without checks; only bind verifies they exist.
   */
  public QuizScoreResultInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull LinearLayout llCourse, @NonNull CardView cvCourse, @NonNull LinearLayout llReattempt) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.llCourse = llCourse;
    this.cvCourse = cvCourse;
    this.llReattempt = llReattempt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScoreResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScoreResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_score_resultinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScoreResultInfoBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. For example, if llCourse is found but cvCourse is
    // not, the block breaks with id equal to R.id.cvCourse and the message names cvCourse.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.cvCourse;
      CardView cvCourse = ViewBindings.findChildViewById(rootView, id);
      if (cvCourse == null) {
        break missingId;
      }

      id = R.id.llReattempt;
      LinearLayout llReattempt = ViewBindings.findChildViewById(rootView, id);
      if (llReattempt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new QuizScoreResultInfoBinding((LinearLayout) rootView, tvDate, llCourse, cvCourse, llReattempt);
    }
    // Only reached via a break out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
