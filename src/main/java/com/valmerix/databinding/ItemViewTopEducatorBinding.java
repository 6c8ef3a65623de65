/*
 * Holds references to an educator item's image, experience, name and subject views under a
 * LinearLayout root. bind requires the first three children and throws with the missing id's
 * resource name if one is absent. tvSubject is looked up without a check and may be null, as its
 * Nullable annotation states. inflate produces the view tree and always ends in bind.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout item_view_top_educator.xml.
 */
public final class ItemViewTopEducatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  /**
   * Null when the bound tree has no R.id.tvSubject view, so callers must check it before use.
   */
  @Nullable
  public final TextView tvSubject;

  public ItemViewTopEducatorBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivUserImage, @NonNull TextView tvExp, @NonNull TextView tvName, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTopEducatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTopEducatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_top_educator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only ivUserImage, tvExp and tvName can trigger the exception; id is written before each of
   * these lookups so the message names the one that failed.
   */
  @NonNull
  public static ItemViewTopEducatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No id assignment and no break here, so a tree without tvSubject still binds, with this
      // field null.
      TextView tvSubject = ViewBindings.findChildViewById(rootView, R.id.tvSubject);
      return new ItemViewTopEducatorBinding((LinearLayout) rootView, ivUserImage, tvExp, tvName, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
