/*
 * Wraps the weak_topic_item layout. inflate builds the view tree and passes its root to bind,
 * which casts it to LinearLayout and calls the constructor. The constructor looks up the four
 * child views by id and stores the root in both rootView and root. A missing child does not throw;
 * its field is simply left null.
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
 * Binding for layout weak_topic_item.xml.
 */
public final class WeakTopicItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;
    /**
     * Each of these is null when no view with its id lies under the root's children.
     */
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvPractice;
    public final LinearLayout llViewAll;

  public WeakTopicItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
        // These lookups go through getRoot(), so rootView must be assigned above them. If it were
        // still null, findChildViewById would return null for every lookup.
        this.tvTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvTitle);
        this.tvSubTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvSubTitle);
        this.tvPractice = ViewBindings.findChildViewById(getRoot(), R.id.tvPractice);
        this.llViewAll = ViewBindings.findChildViewById(getRoot(), R.id.llViewAll);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeakTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeakTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.weak_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeakTopicItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WeakTopicItemBinding((LinearLayout) rootView);
  }
}
