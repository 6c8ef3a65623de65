package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by layouts. layoutType 0 expects a ConstraintLayout root; every other value
 * expects a LinearLayout.
 */
public final class ContainerBinding implements ViewBinding {
   // Selects which layout this binding describes.
   public final int layoutType;

   public final ViewGroup rootGroup;

   public final View primaryView;

   public final View secondaryView;

   public final Object extra;
   public final LinearLayout extraView;
   public final LinearLayout firstView;
   public final RecyclerView secondView;

   public final LinearLayout getLinearRoot() {
      int layoutType = this.layoutType;
      ViewGroup rootGroup = this.rootGroup;
      switch (layoutType) {
         case 1:
            return (LinearLayout)rootGroup;
         default:
            return (LinearLayout)rootGroup;
      }
   }

   /**
    * The cast fails with ClassCastException if rootGroup does not match the type implied by
    * layoutType.
    */
   @Override
   public final View getRoot() {
      switch (layoutType) {
         case 0:
            return (ConstraintLayout)rootGroup;
         case 1:
            return getLinearRoot();
         default:
            return getLinearRoot();
      }
   }

   /**
    * No check ties layoutType to the type of rootGroup; the caller has to keep them consistent.
    */
   public ContainerBinding(int layoutType, View primaryView, View secondaryView, ViewGroup rootGroup, Object extra) {
      this.layoutType = layoutType;
      this.rootGroup = rootGroup;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.extra = extra;
     this.extraView = ViewBindings.findChildViewById(getRoot(), R.id.extraView);
     this.firstView = ViewBindings.findChildViewById(getRoot(), R.id.firstView);
     this.secondView = ViewBindings.findChildViewById(getRoot(), R.id.secondView);
   }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.container, null, false));
  }

  /**
   * Layout type 1: a LinearLayout root holding the header (extraView) and the list (secondView).
   */
  public static ContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.extraView;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      return new ContainerBinding(1, extraView, secondView, (ViewGroup) rootView, null);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getLinearLayout() {
    return getLinearRoot();
  }
}
