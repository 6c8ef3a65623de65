/*
 * Inflates the layout_personalizedp card and ties together four required included sub-layouts,
 * each wrapped in its own binding, plus two optional pieces found by id. inflate checks each
 * included view in turn and binds it at once. A failure inside a nested bind is therefore thrown
 * before later ids are checked, and a missing id ends in a NullPointerException naming it.
 */
package com.valmerix.databinding;

import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class CourseCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ReportAndListItemBinding reportAndList;

  @NonNull
  public final ReminderDeleteBinding reminderDelete;

  @NonNull
  public final CardFooterBinding cardFooter;

  @NonNull
  public final FilterCategoryBinding filterCategory;
  public final LinearLayout groupView;
  public final HeaderBinding header;

  /**
   * rootView and cardView receive the same CardView from inflate. groupView and header are then
   * searched for under it and stay null if absent.
   */
  public CourseCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ReportAndListItemBinding reportAndList, @NonNull ReminderDeleteBinding reminderDelete,
      @NonNull CardFooterBinding cardFooter, @NonNull FilterCategoryBinding filterCategory) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.reportAndList = reportAndList;
    this.reminderDelete = reminderDelete;
    this.cardFooter = cardFooter;
    this.filterCategory = filterCategory;
    this.groupView = ViewBindings.findChildViewById(getRoot(), R.id.groupView);
    this.header = ViewBindings.findChildViewById(getRoot(), R.id.header) != null ? HeaderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.header)) : null;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a parent. The caller attaches the returned root where it is needed.
    View root = inflater.inflate(R.layout.layout_personalizedp, null, false);
    CardView cardView = (CardView) root;
    int id = R.id.dynamicTest;
    View dynamicTest = ViewBindings.findChildViewById(root, id);
    if (dynamicTest != null) {
      ReportAndListItemBinding reportAndList = ReportAndListItemBinding.bind(dynamicTest);
      id = R.id.easyMediumHard;
      View easyMediumHard = ViewBindings.findChildViewById(root, id);
      if (easyMediumHard != null) {
        ReminderDeleteBinding reminderDelete = ReminderDeleteBinding.bind(easyMediumHard);
        id = R.id.practiceRevise;
        View practiceRevise = ViewBindings.findChildViewById(root, id);
        if (practiceRevise != null) {
          // CardFooterBinding.bind casts the view it receives to CardView, so the practiceRevise
          // include must have a CardView root.
          CardFooterBinding cardFooter = CardFooterBinding.bind(practiceRevise);
          id = R.id.title;
          View title = ViewBindings.findChildViewById(root, id);
          if (title != null) {
            FilterCategoryBinding filterCategory = FilterCategoryBinding.bind(title);
            return new CourseCardBinding(cardView, cardView, reportAndList, reminderDelete,
                cardFooter, filterCategory);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
