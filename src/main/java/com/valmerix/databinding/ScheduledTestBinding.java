/*
 * Holds typed references to the views of the scheduled_test layout, whose root is a LinearLayout.
 * The inflate overloads build the view tree from the layout resource and hand it to bind. bind
 * looks up each required child by id and builds the binding from them. It stops at the first child
 * it cannot find and throws, naming that id, so a binding it returns has every field set to a view
 * that was found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout scheduled_test.xml.
 */
public final class ScheduledTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvBackToHome;

  @NonNull
  public final View exploreCourse;

  @NonNull
  public final LinearLayout llUnlockTests;

  @NonNull
  public final View viewDoc;

  @NonNull
  public final View attemptTest;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View watchVid;

  /**
   * Stores the given views without checking them. bind is the path that first confirms each one
   * exists in the tree.
   */
  public ScheduledTestBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBackToHome, @NonNull View exploreCourse, @NonNull LinearLayout llUnlockTests, @NonNull View viewDoc, @NonNull View attemptTest, @NonNull TextView tvDate, @NonNull View watchVid) {
    this.rootView = rootView;
    this.cvBackToHome = cvBackToHome;
    this.exploreCourse = exploreCourse;
    this.llUnlockTests = llUnlockTests;
    this.viewDoc = viewDoc;
    this.attemptTest = attemptTest;
    this.tvDate = tvDate;
    this.watchVid = watchVid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not resolved against any
    // container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root itself, so root is the
    // inflated layout rather than parent. parent still supplies layout params when given. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.scheduled_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledTestBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment, so after a break it names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // the block runs only when all seven views are found.
    missingId: {
      id = R.id.cvBackToHome;
      CardView cvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (cvBackToHome == null) {
        break missingId;
      }

      id = R.id.exploreCourse;
      View exploreCourse = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourse == null) {
        break missingId;
      }

      id = R.id.llUnlockTests;
      LinearLayout llUnlockTests = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockTests == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      View viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      id = R.id.attemptTest;
      View attemptTest = ViewBindings.findChildViewById(rootView, id);
      if (attemptTest == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.watchVid;
      View watchVid = ViewBindings.findChildViewById(rootView, id);
      if (watchVid == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ScheduledTestBinding((LinearLayout) rootView, cvBackToHome, exploreCourse, llUnlockTests, viewDoc, attemptTest, tvDate, watchVid);
    }
    // getResourceName turns the numeric id of the missing view into its full name in
    // package:type/entry form, for example the entry tvDate if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
