/*
 * Holds the quiz score card: a progress bar and five text views under a LinearLayout root. The
 * text views show the score, the maximum score and the correct, incorrect and unattempted counts.
 * inflate builds the tree from quiz_score_card and hands it to bind. bind looks up each child by
 * ID in a fixed order and stops at the first one it cannot find. A binding exists only after all
 * six children are found, so callers can use every field without null checks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout quiz_score_card.xml.
 */
public final class QuizScoreCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressAttempted;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvIncorrectCount;

  @NonNull
  public final TextView tvUnattemptedCount;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each one was
   * found.
   */
  public QuizScoreCardBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressAttempted, @NonNull TextView tvScore, @NonNull TextView tvMaxScore, @NonNull TextView tvCorrectCount, @NonNull TextView tvIncorrectCount, @NonNull TextView tvUnattemptedCount) {
    this.rootView = rootView;
    this.progressAttempted = progressAttempted;
    this.tvScore = tvScore;
    this.tvMaxScore = tvMaxScore;
    this.tvCorrectCount = tvCorrectCount;
    this.tvIncorrectCount = tvIncorrectCount;
    this.tvUnattemptedCount = tvUnattemptedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.quiz_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScoreCardBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. For example, if tvScore is absent the block stops with id set to R.id.tvScore, and the
    // message names that view even if later ones are missing too.
    int id;
    missingId: {
      id = R.id.progressAttempted;
      // The assignment casts the result to the declared type, so a view with this ID of the wrong
      // widget type throws ClassCastException rather than breaking out.
      ProgressBar progressAttempted = ViewBindings.findChildViewById(rootView, id);
      if (progressAttempted == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvMaxScore;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tvCorrectCount;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tvIncorrectCount;
      TextView tvIncorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = R.id.tvUnattemptedCount;
      TextView tvUnattemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattemptedCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new QuizScoreCardBinding((LinearLayout) rootView, progressAttempted, tvScore, tvMaxScore, tvCorrectCount, tvIncorrectCount, tvUnattemptedCount);
    }
    // Reached only through a break out of missingId. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
