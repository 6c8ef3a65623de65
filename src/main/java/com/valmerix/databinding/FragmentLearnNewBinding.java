/*
 * Binds the fragment_learn_new layout, whose root must be a LinearLayout, and exposes its single
 * child layoutInfinityAd. inflate builds the view tree and passes it to bind. bind looks up that
 * one id and either constructs the binding or throws NullPointerException naming the missing id.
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
 * Binding for layout fragment_learn_new.xml.
 */
public final class FragmentLearnNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInfinityAd;

  public FragmentLearnNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutInfinityAd) {
    this.rootView = rootView;
    this.layoutInfinityAd = layoutInfinityAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is set, the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learn_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutInfinityAd;
      LinearLayout layoutInfinityAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfinityAd == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentLearnNewBinding((LinearLayout) rootView, layoutInfinityAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
