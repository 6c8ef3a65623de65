/*
 * Binds the bottom_sheet_badge layout: a LinearLayout root with six TextViews. One of them,
 * btnGotIt, is declared as a TextView rather than a Button. inflate creates the tree and calls
 * bind. bind requires all six children and fails on the first absent one with a
 * NullPointerException naming that ID.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout bottom_sheet_badge.xml.
 */
public final class BottomSheetBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvCountLarge;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them.
   */
  public BottomSheetBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGotIt, @NonNull TextView tvCount, @NonNull TextView tvCountLabel, @NonNull TextView tvCountLarge, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvCountLarge = tvCountLarge;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching happens only through addView; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_badge, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below is inside this labeled block. A break jumps past the return to the
    // exception, with id holding the ID that was not found.
    missingId: {
      // The order of lookups matters for reporting. For example, if tvCountLarge is absent,
      // btnGotIt, tvCount and tvCountLabel are found first, and the break leaves id at
      // R.id.tvCountLarge.
      id = R.id.btnGotIt;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvCountLarge;
      TextView tvCountLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLarge == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout root; another type throws a ClassCastException.
      return new BottomSheetBadgeBinding((LinearLayout) rootView, btnGotIt, tvCount, tvCountLabel, tvCountLarge, tvMessage, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
