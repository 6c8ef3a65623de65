package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout score_comparison.xml.
 */
public final class ScoreComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccuracyAvg;

  @NonNull
  public final TextView tvAccuracyTopper;

  @NonNull
  public final TextView tvAccuracyYou;

  @NonNull
  public final TextView tvCorrectAvg;

  @NonNull
  public final TextView tvCorrectTopper;

  @NonNull
  public final TextView tvCorrectYou;

  @NonNull
  public final TextView tvIncorrectAvg;

  @NonNull
  public final TextView tvIncorrectTopper;

  @NonNull
  public final TextView tvIncorrectYou;

  @NonNull
  public final TextView tvMarksAvg;

  @NonNull
  public final TextView tvMarksTopper;

  @NonNull
  public final TextView tvMarksYou;

  @NonNull
  public final TextView tvTimePerQAvg;

  @NonNull
  public final TextView tvTimePerQTopper;

  @NonNull
  public final TextView tvTimePerQYou;

  @NonNull
  public final TextView tvUnAnsweredAvg;

  @NonNull
  public final TextView tvUnAnsweredTopper;

  @NonNull
  public final TextView tvUnAnsweredYou;

  public ScoreComparisonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccuracyAvg, @NonNull TextView tvAccuracyTopper, @NonNull TextView tvAccuracyYou, @NonNull TextView tvCorrectAvg, @NonNull TextView tvCorrectTopper, @NonNull TextView tvCorrectYou, @NonNull TextView tvIncorrectAvg, @NonNull TextView tvIncorrectTopper, @NonNull TextView tvIncorrectYou, @NonNull TextView tvMarksAvg, @NonNull TextView tvMarksTopper, @NonNull TextView tvMarksYou, @NonNull TextView tvTimePerQAvg, @NonNull TextView tvTimePerQTopper, @NonNull TextView tvTimePerQYou, @NonNull TextView tvUnAnsweredAvg, @NonNull TextView tvUnAnsweredTopper, @NonNull TextView tvUnAnsweredYou) {
    this.rootView = rootView;
    this.tvAccuracyAvg = tvAccuracyAvg;
    this.tvAccuracyTopper = tvAccuracyTopper;
    this.tvAccuracyYou = tvAccuracyYou;
    this.tvCorrectAvg = tvCorrectAvg;
    this.tvCorrectTopper = tvCorrectTopper;
    this.tvCorrectYou = tvCorrectYou;
    this.tvIncorrectAvg = tvIncorrectAvg;
    this.tvIncorrectTopper = tvIncorrectTopper;
    this.tvIncorrectYou = tvIncorrectYou;
    this.tvMarksAvg = tvMarksAvg;
    this.tvMarksTopper = tvMarksTopper;
    this.tvMarksYou = tvMarksYou;
    this.tvTimePerQAvg = tvTimePerQAvg;
    this.tvTimePerQTopper = tvTimePerQTopper;
    this.tvTimePerQYou = tvTimePerQYou;
    this.tvUnAnsweredAvg = tvUnAnsweredAvg;
    this.tvUnAnsweredTopper = tvUnAnsweredTopper;
    this.tvUnAnsweredYou = tvUnAnsweredYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreComparisonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAccuracyAvg;
      TextView tvAccuracyAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyAvg == null) {
        break missingId;
      }

      id = R.id.tvAccuracyTopper;
      TextView tvAccuracyTopper = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyTopper == null) {
        break missingId;
      }

      id = R.id.tvAccuracyYou;
      TextView tvAccuracyYou = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyYou == null) {
        break missingId;
      }

      id = R.id.tvCorrectAvg;
      TextView tvCorrectAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAvg == null) {
        break missingId;
      }

      id = R.id.tvCorrectTopper;
      TextView tvCorrectTopper = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTopper == null) {
        break missingId;
      }

      id = R.id.tvCorrectYou;
      TextView tvCorrectYou = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectYou == null) {
        break missingId;
      }

      id = R.id.tvIncorrectAvg;
      TextView tvIncorrectAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectAvg == null) {
        break missingId;
      }

      id = R.id.tvIncorrectTopper;
      TextView tvIncorrectTopper = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectTopper == null) {
        break missingId;
      }

      id = R.id.tvIncorrectYou;
      TextView tvIncorrectYou = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectYou == null) {
        break missingId;
      }

      id = R.id.tvMarksAvg;
      TextView tvMarksAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksAvg == null) {
        break missingId;
      }

      id = R.id.tvMarksTopper;
      TextView tvMarksTopper = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksTopper == null) {
        break missingId;
      }

      id = R.id.tvMarksYou;
      TextView tvMarksYou = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksYou == null) {
        break missingId;
      }

      id = R.id.tvTimePerQAvg;
      TextView tvTimePerQAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePerQAvg == null) {
        break missingId;
      }

      id = R.id.tvTimePerQTopper;
      TextView tvTimePerQTopper = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePerQTopper == null) {
        break missingId;
      }

      id = R.id.tvTimePerQYou;
      TextView tvTimePerQYou = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePerQYou == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredAvg;
      TextView tvUnAnsweredAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAnsweredAvg == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredTopper;
      TextView tvUnAnsweredTopper = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAnsweredTopper == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredYou;
      TextView tvUnAnsweredYou = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAnsweredYou == null) {
        break missingId;
      }

      return new ScoreComparisonBinding((LinearLayout) rootView, tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
