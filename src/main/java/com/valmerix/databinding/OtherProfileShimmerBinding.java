/*
 * Binds the other_profile_shimmer layout: a LinearLayout root with one required TextView,
 * tvQuotes. inflate creates the tree and passes it to bind, the only path to the private
 * constructor, which throws with the ID's resource name if tvQuotes is absent.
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
 * Binding for layout other_profile_shimmer.xml.
 */
public final class OtherProfileShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuotes;

  private OtherProfileShimmerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuotes) {
    this.rootView = rootView;
    this.tvQuotes = tvQuotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfileShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfileShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params only; a true attachToParent with no parent
    // fails in addView.
    View root = inflater.inflate(R.layout.other_profile_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfileShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a failure here always reports tvQuotes.
      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new OtherProfileShimmerBinding((LinearLayout) rootView, tvQuotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
