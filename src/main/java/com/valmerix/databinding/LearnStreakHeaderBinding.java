package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for the Learn tab's streak header (the streakHeader block of fragment_learn.xml): the
 * day's study time and progress, and the start-a-streak prompt.
 */
public final class LearnStreakHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressStudy;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final LinearLayout layoutStartStreak;

  @NonNull
  public final TextView tvStreakLabel;

  public LearnStreakHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressStudy, @NonNull TextView tvStudyTime, @NonNull LinearLayout layoutStartStreak, @NonNull TextView tvStreakLabel) {
    this.rootView = rootView;
    this.progressStudy = progressStudy;
    this.tvStudyTime = tvStudyTime;
    this.layoutStartStreak = layoutStartStreak;
    this.tvStreakLabel = tvStreakLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnStreakHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressStudy;
      ProgressBar progressStudy = ViewBindings.findChildViewById(rootView, id);
      if (progressStudy == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.layoutStartStreak;
      LinearLayout layoutStartStreak = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartStreak == null) {
        break missingId;
      }

      id = R.id.tvStreakLabel;
      TextView tvStreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakLabel == null) {
        break missingId;
      }

      return new LearnStreakHeaderBinding((LinearLayout) rootView, progressStudy, tvStudyTime, layoutStartStreak, tvStreakLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
