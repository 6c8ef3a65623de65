/*
 * Wraps the why-wait layout, a LinearLayout root with one required TextView, so callers reach the
 * view through a typed field. Callers either use inflate, which builds the view tree and hands it
 * to bind, or call bind on a tree they already hold; bind checks that the child exists before it
 * builds the object.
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
 * Binding for layout home_why_wait.xml.
 */
public final class HomeWhyWaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWhyWait;

  public HomeWhyWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWhyWait) {
    this.rootView = rootView;
    this.tvWhyWait = tvWhyWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWhyWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWhyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. Adding the view happens on
    // the next line only when asked, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.home_why_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWhyWaitBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump to the shared error path, with id still naming the view
    // that was missing.
    missingId: {
      id = R.id.tvWhyWait;
      TextView tvWhyWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyWait == null) {
        break missingId;
      }

      return new HomeWhyWaitBinding((LinearLayout) rootView, tvWhyWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
