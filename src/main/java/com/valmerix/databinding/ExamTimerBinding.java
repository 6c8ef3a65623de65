/*
 * Wraps the exam_timer layout, whose root is a ConstraintLayout, and carries five optional
 * TextView fields. The inflate overloads inflate the layout and pass the root to bind. bind only
 * casts the root and passes null for every TextView, so those fields hold views only when the
 * public constructor is called directly with them.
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
import com.valmerix.R;

/**
 * Binding for layout exam_timer.xml.
 */
public final class ExamTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nullable because bind never looks it up; the same holds for the four TextView fields below, so
   * callers must check each one before use.
   */
  @Nullable
  public final TextView tvExamDay;

  @Nullable
  public final TextView tvExamHour;

  @Nullable
  public final TextView tvExamMin;

  @Nullable
  public final TextView tvExamName;

  @Nullable
  public final TextView tvExamSec;

  public ExamTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExamDay, @NonNull TextView tvExamHour, @NonNull TextView tvExamMin, @NonNull TextView tvExamName, @NonNull TextView tvExamSec) {
    this.rootView = rootView;
    this.tvExamDay = tvExamDay;
    this.tvExamHour = tvExamHour;
    this.tvExamMin = tvExamMin;
    this.tvExamName = tvExamName;
    this.tvExamSec = tvExamSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTimerBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    TextView tvExamDay = null;
    TextView tvExamHour = null;
    TextView tvExamMin = null;
    TextView tvExamName = null;
    TextView tvExamSec = null;
    // The cast is the only check on rootView: a root of another class throws ClassCastException,
    // while a null root passes the cast and yields a binding whose getRoot returns null.
    return new ExamTimerBinding((ConstraintLayout) rootView, tvExamDay, tvExamHour, tvExamMin, tvExamName, tvExamSec);
  }
}
