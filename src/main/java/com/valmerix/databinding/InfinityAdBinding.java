/*
 * Binds the infinity ad layout, a RelativeLayout root with four optional image and text views.
 * inflate creates the tree and forwards it to bind. bind always sets the four children to null, so
 * a binding obtained that way exposes only the root, and callers must check each field before use.
 */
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

  /**
   * All four child fields are nullable because bind supplies null for each; only a direct
   * constructor call can fill them.
   */
  @Nullable
  public final ImageView ivHideDialog2;

  @Nullable
  public final ImageView ivImage;

  @Nullable
  public final TextView tvAdMainText2;

  @Nullable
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
    // Only the views the direct constructor takes; none is looked up here.
    ImageView ivHideDialog2 = null;
    ImageView ivImage = null;
    TextView tvAdMainText2 = null;
    TextView tvTimer2 = null;
    // The root cast is the only check on this path: a root that is not a RelativeLayout throws
    // ClassCastException, and a missing child never throws.
    return new InfinityAdBinding((RelativeLayout) rootView, ivHideDialog2, ivImage, tvAdMainText2, tvTimer2);
  }
}
