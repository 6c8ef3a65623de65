/*
 * Binds the group chat search layout through the data-binding base class. A static table maps
 * twelve view ids to slots 1 to 12 of a 13-slot array, and slot 0 holds the root. The public
 * constructor fills that array first; the private one passes the typed views to the superclass,
 * tags the root with this binding and marks it dirty before calling j(). The constructor, f and h
 * read or write mDirtyFlags, and they do so under the instance lock.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class GroupChatSearchBinding extends GroupChatSearchBaseBinding {
    /**
     * Filled once by the static block below. The slot numbers are the indexes read back in the
     * private constructor, so changing one means changing both.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor overwrites it with 2.
     */
    public long mDirtyFlags = -1L;

    // Collects the layout's views before the superclass is constructed.
    private static Object[] bindIds(View view) {
        SparseIntArray sViewsWithIds = GroupChatSearchBinding.sViewsWithIds;
        // Thirteen slots: index 0 for the root and 1 to 12 for the ids mapped in the static block.
        Object[] objectArray = new Object[13];
        ViewDataBinding.i(view, objectArray, sViewsWithIds, true);
        return objectArray;
    }

    static {
        sViewsWithIds.put(R.id.placeHolder, 1);
        sViewsWithIds.put(R.id.rvGroupChat, 2);
        sViewsWithIds.put(R.id.cvAskQuestion, 3);
        sViewsWithIds.put(R.id.rlSearchLayout, 4);
        sViewsWithIds.put(R.id.rlSearchBar, 5);
        sViewsWithIds.put(R.id.ivBackButton2, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivSearch2, 8);
        sViewsWithIds.put(R.id.tvSearchPrompt, 9);
        sViewsWithIds.put(R.id.rvSuggestions, 10);
        sViewsWithIds.put(R.id.trans_overlay, 11);
        sViewsWithIds.put(R.id.tvNoResults, 12);
    }

    public GroupChatSearchBinding(View view) {
        // bindIds is static because no instance method may run before the superclass constructor.
        this(view, GroupChatSearchBinding.bindIds(view));
    }

    private GroupChatSearchBinding(View view, Object[] bindings) {
        // Slot 1 is wrapped with NoInternetBinding only when a view was found there; otherwise the
        // superclass gets null.
        super(view, (ImageView)bindings[6], (ImageView)bindings[8], bindings[1] != null ? NoInternetBinding.bind((View)bindings[1]) : null, (RecyclerView)bindings[2], (View)bindings[11], (TextView)bindings[9]);
        CardView cvAskQuestion = (CardView)bindings[3];
        EditText etSearch = (EditText)bindings[7];
        RelativeLayout rlSearchBar = (RelativeLayout)bindings[5];
        RelativeLayout rlSearchLayout = (RelativeLayout)bindings[4];
        RecyclerView rvSuggestions = (RecyclerView)bindings[10];
        TextView tvNoResults = (TextView)bindings[12];
        ((RelativeLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value here makes h() return true until f() clears it.
            this.mDirtyFlags = 2L;
        }
        this.j();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean l(int n, BaseViewModel object) {
        boolean handled = true;
        // Only variable id 1 is accepted, and its argument is cast to GroupChatViewModel, so
        // another type there throws ClassCastException. Every other id returns false.
        if (1 == n) {
            GroupChatViewModel viewModel = (GroupChatViewModel)object;
        } else {
            handled = false;
        }
        return handled;
    }
}
