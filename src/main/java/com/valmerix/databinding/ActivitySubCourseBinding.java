/*
 * Gives the sub-course screen typed access to two tab bars, a payment-status container and a
 * ViewPager2. inflate builds the layout and passes its root to bind, which looks up the four
 * children in order. The first missing child's id goes into a NullPointerException; otherwise the
 * found views fill the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

/**
 * Binding for layout activity_sub_course.xml.
 */
public final class ActivitySubCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  /**
   * The app's own CustomTabLayout, separate from tabBar, which is a standard TabLayout; each comes
   * from its own id.
   */
  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final FrameLayout paymentStatusContainer;

  /**
   * The field is named viewPager, but bind fills it from the id viewPager2, so layout edits must
   * keep that id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public, so callers can assemble an instance from their own views without the checks bind
   * performs.
   */
  public ActivitySubCourseBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar, @NonNull CustomTabLayout tabs, @NonNull FrameLayout paymentStatusContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.tabs = tabs;
    this.paymentStatusContainer = paymentStatusContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the attachToParent branch does it instead, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sub_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabBar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.paymentStatusContainer;
      FrameLayout paymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusContainer == null) {
        break missingId;
      }

      // Looked up by viewPager2, so when this view is absent the error message names viewPager2,
      // not viewPager.
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to LinearLayout here.
      return new ActivitySubCourseBinding((LinearLayout) rootView, tabBar, tabs, paymentStatusContainer, viewPager);
    }
    // Converts the failing id to its package:type/entry name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
