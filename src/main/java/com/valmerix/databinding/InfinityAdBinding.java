package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout infinity_ad.xml.
 */
public final class InfinityAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHideDialog2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdMainText2;

  @NonNull
  public final TextView tvTimer2;

  public InfinityAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHideDialog2, @NonNull ImageView ivImage, @NonNull TextView tvAdMainText2, @NonNull TextView tvTimer2) {
    this.rootView = rootView;
    this.ivHideDialog2 = ivHideDialog2;
    this.ivImage = ivImage;
    this.tvAdMainText2 = tvAdMainText2;
    this.tvTimer2 = tvTimer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.infinity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinityAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHideDialog2;
      ImageView ivHideDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHideDialog2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAdMainText2;
      TextView tvAdMainText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMainText2 == null) {
        break missingId;
      }

      id = R.id.tvTimer2;
      TextView tvTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer2 == null) {
        break missingId;
      }

      return new InfinityAdBinding((RelativeLayout) rootView, ivHideDialog2, ivImage, tvAdMainText2, tvTimer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
