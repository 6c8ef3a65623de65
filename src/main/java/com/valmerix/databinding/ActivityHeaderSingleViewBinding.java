/*
 * Gives typed access to the ten required child views of activity_header_single_view: back icon,
 * title texts, chapter menu, free and paid tabs, two progress bars, a NestedScrollView and a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind resolves the ids in
 * declaration order and either returns a fully populated binding or throws NullPointerException
 * naming the first id it could not find. No included layouts are involved, so every field is a
 * plain view reference.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_header_single_view.xml.
 */
public final class ActivityHeaderSingleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvChapterMenu;

  @NonNull
  public final TextView freeTab;

  @NonNull
  public final TextView paidTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  public ActivityHeaderSingleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackButton, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvChapterMenu, @NonNull TextView freeTab, @NonNull TextView paidTab, @NonNull ProgressBar progressBar, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar loadMoreProgressBar) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvChapterMenu = tvChapterMenu;
    this.freeTab = freeTab;
    this.paidTab = paidTab;
    this.progressBar = progressBar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.loadMoreProgressBar = loadMoreProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and the caller must add getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_header_single_view, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; because id is set before each lookup, it still
    // holds the id that failed when the error path runs.
    missingId: {
      id = R.id.ivBackButton;
      // findChildViewById is generic, so if the view under this id has another type the assignment
      // throws ClassCastException rather than reporting a missing id.
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvChapterMenu;
      TextView tvChapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterMenu == null) {
        break missingId;
      }

      id = R.id.freeTab;
      TextView freeTab = ViewBindings.findChildViewById(rootView, id);
      if (freeTab == null) {
        break missingId;
      }

      id = R.id.paidTab;
      TextView paidTab = ViewBindings.findChildViewById(rootView, id);
      if (paidTab == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loadMoreProgressBar;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityHeaderSingleViewBinding((LinearLayout) rootView, ivBackButton, tvTitle, tvSubTitle, tvChapterMenu, freeTab, paidTab, progressBar, nestedScrollView, recyclerView, loadMoreProgressBar);
    }
    // Only the first missing view is reported: if both tvTitle and paidTab are absent, the message
    // names tvTitle, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
