/*
 * Binds a layout holding an edit text, an image, a custom tab layout, a nested header binding and
 * a view pager. The only constructor sets variant to 0, so getRoot casts the root to LinearLayout.
 * After storing the given views it looks up the optional ivSearch2, which stays null when the
 * layout has no such id.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class ViewPagerTabsBinding implements ViewBinding {

    // Selects which layout this shared binding class describes.
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView editText;
    @NonNull
    public final Object header;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View tabLayout;
    @NonNull
    public final View viewPager;
    public final ImageView ivSearch2;

    /**
     * header keeps the nested HeaderBinding as an Object, so callers cast it back before reaching
     * its views; variant is set first because the ivSearch2 lookup goes through getRoot.
     */
    public ViewPagerTabsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull CustomTabLayout customTabLayout, @NonNull HeaderBinding headerBinding, @NonNull ViewPager viewPager) {
        this.variant = 0;
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
        this.tabLayout = customTabLayout;
        this.header = headerBinding;
        this.viewPager = viewPager;
        this.ivSearch2 = ViewBindings.findChildViewById(getRoot(), R.id.ivSearch2);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The ConstraintLayout branch is taken for any variant other than 0, which this class's
        // constructor never sets.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
