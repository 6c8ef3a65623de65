/*
 * Wraps the limited_access_dailog layout, whose linear layout root holds a single required text
 * view, tvUpgradeNow. Both inflate overloads end in bind, which looks that view up by id and
 * either builds the binding or throws a NullPointerException naming the missing id.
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
 * Binding for layout limited_access_dailog.xml.
 */
public final class LimitedAccessDailogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUpgradeNow;

  public LimitedAccessDailogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpgradeNow) {
    this.rootView = rootView;
    this.tvUpgradeNow = tvUpgradeNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedAccessDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedAccessDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limited_access_dailog, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedAccessDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUpgradeNow;
      TextView tvUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new LimitedAccessDailogBinding((LinearLayout) rootView, tvUpgradeNow);
    }
    // id still holds R.id.tvUpgradeNow here, since it is the only lookup, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
