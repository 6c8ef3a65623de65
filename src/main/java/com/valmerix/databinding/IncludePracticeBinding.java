/*
 * Binds the practice layout: a LinearLayout root with a FrameLayout container plus two list
 * sections, each a LinearLayout wrapper with a RecyclerView, and all five children are required.
 * inflate builds the tree and hands it to bind, which looks the children up one by one and builds
 * the binding only after every lookup succeeds. The binding sets nothing on the RecyclerViews; it
 * only holds references to them.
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
 * Binding for layout include_practice.xml.
 */
public final class IncludePracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout incorrectQuestionsLayout;

  @NonNull
  public final FrameLayout practiceContainer;

  @NonNull
  public final RecyclerView rvIncorrectQuestions;

  @NonNull
  public final RecyclerView rvWeakTopics;

  @NonNull
  public final LinearLayout weakTopicsLayout;

  /**
   * Fields are assigned straight from the arguments; views coming from bind are checked as
   * non-null, while direct callers must supply them themselves.
   */
  public IncludePracticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout incorrectQuestionsLayout, @NonNull FrameLayout practiceContainer, @NonNull RecyclerView rvIncorrectQuestions, @NonNull RecyclerView rvWeakTopics, @NonNull LinearLayout weakTopicsLayout) {
    this.rootView = rootView;
    this.incorrectQuestionsLayout = incorrectQuestionsLayout;
    this.practiceContainer = practiceContainer;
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
  public static IncludePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePracticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is incorrectQuestionsLayout, practiceContainer, rvIncorrectQuestions,
    // rvWeakTopics, weakTopicsLayout. The first missing one ends the search, so if only
    // rvWeakTopics and weakTopicsLayout are absent, the message names rvWeakTopics.
    missingId: {
      id = R.id.incorrectQuestionsLayout;
      LinearLayout incorrectQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (incorrectQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.practiceContainer;
      FrameLayout practiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (practiceContainer == null) {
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

      // The root is cast to LinearLayout only after all five lookups pass, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new IncludePracticeBinding((LinearLayout) rootView, incorrectQuestionsLayout, practiceContainer, rvIncorrectQuestions, rvWeakTopics, weakTopicsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
