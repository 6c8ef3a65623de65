/*
 * Wraps the record_not_found_layout empty-state view: a LinearLayout root holding nine required
 * children, from the llEmptyState container and its image down to the btnExplore text and the
 * footerLl card. Construction is private, so instances come only from inflate or bind. bind
 * refuses any root that lacks one of the nine ids.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for layout record_not_found_layout: the empty state of a list (image, two titles, a
 * description, an explore button and a footer card).
 */
public final class RecordNotFoundLayoutBinding implements ViewBinding {
  /**
   * Unlike the view fields, this root is private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout llEmptyState;
  @NonNull
  public final ImageView imgEmptyState;
  @NonNull
  public final TextView tvEmpty1;
  @NonNull
  public final TextView tvEmpty2;
  @NonNull
  public final LinearLayout llDesc;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final CardView cvImage;
  @NonNull
  public final TextView btnExplore;
  @NonNull
  public final CardView footerLl;

  /**
   * Private: bind is the only caller, so every instance has passed all nine id checks.
   */
  private RecordNotFoundLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyState,
      @NonNull ImageView imgEmptyState, @NonNull TextView tvEmpty1, @NonNull TextView tvEmpty2,
      @NonNull LinearLayout llDesc, @NonNull TextView tvDesc, @NonNull CardView cvImage,
      @NonNull TextView btnExplore, @NonNull CardView footerLl) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.imgEmptyState = imgEmptyState;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.cvImage = cvImage;
    this.btnExplore = btnExplore;
    this.footerLl = footerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant here passes a null parent, so the root's layout_* attributes get no
   * parent to resolve against and the view is returned unattached. Callers must add it to a
   * container themselves, with suitable LayoutParams if they need them.
   */
  @NonNull
  public static RecordNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.record_not_found_layout, null, false));
  }

  @NonNull
  public static RecordNotFoundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the view currently being looked up, and the first null result jumps past the
    // return. For example, a layout with no tvDesc reports tvDesc, and the later views such as
    // cvImage are never checked.
    missingId: {
      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }
      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }
      id = R.id.tvEmpty1;
      TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
        break missingId;
      }
      id = R.id.tvEmpty2;
      TextView tvEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty2 == null) {
        break missingId;
      }
      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }
      id = R.id.btnExplore;
      TextView btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }
      id = R.id.footerLl;
      CardView footerLl = ViewBindings.findChildViewById(rootView, id);
      if (footerLl == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; another type throws ClassCastException instead of
      // the missing-view exception.
      return new RecordNotFoundLayoutBinding((LinearLayout) rootView, llEmptyState, imgEmptyState, tvEmpty1,
          tvEmpty2, llDesc, tvDesc, cvImage, btnExplore, footerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
