package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_time_slots.xml.
 */
public final class LayoutTimeSlotsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTimeSlots;

  public LayoutTimeSlotsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTimeSlots) {
    this.rootView = rootView;
    this.rlTimeSlots = rlTimeSlots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_time_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeSlotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlTimeSlots;
      RelativeLayout rlTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSlots == null) {
        break missingId;
      }

      return new LayoutTimeSlotsBinding((LinearLayout) rootView, rlTimeSlots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
