/*
 * Wraps the drawer_footer_share layout, holding its root LinearLayout and the footerShareText
 * TextView inside it. Inflation always goes through bind, which resolves the text view by ID and
 * throws instead of returning a binding when it is missing.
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
 * Binding for layout drawer_footer_share.xml.
 */
public final class DrawerFooterShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footerShareText;

  public DrawerFooterShareBinding(@NonNull LinearLayout rootView, @NonNull TextView footerShareText) {
    this.rootView = rootView;
    this.footerShareText = footerShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the view is added afterwards only on
    // request, and a null parent then throws.
    View root = inflater.inflate(R.layout.drawer_footer_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the failed lookup,
    // which the following lines turn into a resource name for the error.
    missingId: {
      id = R.id.footerShareText;
      TextView footerShareText = ViewBindings.findChildViewById(rootView, id);
      if (footerShareText == null) {
        break missingId;
      }

      return new DrawerFooterShareBinding((LinearLayout) rootView, footerShareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
