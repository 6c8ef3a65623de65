/*
 * Holds a root and a set of views given by the caller, plus three views found afterwards by id.
 * The constructor stores everything, then searches getRoot() for etSearch, tabs and viewPager,
 * each of which is null when absent. variant picks the root's cast: 0 and 1 give a LinearLayout,
 * and any other value a RelativeLayout.
 */
package com.valmerix.databinding;

import android.widget.EditText;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiRootBinding implements ViewBinding {
    public final ViewGroup root;
    public final View titleView;
    public final View subtitleView;
    public final View actionView;
    public final Object payload;
    public final View iconView;
    public final int variant;
    public final EditText editText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * variant and root are assigned before the lookups because getRoot reads both. If root's class
     * differs from the one the variant selects, the first lookup throws ClassCastException.
     */
    public MultiRootBinding(ViewGroup root, View titleView, View subtitleView,
                             View actionView, Object payload, View iconView, int variant) {
        this.variant = variant;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.payload = payload;
        this.iconView = iconView;
        this.editText = ViewBindings.findChildViewById(getRoot(), R.id.etSearch);
        this.tabLayout = ViewBindings.findChildViewById(getRoot(), R.id.tabs);
        this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getLinearRoot();
            case 1:
                return getLinearRoot();
            default:
                return (RelativeLayout) root;
        }
    }

    /**
     * Casts root to LinearLayout for every variant, so a RelativeLayout root makes this method
     * throw ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
