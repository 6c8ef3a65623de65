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

  @NonNull
  public final TextView tvExamDay;

  @NonNull
  public final TextView tvExamHour;

  @NonNull
  public final TextView tvExamMin;

  @NonNull
  public final TextView tvExamName;

  @NonNull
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
    int id;
    missingId: {
      id = R.id.tvExamDay;
      TextView tvExamDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDay == null) {
        break missingId;
      }

      id = R.id.tvExamHour;
      TextView tvExamHour = ViewBindings.findChildViewById(rootView, id);
      if (tvExamHour == null) {
        break missingId;
      }

      id = R.id.tvExamMin;
      TextView tvExamMin = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMin == null) {
        break missingId;
      }

      id = R.id.tvExamName;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tvExamSec;
      TextView tvExamSec = ViewBindings.findChildViewById(rootView, id);
      if (tvExamSec == null) {
        break missingId;
      }

      return new ExamTimerBinding((ConstraintLayout) rootView, tvExamDay, tvExamHour, tvExamMin, tvExamName, tvExamSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
