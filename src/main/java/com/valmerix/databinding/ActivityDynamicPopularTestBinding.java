/*
 * Gives typed access to the popular-test screen: a RecyclerView, a text label, and an included
 * toolbar held as its own binding. inflate creates the view tree and passes its root to bind. bind
 * looks up the three children in turn and throws an exception naming the first id it cannot find.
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
 * Binding for layout activity_dynamic_popular_test.xml.
 */
public final class ActivityDynamicPopularTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPracticeTest;

  /**
   * Wraps the included toolbar layout; bind builds it from the view whose id is toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPractice;

  public ActivityDynamicPopularTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPracticeTest, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvPractice) {
    this.rootView = rootView;
    this.rvPracticeTest = rvPracticeTest;
    this.toolbar = toolbar;
    this.tvPractice = tvPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPopularTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPopularTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is returned; attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_popular_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPopularTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view. For example, a
    // layout lacking tvPractice passes the first two checks and reports tvPractice.
    missingId: {
      id = R.id.rvPracticeTest;
      RecyclerView rvPracticeTest = ViewBindings.findChildViewById(rootView, id);
      if (rvPracticeTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvPractice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must use that type as its top-level view.
      return new ActivityDynamicPopularTestBinding((LinearLayout) rootView, rvPracticeTest, binding_toolbar, tvPractice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
