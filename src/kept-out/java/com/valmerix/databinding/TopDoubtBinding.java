/*
 * Binds a layout whose views are collected into a six-slot array and handed to the
 * TopDoubtBindingBase constructor, then tracks pending updates in a dirty mask. The constructor
 * sets the mask under a lock, f() clears it and h() reports whether it is still nonzero. l()
 * accepts only variable id 1.
 */
package com.valmerix.databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class TopDoubtBinding extends TopDoubtBindingBase {
    /**
     * Maps resource ids to array slots 2 to 5. Slots 0 and 1 are not listed here, but the
     * constructor still reads them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout nestedScrollView;

    static {
        viewIdMap.put(R.id.placeHolder, 2);
        viewIdMap.put(R.id.video_tab_1, 3);
        viewIdMap.put(R.id.rvTopDoubt, 4);
        viewIdMap.put(R.id.progress_bar_small_new, 5);
    }

    public TopDoubtBinding(View root) {
        this(root, mapBindings(root));
    }

    private TopDoubtBinding(View root, Object[] bindings) {
        // Slot 2 is optional: a null slot gives a null nested binding, while the other slots are
        // cast directly.
        super(root, (NestedScrollView) bindings[0], bindings[2] != null ? PlaceholderLayoutBinding.bind((View) bindings[2]) : null, (ProgressBar) bindings[5], (RecyclerView) bindings[4], (CardView) bindings[3]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[1]).setTag(null);
        this.nestedScrollView = ViewBindings.findChildViewById(getRoot(), R.id.nestedScrollView);
        this.nestedScrollView.setTag(null);
        // Stores this binding in the root's tag under the data binding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Written under the same lock that f() and h() use, so h() sees a nonzero mask until f()
        // runs.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        j();
    }

    // Collects the views of the layout into the slots listed in viewIdMap.
    private static Object[] mapBindings(View root) {
        Object[] bindings = new Object[6];
        ViewDataBinding.i(root, bindings, viewIdMap, true);
        return bindings;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean l(int variableId, BaseViewModel variable) {
        boolean retVal = true;
        if (1 == variableId) {
            GroupChatViewModel viewModel = (GroupChatViewModel) variable;
        } else {
            retVal = false;
        }
        return retVal;
    }
}
