/*
 * Wraps an item_top_scoring_by_other row whose LinearLayout root holds two TextViews. inflate()
 * builds it, bind() rejects a null root and casts it, and the constructor then finds the two text
 * views itself.
 */
package com.valmerix.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout item_top_scoring_by_other.xml.
 */
public final class ItemTopScoringByOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
    public final TextView toScoreTestTitleTv;
    public final TextView topScoreMarksTv;

  public ItemTopScoringByOtherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
        // These lookups run after rootView is set, because getRoot() reads it. bind() checks
        // neither view, so each field is null when the layout has no view with its ID.
        this.toScoreTestTitleTv = ViewBindings.findChildViewById(getRoot(), R.id.toScoreTestTitleTv);
        this.topScoreMarksTv = ViewBindings.findChildViewById(getRoot(), R.id.topScoreMarksTv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopScoringByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopScoringByOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_scoring_by_other, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopScoringByOtherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemTopScoringByOtherBinding((LinearLayout) rootView);
  }
}
