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

  @NonNull
  public final ConstraintLayout clEasy;

  @NonNull
  public final ConstraintLayout clHard;

  @NonNull
  public final ConstraintLayout clMedium;

  @NonNull
  public final LinearProgressIndicator lpiEasyHard;

  @NonNull
  public final LinearProgressIndicator lpiEasyMedium;

  @NonNull
  public final LinearProgressIndicator lpiEasyProgress;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvMarksEasy;

  @NonNull
  public final TextView tvMarksHard;

  @NonNull
  public final TextView tvMarksMedium;

  @NonNull
  public final TextView tvMedium;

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
    View root = inflater.inflate(R.layout.difficulty_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultyLevelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clEasy;
      ConstraintLayout clEasy = ViewBindings.findChildViewById(rootView, id);
      if (clEasy == null) {
        break missingId;
      }

      id = R.id.clHard;
      ConstraintLayout clHard = ViewBindings.findChildViewById(rootView, id);
      if (clHard == null) {
        break missingId;
      }

      id = R.id.clMedium;
      ConstraintLayout clMedium = ViewBindings.findChildViewById(rootView, id);
      if (clMedium == null) {
        break missingId;
      }

      id = R.id.lpiEasyHard;
      LinearProgressIndicator lpiEasyHard = ViewBindings.findChildViewById(rootView, id);
      if (lpiEasyHard == null) {
        break missingId;
      }

      id = R.id.lpiEasyMedium;
      LinearProgressIndicator lpiEasyMedium = ViewBindings.findChildViewById(rootView, id);
      if (lpiEasyMedium == null) {
        break missingId;
      }

      id = R.id.lpiEasyProgress;
      LinearProgressIndicator lpiEasyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiEasyProgress == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvMarksEasy;
      TextView tvMarksEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksEasy == null) {
        break missingId;
      }

      id = R.id.tvMarksHard;
      TextView tvMarksHard = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksHard == null) {
        break missingId;
      }

      id = R.id.tvMarksMedium;
      TextView tvMarksMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksMedium == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      return new DifficultyLevelsBinding((LinearLayout) rootView, clEasy, clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard, tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
