/*
 * Binds two layout variants with one class. Type 1 comes from bind: a ScrollView root whose
 * required children are checked in order, with further children looked up optionally under that
 * root. Type 2 takes a RelativeLayout root and an ExploreOptionsBinding, and it reuses each of two
 * LinearLayouts for two fields. getRoot returns the scroll view for type 1 and rootLayout
 * otherwise, which is why each constructor sets viewType and the root fields before its first
 * lookup.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
    // Several layouts share this class; viewType tells which one is bound.
    public final int viewType;
    /**
     * In type 1 this is the inner relativeLayout child, not the root; in type 2 it is the root
     * itself.
     */
    public final RelativeLayout rootLayout;
    /**
     * A ScrollView in type 1 and an ExploreOptionsBinding in type 2, so readers must check
     * viewType before casting.
     */
    public final Object scrollView;
    public final View imageView;
    public final View captionText;
    public final View listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final LinearLayout contentView;
    public final LinearLayout emptyView;
    /** Type 2: the error block (ErrorLayoutBinding); type 1: the errorView layout, if any. */
    public final Object errorView;
    public final View footer;
    public final LinearLayout loadingView;
    public final View root;

    /**
     * viewType is fixed to 1 here, and scrollView is assigned before getRoot is first called,
     * because getRoot returns that field for type 1.
     */
    public ScrollListBinding(ScrollView scrollView, ImageView imageView, RelativeLayout rootLayout, ScrollView listView, TextView titleText, TextView subtitleText, TextView detailText, TextView captionText) {
        this.viewType = 1;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
        // These optional lookups search below the ScrollView root and leave a field null when its
        // id is absent.
        this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
        this.emptyView = ViewBindings.findChildViewById(getRoot(), R.id.emptyView);
        // Type 1 keeps the raw view here, not a binding.
        this.errorView = ViewBindings.findChildViewById(getRoot(), R.id.errorView);
        this.footer = ViewBindings.findChildViewById(getRoot(), R.id.footer);
        this.loadingView = ViewBindings.findChildViewById(getRoot(), R.id.loadingView);
        this.root = getRoot();
    }

    @Override
    public final View getRoot() {
        int viewType = this.viewType;
        RelativeLayout rootLayout = this.rootLayout;
        switch (viewType) {
            case 1: {
                return (ScrollView)this.scrollView;
            }
        }
        return rootLayout;
    }

    public ScrollListBinding(RelativeLayout relativeLayout, ExploreOptionsBinding exploreOptionsBinding, LinearLayout linearLayout, LinearLayout linearLayout2, ListView listView, TextView textView, TextView textView2, TextView textView3) {
        this.viewType = 2;
        this.rootLayout = relativeLayout;
        // scrollView holds a binding object here, not a view; getRoot does not read it for type 2.
        this.scrollView = exploreOptionsBinding;
        // imageView and contentView share linearLayout, and captionText and loadingView share
        // linearLayout2, so a change made through one field shows through the other.
        this.imageView = linearLayout;
        this.captionText = linearLayout2;
        this.listView = listView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        // The main content and shimmer layouts: the courses-with-tests answer swaps the one for the other.
        this.contentView = linearLayout;
        this.emptyView = ViewBindings.findChildViewById(getRoot(), R.id.emptyView);
        View errorBlock = ViewBindings.findChildViewById(getRoot(), R.id.errorView);
        // The error block is wrapped in ErrorLayoutBinding only when the view exists; otherwise
        // errorView stays null.
        this.errorView = errorBlock == null ? null : ErrorLayoutBinding.bind(errorBlock);
        this.footer = ViewBindings.findChildViewById(getRoot(), R.id.footer);
        this.loadingView = linearLayout2;
        this.root = getRoot();
    }

    public final RelativeLayout getRelativeLayout() {
        // For the root itself use getRoot, which differs from this in type 1.
        return this.rootLayout;
    }

  public static ScrollListBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view, so the
    // exception below reports the first missing id. The label and the local String below share a
    // name, which Java allows because labels live in their own namespace.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The bound view itself is cast to ScrollView and becomes the type 1 root; a different root
      // class throws ClassCastException.
      return new ScrollListBinding((ScrollView) rootView, imageView, relativeLayout, scrollView2, textView, textView2, textView3, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
