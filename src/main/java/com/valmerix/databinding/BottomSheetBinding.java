/*
 * Binds the bottom_sheet layout: a LinearLayout root and six CheckBoxes, one of which is exposed
 * under four field names. bind looks up the six CheckBoxes by ID in order and passes them to the
 * seven-argument constructor. The constructor copies the cbEveryDay argument into cbEveryDay,
 * cbEveryday, cbDaily and sundayCheckBox. The view with ID cbDay7 ends up in toggleCheckBox. A
 * missing child stops bind with a NullPointerException naming its ID.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout bottom_sheet.xml.
 */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** "Every day"; the reminder listeners of other versions name it cbEveryday and cbDaily. */
  @NonNull
  public final CheckBox cbEveryDay;

  /**
   * Set from the constructor's cbEveryDay argument, so it is the same object as cbEveryDay.
   */
  @NonNull
  public final CheckBox cbEveryday;

  /**
   * Another reference to the cbEveryDay argument; there is no separate view behind it.
   */
  @NonNull
  public final CheckBox cbDaily;

  /** Sunday (Calendar.SUNDAY). */
  @NonNull
  public final CheckBox cbDayOne;

  @NonNull
  public final CheckBox cbMonday;

  /** Wednesday (Calendar.WEDNESDAY). */
  @NonNull
  public final CheckBox cbDay4;

  /** Thursday (Calendar.THURSDAY). */
  @NonNull
  public final CheckBox cbDay5;

  /** Saturday (Calendar.SATURDAY), named toggleCheckBox by another version's listener. */
  @NonNull
  public final CheckBox toggleCheckBox;

  /** "Every day" again, by the name that listener gives it. */
  @NonNull
  public final CheckBox sundayCheckBox;

  /**
   * Has seven parameters but fills ten fields, because one argument feeds four of them.
   */
  public BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEveryDay,
      @NonNull CheckBox cbDayOne, @NonNull CheckBox cbMonday, @NonNull CheckBox cbDay4,
      @NonNull CheckBox cbDay5, @NonNull CheckBox toggleCheckBox) {
    this.rootView = rootView;
    this.cbEveryDay = cbEveryDay;
    // Both this line and the next store the same argument, so cbEveryDay, cbEveryday and cbDaily
    // hold one object.
    this.cbEveryday = cbEveryDay;
    this.cbDaily = cbEveryDay;
    this.cbDayOne = cbDayOne;
    this.cbMonday = cbMonday;
    this.cbDay4 = cbDay4;
    this.cbDay5 = cbDay5;
    // Holds whatever is passed as the last argument; bind passes the view found under R.id.cbDay7.
    this.toggleCheckBox = toggleCheckBox;
    // The fourth name for the cbEveryDay argument. A check state changed through any of the four
    // names is seen through all of them.
    this.sundayCheckBox = cbEveryDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // id is given its first value before the block. Each later lookup overwrites it, so a break
    // reports the ID being looked up at that moment.
    int id = R.id.cbEveryDay;
    missingId: {
      CheckBox cbEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (cbEveryDay == null) {
        break missingId;
      }
      id = R.id.cbDayOne;
      CheckBox cbDayOne = ViewBindings.findChildViewById(rootView, id);
      if (cbDayOne == null) {
        break missingId;
      }
      id = R.id.cbMonday;
      CheckBox cbMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbMonday == null) {
        break missingId;
      }
      id = R.id.cbDay4;
      CheckBox cbDay4 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay4 == null) {
        break missingId;
      }
      id = R.id.cbDay5;
      CheckBox cbDay5 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay5 == null) {
        break missingId;
      }
      // The ID is cbDay7, but the view found here is passed as toggleCheckBox.
      id = R.id.cbDay7;
      CheckBox cbDay7 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay7 == null) {
        break missingId;
      }
      // The root cast expects a LinearLayout root; another type throws a ClassCastException.
      return new BottomSheetBinding((LinearLayout) rootView, cbEveryDay, cbDayOne, cbMonday, cbDay4,
          cbDay5, cbDay7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
