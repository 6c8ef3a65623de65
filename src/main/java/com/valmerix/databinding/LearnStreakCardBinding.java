package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for the Learn tab's streak card (the streakCard block of fragment_learn.xml): the
 * day's study progress towards the streak, its title, time and badge.
 */
public final class LearnStreakCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardStreak;

  @NonNull
  public final LinearLayout layoutStreakInfo;

  @NonNull
  public final ProgressBar progressStreak;

  @NonNull
  public final TextView tvStreakTitle;

  @NonNull
  public final TextView tvStreakTime;

  @NonNull
  public final ImageView streakBadge;

  public LearnStreakCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardStreak, @NonNull LinearLayout layoutStreakInfo, @NonNull ProgressBar progressStreak, @NonNull TextView tvStreakTitle, @NonNull TextView tvStreakTime, @NonNull ImageView streakBadge) {
    this.rootView = rootView;
    this.cardStreak = cardStreak;
    this.layoutStreakInfo = layoutStreakInfo;
    this.progressStreak = progressStreak;
    this.tvStreakTitle = tvStreakTitle;
    this.tvStreakTime = tvStreakTime;
    this.streakBadge = streakBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnStreakCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardStreak;
      CardView cardStreak = ViewBindings.findChildViewById(rootView, id);
      if (cardStreak == null) {
        break missingId;
      }

      id = R.id.layoutStreakInfo;
      LinearLayout layoutStreakInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreakInfo == null) {
        break missingId;
      }

      id = R.id.progressStreak;
      ProgressBar progressStreak = ViewBindings.findChildViewById(rootView, id);
      if (progressStreak == null) {
        break missingId;
      }

      id = R.id.tvStreakTitle;
      TextView tvStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakTitle == null) {
        break missingId;
      }

      id = R.id.tvStreakTime;
      TextView tvStreakTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakTime == null) {
        break missingId;
      }

      id = R.id.streakBadge;
      ImageView streakBadge = ViewBindings.findChildViewById(rootView, id);
      if (streakBadge == null) {
        break missingId;
      }

      return new LearnStreakCardBinding((LinearLayout) rootView, cardStreak, layoutStreakInfo, progressStreak, tvStreakTitle, tvStreakTime, streakBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
