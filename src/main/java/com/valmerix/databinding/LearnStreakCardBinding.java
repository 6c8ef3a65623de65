/*
 * Holds the views of the learn_streak_card layout: a LinearLayout root and six children. They are
 * the cardStreak CardView, the progressStreak ProgressBar, two TextViews for title and time, the
 * streakBadge ImageView and the layoutStreakInfo LinearLayout. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the six children by id in a fixed order and
 * throws on the first one missing. A returned binding always has every field set. Progress values,
 * text and images are not set here; the fields only expose the views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout learn_streak_card.xml.
 */
public final class LearnStreakCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardStreak;

  @NonNull
  public final ProgressBar progressStreak;

  @NonNull
  public final TextView tvStreakTitle;

  @NonNull
  public final TextView tvStreakTime;

  @NonNull
  public final ImageView streakBadge;

  @NonNull
  public final LinearLayout layoutStreakInfo;

  /**
   * The constructor only stores the references. Each argument must be the view bind found for the
   * matching id, since the two TextView slots could be swapped without a compile error.
   */
  public LearnStreakCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardStreak, @NonNull ProgressBar progressStreak, @NonNull TextView tvStreakTitle, @NonNull TextView tvStreakTime, @NonNull ImageView streakBadge, @NonNull LinearLayout layoutStreakInfo) {
    this.rootView = rootView;
    this.cardStreak = cardStreak;
    this.progressStreak = progressStreak;
    this.tvStreakTitle = tvStreakTitle;
    this.tvStreakTime = tvStreakTime;
    this.streakBadge = streakBadge;
    this.layoutStreakInfo = layoutStreakInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnStreakCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnStreakCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The conditional addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_streak_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnStreakCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cardStreak, progressStreak, tvStreakTitle, tvStreakTime, streakBadge,
    // layoutStreakInfo. id is overwritten before each lookup. For example, if tvStreakTime and
    // streakBadge are both missing, the first three lookups succeed and the fourth breaks. The
    // message then names tvStreakTime, and the later lookups never run.
    missingId: {
      id = R.id.cardStreak;
      CardView cardStreak = ViewBindings.findChildViewById(rootView, id);
      if (cardStreak == null) {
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

      id = R.id.layoutStreakInfo;
      LinearLayout layoutStreakInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreakInfo == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null. The root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new LearnStreakCardBinding((LinearLayout) rootView, cardStreak, progressStreak, tvStreakTitle, tvStreakTime, streakBadge, layoutStreakInfo);
    }
    // getResourceName turns the id of the first missing child into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
