/*
 * Binds one of several layouts into one class, with a variant number recording which one. The two
 * factories bind ConstraintLayout roots: variant 1 from the inflated category filter bottom sheet,
 * and variant 2 from an existing view holding a target image and two texts. getRoot also handles a
 * variant 0 with a LinearLayout root. Both factories check their required children in order and
 * throw with the first missing one's name. The constructor then looks up four optional views under
 * getRoot(), which picks the root by variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class FilterCategoryBinding implements ViewBinding {
    // Selects which of the shared layouts this instance binds.
    public final int layoutVariant;
    public final ViewGroup rootGroup;
    public final View contentView;
    /**
     * Holds a TextView in both factory variants: tv1 in variant 2 and tvExploreOtherCategory in
     * variant 1.
     */
    public final Object extraView;
    public final View titleView;
    public final View bindingTarget;
    public final ConstraintLayout constraintRoot;
    public final RecyclerView firstView;
    public final LinearLayout secondView;

    /**
     * Casts the given view to ConstraintLayout, so any other root type throws ClassCastException.
     * ivTarget becomes contentView, tv2 becomes titleView and tv1 becomes extraView.
     */
    public static FilterCategoryBinding bindTargetItem(View rootView) {
        int id = R.id.ivTarget;
        ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
        if (ivTarget != null) {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 != null) {
                id = R.id.tv2;
                TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                if (tv2 != null) {
                    return new FilterCategoryBinding(2, ivTarget, tv2, (ConstraintLayout) rootView, tv1);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FilterCategoryBinding inflateFilterByCategory(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottom_sheet_filterby_category, null, false);
        int id = R.id.rvFilterCategory;
        RecyclerView rvFilterCategory = ViewBindings.findChildViewById(root, id);
        if (rvFilterCategory != null) {
            id = R.id.tvExploreOtherCategory;
            TextView tvExploreOtherCategory = ViewBindings.findChildViewById(root, id);
            if (tvExploreOtherCategory != null) {
                id = R.id.tvFilterByCategory;
                TextView tvFilterByCategory = ViewBindings.findChildViewById(root, id);
                if (tvFilterByCategory != null) {
                    // rvFilterCategory becomes contentView, tvFilterByCategory becomes titleView
                    // and tvExploreOtherCategory becomes extraView.
                    return new FilterCategoryBinding(1, rvFilterCategory, tvFilterByCategory, (ConstraintLayout) root, tvExploreOtherCategory);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 0 returns rootGroup as a LinearLayout; 1, 2 and any other number go through
     * getConstraintRoot.
     */
    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.rootGroup;
            case 1:
                return getConstraintRoot();
            default:
            case 2:
                return getConstraintRoot();
        }
    }

    /**
     * Casts rootGroup to ConstraintLayout for every variant, so a binding whose root is another
     * type throws ClassCastException here.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.layoutVariant) {
            case 1:
                return (ConstraintLayout) this.rootGroup;
            default:
            case 2:
                return (ConstraintLayout) this.rootGroup;
        }
    }

    public FilterCategoryBinding(int layoutVariant, View contentView, View titleView, ViewGroup rootGroup, Object extraView) {
        this.layoutVariant = layoutVariant;
        this.rootGroup = rootGroup;
        this.contentView = contentView;
        this.extraView = extraView;
        this.titleView = titleView;
        // Runs after layoutVariant and rootGroup are set, since getRoot() reads both. Each of
        // these four fields stays null when the root has no child with that id.
        this.bindingTarget = ViewBindings.findChildViewById(getRoot(), R.id.bindingTarget);
        this.constraintRoot = ViewBindings.findChildViewById(getRoot(), R.id.constraintRoot);
        this.firstView = ViewBindings.findChildViewById(getRoot(), R.id.firstView);
        this.secondView = ViewBindings.findChildViewById(getRoot(), R.id.secondView);
    }

  /**
   * Same as bindTargetItem, producing variant 2.
   */
  public static FilterCategoryBinding bind(View rootView) {
    return bindTargetItem(rootView);
  }

  /**
   * Alias of inflateFilterByCategory, so it gives variant 1.
   */
  public static FilterCategoryBinding inflate(LayoutInflater inflater) {
    return inflateFilterByCategory(inflater);
  }

  /**
   * Second alias of the same factory; it also returns variant 1 bindings.
   */
  public static FilterCategoryBinding inflateFilterCategory(LayoutInflater inflater) {
    return inflateFilterByCategory(inflater);
  }
}
