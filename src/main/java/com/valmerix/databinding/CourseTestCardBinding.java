/*
 * Binds course_test_card, whose root LinearLayout holds a footer and a filter section, each
 * wrapped in its own binding class, plus a FrameLayout, a plain View and a RecyclerView. bind
 * looks up the five children in a fixed order and builds the nested binding for each included
 * section as soon as that section is found, before checking the rest. Any view not found stops the
 * lookup and throws a NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout course_test_card.xml.
 */
public final class CourseTestCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutCardFooterBinding cardFooter;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutFilterCategoryBinding filterCategory;

  /**
   * Typed only as View, so a caller that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View reminderDelete;

  @NonNull
  public final RecyclerView reportAndList;

  public CourseTestCardBinding(@NonNull LinearLayout rootView, @NonNull LayoutCardFooterBinding cardFooter, @NonNull FrameLayout container, @NonNull LayoutFilterCategoryBinding filterCategory, @NonNull View reminderDelete, @NonNull RecyclerView reportAndList) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.container = container;
    this.filterCategory = filterCategory;
    this.reminderDelete = reminderDelete;
    this.reportAndList = reportAndList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTestCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the last id tried; if cardFooter and container are found but
    // filterCategory is not, the message names filterCategory.
    missingId: {
      id = R.id.cardFooter;
      View cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }
      // The nested binding is created from the found view right away, so it is built even if a
      // later lookup fails and the method throws.
      LayoutCardFooterBinding binding_cardFooter = LayoutCardFooterBinding.bind(cardFooter);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filterCategory;
      View filterCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategory == null) {
        break missingId;
      }
      LayoutFilterCategoryBinding binding_filterCategory = LayoutFilterCategoryBinding.bind(filterCategory);

      id = R.id.reminderDelete;
      View reminderDelete = ViewBindings.findChildViewById(rootView, id);
      if (reminderDelete == null) {
        break missingId;
      }

      id = R.id.reportAndList;
      RecyclerView reportAndList = ViewBindings.findChildViewById(rootView, id);
      if (reportAndList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new CourseTestCardBinding((LinearLayout) rootView, binding_cardFooter, container, binding_filterCategory, reminderDelete, reportAndList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
