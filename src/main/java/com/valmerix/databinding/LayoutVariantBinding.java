/*
 * Holds three views and a tag for a layout whose root is either a RelativeLayout or a
 * ConstraintLayout, told apart by the variant number given to the constructor. getRoot picks the
 * cast from that number.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutVariantBinding implements ViewBinding {
  // selects which of the merged layout variants this binding stands for
  public final int $$variantId;

  public final ViewGroup rootGroup;

  public final View firstView;

  public final View secondView;

  public final Object tag;

  public final View thirdView;

  public LayoutVariantBinding(final ViewGroup rootGroup, final View firstView,
      final View secondView, final Object tag, final View thirdView, final int $$variantId) {
    this.$$variantId = $$variantId;
    this.rootGroup = rootGroup;
    this.firstView = firstView;
    this.secondView = secondView;
    this.tag = tag;
    this.thirdView = thirdView;
  }

  @Override
  public View getRoot() {
      // Variants 0 and 1 return the RelativeLayout form; any other value, for example 2, casts the
      // root to ConstraintLayout.
      switch (this.$$variantId) {
        case 0: {
          return asRelativeLayout();
        }
        case 1: {
          return asRelativeLayout();
        }
        default: {
          return (ConstraintLayout) this.rootGroup;
        }
      }
  }

  /**
   * Casts regardless of variant, so the caller must know the root is a RelativeLayout.
   */
  public RelativeLayout asRelativeLayout() {
    switch (this.$$variantId) {
      case 0: {
        return (RelativeLayout) this.rootGroup;
      }
      default: {
        return (RelativeLayout) this.rootGroup;
      }
    }
  }

  /** The chapter picker's bottom "proceed" bar (firstView), as the chapter row listener names it. */
  public View getBottomActionLayout() {
    return firstView;
  }
}
