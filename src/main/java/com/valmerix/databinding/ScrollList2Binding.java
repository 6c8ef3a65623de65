/*
 * Gives two different view trees one set of fields, with variant recording which constructor built
 * the binding. In variant 1 the root is a LinearLayout and the fields hold plain image, layout and
 * text views. In variant 0 the root is a RelativeLayout and the fields hold nested bindings, a
 * scroll view, a progress bar and recycler views. Both constructors then search under getRoot for
 * six more views by id, leaving any not found as null. inflate and bind always produce variant 1:
 * bind requires eleven children and casts the root to LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one of two layouts. The constructor used fixes variant, and variant decides
 * which root getRoot returns.
 */
public final class ScrollList2Binding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed Object because it holds an ImageView in variant 1 and an InfinityBannerBinding in
     * variant 0. Callers must cast according to variant.
     */
    public final java.lang.Object first;
    /**
     * Object for the same reason: a LinearLayout in variant 1, an InfinityBanner3Binding in
     * variant 0.
     */
    public final Object listHolder;
    /**
     * Typed View so it can hold a TextView in variant 1 or a ProgressBar in variant 0.
     */
    public final android.view.View progressBar;
    public final LinearLayout rootLayout;
    // Selects which of the two layouts this binding was built for
    public final int variant;
    public final RelativeLayout rootRelative;
    public final View secondListView;
    public final View scrollView;
    /**
     * Object: a TextView in variant 1, a NoInternetBinding in variant 0.
     */
    public final Object secondaryView;
    public final View listView;
    public final TextView titleText;
    public final View contentView;
    public final LinearLayout containerLayout;
    public final LinearLayout progressLayout;
    /**
     * Found by id under getRoot in either constructor, so it is null when the chosen root has no
     * such child.
     */
    public final RecyclerView rvCourseCategories;
    public final RecyclerView rvCourses;
    public final TextView tvFilter;
    /**
     * Set to getRoot() at construction, so it is whichever root the variant selects.
     */
    public final View root;
    public final LinearLayout retryLayout;
    public final TextView noInternetText;

    /**
     * Builds variant 1, whose root is rootLayout. Several fields hold TextViews here even where
     * their names suggest other widget types.
     */
    public ScrollList2Binding(LinearLayout rootLayout, ImageView first, ImageView contentView, LinearLayout containerLayout, LinearLayout listHolder, RelativeLayout rootRelative, TextView titleText, TextView scrollView,
            TextView secondaryView, TextView progressBar, TextView listView, TextView secondListView) {
        super();
        // variant and rootLayout must be assigned before the lookups at the end of this
        // constructor, because those lookups call getRoot, which reads both. Moving the lookups
        // earlier would make them read an unset root.
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.first = first;
        this.contentView = contentView;
        this.containerLayout = containerLayout;
        this.listHolder = listHolder;
        this.rootRelative = rootRelative;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.secondaryView = secondaryView;
        this.progressBar = progressBar;
        this.listView = listView;
        this.secondListView = secondListView;
        // Searches from rootLayout, which bind passes in as the whole inflated tree, so these ids
        // are found anywhere in it.
        this.progressLayout = ViewBindings.findChildViewById(getRoot(), R.id.progressLayout);
        this.rvCourseCategories = ViewBindings.findChildViewById(getRoot(), R.id.rvCourseCategories);
        this.rvCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvCourses);
        this.tvFilter = ViewBindings.findChildViewById(getRoot(), R.id.tvFilter);
        this.root = getRoot();
        this.retryLayout = ViewBindings.findChildViewById(getRoot(), R.id.retryLayout);
        this.noInternetText = ViewBindings.findChildViewById(getRoot(), R.id.noInternetText);
    }

    /**
     * Builds variant 0, whose root is rootRelative. The fields hold the nested bindings and scroll
     * or list widgets of this layout.
     */
    public ScrollList2Binding(RelativeLayout rootRelative, LinearLayout rootLayout, InfinityBannerBinding first, HorizontalScrollView contentView, InfinityBanner3Binding listHolder, LinearLayout containerLayout, NestedScrollView scrollView, NoInternetBinding secondaryView, ProgressBar progressBar, RecyclerView listView, RecyclerView secondListView, TextView titleText) {
        super();
        this.variant = 0;
        // The lookups below search from rootRelative through getRoot, so rootRelative must be
        // assigned before them.
        this.rootRelative = rootRelative;
        this.rootLayout = rootLayout;
        this.first = first;
        this.contentView = contentView;
        this.listHolder = listHolder;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.secondaryView = secondaryView;
        this.progressBar = progressBar;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleText = titleText;
        this.progressLayout = ViewBindings.findChildViewById(getRoot(), R.id.progressLayout);
        this.rvCourseCategories = ViewBindings.findChildViewById(getRoot(), R.id.rvCourseCategories);
        this.rvCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvCourses);
        this.tvFilter = ViewBindings.findChildViewById(getRoot(), R.id.tvFilter);
        this.root = getRoot();
        this.retryLayout = ViewBindings.findChildViewById(getRoot(), R.id.retryLayout);
        this.noInternetText = ViewBindings.findChildViewById(getRoot(), R.id.noInternetText);
    }

    @Override
    public View getRoot() {
        // Variant 0 returns rootRelative. Any other value returns rootLayout, so an unexpected
        // variant falls back to the linear root.
        switch (this.variant) {
            case 0:
                return this.rootRelative;
            default:
                return this.rootLayout;
        }
    }

  public static ScrollList2Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied. The tree then goes
    // to bind, so the result is always variant 1.
    return bind(inflater.inflate(R.layout.scroll_list2, null, false));
  }

  public static ScrollList2Binding bind(View rootView) {
    int id;
    // Each failed lookup breaks out to the throw, with id naming the missing view. All eleven
    // views must exist.
    missingId: {
      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.contentView;
      ImageView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.listHolder;
      LinearLayout listHolder = ViewBindings.findChildViewById(rootView, id);
      if (listHolder == null) {
        break missingId;
      }

      id = R.id.rootRelative;
      // Here rootRelative is only a child of the tree. In variant 1 it is stored, but getRoot
      // still returns the LinearLayout root.
      RelativeLayout rootRelative = ViewBindings.findChildViewById(rootView, id);
      if (rootRelative == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      TextView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      TextView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.listView;
      TextView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.secondListView;
      TextView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and this constructor marks the
      // binding as variant 1.
      return new ScrollList2Binding((LinearLayout) rootView, first, contentView, containerLayout, listHolder, rootRelative, titleText, scrollView, secondaryView, progressBar, listView, secondListView);
    }
    // Reports the resource name of the last id tried, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
