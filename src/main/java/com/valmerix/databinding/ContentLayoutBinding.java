/*
 * Gives typed access to the content_layout layout: fourteen child views plus one nested
 * RatingSectionBinding, under a root that must be a LinearLayout. The inflate overloads inflate
 * that layout and hand the root to bind. bind finds each child by id in a fixed order and wraps
 * layoutRating in its nested binding. It then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_layout.xml.
 */
public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSaveIcon;

  @NonNull
  public final ImageView ivSaveToMyList;

  @NonNull
  public final RatingSectionBinding layoutRating;

  @NonNull
  public final LinearLayout llShareOptions;

  @NonNull
  public final LinearLayout llVideoTimeline;

  @NonNull
  public final LinearLayout llViewMoreTimeline;

  @NonNull
  public final RecyclerView rvUpNext;

  @NonNull
  public final RecyclerView rvVideoTimeline;

  @NonNull
  public final LinearLayout timelinePlaceholder;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveToMyList;

  @NonNull
  public final TextView tvUpNextTitle;

  @NonNull
  public final TextView tvUpNextViewAll;

  @NonNull
  public final TextView tvViewMoreTimeline;

  /**
   * Stores each reference as given, with no checks. The NonNull annotations are lint hints, not
   * runtime checks, so only a binding made by bind is known to have non-null fields.
   */
  public ContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSave, @NonNull ImageView ivSaveIcon, @NonNull ImageView ivSaveToMyList, @NonNull RatingSectionBinding layoutRating, @NonNull LinearLayout llShareOptions, @NonNull LinearLayout llVideoTimeline, @NonNull LinearLayout llViewMoreTimeline, @NonNull RecyclerView rvUpNext, @NonNull RecyclerView rvVideoTimeline, @NonNull LinearLayout timelinePlaceholder, @NonNull TextView tvSave, @NonNull TextView tvSaveToMyList, @NonNull TextView tvUpNextTitle, @NonNull TextView tvUpNextViewAll, @NonNull TextView tvViewMoreTimeline) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivSaveIcon = ivSaveIcon;
    this.ivSaveToMyList = ivSaveToMyList;
    this.layoutRating = layoutRating;
    this.llShareOptions = llShareOptions;
    this.llVideoTimeline = llVideoTimeline;
    this.llViewMoreTimeline = llViewMoreTimeline;
    this.rvUpNext = rvUpNext;
    this.rvVideoTimeline = rvVideoTimeline;
    this.timelinePlaceholder = timelinePlaceholder;
    this.tvSave = tvSave;
    this.tvSaveToMyList = tvSaveToMyList;
    this.tvUpNextTitle = tvUpNextTitle;
    this.tvUpNextViewAll = tvUpNextViewAll;
    this.tvViewMoreTimeline = tvViewMoreTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: with true, inflate would return the parent rather than the new
    // root, and bind would search the wrong view. The parent argument still supplies layout
    // params.
    View root = inflater.inflate(R.layout.content_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves this block with id set to the lookup that failed, so the throw
    // reports that one. For example, if ivSave and ivSaveIcon are found but ivSaveToMyList is not,
    // the message names R.id.ivSaveToMyList and the later ids are not checked.
    missingId: {
      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSaveIcon;
      ImageView ivSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveIcon == null) {
        break missingId;
      }

      id = R.id.ivSaveToMyList;
      ImageView ivSaveToMyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveToMyList == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      // Found as a plain View, since it is only used as the root handed to
      // RatingSectionBinding.bind.
      View layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind leaves this method
      // directly instead of reaching the missing-id throw.
      RatingSectionBinding binding_layoutRating = RatingSectionBinding.bind(layoutRating);

      id = R.id.llShareOptions;
      LinearLayout llShareOptions = ViewBindings.findChildViewById(rootView, id);
      if (llShareOptions == null) {
        break missingId;
      }

      id = R.id.llVideoTimeline;
      LinearLayout llVideoTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeline == null) {
        break missingId;
      }

      id = R.id.llViewMoreTimeline;
      LinearLayout llViewMoreTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llViewMoreTimeline == null) {
        break missingId;
      }

      id = R.id.rvUpNext;
      RecyclerView rvUpNext = ViewBindings.findChildViewById(rootView, id);
      if (rvUpNext == null) {
        break missingId;
      }

      id = R.id.rvVideoTimeline;
      RecyclerView rvVideoTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoTimeline == null) {
        break missingId;
      }

      id = R.id.timelinePlaceholder;
      LinearLayout timelinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveToMyList;
      TextView tvSaveToMyList = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToMyList == null) {
        break missingId;
      }

      id = R.id.tvUpNextTitle;
      TextView tvUpNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNextTitle == null) {
        break missingId;
      }

      id = R.id.tvUpNextViewAll;
      TextView tvUpNextViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNextViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewMoreTimeline;
      TextView tvViewMoreTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreTimeline == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ContentLayoutBinding((LinearLayout) rootView, ivSave, ivSaveIcon, ivSaveToMyList, binding_layoutRating, llShareOptions, llVideoTimeline, llViewMoreTimeline, rvUpNext, rvVideoTimeline, timelinePlaceholder, tvSave, tvSaveToMyList, tvUpNextTitle, tvUpNextViewAll, tvViewMoreTimeline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
