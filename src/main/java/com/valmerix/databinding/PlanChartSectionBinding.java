/*
 * Wraps the root of the plan chart section as a LinearLayout without looking up any child views.
 * Only the static bind method can create it, because the constructor is private.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of plan_chart_section: the plans sheet's price comparison block. */
public final class PlanChartSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  private PlanChartSectionBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlanChartSectionBinding bind(@NonNull View rootView) {
    // The only check is the cast, which throws ClassCastException for a root that is not a
    // LinearLayout.
    return new PlanChartSectionBinding((LinearLayout) rootView);
  }
}
