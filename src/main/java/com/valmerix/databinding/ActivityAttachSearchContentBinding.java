/*
 * Binds a search screen layout. bind looks up seven required views under the root by id, in a
 * fixed order, and builds the binding only once all are found; otherwise it throws, naming the
 * first id that was missing. inflate creates the layout unattached, adds it to the parent when
 * asked, and hands it to bind, so both paths get the same checks. Each field is final and non-null
 * once constructed this way.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout activity_attach_search_content.xml.
 */
public final class ActivityAttachSearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final LinearLayout noInternetLayout;

  public ActivityAttachSearchContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvContents, @NonNull ProgressWheel progressWheel, @NonNull LinearLayout placeholderLayout, @NonNull TextView tvPlaceholder, @NonNull LinearLayout noInternetLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvContents = rvContents;
    this.progressWheel = progressWheel;
    this.placeholderLayout = placeholderLayout;
    this.tvPlaceholder = tvPlaceholder;
    this.noInternetLayout = noInternetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_attach_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachSearchContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block to the error path below. Execution falls
    // through to the return only when all seven views are present.
    missingId: {
      id = R.id.etSearch;
      // The declared type fixes the cast: a view of another class under this id fails with a
      // ClassCastException rather than a null result.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's. The root cast throws if the layout's root
      // is not a LinearLayout.
      return new ActivityAttachSearchContentBinding((LinearLayout) rootView, etSearch, refreshLayout, rvContents, progressWheel, placeholderLayout, tvPlaceholder, noInternetLayout);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // "com.valmerix:id/rvContents" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
