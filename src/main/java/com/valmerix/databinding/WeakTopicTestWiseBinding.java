/*
 * Wraps the weak_topic_test_wise layout, whose root is a RelativeLayout. inflate builds the view
 * tree and passes the root to bind, which builds the binding from the root alone. The three text
 * view fields are set only from constructor arguments, so a binding made through bind or inflate
 * holds null in each.
 */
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

  /**
   * Null after bind or inflate. It is set only when the constructor is called directly with the
   * views.
   */
  @Nullable
  public final TextView tvAttempt;

  @Nullable
  public final TextView tvSubTitleTestWise;

  @Nullable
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
    // The parent supplies layout params for the root. Attaching separately keeps the inflated
    // root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.weak_topic_test_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeakTopicTestWiseBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    TextView tvAttempt = null;
    TextView tvSubTitleTestWise = null;
    TextView tvTitleTestWise = null;
    // Throws ClassCastException if the root of the inflated layout is not a RelativeLayout.
    return new WeakTopicTestWiseBinding((RelativeLayout) rootView, tvAttempt, tvSubTitleTestWise, tvTitleTestWise);
  }
}
