/*
 * Binds the bottom_section layout, exposing only its LinearLayout root. inflate creates the view
 * and bind accepts it after a null check and a cast.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout bottom_section.xml.
 */
public final class BottomSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BottomSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below; parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.bottom_section, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSectionBinding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // With no child lookups, bind fails only on a null root or a root that is not a LinearLayout.
    return new BottomSectionBinding((LinearLayout) rootView);
  }
}
