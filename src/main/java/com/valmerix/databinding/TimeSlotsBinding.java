/*
 * Wraps an inflated time_slots layout with a LinearLayout root and one required RelativeLayout
 * child, exposed under two field names. bind looks the child up and throws NullPointerException
 * naming its resource when it is absent. Otherwise the constructor stores the child in both
 * fields.
 */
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
 * Binding for layout time_slots.xml.
 */
public final class TimeSlotsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout footerView;

  /** The slot row, by the name the reminder sheet's slot listener uses. */
  @NonNull
  public final RelativeLayout slotContainer;

  public TimeSlotsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
    // An alias, not a second view: both fields refer to the same object, so a change made through
    // one is seen through the other.
    this.slotContainer = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.time_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerView;
      RelativeLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new TimeSlotsBinding((LinearLayout) rootView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
