/*
 * Wraps the root of the plan stats section as a LinearLayout and looks up no children. The private
 * constructor means bind is the only way to get an instance.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of plan_stats_section: the plans sheet's plan summary block. */
public final class PlanStatsSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  private PlanStatsSectionBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlanStatsSectionBinding bind(@NonNull View rootView) {
    // Fails only through the cast, with ClassCastException, if the root is not a LinearLayout.
    return new PlanStatsSectionBinding((LinearLayout) rootView);
  }
}
