/*
 * Wraps the views of the activity_test_detail_table layout: a LinearLayout root holding a
 * ViewPager, a TabLayout and an included toolbar that gets its own LayoutToolbarBinding. inflate
 * builds the view tree and passes it to bind. bind can also be called directly on a tree that is
 * already inflated. bind finds each child by ID, in a fixed order, and builds the instance through
 * the constructor. The first child it cannot find stops it with a NullPointerException that names
 * that ID.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout activity_test_detail_table.xml.
 */
public final class ActivityTestDetailTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityTestDetailTableBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewPager, @NonNull TabLayout tabs, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params. The root is
    // attached by the explicit addView below, so it is added once.
    View root = inflater.inflate(R.layout.activity_test_detail_table, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDetailTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. On a break it still holds the ID that was not found, which
      // the message after the block reports.
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding class, not stored as a plain View.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityTestDetailTableBinding((LinearLayout) rootView, mViewPager, tabs, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
