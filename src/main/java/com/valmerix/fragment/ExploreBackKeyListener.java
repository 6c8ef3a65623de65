package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back on the explore screen first closes the open sub-category list; with none open the activity
 * handles it.
 */
public final class ExploreBackKeyListener implements View.OnKeyListener {
    public final ExploreCourseFragment fragment;

    public ExploreBackKeyListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
        if (fragment.childCategories != null && !fragment.childCategories.isEmpty()) {
            fragment.childCategories.clear();
            fragment.childCategoryAdapter.notifyDataSetChanged();
            fragment.banners.clear();
            fragment.exploreBannerAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }
}
