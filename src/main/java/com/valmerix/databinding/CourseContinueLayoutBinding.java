/*
 * Binds a layout whose LinearLayout root holds one RecyclerView under rvContinue. The constructor
 * is private, so instances come only from bind(), called directly or through inflate(). inflate()
 * always takes a parent and an attach flag. A missing rvContinue makes bind() throw a
 * NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for layout course_continue_layout: the course page's "continue where you left" list.
 */
public final class CourseContinueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Refers to the same object as rootView. rootView is private and returned by getRoot(), while
   * this field gives callers direct access under the name root.
   */
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final RecyclerView rvContinue;

  private CourseContinueLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContinue) {
    this.rootView = rootView;
    this.root = rootView;
    this.rvContinue = rvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseContinueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_continue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseContinueLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: the null test throws at once, and id never
    // needs reassigning.
    int id = R.id.rvContinue;
    RecyclerView rvContinue = ViewBindings.findChildViewById(rootView, id);
    if (rvContinue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CourseContinueLayoutBinding((LinearLayout) rootView, rvContinue);
  }
}
