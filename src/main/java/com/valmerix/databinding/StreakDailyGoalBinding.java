/*
 * Binds the streak_daily_goal layout: a LinearLayout root with a required ProgressBar and a
 * minutes TextView. bind finds both by ID and throws a NullPointerException naming the first one
 * that is absent. StreakDetailBinding.bind calls it on its dailyGoalLayout include, so a failure
 * here also ends that outer bind.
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
 * Binding for layout streak_daily_goal.xml.
 */
public final class StreakDailyGoalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView minutesText;

  public StreakDailyGoalBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView minutesText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.minutesText = minutesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakDailyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.streak_daily_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakDailyGoalBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If both views are absent, the break occurs at progressBar and
    // only R.id.progressBar appears in the message.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.minutesText;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of the wrong
      // type therefore fails with ClassCastException, not with the missing-ID error.
      return new StreakDailyGoalBinding((LinearLayout) rootView, progressBar, minutesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
