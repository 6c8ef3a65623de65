/*
 * Groups the views of a marks-scored section behind the ViewBinding interface: a ConstraintLayout
 * root, one ProgressBar and five TextViews. Unlike the layout bindings beside it, it has no
 * inflate or bind method; it only stores what its constructor receives. Whoever constructs it must
 * therefore find each view first, and any non-null guarantee comes from that caller.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The marks-scored section of the score screen (the marksScored include of fragment_quiz_score),
 * bound by QuizScoreBinding from the views it finds under that include.
 */
public final class MarksScoredSection implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvIncorrectCount;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvTotalMarks;

  @NonNull
  public final TextView tvUnattemptCount;

  public MarksScoredSection(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCorrectCount, @NonNull TextView tvIncorrectCount, @NonNull TextView tvMarks,
      @NonNull TextView tvTotalMarks, @NonNull TextView tvUnattemptCount) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCorrectCount = tvCorrectCount;
    this.tvIncorrectCount = tvIncorrectCount;
    this.tvMarks = tvMarks;
    this.tvTotalMarks = tvTotalMarks;
    this.tvUnattemptCount = tvUnattemptCount;
  }

  /**
   * Returns the ConstraintLayout passed in as rootView, which satisfies ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
