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
 * Binding for layout activity_other_profile_comparison.xml.
 */
public final class ActivityOtherProfileComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
    public final TextView showAllButton;

  public ActivityOtherProfileComparisonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
        this.showAllButton = ViewBindings.findChildViewById(getRoot(), R.id.showAllButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherProfileComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProfileComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_profile_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherProfileComparisonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityOtherProfileComparisonBinding((LinearLayout) rootView);
  }
}
