/*
 * Wraps an inflated test_options_bottom_sheet layout with a LinearLayout root and two required
 * TextViews. Both inflate overloads end in bind, which resolves the two views. It throws
 * NullPointerException with the resource name of the first one missing, so a binding from bind has
 * both fields set.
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
 * Binding for layout test_options_bottom_sheet.xml.
 */
public final class TestOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReminderMessage;

  @NonNull
  public final TextView tvStudyReminder;

  public TestOptionsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReminderMessage, @NonNull TextView tvStudyReminder) {
    this.rootView = rootView;
    this.tvReminderMessage = tvReminderMessage;
    this.tvStudyReminder = tvStudyReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. A true attachToParent with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.test_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so the reported name always
    // matches the view that was not found.
    missingId: {
      id = R.id.tvReminderMessage;
      TextView tvReminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMessage == null) {
        break missingId;
      }

      id = R.id.tvStudyReminder;
      TextView tvStudyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyReminder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after both
      // children were found.
      return new TestOptionsBottomSheetBinding((LinearLayout) rootView, tvReminderMessage, tvStudyReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
