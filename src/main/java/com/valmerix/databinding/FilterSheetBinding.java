/*
 * Binds one of two bottom-sheet layouts. inflate builds variant 0 from layout_filter_bottom_sheet
 * with a LinearLayout root, while bind wraps an existing RelativeLayout as variant 1. Both require
 * two children and throw NullPointerException naming the first one missing. The constructor then
 * runs four optional lookups under getRoot, leaving a field null where no child has that id.
 */
package com.valmerix.databinding;

import com.valmerix.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FilterSheetBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup rootGroup;
    public final android.view.View iconView;
    public final TextView textView;
    // Selects which of the two layouts this binding was built for
    public final int variant;
    public final ListView listView;
    public final LinearLayout llRoot;
    public final RelativeLayout promoContainer;
    public final TextView tvTitle;

    /**
     * variant and rootGroup are assigned before the lookups because getRoot switches on variant
     * and casts rootGroup. Variant 0 expects a LinearLayout root and any other value expects a
     * RelativeLayout.
     */
    public FilterSheetBinding(ViewGroup rootGroup, View iconView, TextView textView, int variant) {
        super();
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.iconView = iconView;
        this.textView = textView;
        this.listView = ViewBindings.findChildViewById(getRoot(), R.id.listView);
        this.llRoot = ViewBindings.findChildViewById(getRoot(), R.id.llRoot);
        this.promoContainer = ViewBindings.findChildViewById(getRoot(), R.id.promoContainer);
        this.tvTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvTitle);
    }

    public static FilterSheetBinding bind(View view) {
        int id = com.valmerix.R.id.ivPromo;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = com.valmerix.R.id.tv1;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // ivPromo becomes iconView and tv1 becomes textView; the cast requires the passed
                // view itself to be a RelativeLayout.
                FilterSheetBinding filterSheetBinding = new FilterSheetBinding((RelativeLayout) view, iconView, textView, 1);
                return filterSheetBinding;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    public static FilterSheetBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.R.layout.layout_filter_bottom_sheet, null, false);
        int id = com.valmerix.R.id.lvList;
        // The ListView found under lvList goes into iconView, a plain View field. In this variant
        // textView and the tvTitle field both come from a tvTitle lookup on the same root.
        ListView iconView = ViewBindings.findChildViewById(root, id);
        if (iconView != null) {
            id = com.valmerix.R.id.tvTitle;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView != null) {
                FilterSheetBinding filterSheetBinding = new FilterSheetBinding((LinearLayout) root, iconView, textView, 0);
                return filterSheetBinding;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    /**
     * Always casts to RelativeLayout, which matches the root that bind supplies for variant 1.
     */
    public RelativeLayout getRelativeRoot() {
        return (RelativeLayout) this.rootGroup;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootGroup;
            case 1:
            default:
                return (RelativeLayout) this.rootGroup;
        }
    }
}
