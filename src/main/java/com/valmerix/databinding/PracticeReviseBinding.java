/*
 * Binds the practice_revise screen: a chapter RecyclerView, two TextViews and two included
 * layouts. bind finds each included root and wraps it in that layout's own binding class instead
 * of keeping the raw view. The lookups run in order and stop at the first missing view. inflate
 * builds the layout and uses the same bind path.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout practice_revise.xml.
 */
public final class PracticeReviseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChapterList;

  /**
   * A nested binding, not a View; the included toolbar's own views are reached through it, and its
   * root is the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPractice;

  /**
   * Nested binding over the root found under R.id.viewPracticed; it is created during bind, after
   * the toolbar binding.
   */
  @NonNull
  public final ViewPracticedBinding viewPracticed;

  @NonNull
  public final TextView tvAttempt;

  public PracticeReviseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChapterList, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvPractice, @NonNull ViewPracticedBinding viewPracticed, @NonNull TextView tvAttempt) {
    this.rootView = rootView;
    this.rvChapterList = rvChapterList;
    this.toolbar = toolbar;
    this.tvPractice = tvPractice;
    this.viewPracticed = viewPracticed;
    this.tvAttempt = tvAttempt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeReviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.practice_revise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeReviseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvChapterList;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only its binding class knows the concrete type of the
      // included root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found root is handed to LayoutToolbarBinding.bind, which wraps it before the remaining
      // lookups run; the result is stored in place of the raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvPractice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.viewPracticed;
      View viewPracticed = ViewBindings.findChildViewById(rootView, id);
      if (viewPracticed == null) {
        break missingId;
      }
      // As with the toolbar, the included root is passed to ViewPracticedBinding.bind, and the
      // resulting binding is what the constructor receives.
      ViewPracticedBinding binding_viewPracticed = ViewPracticedBinding.bind(viewPracticed);

      id = R.id.tvAttempt;
      TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempt == null) {
        break missingId;
      }

      // Receives the two nested bindings rather than their root views; the root cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new PracticeReviseBinding((LinearLayout) rootView, rvChapterList, binding_toolbar, tvPractice, binding_viewPracticed, tvAttempt);
    }
    // Reached only through a break, with id naming the first missing view, for example
    // com.valmerix:id/tvAttempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
