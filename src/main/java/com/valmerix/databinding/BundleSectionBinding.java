/*
 * Wraps the bundle_section layout, whose root is a LinearLayout, with fields for its five required
 * children. inflate creates the view tree and hands it to bind. bind resolves each child by id in
 * a fixed order and then either builds the binding or throws, naming the first id it could not
 * find.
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
 * Binding for layout bundle_section.xml.
 */
public final class BundleSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBundle;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final RecyclerView rvBundleCourses;

  @NonNull
  public final TextView tvUnlockTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Stores the views unchecked; only bind verifies that they exist.
   */
  public BundleSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBundle, @NonNull LinearLayout llViewMore, @NonNull RecyclerView rvBundleCourses, @NonNull TextView tvUnlockTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.layoutBundle = layoutBundle;
    this.llViewMore = llViewMore;
    this.rvBundleCourses = rvBundleCourses;
    this.tvUnlockTitle = tvUnlockTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent while the
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.bundle_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleSectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labeled block it still names the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this block, while the success path returns from inside it;
    // the code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.layoutBundle;
      LinearLayout layoutBundle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBundle == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.rvBundleCourses;
      RecyclerView rvBundleCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleCourses == null) {
        break missingId;
      }

      id = R.id.tvUnlockTitle;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new BundleSectionBinding((LinearLayout) rootView, layoutBundle, llViewMore, rvBundleCourses, tvUnlockTitle, tvViewMore);
    }
    // Example: if layoutBundle and llViewMore are found but rvBundleCourses is not, id equals
    // R.id.rvBundleCourses here, and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
