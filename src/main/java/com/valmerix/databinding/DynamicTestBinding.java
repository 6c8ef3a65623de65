/*
 * Binds the dynamic_test layout: a root LinearLayout holding one required TextView, tvDynamicTest.
 * inflate creates the tree and passes it to bind, which resolves the text view and fails fast if
 * the layout lacks it.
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
 * Binding for layout dynamic_test.xml.
 */
public final class DynamicTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDynamicTest;

  public DynamicTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDynamicTest) {
    this.rootView = rootView;
    this.tvDynamicTest = tvDynamicTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up the parent's layout
    // params; attachment is then optional.
    View root = inflater.inflate(R.layout.dynamic_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDynamicTest;
      TextView tvDynamicTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTest == null) {
        break missingId;
      }

      return new DynamicTestBinding((LinearLayout) rootView, tvDynamicTest);
    }
    // getResourceName turns the failed ID into its full resource name, in the package:type/entry
    // form, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
