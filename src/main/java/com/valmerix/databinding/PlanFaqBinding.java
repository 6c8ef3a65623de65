/*
 * Binds the plans sheet's FAQ section: an expandable FAQ list, a view-more button layout and its
 * label. Only bind creates the binding. It finds the three views in order and throws on the first
 * one missing. getTvViewMore returns the same TextView object as the viewMoreText field, under a
 * second name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/** View binding of plan_faq: the plans sheet's FAQ list and its "view more" link. */
public final class PlanFaqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView faqList;

  @NonNull
  public final LinearLayout viewMoreButton;

  @NonNull
  public final TextView viewMoreText;

  private PlanFaqBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView faqList,
      @NonNull LinearLayout viewMoreButton, @NonNull TextView viewMoreText) {
    this.rootView = rootView;
    this.faqList = faqList;
    this.viewMoreButton = viewMoreButton;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The "view more" text, under the name the FAQ click listener uses. */
  @NonNull
  public TextView getTvViewMore() {
    return viewMoreText;
  }

  @NonNull
  public static PlanFaqBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so a break leaves it naming the first missing view;
    // the order is faqList, viewMoreButton, viewMoreText.
    missingId: {
      id = R.id.faqList;
      ExpandableListView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }
      id = R.id.viewMoreButton;
      LinearLayout viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }
      id = R.id.viewMoreText;
      TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new PlanFaqBinding((LinearLayout) rootView, faqList, viewMoreButton, viewMoreText);
    }
    // Builds the message from the resource name of the missing id, for example
    // com.valmerix:id/faqList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
