/*
 * Binds the views of the activity_forum2 layout into final fields, so callers reach each view
 * without their own findViewById calls. inflate inflates the layout and hands its root to bind.
 * bind looks up each required child by id and throws as soon as one is absent. A second
 * constructor builds the same binding from a root plus five views the caller already holds, and
 * looks the remaining six up itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_forum2.xml.
 */
public final class ForumActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final ListView lvCategory;

  @NonNull
  public final ListView lvGroups;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAskOnly;

  @NonNull
  public final TextView tvCategoryHeader;

  /**
   * bind passes null for this field and the four below it. Only a caller-built instance can give
   * them views, through either constructor.
   */
  @Nullable
  public final RecyclerView rvRecentlyViewed;

  @Nullable
  public final TextView ttContinuew;

  @Nullable
  public final TextView ttDocsVids;

  @Nullable
  public final View vContinueWhereULeft;

  @Nullable
  public final View vTop;

  public ForumActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llOr, @NonNull ListView lvCategory, @NonNull ListView lvGroups, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAskOnly, @NonNull TextView tvCategoryHeader, @NonNull RecyclerView rvRecentlyViewed, @NonNull TextView ttContinuew, @NonNull TextView ttDocsVids, @NonNull View vContinueWhereULeft, @NonNull View vTop) {
    this.rootView = rootView;
    this.llOr = llOr;
    this.lvCategory = lvCategory;
    this.lvGroups = lvGroups;
    this.toolbar = toolbar;
    this.tvAskOnly = tvAskOnly;
    this.tvCategoryHeader = tvCategoryHeader;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
  }

  /**
   * Takes the root and the five nullable views from the caller. It then finds the six other
   * children under rootView by id, and wraps the toolbar in its own nested binding.
   */
  public ForumActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecentlyViewed, @NonNull TextView ttContinuew, @NonNull TextView ttDocsVids, @NonNull View vContinueWhereULeft, @NonNull View vTop) {
    this.rootView = rootView;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
    this.llOr = ViewBindings.findChildViewById(rootView, R.id.llOr);
    this.lvCategory = ViewBindings.findChildViewById(rootView, R.id.lvCategory);
    this.lvGroups = ViewBindings.findChildViewById(rootView, R.id.lvGroups);
    this.toolbar = LayoutToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbar));
    this.tvAskOnly = ViewBindings.findChildViewById(rootView, R.id.tvAskOnly);
    this.tvCategoryHeader = ViewBindings.findChildViewById(rootView, R.id.tvCategoryHeader);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root rather
    // than parent; attaching is then done by hand. A caller passing attachToParent true must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_forum2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails, the labeled block is left with id still
    // naming that view, and the error message below reads it.
    int id;
    missingId: {
      id = R.id.llOr;
      LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.lvCategory;
      ListView lvCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvCategory == null) {
        break missingId;
      }

      id = R.id.lvGroups;
      ListView lvGroups = ViewBindings.findChildViewById(rootView, id);
      if (lvGroups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped in its own binding, because it is an
      // included layout rather than a single widget.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvAskOnly;
      TextView tvAskOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvAskOnly == null) {
        break missingId;
      }

      id = R.id.tvCategoryHeader;
      TextView tvCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHeader == null) {
        break missingId;
      }

      // These views are not looked up here, so a binding made by bind or inflate always has them
      // null.
      RecyclerView rvRecentlyViewed = null;
      TextView ttContinuew = null;
      TextView ttDocsVids = null;
      View vContinueWhereULeft = null;
      View vTop = null;
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ForumActivityBinding((ConstraintLayout) rootView, llOr, lvCategory, lvGroups, binding_toolbar, tvAskOnly, tvCategoryHeader, rvRecentlyViewed, ttContinuew, ttDocsVids, vContinueWhereULeft, vTop);
    }
    // Only the first absent view in check order is reported. Example: if lvCategory is absent, id
    // equals R.id.lvCategory and the message is the fixed prefix followed by a name of the form
    // package:id/lvCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
