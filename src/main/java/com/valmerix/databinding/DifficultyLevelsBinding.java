/*
 * Holds the root of difficulty_levels and one field for each easy, medium and hard container,
 * progress indicator and label. Both inflate overloads route through bind, but bind looks nothing
 * up: it casts the root to LinearLayout and passes null for all twelve child views. Only a caller
 * of the public constructor can fill those fields with views. Code that reads the children from a
 * bind or inflate result must therefore handle null for every one of them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmerix.R;

/**
 * Binding for layout difficulty_levels.xml.
 */
public final class DifficultyLevelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nullable because bind leaves this and every other child field null; only a direct constructor
   * call can set it to a view.
   */
  @Nullable
  public final ConstraintLayout clEasy;

  @Nullable
  public final ConstraintLayout clHard;

  @Nullable
  public final ConstraintLayout clMedium;

  @Nullable
  public final LinearProgressIndicator lpiEasyHard;

  @Nullable
  public final LinearProgressIndicator lpiEasyMedium;

  @Nullable
  public final LinearProgressIndicator lpiEasyProgress;

  @Nullable
  public final TextView tvEasy;

  @Nullable
  public final TextView tvHard;

  @Nullable
  public final TextView tvMarksEasy;

  @Nullable
  public final TextView tvMarksHard;

  @Nullable
  public final TextView tvMarksMedium;

  @Nullable
  public final TextView tvMedium;

  /**
   * The only path that yields non-null children; each argument is stored exactly as given, with no
   * lookup or type check.
   */
  public DifficultyLevelsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEasy, @NonNull ConstraintLayout clHard, @NonNull ConstraintLayout clMedium, @NonNull LinearProgressIndicator lpiEasyHard, @NonNull LinearProgressIndicator lpiEasyMedium, @NonNull LinearProgressIndicator lpiEasyProgress, @NonNull TextView tvEasy, @NonNull TextView tvHard, @NonNull TextView tvMarksEasy, @NonNull TextView tvMarksHard, @NonNull TextView tvMarksMedium, @NonNull TextView tvMedium) {
    this.rootView = rootView;
    this.clEasy = clEasy;
    this.clHard = clHard;
    this.clMedium = clMedium;
    this.lpiEasyHard = lpiEasyHard;
    this.lpiEasyMedium = lpiEasyMedium;
    this.lpiEasyProgress = lpiEasyProgress;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMarksEasy = tvMarksEasy;
    this.tvMarksHard = tvMarksHard;
    this.tvMarksMedium = tvMarksMedium;
    this.tvMedium = tvMedium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifficultyLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifficultyLevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.difficulty_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultyLevelsBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    ConstraintLayout clEasy = null;
    ConstraintLayout clHard = null;
    ConstraintLayout clMedium = null;
    LinearProgressIndicator lpiEasyHard = null;
    LinearProgressIndicator lpiEasyMedium = null;
    LinearProgressIndicator lpiEasyProgress = null;
    TextView tvEasy = null;
    TextView tvHard = null;
    TextView tvMarksEasy = null;
    TextView tvMarksHard = null;
    TextView tvMarksMedium = null;
    TextView tvMedium = null;
    // The cast is the only check made: a root that is not a LinearLayout throws
    // ClassCastException, and any LinearLayout root binds, whatever children it holds.
    return new DifficultyLevelsBinding((LinearLayout) rootView, clEasy, clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard, tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);
  }
}
