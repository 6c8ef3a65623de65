/*
 * Binds doc_loader, a LinearLayout with one required text view, tvLoaderText. inflate creates the
 * layout, adds it to a parent on request and then delegates to bind. bind fails with a
 * NullPointerException naming tvLoaderText when that child is absent.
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
 * Binding for layout doc_loader.xml.
 */
public final class DocLoaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLoaderText;

  public DocLoaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params come from the parent without
    // adding the view twice; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.doc_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLoaderText;
      TextView tvLoaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderText == null) {
        break missingId;
      }

      return new DocLoaderBinding((LinearLayout) rootView, tvLoaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
