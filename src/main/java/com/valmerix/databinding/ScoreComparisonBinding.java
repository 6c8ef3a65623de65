/*
 * Holds the score_comparison layout's LinearLayout root and eighteen TextView fields, named as six
 * measures each with Avg, Topper and You columns. The inflate overloads inflate the layout and
 * pass it to bind. bind looks up no children and passes null for every TextView, so a binding from
 * bind or inflate carries only the root. Callers must null-check each TextView field or find the
 * view themselves. Only a direct constructor call fills these fields.
 */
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

  /**
   * Every TextView field is marked Nullable because bind leaves it null. Only a direct constructor
   * call with real views sets it.
   */
  @Nullable
  public final TextView tvAccuracyAvg;

  @Nullable
  public final TextView tvAccuracyTopper;

  @Nullable
  public final TextView tvAccuracyYou;

  @Nullable
  public final TextView tvCorrectAvg;

  @Nullable
  public final TextView tvCorrectTopper;

  @Nullable
  public final TextView tvCorrectYou;

  @Nullable
  public final TextView tvIncorrectAvg;

  @Nullable
  public final TextView tvIncorrectTopper;

  @Nullable
  public final TextView tvIncorrectYou;

  @Nullable
  public final TextView tvMarksAvg;

  @Nullable
  public final TextView tvMarksTopper;

  @Nullable
  public final TextView tvMarksYou;

  @Nullable
  public final TextView tvTimePerQAvg;

  @Nullable
  public final TextView tvTimePerQTopper;

  @Nullable
  public final TextView tvTimePerQYou;

  @Nullable
  public final TextView tvUnAnsweredAvg;

  @Nullable
  public final TextView tvUnAnsweredTopper;

  @Nullable
  public final TextView tvUnAnsweredYou;

  /**
   * Assigns each argument to the field of the same name. bind calls this constructor with null for
   * all eighteen TextView arguments.
   */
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
    // Returns the stored root. For a binding made by bind, this is the only view the binding
    // refers to.
    return rootView;
  }

  @NonNull
  public static ScoreComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself only when asked. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.score_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreComparisonBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    TextView tvAccuracyAvg = null;
    TextView tvAccuracyTopper = null;
    TextView tvAccuracyYou = null;
    TextView tvCorrectAvg = null;
    TextView tvCorrectTopper = null;
    TextView tvCorrectYou = null;
    TextView tvIncorrectAvg = null;
    TextView tvIncorrectTopper = null;
    TextView tvIncorrectYou = null;
    TextView tvMarksAvg = null;
    TextView tvMarksTopper = null;
    TextView tvMarksYou = null;
    TextView tvTimePerQAvg = null;
    TextView tvTimePerQTopper = null;
    TextView tvTimePerQYou = null;
    TextView tvUnAnsweredAvg = null;
    TextView tvUnAnsweredTopper = null;
    TextView tvUnAnsweredYou = null;
    // The cast throws ClassCastException unless the root is a LinearLayout. It is the only check
    // bind makes on rootView, since no child is looked up.
    return new ScoreComparisonBinding((LinearLayout) rootView, tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
  }
}
