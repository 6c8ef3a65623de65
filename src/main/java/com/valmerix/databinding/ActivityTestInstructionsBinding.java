/*
 * Binds the activity_test_instructions layout: a LinearLayout root, an ImageView, and two included
 * layouts wrapped as TestNextContentBinding and ScheduledTestBinding. inflate creates the tree and
 * always ends in bind. bind checks the three children in order and fails on the first absent one
 * with a NullPointerException naming its ID.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_test_instructions.xml.
 */
public final class ActivityTestInstructionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddToCal;

  @NonNull
  public final TestNextContentBinding nextContent;

  @NonNull
  public final ScheduledTestBinding scheduledTest;

  public ActivityTestInstructionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddToCal, @NonNull TestNextContentBinding nextContent, @NonNull ScheduledTestBinding scheduledTest) {
    this.rootView = rootView;
    this.ivAddToCal = ivAddToCal;
    this.nextContent = nextContent;
    this.scheduledTest = scheduledTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params here; attaching, if asked for, happens in the
    // addView below.
    View root = inflater.inflate(R.layout.activity_test_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and id tracks the current one so that a break reports
      // the right name.
      id = R.id.ivAddToCal;
      ImageView ivAddToCal = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCal == null) {
        break missingId;
      }

      id = R.id.nextContent;
      View nextContent = ViewBindings.findChildViewById(rootView, id);
      if (nextContent == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then handed to its own binding's bind.
      // That bind runs before the next sibling lookup.
      TestNextContentBinding binding_nextContent = TestNextContentBinding.bind(nextContent);

      id = R.id.scheduledTest;
      View scheduledTest = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTest == null) {
        break missingId;
      }
      // For example, if nextContent exists but scheduledTest does not, nextContent is already
      // bound when the break leaves id at R.id.scheduledTest.
      ScheduledTestBinding binding_scheduledTest = ScheduledTestBinding.bind(scheduledTest);

      // The cast expects the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityTestInstructionsBinding((LinearLayout) rootView, ivAddToCal, binding_nextContent, binding_scheduledTest);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
