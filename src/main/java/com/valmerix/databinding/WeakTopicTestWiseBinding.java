package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout weak_topic_test_wise.xml.
 */
public final class WeakTopicTestWiseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAttempt;

  @NonNull
  public final TextView tvSubTitleTestWise;

  @NonNull
  public final TextView tvTitleTestWise;

  public WeakTopicTestWiseBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAttempt, @NonNull TextView tvSubTitleTestWise, @NonNull TextView tvTitleTestWise) {
    this.rootView = rootView;
    this.tvAttempt = tvAttempt;
    this.tvSubTitleTestWise = tvSubTitleTestWise;
    this.tvTitleTestWise = tvTitleTestWise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeakTopicTestWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeakTopicTestWiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weak_topic_test_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeakTopicTestWiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAttempt;
      TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempt == null) {
        break missingId;
      }

      id = R.id.tvSubTitleTestWise;
      TextView tvSubTitleTestWise = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTestWise == null) {
        break missingId;
      }

      id = R.id.tvTitleTestWise;
      TextView tvTitleTestWise = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTestWise == null) {
        break missingId;
      }

      return new WeakTopicTestWiseBinding((RelativeLayout) rootView, tvAttempt, tvSubTitleTestWise, tvTitleTestWise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
