/*
 * Holds typed references to the views of the learn_streak_header layout: a progress bar, two text
 * views and an inner linear layout, all under a linear layout root. Callers get an instance by
 * inflating the layout through either inflate overload, both of which end in bind, or by passing
 * an already inflated root to bind directly. bind resolves each required child by id in a fixed
 * order and throws on the first one it cannot find, so a binding built by bind has every field
 * set.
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
 * Binding for layout learn_streak_header.xml.
 */
public final class LearnStreakHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressStudy;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStreakLabel;

  @NonNull
  public final LinearLayout layoutStartStreak;

  public LearnStreakHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressStudy, @NonNull TextView tvStudyTime, @NonNull TextView tvStreakLabel, @NonNull LinearLayout layoutStartStreak) {
    this.rootView = rootView;
    this.progressStudy = progressStudy;
    this.tvStudyTime = tvStudyTime;
    this.tvStreakLabel = tvStreakLabel;
    this.layoutStartStreak = layoutStartStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnStreakHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnStreakHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent, when given, still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.learn_streak_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnStreakHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view, and the views after it are not searched.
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

      id = R.id.tvStreakLabel;
      TextView tvStreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakLabel == null) {
        break missingId;
      }

      id = R.id.layoutStartStreak;
      LinearLayout layoutStartStreak = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartStreak == null) {
        break missingId;
      }

      return new LearnStreakHeaderBinding((LinearLayout) rootView, progressStudy, tvStudyTime, tvStreakLabel, layoutStartStreak);
    }
    // For example, with tvStudyTime absent the message ends with a resource name of the form
    // package:id/tvStudyTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
