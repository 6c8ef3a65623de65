/*
 * Holds a quote text view and its root. bind builds variant 1 with a LinearLayout root, and
 * getRoot picks the root's cast by variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class QuotesBinding implements ViewBinding {
    // Which layout this binding was built for; picks the root's type in getRoot().
    public final int variant;
    public final ViewGroup rootView;
    public final View tvQuotes;
    public final LinearLayout rootLayout;

    public QuotesBinding(int variant, View tvQuotes, ViewGroup group) {
        // variant and rootView are set before the lookup below because getRoot reads both;
        // rootLayout is null when no child has R.id.rootLayout.
        this.variant = variant;
        this.rootView = group;
        this.tvQuotes = tvQuotes;
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    }

    public static QuotesBinding bind(View view) {
        int id = R.id.tvQuotes;
        TextView tvQuotes = ViewBindings.findChildViewById(view, id);
        if (tvQuotes != null) {
            // bind always passes variant 1, so getRoot takes the LinearLayout branch; a variant 0
            // binding with a CoordinatorLayout root can only come from calling the constructor
            // directly.
            return new QuotesBinding(1, tvQuotes, (LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
