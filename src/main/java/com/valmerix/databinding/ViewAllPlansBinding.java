/*
 * Binds an already-inflated view-all-plans block whose root type depends on layoutType. getRoot()
 * casts rootView to a ConstraintLayout for 0, sends 1 and 2 through getRelativeRoot(), and sends
 * all other values through getLinearRoot(). bind() requires the card, list and label ids, then
 * builds the binding with type 4 and a LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class ViewAllPlansBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot() casts the root view by it.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View cvViewAllPlans;

  @NonNull
  public final Object rlViewMorePlans;

  @NonNull
  public final Object tvViewAllPlans;

  /**
   * layoutType comes first and is stored as given. It must match the real class of rootView, or
   * the cast in getRoot() throws ClassCastException.
   */
  public ViewAllPlansBinding(int layoutType, @NonNull View cvViewAllPlans,
      @NonNull ViewGroup rootView, @NonNull Object rlViewMorePlans,
      @NonNull Object tvViewAllPlans) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.cvViewAllPlans = cvViewAllPlans;
    this.rlViewMorePlans = rlViewMorePlans;
    this.tvViewAllPlans = tvViewAllPlans;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return getRelativeRoot();
      case 2:
        return getRelativeRoot();
      case 3:
        return getLinearRoot();
      default:
        return getLinearRoot();
    }
  }

  @NonNull
  public final LinearLayout getLinearRoot() {
    // Each branch makes the same cast, so the switch does not change the result.
    switch (layoutType) {
      case 3:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public final RelativeLayout getRelativeRoot() {
    // Both branches cast alike; getRoot() reaches this only for types 1 and 2.
    switch (layoutType) {
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @NonNull
  public static ViewAllPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvViewAllPlans;
      CardView cvViewAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllPlans == null) {
        break missingId;
      }

      id = R.id.rlViewMorePlans;
      RecyclerView rlViewMorePlans = ViewBindings.findChildViewById(rootView, id);
      if (rlViewMorePlans == null) {
        break missingId;
      }

      id = R.id.tvViewAllPlans;
      TextView tvViewAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllPlans == null) {
        break missingId;
      }

      // Type 4 reaches getRoot()'s default branch and so getLinearRoot(). The (LinearLayout) cast
      // here fails first for any other root type.
      return new ViewAllPlansBinding(4, cvViewAllPlans, (LinearLayout) rootView, rlViewMorePlans,
          tvViewAllPlans);
    }
    // id still holds the first missing id when a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
