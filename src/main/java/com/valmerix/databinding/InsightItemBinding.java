/*
 * Binds a list item that has one text view, tvInsight, and whose root can be a LinearLayout or a
 * ConstraintLayout, told apart by a stored variant number. inflate builds the LinearLayout form
 * from item_view_insights as variant 2, and getRoot and the as-methods cast the shared root field
 * to the type requested.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class InsightItemBinding implements ViewBinding {
  // selects which of the merged layout variants this binding stands for
  public final int $$variantId;

  /**
   * The one root reference behind both as-methods; its real type decides which cast succeeds.
   */
  public final ViewGroup rootGroup;

  public final TextView insightText;

  public final View layoutView;

  public InsightItemBinding(final ViewGroup rootGroup, final View layoutView,
      final TextView insightText, final int $$variantId) {
    this.$$variantId = $$variantId;
    this.rootGroup = rootGroup;
    this.layoutView = layoutView;
    this.insightText = insightText;
  }

  @Override
  public View getRoot() {
    // Variants 0 and 2 return the LinearLayout form, and 1 or any other value the ConstraintLayout
    // form; inflate's variant 2 takes asLinearLayout.
    switch (this.$$variantId) {
      case 0: {
        return asLinearLayout();
      }
      case 1: {
        return asConstraintLayout();
      }
      case 2: {
        return asLinearLayout();
      }
      default: {
        return asConstraintLayout();
      }
    }
  }

  /**
   * Both branches cast the same field, so the caller must know the root is a LinearLayout.
   */
  public LinearLayout asLinearLayout() {
    switch (this.$$variantId) {
      case 0: {
        return (LinearLayout) this.rootGroup;
      }
      default: {
        return (LinearLayout) this.rootGroup;
      }
    }
  }

  public ConstraintLayout asConstraintLayout() {
    switch (this.$$variantId) {
      case 1: {
        return (ConstraintLayout) this.rootGroup;
      }
      default: {
        return (ConstraintLayout) this.rootGroup;
      }
    }
  }

  public static InsightItemBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds the
    // item view itself.
    View root = inflater.inflate(R.layout.item_view_insights, parent, false);
    LinearLayout rootView = (LinearLayout) root;

    int id;
    missingId: {
      id = R.id.tvInsight;
      TextView insightText = ViewBindings.findChildViewById(root, id);
      if (insightText == null) {
        break missingId;
      }

      // The root is passed as both rootGroup and layoutView, with variant 2 so that getRoot takes
      // the LinearLayout branch.
      return new InsightItemBinding(rootView, rootView, insightText, 2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same fields as the first constructor with the two view parameters swapped; Java picks between
   * them by argument types, so a LinearLayout passed second selects the first constructor.
   */
  public InsightItemBinding(final ViewGroup rootGroup, final TextView insightText,
      final View layoutView, final int $$variantId) {
    this.$$variantId = $$variantId;
    this.rootGroup = rootGroup;
    this.insightText = insightText;
    this.layoutView = layoutView;
  }
  /** For an adapter's onCreateViewHolder, whose parent is the RecyclerView. */
  public static InsightItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
    // Throws ClassCastException if parent is any ViewGroup other than a RecyclerView.
    return inflate(inflater, (RecyclerView) parent);
  }
}
