/*
 * Wraps the explore_place_holder layout with typed references to its root LinearLayout, a
 * retryButton TextView and a cvOfflineContent CardView. Inflation goes through bind, which looks
 * up both children by id under the root in that order and throws a NullPointerException naming the
 * first missing id. Otherwise bind passes the views to the constructor, which just stores them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout explore_place_holder.xml.
 */
public final class ExplorePlaceHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final CardView cvOfflineContent;

  public ExplorePlaceHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView retryButton, @NonNull CardView cvOfflineContent) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.cvOfflineContent = cvOfflineContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report the right name: if
    // retryButton is found but cvOfflineContent is not, the break leaves id equal to
    // R.id.cvOfflineContent.
    missingId: {
      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.cvOfflineContent;
      CardView cvOfflineContent = ViewBindings.findChildViewById(rootView, id);
      if (cvOfflineContent == null) {
        break missingId;
      }

      return new ExplorePlaceHolderBinding((LinearLayout) rootView, retryButton, cvOfflineContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/cvOfflineContent or id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
