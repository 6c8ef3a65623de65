/*
 * Binds the filter row of the fragment_timeline layout as final fields: five CardView containers,
 * the LinearLayout holding them, and five TextView labels. inflate builds the tree and passes its
 * root to bind. bind checks eleven ids in order and either constructs the instance or throws
 * NullPointerException naming the first id not found. No sub-layouts are included, so every field
 * is a view found directly under the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_timeline.xml.
 */
public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each filter has a matching pair, cvFilterByX and tvFilterByX, and the two are found separately
   * by id. Renaming either id in the layout makes bind throw.
   */
  @NonNull
  public final CardView cvFilterByAnswer;

  @NonNull
  public final CardView cvFilterByCourse;

  @NonNull
  public final CardView cvFilterByDocVideo;

  @NonNull
  public final CardView cvFilterByQuestion;

  @NonNull
  public final CardView cvFilterByTest;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final TextView tvFilterByAnswer;

  @NonNull
  public final TextView tvFilterByCourse;

  @NonNull
  public final TextView tvFilterByDocVideo;

  @NonNull
  public final TextView tvFilterByQuestion;

  @NonNull
  public final TextView tvFilterByTest;

  /**
   * Stores the root and the eleven views exactly as bind passes them. No view is looked up or
   * changed here.
   */
  public FragmentTimelineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFilterByAnswer, @NonNull CardView cvFilterByCourse, @NonNull CardView cvFilterByDocVideo, @NonNull CardView cvFilterByQuestion, @NonNull CardView cvFilterByTest, @NonNull LinearLayout llFilters, @NonNull TextView tvFilterByAnswer, @NonNull TextView tvFilterByCourse, @NonNull TextView tvFilterByDocVideo, @NonNull TextView tvFilterByQuestion, @NonNull TextView tvFilterByTest) {
    this.rootView = rootView;
    this.cvFilterByAnswer = cvFilterByAnswer;
    this.cvFilterByCourse = cvFilterByCourse;
    this.cvFilterByDocVideo = cvFilterByDocVideo;
    this.cvFilterByQuestion = cvFilterByQuestion;
    this.cvFilterByTest = cvFilterByTest;
    this.llFilters = llFilters;
    this.tvFilterByAnswer = tvFilterByAnswer;
    this.tvFilterByCourse = tvFilterByCourse;
    this.tvFilterByDocVideo = tvFilterByDocVideo;
    this.tvFilterByQuestion = tvFilterByQuestion;
    this.tvFilterByTest = tvFilterByTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Example of the failure path: if tvFilterByDocVideo is absent, the first eight lookups
    // succeed and id is left at R.id.tvFilterByDocVideo. The message names that id, and
    // tvFilterByQuestion and tvFilterByTest are never checked.
    missingId: {
      id = R.id.cvFilterByAnswer;
      CardView cvFilterByAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterByAnswer == null) {
        break missingId;
      }

      id = R.id.cvFilterByCourse;
      CardView cvFilterByCourse = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterByCourse == null) {
        break missingId;
      }

      id = R.id.cvFilterByDocVideo;
      CardView cvFilterByDocVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterByDocVideo == null) {
        break missingId;
      }

      id = R.id.cvFilterByQuestion;
      CardView cvFilterByQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterByQuestion == null) {
        break missingId;
      }

      id = R.id.cvFilterByTest;
      CardView cvFilterByTest = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterByTest == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.tvFilterByAnswer;
      TextView tvFilterByAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByAnswer == null) {
        break missingId;
      }

      id = R.id.tvFilterByCourse;
      TextView tvFilterByCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByCourse == null) {
        break missingId;
      }

      id = R.id.tvFilterByDocVideo;
      TextView tvFilterByDocVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByDocVideo == null) {
        break missingId;
      }

      id = R.id.tvFilterByQuestion;
      TextView tvFilterByQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByQuestion == null) {
        break missingId;
      }

      id = R.id.tvFilterByTest;
      TextView tvFilterByTest = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByTest == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast is the last thing that can
      // fail.
      return new FragmentTimelineBinding((LinearLayout) rootView, cvFilterByAnswer, cvFilterByCourse, cvFilterByDocVideo, cvFilterByQuestion, cvFilterByTest, llFilters, tvFilterByAnswer, tvFilterByCourse, tvFilterByDocVideo, tvFilterByQuestion, tvFilterByTest);
    }
    // Resource name of the id that was being looked up when the break happened, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
