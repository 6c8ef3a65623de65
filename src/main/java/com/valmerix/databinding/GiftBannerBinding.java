/*
 * Wraps an inflated gift banner view. bind checks for the required child, then the constructor
 * records which root class is in use and looks up two optional children under that root. getRoot
 * picks its cast from viewType, so viewType and rootView must be set before any lookup runs.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class GiftBannerBinding implements ViewBinding {
    // Several layouts share this class; viewType tells which one is bound.
    public final int viewType;
    public final ViewGroup rootView;
    public final View giftBanner;
    public final View rootLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final View root;

    public static GiftBannerBinding bind(View view) {
        int n = R.id.llGiftBanner;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
        // A missing llGiftBanner throws NullPointerException naming that resource instead of
        // returning a partial binding.
        if (linearLayout == null) {
            String resourceName = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout)view;
        // The same LinearLayout serves as both root and rootLayout, and type 1 makes getRoot cast
        // it to LinearLayout.
        return new GiftBannerBinding(root, linearLayout, root, 1);
    }

    @Override
    public final View getRoot() {
        int viewType = this.viewType;
        ViewGroup rootView = this.rootView;
        // Type 0 roots must be RelativeLayout and every other type needs a LinearLayout, or the
        // cast throws ClassCastException.
        switch (viewType) {
            case 0: {
                return (RelativeLayout)rootView;
            }
        }
        return (LinearLayout)rootView;
    }

    public GiftBannerBinding(ViewGroup viewGroup, View giftBanner, View rootLayout, int viewType) {
        this.viewType = viewType;
        this.rootView = viewGroup;
        this.giftBanner = giftBanner;
        this.rootLayout = rootLayout;
        // findChildViewById returns null when the id is absent, so imageView and textView may be
        // null.
        this.imageView = ViewBindings.findChildViewById(getRoot(), R.id.imageView);
        this.textView = ViewBindings.findChildViewById(getRoot(), R.id.textView);
        this.root = getRoot();
    }

    public final LinearLayout getLinearLayout() {
        return (LinearLayout)this.rootView;
    }
}
