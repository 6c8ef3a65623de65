/*
 * Wraps the weak_topics_section layout. inflate builds the view tree and calls bind, which looks
 * up five child views by id in a fixed order and builds the binding only when every one is found.
 * The first missing view stops binding with a NullPointerException whose message holds that view's
 * resource name, and the views after it are not looked up.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout weak_topics_section.xml.
 */
public final class WeakTopicsSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout incorrectQuestionsLayout;

  @NonNull
  public final RecyclerView rvIncorrectQuestions;

  @NonNull
  public final RecyclerView rvWeakTopics;

  @NonNull
  public final LinearLayout weakTopicsLayout;

  public WeakTopicsSectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout incorrectQuestionsLayout, @NonNull RecyclerView rvIncorrectQuestions, @NonNull RecyclerView rvWeakTopics, @NonNull LinearLayout weakTopicsLayout) {
    this.rootView = rootView;
    this.container = container;
    this.incorrectQuestionsLayout = incorrectQuestionsLayout;
    this.rvIncorrectQuestions = rvIncorrectQuestions;
    this.rvWeakTopics = rvWeakTopics;
    this.weakTopicsLayout = weakTopicsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeakTopicsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeakTopicsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.weak_topics_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeakTopicsSectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is container, incorrectQuestionsLayout, rvIncorrectQuestions, rvWeakTopics,
    // weakTopicsLayout. id is reassigned before each lookup, so after a break it names the first
    // one missing. For example, if only rvWeakTopics is absent, the first three lookups pass and
    // the message names rvWeakTopics.
    missingId: {
      id = R.id.container;
      // Each lookup returns null when no view with the id lies under the root's children, or when
      // the root is not a ViewGroup.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.incorrectQuestionsLayout;
      LinearLayout incorrectQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (incorrectQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.rvIncorrectQuestions;
      RecyclerView rvIncorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvIncorrectQuestions == null) {
        break missingId;
      }

      id = R.id.rvWeakTopics;
      RecyclerView rvWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvWeakTopics == null) {
        break missingId;
      }

      id = R.id.weakTopicsLayout;
      LinearLayout weakTopicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (weakTopicsLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even after all five lookups
      // have passed.
      return new WeakTopicsSectionBinding((LinearLayout) rootView, container, incorrectQuestionsLayout, rvIncorrectQuestions, rvWeakTopics, weakTopicsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
