/*
 * Holds the ll_weak_topics layout's linear layout root, a nested root layout, two RecyclerViews
 * for incorrect questions and weak topics, and the test-wise and topic-wise layouts. Instances
 * come from bind, called directly or via inflate. bind checks the five children by id in order and
 * throws a NullPointerException for the first one that is missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout ll_weak_topics.xml.
 */
public final class LlWeakTopicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id among the root's children, so it is never the same view as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvIncorrectQuestions;

  @NonNull
  public final RecyclerView rvWeakTopics;

  @NonNull
  public final LinearLayout testWiseLayout;

  @NonNull
  public final LinearLayout topicWiseLayout;

  public LlWeakTopicsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvIncorrectQuestions, @NonNull RecyclerView rvWeakTopics, @NonNull LinearLayout testWiseLayout, @NonNull LinearLayout topicWiseLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvIncorrectQuestions = rvIncorrectQuestions;
    this.rvWeakTopics = rvWeakTopics;
    this.testWiseLayout = testWiseLayout;
    this.topicWiseLayout = topicWiseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlWeakTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlWeakTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.ll_weak_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlWeakTopicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go rootLayout, rvIncorrectQuestions, rvWeakTopics, testWiseLayout, then
    // topicWiseLayout, and that order decides which id a failure reports.
    missingId: {
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvIncorrectQuestions;
      // Both lists must be RecyclerView instances, and another class under the id throws
      // ClassCastException at the assignment.
      RecyclerView rvIncorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvIncorrectQuestions == null) {
        break missingId;
      }

      id = R.id.rvWeakTopics;
      RecyclerView rvWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvWeakTopics == null) {
        break missingId;
      }

      id = R.id.testWiseLayout;
      LinearLayout testWiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (testWiseLayout == null) {
        break missingId;
      }

      id = R.id.topicWiseLayout;
      LinearLayout topicWiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicWiseLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the root cast then requires a
      // LinearLayout.
      return new LlWeakTopicsBinding((LinearLayout) rootView, rootLayout, rvIncorrectQuestions, rvWeakTopics, testWiseLayout, topicWiseLayout);
    }
    // For example, if topicWiseLayout alone is absent, four lookups pass and the message ends with
    // the resource name for topicWiseLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
