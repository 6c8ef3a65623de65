/*
 * Binds a row layout that exists in two shapes. Variant 0 comes from bind: a RelativeLayout root
 * with a nested ExploreOptionsBinding. Variant 1 is built directly from ConstraintLayout-rooted
 * views. Both constructors end with the same optional lookups: an empty-state block wrapped
 * through LayoutNodataBinding.bind and three text views, each left null when absent. bind uses a
 * labeled block whose breaks leave id holding the failed lookup's id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class InfoRowBinding implements ViewBinding {
    // 0: RelativeLayout-rooted layout, 1: ConstraintLayout-rooted layout
    public final int variant;
    /**
     * Holds an ExploreOptionsBinding for variant 0 and a ConstraintLayout for variant 1, so
     * callers must check variant before casting.
     */
    @NonNull
    public final Object actionView;
    /**
     * headerView and dividerView are assigned only by the variant 1 constructor and stay null on
     * variant 0 instances.
     */
    public View headerView;
    @NonNull
    public final ViewGroup container;
    public View dividerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View footerTextView;
    /** The questions tab's empty-state block (layout_nodata), when the layout has one. */
    public final LayoutNodataBinding contentBinding;
    public final TextView tvAnswered;
    public final TextView tvAsked;
    public final TextView tvUpVoted;

    public InfoRowBinding(@NonNull RelativeLayout rootLayout, @NonNull ExploreOptionsBinding exploreOptionsBinding, @NonNull RelativeLayout container, @NonNull TextView titleText, @NonNull TextView footerTextView, @NonNull TextView footerView) {
        this.variant = 0;
        // Assigned first because the lookups below call getRoot(), which for variant 0 returns
        // this field.
        this.rootLayout = rootLayout;
        this.actionView = exploreOptionsBinding;
        this.container = container;
        this.titleText = titleText;
        this.footerTextView = footerTextView;
        this.footerView = footerView;
        this.contentBinding = bindEmptyState(getRoot());
        this.tvAnswered = ViewBindings.findChildViewById(getRoot(), R.id.tvAnswered);
        this.tvAsked = ViewBindings.findChildViewById(getRoot(), R.id.tvAsked);
        this.tvUpVoted = ViewBindings.findChildViewById(getRoot(), R.id.tvUpVoted);
    }

    public InfoRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ConstraintLayout constraintLayout2, @NonNull RelativeLayout relativeLayout, @NonNull View view2, @NonNull TextView textView, @NonNull View view3, @NonNull View view4) {
        this.variant = 1;
        // container is assigned first for the same reason: getRoot() returns it for variant 1.
        this.container = constraintLayout;
        this.headerView = view;
        this.actionView = constraintLayout2;
        this.rootLayout = relativeLayout;
        this.footerTextView = view2;
        this.titleText = textView;
        this.footerView = view3;
        this.dividerView = view4;
        this.contentBinding = bindEmptyState(getRoot());
        this.tvAnswered = ViewBindings.findChildViewById(getRoot(), R.id.tvAnswered);
        this.tvAsked = ViewBindings.findChildViewById(getRoot(), R.id.tvAsked);
        this.tvUpVoted = ViewBindings.findChildViewById(getRoot(), R.id.tvUpVoted);
    }


    @NonNull
    @Override
    public View getRoot() {
        return switch (this.variant) {
            case 0 -> this.rootLayout;
            default -> (ConstraintLayout) this.container;
        };
    }

    /**
     * Returns null when the id is absent instead of throwing; an exception from
     * LayoutNodataBinding.bind propagates out of the constructor.
     */
    private static LayoutNodataBinding bindEmptyState(View root) {
        View block = ViewBindings.findChildViewById(root, R.id.contentBinding);
        return block == null ? null : LayoutNodataBinding.bind(block);
    }

  public static InfoRowBinding bind(View rootView) {
    int id;
    // Each break jumps past the return to the throw below, with id still naming the lookup that
    // failed; the block is left normally only through the return.
    missingId: {
      id = R.id.exploreOptionsBinding;
      View exploreOptionsBindingView = ViewBindings.findChildViewById(rootView, id);
      if (exploreOptionsBindingView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // its bind runs even when a later id turns out to be missing.
      ExploreOptionsBinding exploreOptionsBinding = ExploreOptionsBinding.bind(exploreOptionsBindingView);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Mapping: relativeLayout2 becomes container, textView becomes titleText, textView2 becomes
      // footerTextView and textView3 becomes footerView.
      return new InfoRowBinding((RelativeLayout) rootView, exploreOptionsBinding, relativeLayout2, textView, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
