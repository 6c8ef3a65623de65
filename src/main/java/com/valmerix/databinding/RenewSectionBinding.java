/*
 * Binds the renew_section layout: a LinearLayout root holding one required FrameLayout,
 * renewContainer. inflate goes through bind, which throws naming renewContainer if it is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout renew_section.xml.
 */
public final class RenewSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The binding only exposes this container; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout renewContainer;

  public RenewSectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout renewContainer) {
    this.rootView = rootView;
    this.renewContainer = renewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes layout params during inflation; the add below needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.renew_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewSectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this labeled block either returns the binding or falls through to
    // report renewContainer.
    missingId: {
      id = R.id.renewContainer;
      FrameLayout renewContainer = ViewBindings.findChildViewById(rootView, id);
      if (renewContainer == null) {
        break missingId;
      }

      return new RenewSectionBinding((LinearLayout) rootView, renewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
